// Stands in for MasterExoPlayer (a jitpack-only library, served by no registry here): feed videos in a
// RecyclerView played through one ExoPlayer 2.14.2 player that moves to the most visible video item.
package com.master.exoplayer;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public class MasterExoPlayerHelper {

    private final Context context;
    @IdRes
    private final int id;
    private final boolean autoPlay;
    private final float playStrategy;
    private final boolean defaultMute;
    private final int loop;
    private final PlayerView playerView;
    private ExoPlayerHelper exoPlayerHelper;
    private RecyclerView recyclerView;
    private MasterExoPlayer current;

    /**
     * @param id           id of the MasterExoPlayer view inside each list item
     * @param autoPlay     play the active video at once (else it waits for the play control)
     * @param playStrategy share of a video slot that must be on screen for it to become active
     * @param muteStrategy how mute carries over between videos; one player, so one volume for all
     * @param defaultMute  start muted
     * @param useController show ExoPlayer's playback controls
     * @param thumbHideDelay delay before the thumbnail hides; slots here have no thumbnail
     * @param loop         above 0: repeat the video
     */
    public MasterExoPlayerHelper(Context context, @IdRes int id, boolean autoPlay, float playStrategy, int muteStrategy,
                                 boolean defaultMute, boolean useController, long thumbHideDelay, int loop) {
        this.context = context;
        this.id = id;
        this.autoPlay = autoPlay;
        this.playStrategy = playStrategy;
        this.defaultMute = defaultMute;
        this.loop = loop;
        playerView = new PlayerView(context);
        playerView.setUseController(useController);
        getExoPlayerHelper();
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public ExoPlayerHelper getExoPlayerHelper() {
        if (exoPlayerHelper == null) {
            exoPlayerHelper = new ExoPlayerHelper(context, defaultMute, loop);
            playerView.setPlayer(exoPlayerHelper.getPlayer());
        }
        return exoPlayerHelper;
    }

    /** Pauses with the owner, picks the active video again on resume, and frees the player when it is destroyed. */
    public void makeLifeCycleAware(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                getExoPlayerHelper().pause();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                update();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                detach();
                if (exoPlayerHelper != null) {
                    exoPlayerHelper.release();
                    exoPlayerHelper = null;
                }
            }
        });
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    update();
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                recyclerView.post(MasterExoPlayerHelper.this::update);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (current != null && view.findViewById(id) == current) {
                    detach();
                }
            }
        });
    }

    /** Moves the player to the most visible video slot that shows at least playStrategy of itself. */
    private void update() {
        if (recyclerView == null) {
            return;
        }
        MasterExoPlayer best = null;
        float bestShare = 0f;
        Rect visible = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View slot = recyclerView.getChildAt(i).findViewById(id);
            if (!(slot instanceof MasterExoPlayer) || slot.getVisibility() != View.VISIBLE
                    || ((MasterExoPlayer) slot).getUrl() == null || slot.getHeight() == 0
                    || !slot.getLocalVisibleRect(visible)) {
                continue;
            }
            float share = visible.height() * visible.width() / (float) (slot.getHeight() * slot.getWidth());
            if (share >= playStrategy && share > bestShare) {
                bestShare = share;
                best = (MasterExoPlayer) slot;
            }
        }
        if (best == null) {
            detach();
            return;
        }
        if (best != current) {
            detach();
            current = best;
            best.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        getExoPlayerHelper().play(best.getUrl(), autoPlay);
    }

    private void detach() {
        if (exoPlayerHelper != null) {
            exoPlayerHelper.pause();
        }
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        current = null;
    }
}
