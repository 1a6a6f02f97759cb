/*
 * Foreground service that fetches the podcast list, streams the first result with a single
 * MediaPlayer, and mirrors progress in an ongoing notification and in local broadcasts. onCreate
 * creates the player and receivers and calls loadPodcast, whose request comes back through the
 * RetryDownloadListener methods. A good response leads to prepareUrl, and onPrepared seeks to the
 * saved position and calls play. Every change is written to the shared integer state and announced
 * by broadcastState, while updateNotification reads state and currentPodcast to draw the
 * notification. Commands arrive from notification buttons via onStartCommand, from local
 * broadcasts via actionReceiver, and from bound clients through PlayerControl.
 */
package com.talderio.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.talderio.R;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.podcasts.Podcast;
import com.talderio.models.podcasts.PodcastResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.EventTracker;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.StopWatch;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RadioService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, PlayerControl, RetryDownloadListener {

    /**
     * Created once in onCreate and reused for every podcast through stop and reset. Only
     * releasePlayer in onDestroy sets it to null, which is why most methods check it first.
     */
    private MediaPlayer mediaPlayer;

    /**
     * onPrepared reads this so that a stream which finishes preparing during a ringing or active
     * call waits instead of starting.
     */
    private int lastCallState = -1;

    // 0 stopped, 1 starting, 2 loading, 3 playing, 4 paused, 5 stopped by user,
    // 7 changing, 8 paused for a call, 9 prepared
    private int state = 2;

    private Podcast currentPodcast = null;

    /**
     * Times listening for the radio_stop analytics event: started in onPrepared, paused in pause2,
     * resumed in play, and reset after each stop, station change or error.
     */
    private final StopWatch stopWatch = new StopWatch();

    private final IBinder binder = new LocalBinder();

    /**
     * Resumes only on a move to idle straight from ringing or off-hook, and only from state 9 or
     * 8. A pause the user chose (4) therefore stays paused after a call.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int callState, String incomingNumber) {
            super.onCallStateChanged(callState, incomingNumber);
            switch (callState) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if ((lastCallState == TelephonyManager.CALL_STATE_RINGING
                            || lastCallState == TelephonyManager.CALL_STATE_OFFHOOK)
                            && (getState() == 9 ||
                            getState() == 8)) {

                        // A stream prepared during a call reaches state 9 without onPrepared
                        // starting the watch, so it is started here before play.
                        if (!stopWatch.isRunning()) {
                            stopWatch.start();
                        }

                        try {
                            play();
                        } catch (IllegalStateException e) {
                            EventTracker.track("Radio", e.getMessage());
                        }
                    }
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    // pause2(false) records a call pause (8), which the idle branch above may
                    // later resume. isPlaying throws IllegalStateException on a player in an error
                    // or released state, and that is caught here.
                    try {
                        if (mediaPlayer.isPlaying()) {
                            pause2(false);
                        }
                    } catch (IllegalStateException e) {
                        EventTracker.track("Radio", e.getMessage());
                    }

                    break;
            }

            // Stored last, so the next callback compares against this one; for example, RINGING
            // followed by IDLE resumes playback.
            lastCallState = callState;
        }
    };

    /**
     * A change request stops the current stream and forgets the podcast, and cancels the
     * notification named in NOTIFICATION_ID when given. It then fetches the list again, which
     * prepares and plays the first result anew.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("RADIO_SERVICE_ACTION_CHANGE".equalsIgnoreCase(intent.getAction())) {
                changeStation();

                if (intent.hasExtra("NOTIFICATION_ID")) {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(intent.getIntExtra("NOTIFICATION_ID", 0));
                }

                loadPodcast();

            } else if ("RADIO_SERVICE_ACTION_STOP".equalsIgnoreCase(intent.getAction())) {
                stop();
            }
        }
    };

    /**
     * Sent after each state change and on refreshState so that listeners can redraw; the audio
     * session id is 0 while there is no player.
     */
    private void broadcastState() {
        Intent intent = new Intent("RADIO_SERVICE_ACTION_STATE_CHANGE");
        intent.putExtra("data", currentPodcast);
        intent.putExtra("audio_session_id", getAudioSessionId());
        intent.putExtra("state", state);

        LocalBroadcastManager.getInstance(RadioService.this).sendBroadcast(intent);
    }

    private int getNotificationColor() {
        return ContextCompat.getColor(this, R.color.theme_red);
    }

    /**
     * With no network the state becomes 0, and the service briefly enters the foreground, then
     * stops. Both paths broadcast the new state.
     */
    private void loadPodcast() {
        if (!AppUtils.isNetworkAvailable(this)) {
            state = 0;
            AppUtils.showToast(this, getString(R.string.no_internet));
            updateNotification();
            stopForegroundAndSelf();
        } else {
            // The request runs asynchronously. State 2 makes the notification show only the
            // progress bar until one of the listener methods below answers.
            Call<ResponseBody> call = ServiceFactory.createService(this, ApiInterface.class).podcasts();

            // 701 is passed back unchanged as requestCode in onRetryAttempt and onRetryFailed,
            // neither of which reads it.
            ApiCaller.getInstance().enqueueWithCallback(this, call, this, 701);

            state = 2;
            updateNotification();
        }

        broadcastState();
    }

    private void createMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // The stream type must be set before prepareAsync in prepareUrl for it to take effect.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    private void logStartEvent() {
        Bundle params = new Bundle();

        if (currentPodcast != null) {
            params.putString("id", currentPodcast.getId());
        }

        FirebaseAnalytics.getInstance(this).logEvent("radio_start", params);
    }

    private void logStopEvent(long timeInSeconds) {
        Bundle params = new Bundle();

        if (currentPodcast != null) {
            params.putString("id", currentPodcast.getId());
        }

        params.putLong("duration", timeInSeconds);

        FirebaseAnalytics.getInstance(this).logEvent("radio_stop", params);
    }

    /**
     * Paired with unregisterReceivers in onDestroy, so the phone listener and the change and stop
     * actions are only heard while the service exists.
     */
    private void registerReceivers() {
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        IntentFilter intentActionFilter = new IntentFilter();
        intentActionFilter.addAction("RADIO_SERVICE_ACTION_CHANGE");
        intentActionFilter.addAction("RADIO_SERVICE_ACTION_STOP");

        LocalBroadcastManager.getInstance(RadioService.this).registerReceiver(actionReceiver, intentActionFilter);
    }

    /**
     * Each step has its own try, so a failing pause or stop, for example on a player that never
     * finished preparing, still lets release run. The field is nulled afterwards so later null
     * checks see no player.
     */
    private void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        mediaPlayer = null;
    }

    private void setPlayerListeners() {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * The service starts itself so that it outlives unbinding clients. From O on,
     * startForegroundService obliges the service to call startForeground soon after, which
     * loadPodcast does through updateNotification.
     */
    private void startServiceCompat() {
        Intent intentService = new Intent(RadioService.this, RadioService.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intentService);
        } else {
            startService(intentService);
        }
    }

    /**
     * Removes the notification and then stops the service; each call has its own try, so a failure
     * in the first still lets stopSelf run.
     */
    private void stopForegroundAndSelf() {
        try {
            stopForeground(true);
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        try {
            stopSelf();
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }
    }

    private void unregisterReceivers() {
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

        LocalBroadcastManager.getInstance(RadioService.this).unregisterReceiver(actionReceiver);
    }

    /**
     * The HTTP status is ignored and the parsed response's getCode() value decides the outcome.
     * Any exception, such as unparsable JSON or an empty result list, ends in onRetryDone, as does
     * an IllegalStateException escaping prepareUrl.
     */
    @Override
    public void onRetryAttempt(int statusCode, String body, int requestCode) {
        try {
            PodcastResponse podcast = new Gson().fromJson(body, PodcastResponse.class);
            if (podcast.getCode() == 200) {
                currentPodcast = podcast.getResults().get(0);
                state = 2;
                broadcastState();

                logStartEvent();
                prepareUrl(podcast.getResults().get(0).getUrl());
            } else {
                state = 0;

                stopForegroundAndSelf();
                broadcastState();

                AppUtils.showToast(this, getString(R.string.no_data_found));
            }
        } catch (Exception e) {
            onRetryDone();
        }
    }

    /**
     * The server message and error body are not shown; the user always sees the generic failure
     * text.
     */
    @Override
    public void onRetryFailed(String errorMessage, int requestCode, String errorBody) {
        stopForegroundAndSelf();
        state = 0;

        broadcastState();

        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void refreshState() {
        broadcastState();
    }

    /**
     * Reached on a transport failure, an exception inside ApiCaller or onRetryAttempt, or a data
     * source error in prepareUrl.
     */
    @Override
    public void onRetryDone() {
        stopForegroundAndSelf();
        state = 0;

        broadcastState();

        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    /**
     * true gives a user pause (4), which makes the notification offer play; false gives a call
     * pause (8), which the phone listener resumes. The notification is refreshed even when there
     * is no player.
     */
    @Override
    public void pause2(boolean permanent) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                state = permanent ? 4 : 8;
                broadcastState();

                stopWatch.pause();
            }

            updateNotification();

            EventTracker.track("Radio", "Service :: pause()");
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }
    }

    @Override
    public int getState() {
        return state;
    }

    /**
     * Unlike stop, the position is not saved and the service keeps running. The player is left
     * reset so prepareUrl can set a new data source, and the caller must load a podcast again, as
     * actionReceiver does.
     */
    public void changeStation() {
        EventTracker.track("Radio", "Service :: change()");

        state = 7;
        broadcastState();

        logStopEvent(stopWatch.getElapsedTime());

        stopWatch.reset();

        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        try {
            mediaPlayer.reset();
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        currentPodcast = null;
    }

    public int getAudioSessionId() {
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        EventTracker.track("Radio", "Service :: onCompletion()");
    }

    /**
     * The player and its listeners exist before loadPodcast, because the response leads to
     * prepareUrl on this player. The service is started before the first updateNotification calls
     * startForeground.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        createMediaPlayer();

        registerReceivers();

        setPlayerListeners();

        startServiceCompat();

        loadPodcast();

        EventTracker.track("Radio", "Service :: onCreate()");
    }

    /**
     * Receivers are removed before the player is released, so a late call state change or
     * broadcast does not reach a released player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventTracker.track("Radio", "Service :: onDestroy()");

        unregisterReceivers();

        releasePlayer();
    }

    /**
     * Returning false makes MediaPlayer also call onCompletion, which only logs. The player is
     * reset and the podcast forgotten, so a later play() fetches the list again.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        EventTracker.track("Radio", "Service :: onError() - " + what + " - " + extra);
        logStopEvent(stopWatch.getElapsedTime());
        stopWatch.reset();
        try {
            mp.reset();
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }
        state = 0;
        broadcastState();
        currentPodcast = null;
        stopForegroundAndSelf();
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        EventTracker.track("Radio", "Service :: onInfo()");
        return false;
    }

    /**
     * When no call is in progress, the state moves to 1, the watch starts, the player seeks to the
     * saved position and plays. During a call the state stays at 9 without a broadcast, and the
     * phone listener plays the stream once the call ends.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        EventTracker.track("Radio", "Service :: onPrepared()");

        if (mediaPlayer != null) {
            state = 9;

            if (lastCallState != TelephonyManager.CALL_STATE_RINGING
                    && lastCallState != TelephonyManager.CALL_STATE_OFFHOOK) {
                state = 1;
                broadcastState();

                stopWatch.start();

                // Position in milliseconds saved by stop() under the podcast id. For example,
                // stopping 90 s in stores 90000, and the next prepare of the same podcast seeks
                // there.
                int podcastTime = PrefsManager.getInstance().getIntPref(this, "radio_time_" + currentPodcast.getId());
                mediaPlayer.seekTo(podcastTime);
                play();
            }
        }
    }

    /**
     * Actions come from the notification buttons; the intent from startServiceCompat has none and
     * only keeps the service started. START_NOT_STICKY means a killed service is not recreated.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "RADIO_SERVICE_ACTION_STOP":
                    stop();
                    break;

                case "RADIO_SERVICE_ACTION_PLAY":
                    play();
                    break;

                case "RADIO_SERVICE_ACTION_PAUSE":
                    pause2(true);
                    break;
            }
        }

        return START_NOT_STICKY;
    }

    /**
     * Without a podcast this only reloads the list; playback then starts from onPrepared, which
     * calls play again. Looping is switched on so the stream restarts when it reaches its end.
     */
    @Override
    public void play() {
        if (currentPodcast == null) {
            loadPodcast();
            return;
        }

        try {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);

                state = 3;
                broadcastState();

                updateNotification();

                stopWatch.resume();
            }

            EventTracker.track("Radio", "Service :: play()");
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }
    }

    /**
     * The position is read while the player is only paused, before stop and reset clear it. With
     * no current podcast the save throws and is caught after the earlier steps have run, so
     * nothing is stored.
     */
    @Override
    public void stop() {
        try {
            mediaPlayer.pause();

            EventTracker.track("Radio", "Service :: stop()");

            state = 5;
            broadcastState();

            logStopEvent(stopWatch.getElapsedTime());

            stopWatch.reset();

            PrefsManager.getInstance().setIntPref(this, "radio_time_" + currentPodcast.getId(), mediaPlayer.getCurrentPosition());
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        try {
            mediaPlayer.reset();
        } catch (Exception e) {
            EventTracker.track("Radio", e.getMessage());
        }

        currentPodcast = null;

        stopForegroundAndSelf();
    }

    /**
     * setDataSource needs an idle player, as left by createMediaPlayer or by stop and reset.
     * prepareAsync returns at once, and onPrepared or onError follows. An IllegalStateException
     * from setDataSource is not caught here and reaches the catch in onRetryAttempt.
     */
    public void prepareUrl(String radioUrl) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDataSource(radioUrl);

                EventTracker.track("Radio", "Service :: setUrl()");
            } catch (IOException e) {
                EventTracker.track("Radio", e.getMessage());
                mediaPlayer.reset();
                currentPodcast = null;
                onRetryDone();
                return;
            }

            try {
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                EventTracker.track("Radio", e.getMessage());
            }
        }
    }

    /**
     * Rebuilt on every call from state and currentPodcast. In state 2 only the progress bar shows.
     * Otherwise the title, logo and stop button show, and the play button gets a pause action in
     * 3, a play action in 4, and no click action in other states.
     */
    protected void updateNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "app_radio");

        RemoteViews contentViews = new RemoteViews(getPackageName(), R.layout.radio_notification_layout);

        builder.setSmallIcon(R.mipmap.ic_notification_tray);
        builder.setAutoCancel(false);
        builder.setOngoing(true);

        builder.setSound(null);
        builder.setContentTitle(getString(R.string.stalin_ani_radio));

        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        builder.setColor(getNotificationColor());
        builder.setContent(contentViews);

        // Creating a channel that already exists has no effect, so this may run on every update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("app_radio",
                    "Radio",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_NO_CLEAR;

        if (state == 2) {
            contentViews.setViewVisibility(R.id.iv_play, View.GONE);
            contentViews.setViewVisibility(R.id.iv_stop, View.GONE);
            contentViews.setViewVisibility(R.id.iv_logo, View.GONE);
            contentViews.setViewVisibility(R.id.pb, View.VISIBLE);

            contentViews.setCharSequence(R.id.tv_radio, "setText", getString(R.string.stalin_ani_radio));
        } else {
            contentViews.setViewVisibility(R.id.iv_play, View.VISIBLE);
            contentViews.setViewVisibility(R.id.iv_stop, View.VISIBLE);
            contentViews.setViewVisibility(R.id.iv_logo, View.VISIBLE);
            contentViews.setViewVisibility(R.id.pb, View.GONE);

            String stationName = null;

            if (currentPodcast != null) {
                if ("ta".equalsIgnoreCase(PrefsManager.getSelectedLanguage(this))) {
                    stationName = currentPodcast.getTitleTn();
                } else {
                    stationName = currentPodcast.getTitle();
                }

                if (currentPodcast.getLogo() != null && !currentPodcast.getLogo().trim().isEmpty()) {
                    // Picasso loads the logo asynchronously and then updates notification 1001,
                    // the same id passed to startForeground, so the image appears in the
                    // notification already shown.
                    Picasso.get().load(currentPodcast.getLogo()).into(contentViews, R.id.iv_logo, 1001, notification);
                } else {
                    contentViews.setImageViewBitmap(R.id.iv_logo, BitmapFactory.decodeResource(getResources(), R.drawable.logo));
                }
            } else {
                stationName = getString(R.string.stalin_ani_radio);
                contentViews.setImageViewBitmap(R.id.iv_logo, BitmapFactory.decodeResource(getResources(), R.drawable.logo));
            }

            contentViews.setCharSequence(R.id.tv_radio, "setText", stationName);

            Intent stopIntent = new Intent(this, RadioService.class);
            stopIntent.setAction("RADIO_SERVICE_ACTION_STOP");

            // Each button uses its own request code and action, so the three PendingIntents stay
            // distinct.
            PendingIntent pendingStopIntent = PendingIntent.getService(this, 1020,
                    stopIntent, 0);

            contentViews.setOnClickPendingIntent(R.id.iv_stop, pendingStopIntent);

            if (state == 3) {
                Intent pauseIntent = new Intent(this, RadioService.class);
                pauseIntent.setAction("RADIO_SERVICE_ACTION_PAUSE");

                PendingIntent pendingPauseIntent = PendingIntent.getService(this, 1021,
                        pauseIntent, 0);

                contentViews.setOnClickPendingIntent(R.id.iv_play, pendingPauseIntent);
                contentViews.setImageViewResource(R.id.iv_play, R.drawable.ic_pause);
            } else if (state == 4) {
                Intent playIntent = new Intent(this, RadioService.class);
                playIntent.setAction("RADIO_SERVICE_ACTION_PLAY");

                PendingIntent pendingPlayIntent = PendingIntent.getService(this, 1022,
                        playIntent, 0);

                contentViews.setOnClickPendingIntent(R.id.iv_play, pendingPlayIntent);
                contentViews.setImageViewResource(R.id.iv_play, R.drawable.ic_play);
            }
        }

        // Repeated calls with the same id replace the visible notification; the first call meets
        // the startForegroundService requirement.
        startForeground(1001, notification);
    }

    /**
     * Bound clients receive the running service typed as PlayerControl, which limits them to its
     * methods.
     */
    public class LocalBinder extends Binder {
        public PlayerControl getService() {
            return RadioService.this;
        }
    }
}
