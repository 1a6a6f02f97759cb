/*
 * Displays the page at the "periscope_url" intent extra in a WebView with JavaScript enabled.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.PeriscopeLiveBinding;

public class PeriscopeLiveActivity extends BonusRewardActivity {

    PeriscopeLiveBinding binding;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PeriscopeLiveBinding) DataBindingUtil.setContentView(this, R.layout.activity_periscope_live);
        String url = getIntent().getStringExtra("periscope_url");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The extra is required, since isEmpty is called on it directly. An empty string loads
        // nothing, leaving the WebView blank.
        if(!url.isEmpty())
          binding.webView.loadUrl(url);
    }
}
