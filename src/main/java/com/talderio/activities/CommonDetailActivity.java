/*
 * Shows one item's details passed in through the starting Intent: an optional header,
 * HTML-formatted title and description, an optional time, and a URL kept for opening in
 * WebViewActivityBasic. The carousel from the shared layout is hidden, and the video player is
 * paused whenever the screen leaves the foreground.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.databinding.ActivityHomeBinding;
import com.talderio.utils.AppUtils;

import androidx.core.text.HtmlCompat;

public class CommonDetailActivity extends BonusRewardActivity implements View.OnClickListener {


    private ActivityHomeBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        setupViews();
    }


    @Override
    public void onPause() {
        super.onPause();
        AppUtils.pauseVideoPlayer();
    }

    @SuppressWarnings("deprecation")
    private void setupViews() {
        binding.actionBar.setOnLeftIconClickListener(this);
        binding.carousel.setVisibility(View.GONE);
        final Intent intent = getIntent();
        // Without an Intent there is nothing to show, so the screen closes before any extra is
        // read.
        if (intent == null) {
            finish();
            return;
        }
        String header = intent.getStringExtra("HEADER");
        // The header only replaces the action bar title when non-blank; otherwise the layout's own
        // title stays.
        if (header != null && !header.trim().isEmpty()) {
            binding.actionBar.setActionBarTitle(header);
        }
        // Title and description are parsed as HTML, so their markup renders as styled text instead
        // of raw tags.
        CharSequence title = HtmlCompat.fromHtml(intent.getStringExtra("TITLE"), 63);
        binding.tvTitle.setText(title);
        CharSequence description = HtmlCompat.fromHtml(intent.getStringExtra("DESCRIPTION"), 63);
        binding.tvDescription.setText(description);
        String time = intent.getStringExtra("TIME");
        // A null or blank time hides the date view entirely instead of showing an empty line.
        if (time == null || time.trim().isEmpty()) {
            binding.tvDate.setVisibility(View.GONE);
        } else {
            binding.tvDate.setVisibility(View.VISIBLE);
            binding.tvDate.setText(time);
        }
        // Kept in a field so onClick can pass it to the web view screen later.
        url = intent.getStringExtra("URL");
        if (url != null && !url.isEmpty()) {
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_icon) {
            onBackPressed();
        } else if (id == R.id.tv_url) {
            startActivityForResult(new Intent(this, WebViewActivityBasic.class)
                            .putExtra("URL_EXTRA", url)
                    .putExtra("WEB_VIEW_TITLE", binding.actionBar.getActionBarTitle()),
                    -1);
        }
    }
}
