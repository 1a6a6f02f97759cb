/*
 * Abstract binding for an OTP entry layout that keeps a single view public: the image passed as
 * imgOtpValidateMob, stored as imageView.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;

public abstract class OtpInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * imgOtpValidateMob is the sixth argument, after the OtpEditText, and a subclass must put the
     * image in that position for imageView to hold it.
     */
    protected OtpInputBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llOtpValidateMobile, OtpEditText edtTxtOtpValidate, ImageView imgOtpValidateMob, LinearLayout llParentMobUpdate, TextView invalidOtpTxtValidate, LinearLayout llResendParent, TextView resendotpTxtValidate, TextView otpTxt, TextView tvEnterOtp, TextView textView, TextView tvEnterMobile, TextView textView1, TextView tvMobNoOtp) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imgOtpValidateMob;
    }
}
