/*
 * Shows a web page in a WebView whose address comes from the launching intent, with the user's
 * selected language appended as a "lang" query parameter. onCreate applies the settings, reads the
 * URL and title in setupToolbar, installs the client, and only then loads the page, so url is
 * filled before loadTermsPage reads it. When the intent carries a non-empty "UPDATED_TERMS"
 * string, titleText becomes an accept control that appears once the page is scrolled to its end,
 * or at once if the page cannot scroll. Tapping it posts the acceptance. Success returns RESULT_OK
 * with that string, and leaving through back returns RESULT_CANCELED with it.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.WebPageBinding;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsConditionsActivity extends BonusRewardActivity {
    private WebPageBinding binding;
    private String url;

    /**
     * Copies "URL_EXTRA" only when it is present and non-null; otherwise url keeps its null
     * default.
     */
    private void setupToolbar() {
        if (getIntent() != null && getIntent().hasExtra("URL_EXTRA") && getIntent().getStringExtra("URL_EXTRA") != null) {
            url = getIntent().getStringExtra("URL_EXTRA");
        }
        binding.actionBar.setActionBarTitle(getIntent().getStringExtra("WEB_VIEW_TITLE"));
        // The toolbar's left icon goes through onBackPressed, so web history is unwound before the
        // activity closes.
        binding.actionBar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebSettings() {
        WebSettings settings = binding.webView.getSettings();
        settings.setStandardFontFamily("fantasy");
        // enable javascript
        settings.setJavaScriptEnabled(true);
    }

    private void loadTermsPage() {
        try {
            // The existing URL keeps its path and query and gains one more parameter; for a URL
            // ending in "/terms" and a language code L, the loaded address ends in
            // "/terms?lang=L".
            Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("lang", PrefsManager.getSelectedLanguage(this));
            binding.webView.loadUrl(builder.toString());
            // Only this branch gives titleText a click listener, and onPageFinished relies on
            // hasOnClickListeners to tell whether updated terms are being shown.
            if (getIntent().hasExtra("UPDATED_TERMS") && getIntent().getStringExtra("UPDATED_TERMS") != null && !getIntent().getStringExtra("UPDATED_TERMS").isEmpty()) {
                binding.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The app's versionCode, as a string, is acceptTerms2's first argument
                            // and the terms string is its second.
                            acceptTerms2(String.valueOf(getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode), getIntent().getStringExtra("UPDATED_TERMS"));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The page has no content yet, so whether it can scroll is asked in
                    // onPageFinished, which shows the control at once for a page that can't.
                    binding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(View leftside, int oldScrollX, int newScrollY, int oldTopScroll, int oldBottomScroll) {
                                // Reveals the control once the vertical offset reaches the content
                                // height reported by the WebView; nothing here hides it again.
                                if (newScrollY >= binding.webView.getContentHeight()) {
                                    binding.titleText.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                } else binding.titleText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while building the address or wiring the control is only printed,
            // leaving the page and control as they were.
            e.printStackTrace();
        }
    }

    private void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // The progress bar shows for every load in this WebView, including links followed
                // inside the page.
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                // A positive direction asks whether the page can scroll down. The control has a
                // listener only for updated terms.
                if (binding.titleText.hasOnClickListeners() && !view.canScrollVertically(130))
                    binding.titleText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows a progress dialog and posts both strings. A JSON body with CODE 200 returns RESULT_OK
     * with the terms string and closes; any other code toasts MESSAGE. A network failure only
     * dismisses the dialog, so the control can be tapped again.
     */
    private void acceptTerms2(String timeZone, String message) {
        AppUtils.showProgressDialog(this, "00F");
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        apiInterface.acceptTerms(timeZone, message).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtils.dismissProgressDialog();
                try {
                    // An error response has no body here, so the resulting exception is only
                    // printed and the user sees nothing further.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.getInt("CODE") == 200) {
                        setResult(RESULT_OK, new Intent().putExtra("UPDATED_TERMS", message));
                        finish();
                    } else {
                        AppUtils.showToast(TermsConditionsActivity.this, jsonObject.getString("MESSAGE"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history first. Only at the first page does it finish,
        // echoing the terms extra (null when absent) with RESULT_CANCELED.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            setResult(RESULT_CANCELED, new Intent().putExtra("UPDATED_TERMS", getIntent().getStringExtra("UPDATED_TERMS")));
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any setup method touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_conditions);
        setupWebSettings();
        setupToolbar();
        setupWebViewClient();
        loadTermsPage();
    }
}
