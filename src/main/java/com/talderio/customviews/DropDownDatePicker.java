/*
 * Three spinners pick a year, month and day no later than a cutoff fifteen years before today.
 * Each list has a placeholder at position 0. Choosing a year rebuilds the months, trimmed in the
 * cutoff year, and empties the days. Choosing a month fills the days with that month's length, or
 * up to the cutoff day. The shared calendar field holds the cutoff and is read by every rebuild.
 * get() turns the chosen positions into a MM/DD/year string.
 */
package com.talderio.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talderio.R;
import com.talderio.StyleableAttrs;
import com.talderio.databinding.DatePickerBinding;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DropDownDatePicker extends FrameLayout implements AdapterView.OnItemSelectedListener {
    private ArrayAdapter<String>  monthAdapter, yearAdapter, dayAdapter;
    /**
     * Holds today minus fifteen years, the latest date offered.
     */
    private Calendar              calendar;
    private DatePickerBinding binding;


    public DropDownDatePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownDatePicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DropDownDatePicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The binding is created before setUpSpinners, which needs the three spinner views.
        binding = DatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a              = context.obtainStyledAttributes(attrs, StyleableAttrs.datePickerAttrs, 0, 0);
        // Indices into datePickerAttrs; -1 when the attribute is absent.
        int        baseSpinnerId  = a.getResourceId(2, -1);
        int        dropDownLayout = a.getResourceId(1, -1);
        a.recycle();
        setUpSpinners(context, baseSpinnerId, dropDownLayout);
    }

    private void setUpSpinners(Context context, int resource, int dropDownRes) {
        yearAdapter = new ArrayAdapter<>(context, resource);
        yearAdapter.setDropDownViewResource(dropDownRes);
        binding.yearPicker.setAdapter(yearAdapter);
        monthAdapter = new ArrayAdapter<>(context, resource);
        monthAdapter.setDropDownViewResource(dropDownRes);
        binding.monthPicker.setAdapter(monthAdapter);
        dayAdapter = new ArrayAdapter<>(context, resource);
        dayAdapter.setDropDownViewResource(dropDownRes);
        binding.dayPicker.setAdapter(dayAdapter);

        binding.yearPicker.setOnItemSelectedListener(this);
        binding.monthPicker.setOnItemSelectedListener(this);
        binding.dayPicker.setOnItemSelectedListener(this);

        calendar = Calendar.getInstance();
        // The cutoff year becomes the first real year in the list.
        calendar.add(Calendar.YEAR, -15);
        populateYears();
        populateMonths(false);
        resetDays();
    }

    private void populateYears() {
        yearAdapter.clear();
        // With cutoff year Y, the list runs from Y down to Y-70, giving 71 years after the
        // placeholder.
        int year = calendar.get(Calendar.YEAR), minYear = year - 70;
        yearAdapter.add("Year");
        while (year >= minYear)
            yearAdapter.add(String.valueOf(year--));
    }

    /**
     * The day list holds only its placeholder until a month is chosen.
     */
    private void resetDays() {
        dayAdapter.clear();
        dayAdapter.add("Date");
        dayAdapter.notifyDataSetChanged();
    }

    private void populateMonths(boolean limited) {
        monthAdapter.clear();
        monthAdapter.add("Month");
        List<String> months = new ArrayList<>();
        Collections.addAll(months, new DateFormatSymbols().getShortMonths());
        // When limited is true, the loop removes months from the end until the count equals cutoff
        // month index + 1; a cutoff in March (index 2) leaves three months.
        if (limited) {
            int count = months.size();
            while (count > (calendar.get(Calendar.MONTH) + 1)) {
                months.remove((count--) - 1);
            }
        }
        // Month at position p maps to Calendar month p-1 because of the placeholder, and
        // onItemSelected relies on this.
        monthAdapter.addAll(months);
        monthAdapter.notifyDataSetChanged();
    }

    public String get() {
        // The month and day numbers are their spinner positions; month position 3 with day
        // position 7 gives "03/07/" followed by the selected year text.
        if (binding.dayPicker.getSelectedItemPosition() > 0 && binding.monthPicker.getSelectedItemPosition() > 0 && binding.dayPicker.getSelectedItemPosition() > 0) {
            int month = binding.monthPicker.getSelectedItemPosition(), date = binding.dayPicker.getSelectedItemPosition();
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            return String.format(Locale.ENGLISH, "%02d/%02d/%s", month, date, (String) binding.yearPicker.getSelectedItem());
        } else {
            return "";
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spnYear:
                // Clearing the days forces a day choice after any year change.
                resetDays();
                // Only the cutoff year has its months trimmed.
                if (String.valueOf(calendar.get(Calendar.YEAR)).equalsIgnoreCase(yearAdapter.getItem(position))) {
                    populateMonths(true);
                } else {
                    populateMonths(false);
                }
                break;
            case R.id.spnMonth:
                resetDays();
                if (binding.yearPicker.getSelectedItemPosition() > 0 && (position > 0)) {
                    // In the cutoff year and month, days stop at the cutoff day; a cutoff day of
                    // 12 lists 1 to 12.
                    if (String.valueOf(calendar.get(Calendar.YEAR)).equalsIgnoreCase((String) binding.yearPicker.getSelectedItem()) && position == (calendar.get(Calendar.MONTH) + 1)) {
                        for (int i = 1; i <= calendar.get(Calendar.DATE); ++i)
                            dayAdapter.add(String.valueOf(i));
                    } else {
                        Calendar calendarEvent = Calendar.getInstance();
                        // Setting the day to 1 first keeps a current day such as 31 from rolling
                        // into the next month when year and month change.
                        calendarEvent.set(Calendar.DATE, 1);
                        calendarEvent.set(Calendar.YEAR, Integer.parseInt((String) binding.yearPicker.getSelectedItem()));
                        calendarEvent.set(Calendar.MONTH, position - 1);
                        // getActualMaximum gives 28 or 29 for February by year, and 30 or 31 for
                        // other months.
                        for (int i = 1; i <= calendarEvent.getActualMaximum(Calendar.DATE); ++i)
                            dayAdapter.add(String.valueOf(i));
                    }
                    dayAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
