// Stands in for MasterExoPlayer (a jitpack-only library, served by no registry here): feed videos in a
// RecyclerView played through one ExoPlayer 2.14.2 player that moves to the most visible video item.
package com.master.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** The one player behind the helper. */
public class ExoPlayerHelper {

    private final SimpleExoPlayer player;
    private String currentUrl;

    ExoPlayerHelper(Context context, boolean mute, int loop) {
        player = new SimpleExoPlayer.Builder(context).build();
        player.setVolume(mute ? 0f : 1f);
        player.setRepeatMode(loop > 0 ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    }

    SimpleExoPlayer getPlayer() {
        return player;
    }

    /** Loads the address (unless it is already loaded) and plays it when asked to. */
    void play(String url, boolean playWhenReady) {
        if (url == null) {
            return;
        }
        if (!url.equals(currentUrl)) {
            currentUrl = url;
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
        }
        player.setPlayWhenReady(playWhenReady);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    void release() {
        player.release();
        currentUrl = null;
    }
}
