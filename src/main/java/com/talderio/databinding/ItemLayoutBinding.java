/*
 * Abstract binding for R.layout.item_layout exposing a thumbnail, a content LinearLayout and two
 * text views. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type, whose subclass fills the
 * fields through the protected constructor.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Views arrive in layout order; each field takes the parameter of the same name.
     */
    protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, RelativeLayout containerLayout, LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if item_layout yields a binding of another type.
        return (ItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout, root, attachToRoot, component);
    }
}
