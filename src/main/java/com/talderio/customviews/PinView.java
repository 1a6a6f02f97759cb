/*
 * A text field fixed to numeric input of at most four characters, set up the same way by both
 * constructors.
 */
package com.talderio.customviews;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for the 4-digit OTP: digits only, at most four of them.
 */
public class PinView extends AppCompatEditText {

    private static final int PIN_LENGTH = 4;

    public PinView(Context context) {
        super(context);
        init();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter list, so any maxLength set in XML gives way to this
        // limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
    }

    public String getEnteredText() {
        // Never returns null, so callers can check the length directly; e.g. "12" has two digits,
        // short of four.
        return getText() == null ? "" : getText().toString();
    }
}
