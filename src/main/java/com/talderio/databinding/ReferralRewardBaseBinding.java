/*
 * Base binding for R.layout.layout_referred_users. It exposes a user image, a not-verified
 * indicator and two text views, and holds a bindable RESULT that concrete subclasses set through
 * setResult. inflate and inflateWithComponent create an instance from that layout under an
 * optional parent.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;
import com.talderio.models.referralresponsemodel.RESULT;

public abstract class ReferralRewardBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView userImage;

    @NonNull
    public final AppCompatImageView notVerifiedIndicator;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Bindable and protected, so a subclass writes it in setResult and reads it when binding
     * views.
     */
    @Bindable
    protected RESULT result;

    protected ReferralRewardBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        AppCompatImageView avatarImage, AppCompatImageView badgeImage,
                                        LinearLayout linearLayout, AppCompatTextView nameText,
                                        AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names differ from the field names: avatarImage becomes userImage and
        // badgeImage becomes notVerifiedIndicator.
        this.userImage = avatarImage;
        this.notVerifiedIndicator = badgeImage;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @NonNull
    public static ReferralRewardBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReferralRewardBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout params, or none when root is null.
        return (ReferralRewardBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_referred_users,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Implemented by the concrete binding, which stores the value in result.
     */
    public abstract void setResult(@Nullable RESULT RESULT);
}
