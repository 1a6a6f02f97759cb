package com.talderio.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

/**
 * Base for an in-app web page with progress, back and retry controls. All fields are final and set
 * once.
 */
public abstract class WebViewBinding3 extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;
    @NonNull public final IpacActionBar actionBar;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView backText;
    @NonNull public final AppCompatTextView retryText;
    @NonNull public final WebView webView;

    /**
     * Arguments are positional. Four AppCompatTextView parameters run in a row and must arrive in
     * declared order, because a swap still compiles.
     */
    protected WebViewBinding3(Object bindingComponent, View view, int secondFieldCount, FrameLayout frameLayout, ProgressBar progressBar, IpacActionBar actionBar, AppCompatTextView titleText,
                              AppCompatTextView subtitleText, AppCompatTextView backText, AppCompatTextView retryText, WebView webView) {
        super(bindingComponent, view, secondFieldCount);
        this.progressBar = progressBar;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backText = backText;
        this.retryText = retryText;
        this.webView = webView;
    }
}
