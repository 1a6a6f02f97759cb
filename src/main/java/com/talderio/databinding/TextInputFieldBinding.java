/*
 * Abstract binding for a text input row that keeps an edit text and its TextInputLayout, after
 * handing the root and field count to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFieldBinding extends ViewDataBinding {
    @NonNull public final AppCompatEditText etMobileNumber;
    @NonNull public final TextInputLayout inputLayout;

    protected TextInputFieldBinding(Object bindingComponent, View view, int firstFieldCount, AppCompatEditText editText, TextInputLayout inputLayout) {
        super(bindingComponent, view, firstFieldCount);

        // The field etMobileNumber holds the constructor's editText argument.
        this.etMobileNumber = editText;
        this.inputLayout = inputLayout;
    }
}
