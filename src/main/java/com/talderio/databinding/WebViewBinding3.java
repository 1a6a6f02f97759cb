/*
 * Abstract binding for a web page screen with a progress bar, custom action bar, four text views
 * and a WebView. The constructor gives the root and field count to ViewDataBinding. It then stores
 * the views in fields whose names differ from the argument names, as mapped below.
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

public abstract class WebViewBinding3 extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;
    @NonNull public final IpacActionBar titleText;
    @NonNull public final AppCompatTextView subscribeText;
    @NonNull public final AppCompatTextView commentText;
    @NonNull public final AppCompatTextView likeText;
    @NonNull public final AppCompatTextView shareText;
    @NonNull public final WebView webView;

    protected WebViewBinding3(Object bindingComponent, View view, int secondFieldCount, FrameLayout frameLayout, ProgressBar progressBar, IpacActionBar actionBar, AppCompatTextView titleText,
                              AppCompatTextView subtitleText, AppCompatTextView backText, AppCompatTextView retryText, WebView webView) {
        super(bindingComponent, view, secondFieldCount);
        this.progressBar = progressBar;
        // titleText holds the action bar. subscribeText, commentText, likeText and shareText hold
        // titleText, subtitleText, backText and retryText in that order. The frameLayout argument
        // is not kept.
        this.titleText = actionBar;
        this.subscribeText = titleText;
        this.commentText = subtitleText;
        this.likeText = backText;
        this.shareText = retryText;
        this.webView = webView;
    }
}
