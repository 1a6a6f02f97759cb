/*
 * Keeps final references to the profile section's views: a BetterSpinner, a ConstraintLayout, a
 * LinearLayout, a CircleImageView and three TextViews. Inflate overloads create a new tree for the
 * layout, and bind overloads wrap an existing one. Overloads without a component fall back to
 * DataBindingUtil's default. Subclasses supply the views through the protected constructor.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;
import com.talderio.custom.BetterSpinner;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the binding of R.layout.layout_user_profile_section: the user's picture, name and number and the
 * language choice.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final BetterSpinner languageDropdown;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * profileImage is a LinearLayout container; the image view is userImage.
     */
    @NonNull
    public final LinearLayout profileImage;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final TextView mobileNumber;

    @NonNull
    public final TextView firstLetterText;

    @NonNull
    public final TextView userName;

    /**
     * Subclasses pass the views in this order. The three TextView parameters share a type, so
     * swapping two of them compiles yet fills the wrong fields.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BetterSpinner languageDropdown
        , ConstraintLayout rootLayout
        , LinearLayout profileImage
        , CircleImageView userImage
        , TextView mobileNumber
        , TextView firstLetterText
        , TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageDropdown = languageDropdown;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.userImage = userImage;
        this.mobileNumber = mobileNumber;
        this.firstLetterText = firstLetterText;
        this.userName = userName;
    }

    /**
     * Root, if given, supplies layout parameters; attachToRoot decides whether the new view is
     * also added to it.
     */
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.layout_user_profile_section, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so parent-dependent layout attributes of the top element are
     * ignored.
     */
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.layout_user_profile_section, null, false, component);
    }

    /**
     * Returns the binding already attached to view if present; otherwise view must have been
     * inflated from this layout.
     */
    public static ProfileHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component must be a DataBindingComponent or null; the library rejects other objects.
     */
    @Deprecated
    public static ProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileHeaderBinding)bind(component, view, R.layout.layout_user_profile_section);
    }
}
