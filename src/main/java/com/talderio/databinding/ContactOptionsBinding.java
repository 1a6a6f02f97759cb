/*
 * Exposes the four contact rows of the contact us category layout as typed fields: email, image,
 * live and chat. It also supplies the standard ways to inflate or bind that layout. The short
 * inflate and bind overloads pick up the default binding component and pass it to the deprecated
 * ones, which hand the fixed layout id to the library.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_contact_us_category: the email, image, live and chat contact rows.
 */
public abstract class ContactOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llLive;

    @NonNull
    public final LinearLayout llChat;

    /**
     * Stores the four row views in the order the subclass passes them. All four share one type, so
     * swapping two arguments would compile and silently send clicks or visibility changes to the
     * wrong row.
     */
    protected ContactOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEmail
        , LinearLayout llImage
        , LinearLayout llLive
        , LinearLayout llChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmail = llEmail;
        this.llImage = llImage;
        this.llLive = llLive;
        this.llChat = llChat;
    }

    @NonNull
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params, and the returned
        // binding's root is not yet added to it.
        return ViewDataBinding.<ContactOptionsBinding>inflateInternal(inflater, R.layout.layout_contact_us_category, root, attachToRoot, component);
    }

    @NonNull
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactOptionsBinding>inflateInternal(inflater, R.layout.layout_contact_us_category, null, false, component);
    }

    public static ContactOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContactOptionsBinding)bind(component, view, R.layout.layout_contact_us_category);
    }
}
