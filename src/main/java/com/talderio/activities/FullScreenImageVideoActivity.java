/*
 * Shows one media item full screen, chosen by the "type" extra. It is either an image loaded by
 * Picasso into a zoom view, or a video played by an ExoPlayer in the player view inside the
 * toolbar binding. The player field is set only for videos. The lifecycle methods pause it in
 * onPause, resume it in onResume and release it in onDestroy, each skipping when it is null. The
 * close icon ends the screen through onBackPressed.
 */
package com.talderio.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.ZoomImageBinding;

public class FullScreenImageVideoActivity extends BonusRewardActivity {

	private ZoomImageBinding binding;
	private SimpleExoPlayer player;

	private void onCloseClicked(View view) {
		onBackPressed();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.layout_simple_image_video);

		String title = getIntent().getStringExtra("title");
		String type = getIntent().getStringExtra("type");
		String url = getIntent().getStringExtra("url");
		long position = getIntent().getLongExtra("time", 0);
		binding.messageText.setText(title);


		// All three containers start hidden and only the one matching the type is shown; any other
		// type value leaves just the title and the close icon.
		binding.toolbar.getRoot().setVisibility(View.GONE);
		binding.zoomView.setVisibility(View.GONE);
		binding.scrollView.setVisibility(View.GONE);
		// Type "1" shows an image, type "2" plays a video from the stored position.
		if ("1".equalsIgnoreCase(type)) {
			binding.zoomView.setVisibility(View.VISIBLE);
			RequestCreator creator = Picasso.get().load(url);
			// The news drawable covers both loading and failure; fit with centerInside scales the
			// image to the view's bounds without cropping.
			creator.error(R.drawable.news);
			creator.fit();
			creator.centerInside();
			creator.placeholder(R.drawable.news);
			creator.into(binding.zoomView);
		} else if ("2".equalsIgnoreCase(type)) {
			binding.toolbar.getRoot().setVisibility(View.VISIBLE);
			DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
			AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
			// The adaptive track selector and bandwidth meter let this player choose tracks by
			// measured throughput.
			player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this, videoTrackSelectionFactory))
					.setBandwidthMeter(bandwidthMeter).build();
			binding.toolbar.playerView.setPlayer(player);
			DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
					Util.getUserAgent(this, getString(R.string.app_name)));
			Uri videoURI = Uri.parse(url);
			DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
			// A progressive source reads the URL as a single media file rather than as an adaptive
			// streaming manifest.
			ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
					.setExtractorsFactory(extractorsFactory)
					.createMediaSource(videoURI);

			player.prepare(videoSource);
			// The "time" extra is a position in milliseconds, defaulting to 0, so a value of 15000
			// starts playback 15 seconds in.
			player.seekTo(position);
			player.setPlayWhenReady(true);
		}

		binding.imageView.setOnClickListener(view -> onCloseClicked(view));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (player != null) {
			player.setPlayWhenReady(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (player != null) {
			player.setPlayWhenReady(true);
		}
	}

	@Override
	protected void onDestroy() {
		if (player != null) {
			// The view is detached before release so it no longer holds the released player, and
			// the field is nulled so later lifecycle calls skip it.
			binding.toolbar.playerView.setPlayer(null);
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
