/*
 * Abstract data binding for a button layout that gives callers direct access to one view, the icon
 * ImageView, through the iconImage field.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;


    protected ButtonBinding(Object bindingComponent, View root, int fieldCount, MaterialButton button, ImageView iconImage, TextView textView, TextView messageText) {
        // Passes the root view and the number of observable fields to ViewDataBinding, which uses
        // that count to size its field listeners.
        super(bindingComponent, root, fieldCount);
        this.iconImage = iconImage;
    }
}
