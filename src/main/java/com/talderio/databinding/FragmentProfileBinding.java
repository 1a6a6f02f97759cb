/*
 * Binds a profile screen's views and a UserDataModel variable into one object. The protected
 * constructor stores the views passed in by a generated subclass as public final fields. The
 * bindable user field holds the model that layout expressions read, and setUser is left to the
 * concrete subclass.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderio.models.walletmodel.UserDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerMenuView;
    @NonNull
    public final Button headerActionView;
    @NonNull
    public final CircleImageView ivUserImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final TextView tvRewardTransaction;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final TextView tvLevelId;
    @NonNull
    public final AppCompatTextView headerExtraView;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutOne;


    @Bindable
    protected UserDataModel user;

    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button logoutButton, CardView userCard, LinearLayout emailConatiner,
        FrameLayout avatarContainer, CircleImageView avatar, LinearLayout giftConatiner,
        LinearLayout chestlayout, RelativeLayout userEmailContainer, RelativeLayout nameLayout,
        AppCompatTextView nameText, AppCompatTextView emailText, TextView pointsText,
        TextView rankText, TextView descriptionText, LinearLayout submitContainer,
        AppCompatTextView errorNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names do not follow parameter names: headerMenuView takes emailConatiner and
        // headerActionView takes logoutButton. Likewise rankText takes descriptionText, while
        // tvLevelId takes rankText.
        this.headerMenuView = emailConatiner;
        this.headerActionView = logoutButton;
        this.ivUserImage = avatar;
        this. layoutOne = chestlayout;
        this. layoutTwo = nameLayout;
        this. nameText = nameText;
        this.headerExtraView = emailText;
        this.tvRewardTransaction = pointsText;
        this.tvLevelId = rankText;
        this. rankText = descriptionText;
        this.tvUserName = errorNumberText;
    }

    public abstract void setUser(@Nullable UserDataModel user);

}
