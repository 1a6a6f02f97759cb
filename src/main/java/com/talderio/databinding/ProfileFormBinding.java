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

/**
 * View references for the profile form layout. The fields are final and set only in the
 * constructor.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatEditText etNumber;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextInputFieldBinding createAdminSearch;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final AppCompatRadioButton firstRadioButton;

    @NonNull
    public final AppCompatRadioButton secondRadioButton;

    @NonNull
    public final TextInputLayout etNumberLayout;

    @NonNull
    public final AppCompatTextView radioHeader;

    @NonNull
    public final TextView checkboxLabel;

    @NonNull
    public final AppCompatTextView skipButton;

    @NonNull
    public final AppCompatTextView addProfileText;

    @NonNull
    public final IncludeConstraintBinding includeProgressLayout;

    /**
     * Nineteen positional parameters, with many adjacent AppCompatTextView ones, such as titleText
     * and introText. A swapped argument still compiles and silently binds the wrong view, so
     * subclass calls must follow this exact order.
     */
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
        // The superclass is set up first. The fields stay null until the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull is only an annotation here. No check is made, so a null argument would be
        // stored as is.
        this.rootScrollView = rootScrollView;
        this.checkbox = checkbox;
        this.etNumber = etNumber;
        this.titleText = titleText;
        this.createAdminSearch = createAdminSearch;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.etNumberLayout = etNumberLayout;
        this.radioHeader = radioHeader;
        this.checkboxLabel = checkboxLabel;
        this.skipButton = skipButton;
        this.addProfileText = addProfileText;
        this.includeProgressLayout = includeProgressLayout;
    }
}
