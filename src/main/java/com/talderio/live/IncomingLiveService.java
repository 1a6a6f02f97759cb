/*
 * Runs an incoming live alert as a started service. An ACTION_INCOMING_LIVE intent posts a
 * call-category foreground notification, opens YoutubeLiveActivity and starts the ringer, while
 * ACTION_REJECT, ACTION_ACCEPT and the local end_session broadcast stop the ringer and tear the
 * service down. Ringing goes through the shared SoundPoolManagerMedia singleton. The fields
 * notificationId, isOneTime and duration are refreshed on every start command and decide which
 * notification must be visible, whether the sound loops and which clip gets loaded. A phone-state
 * listener and the end_session receiver are registered in onCreate and removed in onDestroy, which
 * also releases the player.
 */
package com.talderio.live;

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
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talderio.IpacApplication;
import com.talderio.R;

import java.util.List;

public class IncomingLiveService extends Service {

    /**
     * Last call state seen by the listener; it stays -1 until the first callback, so an early IDLE
     * report does not count as a call having ended.
     */
    private int prevCallState = -1;
    private int notificationId = 0;
    private boolean isOneTime = true;
    /**
     * Seconds value passed to SoundPoolManagerMedia.getInstance; it selects the sound clip only
     * when that call creates a new player.
     */
    private int duration = 15;


