/*
 * Gives typed access to a FrameLayout root, a ProgressBar and a WebView, stored in final public
 * fields by a subclass constructor. Instances come only from the static inflate and bind methods.
 * These route through ViewDataBinding with R.layout.fragment_join_dmk_web_view, using
 * DataBindingUtil's default component unless a caller passes one.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.fragment_join_dmk_web_view: a web view with its progress bar.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * Stored in the order received, so the subclass must pass the root first, then the progress
     * bar, then the web view.
     */
    protected WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , ProgressBar progressBar
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here. With attachToRoot true, the tree is added to
        // root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebViewBindingBase>inflateInternal(inflater, R.layout.fragment_join_dmk_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root later and its container params
        // are not applied.
        return ViewDataBinding.<WebViewBindingBase>inflateInternal(inflater, R.layout.fragment_join_dmk_web_view, null, false, component);
    }

    public static WebViewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_join_dmk_web_view.
        return (WebViewBindingBase)bind(component, view, R.layout.fragment_join_dmk_web_view);
    }
}
