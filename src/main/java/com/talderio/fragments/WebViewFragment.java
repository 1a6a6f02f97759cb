/*
 * Loads the URL from the "URL_EXTRA" argument into a WebView with JavaScript enabled, adding the
 * user's language as a "lang" query parameter unless it is English. A WebViewClient shows the
 * progress bar while a page loads and hides it when loading finishes. Three known URLs log their
 * own screen views. Nothing is read or loaded when there is no network at view creation, and the
 * back key returns to the home fragment.
 */
package com.talderio.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.databinding.WebViewProgressBinding;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

public class WebViewFragment extends BaseAnalyticsFragment {

    private WebViewProgressBinding binding;
    private Activity activity;
    /**
     * Null until readUrlArgument runs; getScreenName includes it as it stands.
     */
    public String url;
    private String tag = WebViewFragment.class.getName();

    public WebViewFragment() {
    }

    /**
     * Reads the URL only when the argument is present and non-null; it logs a named screen view
     * for the privacy, FAQ and about URLs, and nothing for any other URL.
     */
    private void readUrlArgument() {
        if (getArguments() != null && getArguments().containsKey("URL_EXTRA") && getArguments().getString("URL_EXTRA") != null) {
            url = getArguments().getString("URL_EXTRA");
            if (url != null) {
                switch (url) {
                    case "https://portal.example/app/privacy":
                        logScreenView("PrivacyPolicy");
                        break;
                    case "https://portal.example/app/faq":
                        logScreenView("FAQ");
                        break;
                    case "https://portal.example/app/aboutUs":
                        logScreenView("About");
                        break;
                }
            }else logScreenView("WebView");
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setStandardFontFamily("fantasy");
        webSetting.setJavaScriptEnabled(true);
    }

    private void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    private void loadLocalizedUrl() {
        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("lang", PrefsManager.getSelectedLanguage(activity));
        Log.d("url", builder.toString());
        if (PrefsManager.getSelectedLanguage(requireContext()).equalsIgnoreCase("en")) {
            binding.webView.loadUrl(url);
        } else {
            binding.webView.loadUrl(builder.toString());
        }
    }

    private void setupWebViewClient() {
        // onPageStarted shows the progress bar and onPageFinished hides it, so it tracks each
        // navigation inside the WebView too.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    String getScreenName() {
        // The screen name is the class name plus the current URL.
        return tag + " " + url;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureWebSettings();

        setupWebViewClient();

        // Without network neither the argument is read nor a page loaded, so url stays null.
        if (AppUtils.isNetworkAvailable(activity)) {
            readUrlArgument();
            loadLocalizedUrl();
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back on release returns to the home fragment and consumes the event, so it never
        // navigates back within the WebView history.
        view.setOnKeyListener((view1, keyCode, event) -> {

            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                if (activity instanceof MainMenuActivity)
                    ((MainMenuActivity) activity).showHomeFragment();

                // This is the filter
                return true;
            } else
                // Otherwise don't intercept the event
                return false;

        });


    }
}
