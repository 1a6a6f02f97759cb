/*
 * Loads one page with JavaScript on and reads the query string of every page that finishes
 * loading. A numeric "count" is kept, and allSent records whether it matches "total" on that same
 * page. Back walks the web history first; only when none is left does it return count and the
 * result code to the caller.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.WebViewBinding;

/**
 * Plain web view for the "URL_EXTRA" page titled by "WEB_VIEW_TITLE". Online-form tasks start it
 * for request 21016: a page the form loads with a "count" query parameter reports how many forms
 * are done, and that number goes back to the caller as the int extra "count"; RESULT_OK when it
 * equals the page's "total" (the task's forms are all sent), else RESULT_CANCELED.
 */
public class WebViewActivityBasic extends BonusRewardActivity {

    private WebViewBinding binding;
    /**
     * -1 means no page has yet carried a numeric count, and onBackPressed then adds no extra.
     */
    private int count = -1;
    private boolean allSent;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_basic);
        binding.toolbar.setActionBarTitle(getIntent().getStringExtra("WEB_VIEW_TITLE"));
        binding.toolbar.setOnLeftIconClickListener(v -> onBackPressed());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at each page start, including history steps, and hidden when that page
                // finishes.
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    // E.g. "?count=3&total=3" gives count 3 and allSent true, while
                    // "?count=2&total=3" gives count 2 and allSent false. A missing count makes
                    // parseInt throw, so both fields keep their earlier values.
                    count = Integer.parseInt(Uri.parse(url).getQueryParameter("count"));
                    // A page with a count but no total sets allSent to false, as equals(null) is
                    // false.
                    allSent = String.valueOf(count).equals(Uri.parse(url).getQueryParameter("total"));
                } catch (Exception e) {
                    // Pages without a numeric count leave the last one seen.
                }
            }
        });
        String url = getIntent().getStringExtra("URL_EXTRA");
        // Without a URL nothing loads and the page stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages inside the web view before closing the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            Intent result = new Intent();
            if (count >= 0) {
                result.putExtra("count", count);
            }
            // RESULT_OK only when the last page that had a count also had a matching total.
            setResult(allSent ? RESULT_OK : RESULT_CANCELED, result);
            finish();
        }
    }
}
