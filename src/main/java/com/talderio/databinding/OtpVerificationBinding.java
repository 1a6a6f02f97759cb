/*
 * Abstract data binding for an OTP verification screen: an action bar, a PinView inside a
 * LinearLayout, and text views for the timer, resend, verify, title and message. The constructor
 * stores the views in final fields. Two text view arguments cross over: the second title argument
 * fills titleText, and the first fills timerLabelText.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;
import com.talderio.customviews.PinView;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final LinearLayout otpContainer;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView resendText;
    @NonNull
    public final AppCompatTextView verifyText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatTextView timerLabelText;

    /**
     * Ten view arguments follow the three that go to ViewDataBinding. Because titleText and
     * titleText2 share a type, a subclass that swaps them would also swap what titleText and
     * timerLabelText show.
     */
    protected OtpVerificationBinding(
            Object bindingComponent,
            View root,
            int fieldCount,
            IpacActionBar actionBar,
            AppCompatTextView titleText,
            LinearLayout otpContainer,
            Guideline guideline,
            PinView pinView,
            AppCompatTextView timerText,
            AppCompatTextView resendText,
            AppCompatTextView verifyText,
            AppCompatTextView titleText2,
            TextView messageText
    ) {
        super(bindingComponent, root, fieldCount);
        this.actionBar = actionBar;
        this.otpContainer = otpContainer;
        this.pinView = pinView;
        this.timerText = timerText;
        this.resendText = resendText;
        this.verifyText = verifyText;
        // titleText is filled from the titleText2 parameter, not from the parameter named
        // titleText.
        this.titleText = titleText2;
        this.messageText = messageText;
        // The parameter named titleText, the first text view argument, ends up in timerLabelText.
        this.timerLabelText = titleText;
    }
}
