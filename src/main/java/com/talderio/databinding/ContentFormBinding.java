/*
 * Abstract binding for a form layout that exposes an ImageView as its one public field.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentFormBinding extends ViewDataBinding {
    /**
     * Non-null by contract and assigned once in the constructor.
     */
    @NonNull
    public final ImageView icon;

    /**
     * The icon must be the last argument; the component, root and local field count go to
     * ViewDataBinding.
     */
    protected ContentFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftIcon, EditText rightIcon, RelativeLayout helperTextLayout, LinearLayout input, LinearLayout headerLayout, TextInputLayout inputLayout, TextView countryCode, TextView phone, TextView headerTitle, TextView subTitle, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
