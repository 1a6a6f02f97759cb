/*
 * Shows a radio player screen driven by RadioService. onCreate binds to the service and registers
 * a local broadcast receiver. Once connected, the binder yields a PlayerControl that the
 * play/pause and stop buttons call directly. The service reports its state back as
 * RADIO_SERVICE_ACTION_STATE_CHANGE broadcasts, and the receiver maps each numeric state to a UI
 * layout through updatePlayerUi. Unbinding, receiver removal and visualizer release happen both on
 * back press and in onDestroy, each wrapped so that a repeated call is only logged.
 */
package com.talderio.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.AudioPlayerBinding;
import com.talderio.models.podcasts.Podcast;
import com.talderio.service.PlayerControl;
import com.talderio.service.RadioService;
import com.talderio.utils.EventTracker;
import com.talderio.utils.PrefsManager;

public class RadioActivity extends BonusRewardActivity implements View.OnClickListener {

    /**
     * Null until the service connects and again after any unbind; onClick uses null to decide
     * whether to rebind.
     */
    private PlayerControl radioPlayer;

    private AudioPlayerBinding binding;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;
            if ("RADIO_SERVICE_ACTION_STATE_CHANGE".equals(intent.getAction())) {
                // A missing extra defaults to 6, which no case handles, so nothing changes. States
                // 1, 3, 4 and 8 show the podcast with buttons enabled and attach the visualizer to
                // the broadcast audio session. State 3 also marks thirdImage selected, and 4 and 8
                // clear it. States 2, 7 and 9 show the spinner with buttons disabled.
                int s = intent.getIntExtra("state", 6);
                Podcast podcast = intent.getParcelableExtra("data");
                EventTracker.track("Radio", "Broadcast State :: " + s);
                int id = 0;
                switch (s) {
                    // State 0 clears the player, drops the binding and closes the screen.
                    case 0:
                        updatePlayerUi(null, false, false);
                        unbindRadioService();
                        finish();
                        break;
                    case 1:
                        updatePlayerUi(podcast, false, true);
                        id = intent.getIntExtra("audio_session_id", 0);
                        try {
                            // Visualizer errors are ignored so a bad session id does not interrupt
                            // the state update.
                            binding.visualizer.setAudioSessionId(id);
                        } catch (Exception e) {
                        }
                        break;
                    case 2:
                    case 7:
                    case 9:
                        updatePlayerUi(null, true, false);
                        break;
                    case 3:
                        updatePlayerUi(podcast, false, true);
                        binding.thirdImage.setSelected(true);
                        id = intent.getIntExtra("audio_session_id", 0);
                        try {
                            binding.visualizer.setAudioSessionId(id);
                        } catch (Exception e) {
                        }
                        break;
                    case 4:
                    case 8:
                        updatePlayerUi(podcast, false, true);
                        binding.thirdImage.setSelected(false);
                        id = intent.getIntExtra("audio_session_id", 0);
                        try {
                            binding.visualizer.setAudioSessionId(id);
                        } catch (Exception e) {
                        }
                        break;
                    // State 5 shows the spinner but leaves the buttons enabled and unbinds, so the
                    // next play/pause press takes onClick's rebind path.
                    case 5:
                        binding.thirdImage.setSelected(false);
                        updatePlayerUi(null, true, true);
                        unbindRadioService();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        // Takes the PlayerControl from the local binder and calls refreshState right away; apart
        // from this, the UI changes only on broadcasts.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            EventTracker.track("Radio", "onServiceConnected()");
            radioPlayer = ((RadioService.LocalBinder) service).getService();
            radioPlayer.refreshState();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            EventTracker.track("Radio", "onServiceDisconnected()");
            radioPlayer = null;
        }
    };

    /**
     * BIND_AUTO_CREATE starts the service if it is not already running.
     */
    private void bindRadioService() {
        bindService(new Intent(this, RadioService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    private void initViews() {
        updatePlayerUi(null, true, false);
        binding.thirdImage.setOnClickListener(this);
        binding.fourthImage.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
    }

    private void registerStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RADIO_SERVICE_ACTION_STATE_CHANGE");
        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, intentFilter);
    }

    private void stopVisualizer() {
        try {
            binding.visualizer.release();
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }
    }

    /**
     * isLoading swaps the progress bar for the logo, title and visualizer, and enableButtons
     * toggles thirdImage and fourthImage. A null podcast clears the title and logo. The title uses
     * getTitleTn when the selected language is "ta" and getTitle otherwise, and a blank logo URL
     * falls back to the bundled logo.
     */
    private void updatePlayerUi(Podcast podcast, boolean isLoading, boolean enableButtons) {
        binding.secondImage.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.timeText.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.visualizer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        binding.thirdImage.setEnabled(enableButtons);
        binding.fourthImage.setEnabled(enableButtons);

        if (podcast == null) {
            binding.timeText.setText("");
            binding.secondImage.setImageResource(0);
            return;
        }
        if ("ta".equalsIgnoreCase(PrefsManager.getSelectedLanguage(this))) {
            binding.timeText.setText(podcast.getTitleTn());
        } else {
            binding.timeText.setText(podcast.getTitle());
        }
        if (podcast.getLogo() == null || podcast.getLogo().trim().isEmpty()) {
            binding.secondImage.setImageResource(R.drawable.logo);
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(podcast.getLogo());
        requestCreator.fit();
        requestCreator.centerInside();
        requestCreator.into(binding.secondImage);
    }

    /**
     * unbindService throws when no binding exists, for example after state 5 has already unbound.
     * The exception is only tracked, so this can be called repeatedly.
     */
    private void unbindRadioService() {
        try {
            unbindService(serviceConnection);
            radioPlayer = null;
            EventTracker.track("Radio", "unbind()");
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }
    }

    private void unregisterStateReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopVisualizer();
        unbindRadioService();
        unregisterStateReceiver();
    }

    /**
     * Play/pause rebinds when no player is held and shows the loading state until broadcasts
     * arrive. Otherwise state 3, the same value that selects thirdImage in the receiver, pauses
     * via pause2(true), and any other state calls play. Stop does nothing while unbound.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.iv_play_pause:
                if (radioPlayer == null) {
                    updatePlayerUi(null, true, false);
                    bindRadioService();
                } else {
                    if (radioPlayer.getState() == 3) {
                        radioPlayer.pause2(true);
                    } else {
                        radioPlayer.play();
                    }
                }
                break;
            case R.id.iv_stop:
                if (radioPlayer != null) {
                    radioPlayer.stop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio);
        initViews();
        bindRadioService();
        registerStateReceiver();
        // Logs an analytics event only when the screen is launched with the is_from_notification
        // extra set.
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            FirebaseAnalytics.getInstance(this).logEvent("notification_radio", null);
        }
        updatePlayerUi(null, true, false);
    }

    /**
     * Repeats the back-press teardown so that leaving by any other route still releases the
     * binding, the receiver and the visualizer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopVisualizer();
        unbindRadioService();
        unregisterStateReceiver();
    }
}
