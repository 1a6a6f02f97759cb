/*
 * Gives typed access to a form inside a scroll view. The form holds a checkbox, an edit text
 * wrapped in a text input layout, two radio buttons, several text views and two included bindings,
 * one for a mobile number field and one for a progress layout. The protected constructor forwards
 * the binding component, root and local field count to ViewDataBinding and assigns the views to
 * public final fields by argument position.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView rootLayout;

    @NonNull
    public final CheckBox cbRememberMe;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatTextView tvLogin;

    /**
     * mobileNumberInput is a nested binding filled from createAdminSearch; its views are reached
     * through its own fields.
     */
    @NonNull
    public final TextInputFieldBinding mobileNumberInput;

    @NonNull
    public final LinearLayout linNewUser;

    @NonNull
    public final LinearLayout loginWithOtpLinear;

    @NonNull
    public final AppCompatRadioButton rbEnglish;

    @NonNull
    public final AppCompatRadioButton rbTamil;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final AppCompatTextView tvNewUser;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final AppCompatTextView tvSignup;

    @NonNull
    public final AppCompatTextView tvShowHide;

    @NonNull
    public final IncludeConstraintBinding includeProgressLayout;

    protected ProfileFormBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final ScrollView rootScrollView,
            final CheckBox checkbox,
            final AppCompatEditText etNumber,
            final AppCompatTextView titleText,
            final TextInputFieldBinding createAdminSearch,
            final LinearLayout firstLayout,
            final LinearLayout secondLayout,
            final AppCompatTextView introText,
            final AppCompatRadioButton firstRadioButton,
            final AppCompatRadioButton secondRadioButton,
            final TextInputLayout etNumberLayout,
            final AppCompatTextView radioHeader,
            final AppCompatTextView number,
            final TextView checkboxLabel,
            final AppCompatTextView skipButton,
            final AppCompatTextView addProfileText,
            final AppCompatTextView codeText,
            final IncludeConstraintBinding includeProgressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootScrollView;
        this.cbRememberMe = checkbox;
        // Field names differ from their sources: etPassword gets etNumber, tilPassword gets
        // etNumberLayout, tvLogin gets titleText and cbRememberMe gets checkbox.
        this.etPassword = etNumber;
        this.tvLogin = titleText;
        this.mobileNumberInput = createAdminSearch;
        // linNewUser and loginWithOtpLinear take firstLayout and secondLayout; rbEnglish and
        // rbTamil take firstRadioButton and secondRadioButton.
        this.linNewUser = firstLayout;
        this.loginWithOtpLinear = secondLayout;
        this.rbEnglish = firstRadioButton;
        this.rbTamil = secondRadioButton;
        this.tilPassword = etNumberLayout;
        // tvNewUser comes from radioHeader, forgotPassword from checkboxLabel, tvSignup from
        // skipButton and tvShowHide from addProfileText.
        this.tvNewUser = radioHeader;
        this.forgotPassword = checkboxLabel;
        this.tvSignup = skipButton;
        this.tvShowHide = addProfileText;
        this.includeProgressLayout = includeProgressLayout;
    }
}
