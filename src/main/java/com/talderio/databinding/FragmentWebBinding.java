/*
 * Gives a web screen typed access to its container frame, loading progress bar, title text and
 * WebView. The constructor stores each of the four views it receives, after the base class has
 * recorded the binding component, root view and local field count.
 */
package com.talderio.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final WebView webView;

    protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame, ProgressBar progressBar, AppCompatTextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this. progressBar = progressBar;
        this. frame = frame;
        this. titleText = titleText;
        this. webView = webView;
    }

}
