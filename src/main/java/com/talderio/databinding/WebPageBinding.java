/*
 * Abstract binding for a web page screen, exposing a progress bar, the custom action bar, a title
 * text view and the WebView as public fields.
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

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final IpacActionBar actionBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * tvWebContentTitle is stored as titleText and webContentWebview as webView, and the
     * FrameLayout argument is given no field here.
     */
    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, ProgressBar progressBar, IpacActionBar actionBar, AppCompatTextView tvWebContentTitle, WebView webContentWebview) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.actionBar = actionBar;
        this.titleText = tvWebContentTitle;
        this.webView = webContentWebview;
    }
}
