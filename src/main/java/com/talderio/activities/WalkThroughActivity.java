/*
 * Plays one remote video, fetched through the URL that the application's getProxyCache helper
 * returns, in a full-screen player and loops it by seeking to the start whenever playback ends.
 * Tapping the thumbnail flips the requested orientation between portrait and landscape and adjusts
 * the system UI to match. Playback pauses in onStop and resumes in onStart, and onDestroy detaches
 * the player from its view and releases it.
 */
package com.talderio.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.databinding.VideoPlayerBinding3;
import com.talderio.utils.PrefsManager;

public class WalkThroughActivity extends AppCompatActivity {

    private VideoPlayerBinding3 binding;
    private SimpleExoPlayer player;

    /**
     * Reads the current orientation and requests the opposite one. Landscape goes to portrait with
     * the player height set back to wrap content and the system UI shown; portrait goes to
     * landscape with the status bar hidden. Any other orientation value changes nothing.
     */
    private  void changeScreenOrientation() {


        int i = getResources().getConfiguration().orientation;
        if (i == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Only the portrait branch resets the height; the landscape branch leaves the layout
            // params as they are.
            binding.playerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        } else if (i == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        getSupportParentActivityIntent();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.layout_full_screen_video);
        binding.thumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The SENSOR request is replaced at once by the fixed orientation that
                // changeScreenOrientation picks.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                changeScreenOrientation();
            }
        });

        // The player is built with an adaptive track selector and a default bandwidth meter, then
        // attached to the view before any media is prepared.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
        binding.playerView.setPlayer(player);

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        Uri videoSource;

        // The language check picks the source URL; a null saved language would make equals throw a
        // NullPointerException.
        if (PrefsManager.getSelectedLanguage(this).equals("en")) {
            videoSource = Uri.parse(IpacApplication.getProxyCache(this).getProxyUrl("https://video-bucket.example/android1665051866617.mp4"));
        } else {
            videoSource = Uri.parse(IpacApplication.getProxyCache(this).getProxyUrl("https://video-bucket.example/android1665051866617.mp4"));
        }

        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).setExtractorsFactory(extractorsFactory).createMediaSource(videoSource);
        player.prepare(mediaSource);
        // First play starts at 100 ms, skipping the first tenth of a second; later loops from the
        // listener restart at 0.
        player.seekTo(100);
        player.setPlayWhenReady(true);

        // Only the ended state is handled: the player seeks to 0 and keeps playing, giving an
        // endless loop. All other callbacks are empty.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0);
                    player.setPlayWhenReady(true);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes playback each time the activity becomes visible again.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses playback while the activity is not visible; the player keeps its position.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view before release so the view no longer points at a released player.
        binding.playerView.setPlayer(null);
        player.release();
    }


}
