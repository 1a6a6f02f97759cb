/*
 * Abstract data-binding type for the activity_verify_mobile_number screen. It keeps the container,
 * the mobile number input, the divider and the title as fields. progressLayout, listLayout,
 * buttonLayout, safeTextView, subtitleText and resendText are taken but not stored.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class VerifyMobileNumberBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText mobileNumberInput;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    protected VerifyMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, EditText mobileNumberInput, RelativeLayout progressLayout, View divider, LinearLayout listLayout
            , LinearLayout buttonLayout, EditText safeTextView, TextView titleText, TextView subtitleText, TextView resendText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mobileNumberInput = mobileNumberInput;
        this.divider = divider;
        this.titleText = titleText;
    }

    @NonNull
    public static VerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyMobileNumberBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates with a null parent and attachToRoot false, so the caller must place the
        // returned root itself, for example through setContentView.
        return (VerifyMobileNumberBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_verify_mobile_number, null, false, component);
    }
}
