/*
 * Abstract binding exposing a progress bar, an IpacActionBar toolbar, a title text and a WebView,
 * each set once by the protected constructor from the subclass's positional arguments.
 */
package com.talderio.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final IpacActionBar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The WebView loads nothing until the caller calls one of its load methods.
     */
    @NonNull
    public final WebView webView;

    /**
     * Argument order must match the subclass call; each field receives the same-named parameter.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout webContainer, ProgressBar progressBar, IpacActionBar toolbar, AppCompatTextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }
}
