/*
 * Abstract binding for a three-choice radio selection that exposes the three radio buttons and
 * declares a bindable UserDataModel property. The constructor gives the root and field count to
 * ViewDataBinding and stores the buttons only.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderio.models.walletmodel.UserDataModel;

public abstract class UserTypeBinding extends ViewDataBinding {
    @NonNull public final RadioButton radioOne;
    @NonNull public final RadioButton radioTwo;
    @NonNull public final RadioButton radioThree;

    @Bindable protected UserDataModel userData;

    /**
     * The image view and the RadioGroup are accepted but not stored.
     */
    protected UserTypeBinding(Object bindingComponent, View view, int firstFieldCount, AppCompatImageView appCompatImageView, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
                              RadioGroup radioGroup) {
        super(bindingComponent, view, firstFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
    }
}