    // Pauses the ringer during a phone call and resumes it once the call ends.
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            // Ringing or off-hook pauses the ringer. Returning to IDLE restarts it only if the
            // previous state was a call: IDLE, RINGING, IDLE stops and then resumes, whereas IDLE
            // after IDLE does nothing. play still re-checks its own conditions before ringing.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        stop();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (prevCallState == TelephonyManager.CALL_STATE_RINGING
                            || prevCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        play();
                    }
                    break;
            }
            // Recorded after the switch so that the IDLE branch compares against the state before
            // this change.
            prevCallState = state;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing also clears the singleton, so the next alert builds a fresh player with its
        // own duration.
        SoundPoolManagerMedia.getInstance(this, duration).release();

        unRegisterListener();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        String action = intent.getAction();

        // An intent without an action returns at once, leaving the extras and the service state
        // unchanged.
        if (action == null) return Service.START_NOT_STICKY;

        // Extras are read for every action, so even a reject or accept overwrites notificationId,
        // isOneTime and duration; the defaults are 0, true and 15.
        notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        isOneTime = intent.getBooleanExtra("one_time", true);
        duration = intent.getIntExtra("duration", 15);

        switch (action) {
            case "ACTION_REJECT":
                // Tells in-process receivers registered for ACTION_REJECT that the user declined,
                // before the ringer and the service are shut down.
                Intent rejectIntent = new Intent("ACTION_REJECT");
                LocalBroadcastManager.getInstance(this).sendBroadcast(rejectIntent);
                stop();
                endForeground();
                break;
            case "ACTION_ACCEPT":
                stop();
                endForeground();
                break;
            case "ACTION_INCOMING_LIVE":
                // The foreground notification is posted before play runs, because on API 23+ play
                // rings only when a notification with this id is active.
                handleIncomingCall(notificationId);
                play();
                break;
        }

        return Service.START_NOT_STICKY;
    }

    private boolean isOnCall() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.getCallState();
        return false;
    }

    /**
     * On API 26+ this returns false if the app's notifications are off or if any one of its
     * channels has importance NONE, even an unrelated channel; an app with no channels yields
     * true. Older versions defer to NotificationManagerCompat.
     */
    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (!nm.areNotificationsEnabled()) return false;
            List<NotificationChannel> channels = nm.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) return false;
            }
            return true;
        } else {
            return NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
    }

    /**
     * Decides whether to ring. With notifications enabled, API 23+ also needs this alert's
     * notification to be showing. With notifications disabled, ringing happens only if
     * IpacApplication reports isYoutubeLiveActive.
     */
    private void play() {
        if (areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isNotificationVisible(notificationId)) {
                    playRinger();
                }
            } else {
                playRinger();
            }
        } else {
            if (IpacApplication.getInstance().isYoutubeLiveActive())
                playRinger();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isNotificationVisible(int notificationId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();

        for (StatusBarNotification sbn : activeNotifications) {
            if (sbn.getId() == notificationId) {
                return true;
            }
        }
        return false;
    }


    private void stop() {
        SoundPoolManagerMedia.getInstance(this, duration).stopRinging();
    }

    private void playRinger() {
        SoundPoolManagerMedia.getInstance(this, duration).playRinging(isOneTime);
    }

    /**
     * Registers for call-state changes and for the local end_session broadcast; unRegisterListener
     * undoes both, and onDestroy calls it.
     */
    private void registerListener() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("end_session");
        LocalBroadcastManager.getInstance(this).registerReceiver(endSessionReceiver, filter);
    }


    private void unRegisterListener() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(endSessionReceiver);
    }


    /**
     * An end_session broadcast ends the alert the same way an accept does: the ringer is paused,
     * the notification removed and the service stopped.
     */
    private final BroadcastReceiver endSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stop();
            endForeground();
        }
    };

    private void handleIncomingCall(int notificationId) {
        startForeground(notificationId, createNotification(notificationId));
        openIncomingActivity(notificationId);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because a service has no activity task to launch into, and
     * SINGLE_TOP reuses an activity already on top. A failed launch is only logged, and
     * handleIncomingCall's caller still goes on to play.
     */
    private void openIncomingActivity(int notificationId) {
        Intent intent = new Intent(this, YoutubeLiveActivity.class);
        intent.setAction("ACTION_INCOMING_LIVE");
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stopForeground(true) removes the notification, so isNotificationVisible can no longer find
     * it. stopSelf then leads to onDestroy, which releases the player and the listeners.
     */
    private void endForeground() {
        stopForeground(true);
        stopSelf();
    }

    private Notification createNotification(int notificationId) {
        return buildNotification(notificationId, createChannel());
    }

    /**
     * Builds the alert notification with three targets: Decline sends ACTION_REJECT back to this
     * service, Join opens YoutubeLiveActivity with ACTION_ACCEPT, and tapping the body opens it
     * with ACTION_INCOMING_LIVE. All three use request code 0 with FLAG_UPDATE_CURRENT. The two
     * activity intents differ by action, so they remain separate PendingIntents, and each one
     * carries the current notification id.
     */
    private Notification buildNotification(int NOTIFICATION_ID, String channelId) {

        Intent notifIntent = new Intent(getApplicationContext(), IncomingLiveService.class);
        notifIntent.setAction("ACTION_REJECT");
        notifIntent.putExtra("NOTIFICATION_ID", NOTIFICATION_ID);
        PendingIntent pendingNotifIntent = PendingIntent.getService(
                getApplicationContext(),
                0,
                notifIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Intent acceptCall = new Intent(getApplicationContext(), YoutubeLiveActivity.class);
        acceptCall.setAction("ACTION_ACCEPT");
        acceptCall.putExtra("NOTIFICATION_ID", NOTIFICATION_ID);
        acceptCall.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        acceptCall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        acceptCall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingAcceptCall = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                acceptCall,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Intent fullScreenIntent = new Intent(getApplicationContext(), YoutubeLiveActivity.class);
        fullScreenIntent.setAction("ACTION_INCOMING_LIVE");
        fullScreenIntent.putExtra("NOTIFICATION_ID", NOTIFICATION_ID);
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                fullScreenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );


        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText("Chief is Live");
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        builder.setAutoCancel(false);
        // There is no notification sound, because the ringer is played through
        // SoundPoolManagerMedia instead.
        builder.setSound(null);
        builder.setColor(getColor());
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setContentIntent(fullScreenPendingIntent);

        builder.addAction(android.R.drawable.ic_menu_delete, "Decline", pendingNotifIntent);
        builder.addAction(android.R.drawable.ic_menu_call, "Join", pendingAcceptCall);

        return builder.build();
    }

    /**
     * On API 26+ this creates a high-importance, silent, lock-screen-public channel, removing the
     * chief_live channel first, and returns the channel id from resources. Below 26 only the id is
     * returned, since channels do not exist there.
     */
    private String createChannel() {

        String CHANNEL_ID = getString(R.string.mks_live_channel_ringer);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.mks_live),
                    importance
            );
            mChannel.setLightColor(Color.GREEN);
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            // Register channel with system
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.deleteNotificationChannel("chief_live");
            notificationManager.createNotificationChannel(mChannel);
        }
        return CHANNEL_ID;
    }

    private int getColor() {
        return ContextCompat.getColor(this, R.color.theme_red);
    }

}
