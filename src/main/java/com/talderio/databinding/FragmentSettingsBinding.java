/*
 * Collects a settings screen's views into public final fields, including a nested
 * IncludeConstraintBinding. A generated subclass passes the views in a fixed order. After the base
 * binding is built, the constructor stores two images, two linear layouts, two text views and the
 * nested binding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final IncludeConstraintBinding innerBinding;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageOne, ImageView imageTwo, AppCompatRadioButton radioOne,
        AppCompatRadioButton radioTwo, RelativeLayout headingLayout, RelativeLayout keyLayout,
        LinearLayout listContainer, LinearLayout languageContent, AppCompatTextView titleText,
        TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
        TextView descriptionText, IncludeConstraintBinding includeProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        // layoutOne comes from the listContainer argument and layoutTwo from languageContent, so
        // code that needs either container must use these field names.
        this. layoutOne = listContainer;
        this. layoutTwo = languageContent;
        this. titleText = titleText;
        this. descriptionText = descriptionText;
        // innerBinding holds the nested binding passed in as includeProfile.
        this. innerBinding = includeProfile;
    }

}
