/*
 * Abstract binding for a video player layout that keeps the ExoPlayer PlayerView, its
 * RelativeLayout container and a thumbnail image in public fields. The constructor stores the
 * rootView argument as container, and the error message text gets no field.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView thumbnail;

    protected VideoPlayerBinding3(Object bindingComponent, View root, int localFieldCount, PlayerView playerView, RelativeLayout rootView, ImageView thumbnail, AppCompatTextView errorMessage) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.container = rootView;
        this.thumbnail = thumbnail;
    }
}
