/*
 * An edit text that reads a prefix length from mobileInputAttrs; the overrides of
 * addTextChangedListener, setInputType and setText only pass their calls on to the parent.
 */
package com.talderio.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talderio.StyleableAttrs;

public class IpacMobileInputText extends AppCompatEditText {
    /**
     * Stays 2 when the attribute is absent, because it is passed as the fallback in
     * readAttributes.
     */
    private int   prefixLength = 2;


    public IpacMobileInputText(Context context,
                               AttributeSet attrs){
  this(context, attrs, 0);
    }

    public IpacMobileInputText(Context context,
                               AttributeSet attrs,
                               int defStyleAttr){
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.mobileInputAttrs, 0, 0);
        a.getString(0);
        // Index 1 of mobileInputAttrs supplies the prefix length.
        this.prefixLength  = a.getInteger(1,prefixLength);
        a.recycle();
    }


    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }
}
