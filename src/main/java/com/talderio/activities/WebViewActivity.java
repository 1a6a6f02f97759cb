/*
 * Shows a URL from the intent in an in-app web view, under a toolbar that carries the given title,
 * a back arrow and a notification bell. onCreate wires the toolbar and client, applies the
 * settings and reads the extras, and only then loads, since loading needs both url and title.
 * Without a connection it shows a toast and finishes instead of loading. A touch listener pins
 * every single-finger gesture to its starting x, so the page can only scroll vertically.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.WebViewActionBarBinding;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

/**
 * Loads a url in a web view within the app.
 */
public class WebViewActivity extends BonusRewardActivity implements View.OnClickListener {

    private String url, title;
    private WebViewActionBarBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(WebViewActivity.this, R.layout.activity_web_view);

        setupToolbarAndWebView();
        configureWebSettings();
        readExtras();
        loadPageOrExit();
        setupScrollLock();
    }

    /**
     * Configure the toolbar and a custom client for the web view.
     */
    private void setupToolbarAndWebView() {
        binding.actionBar.setOnRightIconClickListener(this);
        binding.actionBar.setOnLeftIconClickListener(this);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // The bell icon with a dot is used when the have_notification preference is set, and the
        // plain bell otherwise.
        if (PrefsManager.getInstance().getBooleanPref(this, "have_notification")) {
            binding.actionBar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon_dot);
        } else {
            binding.actionBar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon);
        }
    }

    /**
     * Reads the intent extras for the url to load as well as the title for the toolbar.
     */
    private void readExtras() {
        // Must run before loadPageOrExit, which uses both values.
        url = getIntent().getStringExtra("URL_EXTRA");
        title = getIntent().getStringExtra("TITLE_EXTRA");
    }

    /**
     * Applies the web view settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setStandardFontFamily("fantasy");
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * If the network is available, load the page, otherwise return to the previous page.
     */
    private void loadPageOrExit() {
        // The title is set before the connection check, so it is applied even when the activity
        // then finishes.
        binding.actionBar.setActionBarTitle(title);
        if (AppUtils.checkInternetConnection(this)) {
            binding.webView.loadUrl(url);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
            finish();
        }
    }

    /**
     * Suppresses horizontal scrolling by locking the touch x position.
     */
    private void setupScrollLock() {
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setOnTouchListener(new HorizontalScrollTouchListener());
    }

    /**
     * Handles the click listener for the notification bell icon and the back arrow.
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_icon:
                // The bell opens the notification list and passes the notification screen title as
                // the title extra.
                Intent intent = new Intent(this, NotificationListActivity.class);
                intent.putExtra("title", getString(R.string.title_notification));
                startActivity(intent);
                break;
            case R.id.iv_left_icon:
                finish();
                break;
        }
    }

    /**
     * A custom touch listener that cancels any horizontal movement.
     */
    public class HorizontalScrollTouchListener implements View.OnTouchListener {
        /**
         * The x position recorded at the latest down event, reused for every later event of the
         * same gesture.
         */
        private float startX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Events with more than one finger are consumed here and never reach the web view.
            if (event.getPointerCount() > 1) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.startX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    // Move, up and cancel events are rewritten to the x recorded at down: a down
                    // at x 100 followed by a move to (160, 300) reaches the web view as (100,
                    // 300). Returning false below still lets the web view handle the altered
                    // event.
                    event.setLocation(this.startX, event.getY());
                    break;
            }
            return false;
        }
    }
}
