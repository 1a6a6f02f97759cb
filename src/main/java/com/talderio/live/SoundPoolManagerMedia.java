/*
 * Plays the live-alert ringtone through one shared MediaPlayer. getInstance creates the player on
 * first use and preparation runs asynchronously; a play request made before preparation ends is
 * remembered and carried out in onMediaPrepared. stopRinging pauses playback and resets the start
 * flags, while release frees the player and clears the singleton so that the next getInstance
 * starts over.
 */
package com.talderio.live;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;

public class SoundPoolManagerMedia {

    /**
     * isPlayCalled records a pending request, and isAlreadyStarted keeps a one-time clip from
     * restarting until stopRinging or release resets it.
     */
    private boolean isPrepared;
    private boolean isPlayCalled;
    private boolean isAlreadyStarted;
    private boolean isOneTime;

    private MediaPlayer mediaPlayer;

    private static SoundPoolManagerMedia instance;

    private SoundPoolManagerMedia(Context context, int duration) {

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
        );

        String pkg = context.getPackageName();
        String path = "android.resource://" + pkg + "/raw/leader_" + duration + "_seconds";

        try {
            mediaPlayer.setDataSource(context, Uri.parse(path));
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mediaPlayer.setOnPreparedListener(this::onMediaPrepared);
    }

    // Starts playback if it was requested before preparation finished.
    private void onMediaPrepared(MediaPlayer mp) {
        isPrepared = true;
        if (isPlayCalled) {
            playRinging(isOneTime);
        }
    }

    /**
     * duration matters only when no instance exists; later calls return the existing player with
     * its original clip.
     */
    public static SoundPoolManagerMedia getInstance(Context context, int duration) {
        if (instance == null) {
            instance = new SoundPoolManagerMedia(context, duration);
        }

        return instance;
    }

    /**
     * Looping mode starts playback on every call, while one-time mode starts it only once per stop
     * or release. If the player is not yet prepared, the request is only stored.
     */
    public void playRinging(boolean one) {

        isPlayCalled = true;
        isOneTime = one;

        if (isPrepared) {
            try {
                if (!one) {
                    mediaPlayer.start();
                } else if (!isAlreadyStarted) {
                    mediaPlayer.start();
                }
                isAlreadyStarted = true;
            } catch (Exception e) {

            }

            if (!one) {
                mediaPlayer.setLooping(true);
            }
        }

    }

    public void release() {
        isPlayCalled = false;
        isAlreadyStarted = false;
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.releaseDrm();
                }
                mediaPlayer = null;
            }
        } catch (Exception e) {

        }
        instance = null;
    }

    /**
     * pause keeps the playback position, so a later start resumes the clip rather than restarting
     * it.
     */
    public void stopRinging() {
        isPlayCalled = false;
        isAlreadyStarted = false;
        try {
            mediaPlayer.pause();
        } catch (Exception e) {

        }
    }
}
