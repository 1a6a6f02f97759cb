/*
 * Gives typed access to an OTP verification screen and inflates the activity_verify_otp layout
 * without a parent. The screen has an OtpEditText, four single EditText boxes, back and close
 * images, a logo and several status texts. inflate picks the default binding component and passes
 * it to inflateWithComponent, which calls ViewDataBinding.inflateInternal with a null parent and
 * attach set to false. The caller therefore has to attach the root itself, for example with
 * setContentView.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.talderio.R;

public abstract class VerifyOtpBinding extends ViewDataBinding {
        /**
         * submitText is the LinearLayout passed as statictext; it is declared ahead of
         * activityVerify.
         */
        @NonNull
        public final LinearLayout submitText;
    @NonNull
    public final LinearLayout activityVerify;

    @NonNull
    public final OtpEditText otpEditText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final EditText digitTwo;

    @NonNull
    public final EditText digitThree;

    @NonNull
    public final EditText digitOne;

    @NonNull
    public final EditText digitFour;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView invalidOtpText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView phoneText;

    protected VerifyOtpBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final LinearLayout activityVerify,
            final OtpEditText etOtp,
            final RelativeLayout rlTop,
            final ImageView ivBack,
            final ImageView ivLogo,
            final LinearLayout llTextOne,
            final LinearLayout statictext,
            final EditText ivSecond,
            final EditText ivThird,
            final EditText ivFirst,
            final EditText ivFourth,
            final TextView text1,
            final ImageView ivClose,
            final TextView text7,
            final TextView text3,
            final TextView text5,
            final TextView text4,
            final TextView text2,
            final TextView etNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = statictext;
        this.activityVerify = activityVerify;
        this.otpEditText = etOtp;
        // backButton comes from ivBack and closeButton from ivClose.
        this.backButton = ivBack;
        this.ivLogo = ivLogo;
        // The four digit fields map by role: digitOne gets ivFirst, digitTwo gets ivSecond,
        // digitThree gets ivThird and digitFour gets ivFourth, all of them EditText despite the iv
        // prefix.
        this.digitTwo = ivSecond;
        this.digitThree = ivThird;
        this.digitOne = ivFirst;
        this.digitFour = ivFourth;
        // The text views are renamed: titleText is text1, phoneText is text2, timerText is text3,
        // resendText is text4, errorText is text5 and invalidOtpText is text7.
        this.titleText = text1;
        this.closeButton = ivClose;
        this.invalidOtpText = text7;
        this.timerText = text3;
        this.errorText = text5;
        this.resendText = text4;
        this.phoneText = text2;
    }

    @NonNull
    public static VerifyOtpBinding inflate(@NonNull final LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent returns null when no default was set, and
        // inflateWithComponent accepts that.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static VerifyOtpBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
    }
}
