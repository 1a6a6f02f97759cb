/*
 * Wraps a layout of three spinners, for day, month and year. The static inflate methods inflate
 * R.layout.layout_date_picker through ViewDataBinding.inflateInternal and return the typed
 * binding. The short overload supplies DataBindingUtil's default component and then delegates to
 * the longer one.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class DatePickerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatSpinner dayPicker;
    @NonNull
    public final AppCompatSpinner monthPicker;
    @NonNull
    public final AppCompatSpinner yearPicker;

    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSpinner dayPicker
        , AppCompatSpinner monthPicker
        , AppCompatSpinner yearPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. When it is false, a non-null
     * root only supplies layout parameters.
     */
    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_picker, root, attachToRoot, component);
    }
}
