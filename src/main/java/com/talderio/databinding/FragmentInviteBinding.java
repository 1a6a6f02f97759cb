/*
 * Abstract binding for the fragment_invite layout that exposes a button, two image views and two
 * text views as public fields. The inflate pair mirrors LayoutInflater: the caller passes a parent
 * and an attach flag, and the shorter overload fills in the default binding component.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class FragmentInviteBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * subtitleText takes the argument named subtitleText, which comes before subtitleTextBottom.
     * titleText and button keep their own names.
     */
    protected FragmentInviteBinding(@Nullable Object bindingComponent, View root, int localFieldCount, Button button, ImageView imageView, ImageView iconView, RelativeLayout relativeLayout, TextView titleText, TextView textView, TextView subtitleText, TextView subtitleTextBottom, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // From a fragment's onCreateView the usual call passes the container with attachToRoot
        // false, so the fragment manager adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root, and the binding is built from the
        // views newly added to it.
        return (FragmentInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, bindingComponent);
    }
}
