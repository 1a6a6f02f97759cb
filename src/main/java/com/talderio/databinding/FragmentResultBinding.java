/*
 * Holds the views of a result screen and a bindable ResultDataModel that layout expressions read.
 * A generated subclass supplies the views, and the constructor keeps two images and five text
 * views as public final fields. setResult is the abstract setter that a concrete subclass provides
 * for the model.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderio.models.walletmodel.ResultDataModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textFive;
    @NonNull
    public final AppCompatTextView textFour;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatTextView textTwo;

    @Bindable
    protected ResultDataModel result;

    protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageOne, AppCompatImageView imageTwo, LinearLayout overlayLayout,
        AppCompatTextView headingText, AppCompatTextView labelText, AppCompatTextView statusText,
        AppCompatTextView errorTitleText, AppCompatTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        // Text fields are numbered by assignment, not by layout order: headingText becomes
        // textOne, errorTitleText textTwo, statusText textThree, labelText textFour and errorText
        // textFive.
        this. textOne = headingText;
        this. textThree = statusText;
        this. textFive = errorText;
        this. textFour = labelText;
        this. imageTwo = imageTwo;
        this. textTwo = errorTitleText;
    }

    public abstract void setResult(@Nullable ResultDataModel result);

}
