/*
 * Holds the views of the option item layout: an icon, a title and the RelativeLayout around them.
 * A subclass passes the three views to the protected constructor. The static inflate and bind
 * methods create or attach the binding for R.layout.item_option, using DataBindingUtil's default
 * component unless one is given.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.item_option: an icon and a title.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView title;

    protected ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , RelativeLayout rootLayout
        , AppCompatTextView title) {
        // The local field count sizes ViewDataBinding's observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @NonNull
    public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_option under root, attaching it only when attachToRoot is true, and
        // returns the binding the library maps to that layout.
        return ViewDataBinding.<ListItemBindingBase>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<ListItemBindingBase>inflateInternal(inflater, R.layout.item_option, null, false, component);
    }

    public static ListItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for an already inflated view;
        // the cast assumes that class extends this one.
        return (ListItemBindingBase)bind(component, view, R.layout.item_option);
    }
}
