/*
 * Exposes the layout's WebView as a final field so callers can reach it without a lookup. Inflate
 * overloads build a new view tree and return its binding. Bind overloads attach to a view already
 * inflated from this layout. Forms without a component use DataBindingUtil's default one.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.activity_periscope_live: the web view that shows the live stream.
 */
public abstract class PeriscopeLiveBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * The WebView passed by a subclass is stored once and never replaced.
     */
    protected PeriscopeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Root, if given, supplies layout parameters; attachToRoot decides whether the new view is
     * also added to it.
     */
    @NonNull
    public static PeriscopeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PeriscopeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PeriscopeLiveBinding>inflateInternal(inflater, R.layout.activity_periscope_live, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so parent-dependent attributes of the top element are ignored.
     */
    @NonNull
    public static PeriscopeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PeriscopeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PeriscopeLiveBinding>inflateInternal(inflater, R.layout.activity_periscope_live, null, false, component);
    }

    /**
     * Returns the binding already on view if present; otherwise view must come from this layout.
     */
    public static PeriscopeLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component must be a DataBindingComponent or null; the library rejects other objects.
     */
    @Deprecated
    public static PeriscopeLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (PeriscopeLiveBinding)bind(component, view, R.layout.activity_periscope_live);
    }
}
