/*
 * Declares the typed view references for a screen that pairs a CameraView and an ExoPlayer
 * PlayerView with top and bottom ConstraintLayout bars, side images, an action image and three
 * text views. A concrete subclass maps the inflated layout and calls the protected constructor
 * once. That constructor fills the final fields, so they are set for the binding's whole life.
 * There are no bindable variables, so the class only exposes views.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;

public abstract class CameraPlayerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * The argument order (camera, containers, images, player, texts) is not the order the fields
     * are declared in. A subclass must pass each view in exactly this position, or two fields of
     * the same type, such as the three text views or the two ImageViews, end up swapped with no
     * error.
     */
    protected CameraPlayerBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView, ConstraintLayout topContainer, ConstraintLayout bottomContainer, ImageView leftImage, ImageView rightImage, AppCompatImageView actionImage, PlayerView playerView, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionImage = actionImage;
        this.playerView = playerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
    }
}
