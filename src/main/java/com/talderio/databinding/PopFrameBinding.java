/*
 * Binds a pop-up frame made of an icon, a title, a message, a close icon and an action text. The
 * inflate methods build it from R.layout.frame_pop with no parent view. Callers get a detached
 * view and must attach it to a container themselves. The constructor stores toastLayout as
 * container and does not keep frameLayout.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class PopFrameBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView closeIcon;
    /**
     * This field holds the toastLayout argument, not the outer frameLayout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The frameLayout argument is the outer RelativeLayout. It is not stored, so only its inner
     * LinearLayout is reachable as container.
     */
    protected PopFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout frameLayout
        , LinearLayout toastLayout
        , AppCompatImageView icon
        , AppCompatTextView titleText
        , AppCompatTextView messageText
        , ImageView closeIcon
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = toastLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeIcon = closeIcon;
        this.actionText = actionText;
    }

    /**
     * The default component is supplied here, so callers need only a LayoutInflater.
     */
    @NonNull
    public static PopFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopFrameBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // The root is passed as null with attachToRoot false. As a result, the root layout_
        // attributes in the layout file are not applied until the view is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frame_pop, null, false, component);
    }
}
