/*
 * Gives typed access to the web screen's IpacActionBar, a ProgressBar and a WebView, stored in
 * final public fields by a subclass constructor. Callers reach an instance through the static
 * inflate and bind methods, which route through ViewDataBinding with R.layout.activity_web_view
 * and use DataBindingUtil's default component unless one is given.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

/**
 * Base for the binding of R.layout.activity_web_view: the action bar, a web view and its progress bar.
 */
public abstract class WebViewActionBarBinding extends ViewDataBinding {
    @NonNull
    public final IpacActionBar actionBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * The three views are stored in the order received; the subclass must pass the action bar
     * first, then the progress bar, then the web view.
     */
    protected WebViewActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IpacActionBar actionBar
        , ProgressBar progressBar
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here. attachToRoot true adds the tree to root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebViewActionBarBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no container layout params are applied and the root stays detached.
        return ViewDataBinding.<WebViewActionBarBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static WebViewActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_web_view.
        return (WebViewActionBarBinding)bind(component, view, R.layout.activity_web_view);
    }
}
