/*
 * Abstract binding for a user profile layout: it exposes a button, a content layout, a circular
 * avatar, a header and several text views, and declares a bindable UserDataModel field. The
 * subclass constructor supplies the views positionally, and each public field takes the same-named
 * parameter.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderio.models.walletmodel.UserDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView walletText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final AppCompatTextView levelText;

    @Bindable
    protected UserDataModel user;
    /**
     * The many TextViews and LinearLayouts share types, so a wrong argument order still compiles;
     * the subclass call must match this list exactly.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, CardView actionButtonContainer, LinearLayout contentLayout, FrameLayout avatarContainer, CircleImageView avatarImage, LinearLayout balanceLayout, LinearLayout walletLayout, RelativeLayout footerLayout, RelativeLayout headerLayout, AppCompatTextView nameText, AppCompatTextView emailText, TextView balanceText, TextView walletText, TextView pointsText, LinearLayout levelContainer, AppCompatTextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.balanceText = balanceText;
        this.walletText = walletText;
        this.pointsText = pointsText;
        this.levelText = levelText;
    }
}
