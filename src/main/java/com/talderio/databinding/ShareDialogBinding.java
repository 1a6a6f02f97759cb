/*
 * Exposes the share layout's root LinearLayout and the RecyclerView of apps as final fields,
 * filled by a subclass constructor. Callers get an instance only through the static inflate and
 * bind methods. These go through ViewDataBinding with R.layout.share_layout so that the matching
 * subclass is built and handed back under this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;

/**
 * Base for the binding of R.layout.share_layout: the list of apps to share with.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvApps;

    /**
     * The local field count goes straight to ViewDataBinding, and the two views are stored exactly
     * as given.
     */
    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView rvApps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvApps = rvApps;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the new tree is
        // added to root or only sized against root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root gets no parent layout params and stays detached.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_layout, null, false, component);
    }

    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of share_layout; a view from another layout yields a
        // different binding class.
        return (ShareDialogBinding)bind(component, view, R.layout.share_layout);
    }
}
