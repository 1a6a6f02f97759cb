/*
 * Abstract data binding for a single AppCompatTextView, with a bindable String variable, text,
 * that subclasses bind to it.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    protected String text;

    protected TextBinding(Object bindingComponent, View root, int fieldCount, AppCompatTextView textView) {
        super(bindingComponent, root, fieldCount);
        this.textView = textView;
    }
}
