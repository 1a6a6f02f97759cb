/*
 * Holds a user card's avatar and four text views, plus a bindable UserDataModel. The constructor
 * stores the views handed over by a generated subclass, and setUser is left abstract for the
 * concrete subclass to implement.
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

import com.talderio.models.walletmodel.UserDataModel;

public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final AppCompatTextView rankText;

    @Bindable
    protected UserDataModel user;

    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatarImage, LinearLayout userContainer, AppCompatTextView nameText,
        AppCompatTextView emailText, AppCompatTextView extraTitleText, AppCompatTextView extraTwoText,
        AppCompatTextView extraThreeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this. nameText = nameText;
        this. emailText = emailText;
        // pointsText and rankText are filled from the extraTwoText and extraThreeText arguments
        // respectively, so their order in the call decides which label the points go to.
        this. pointsText = extraTwoText;
        this. rankText = extraThreeText;
    }

    public abstract void setUser(@Nullable UserDataModel user);

}
