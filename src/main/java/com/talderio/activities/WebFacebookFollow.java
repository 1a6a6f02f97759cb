/*
 * Opens a page in a web view so the user can follow it, and reports the outcome to the caller
 * through the activity result. onCreate applies the settings, reads the URL and target id extras
 * and installs the watching client, and only then loads the page, so the client sees every
 * resource request. The client finishes with RESULT_OK as soon as a loaded resource URL matches a
 * follow action for the target id. Closing through the title, or pressing back on the first page,
 * returns RESULT_CANCELED. An instruction dialog appears on each visit until its checkbox is
 * touched.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.FragmentWebBinding;
import com.talderio.utils.PrefsManager;

public class WebFacebookFollow extends BonusRewardActivity {

    private FragmentWebBinding binding;
    private String url;
    private String targetId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WebFacebookFollow.this, R.layout.activity_webview_facebook);

        configureWebSettings();
        setupIntentAndClose();
        setupWebViewClient();
        loadPage();

        // The same preference key is read and written by WebFacebookLike, so ticking the box in
        // either screen stops the dialog in both.
        if (!PrefsManager.getInstance().getBooleanPref(this, "SHOULD_SHOW_FB_LIKE_DIALOG")) {
            final View checkBoxView = View.inflate(this, R.layout.checkbox, null);
            CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.checkbox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any change of the box stores true, so unticking it after ticking does not
                    // bring the dialog back.
                    PrefsManager.getInstance().setBooleanPref(WebFacebookFollow.this, "SHOULD_SHOW_FB_LIKE_DIALOG", true);
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.instruction);
            // Both buttons only close the dialog; the page has already started loading underneath
            // it.
            builder.setMessage(R.string.page_follow_instruction_facebook).setView(checkBoxView)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            }).show();
        }
    }

    /**
     * Reads the url and target id extras and binds the close click listener.
     */
    private void setupIntentAndClose() {
        // Each extra is kept only when it is present and non-null, so a missing one leaves its
        // field null.
        if (getIntent() != null && getIntent().hasExtra("URL_EXTRA"))
            if (getIntent().getStringExtra("URL_EXTRA") != null)
                url = getIntent().getStringExtra("URL_EXTRA");
        if (getIntent() != null && getIntent().hasExtra("ID_EXTRA"))
            if (getIntent().getStringExtra("ID_EXTRA") != null)
                targetId = getIntent().getStringExtra("ID_EXTRA");

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Applies the web view settings.
     */
    @SuppressLint({"SetJavaScriptEnabled", "SetJavaScriptEnabled"})
    private void configureWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setStandardFontFamily("fantasy");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * Loads the page to like or follow.
     */
    private void loadPage() {
        try {
            binding.webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Monitors the page load to determine when the follow action executes successfully.
     */
    private void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            public void onLoadResource(WebView view, String url) {
                // Two patterns count as success, and both must contain the target id: a URL with
                // subscription or subscriptions plus add, or one with follow_mutator plus
                // status=true. For example, a resource URL containing subscriptions, add and the
                // id ends the screen with RESULT_OK.
                if (url != null && (((url.contains("subscriptions") || url.contains("subscription")) &&
                        url.contains("add") && url.contains(targetId)) || (url.contains("follow_mutator")
                        && url.contains("status=true") && url.contains(targetId)))) {
                    setResult(RESULT_OK);
                    finish();
                }
                super.onLoadResource(view, url);
            }

            // The progress bar is shown while each page loads and hidden when it finishes.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            // Every request is handed to the default handling, so nothing is intercepted.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view's history first and cancels only from the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
