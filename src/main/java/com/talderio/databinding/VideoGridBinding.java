/*
 * Declares an abstract binding for a layout with a thumbnail, play and mute icons, an avatar, a
 * VideoView and a RecyclerView. Seven of its eight view arguments become public final fields with
 * the same names, assigned in parameter order.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoGridBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final AppCompatImageView ivPlayIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RecyclerView rvVideos;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final VideoView vvVideo;

    /**
     * The fifth view argument, rlPlayer, is the one without a field. Giving it one means adding
     * both a final field and an assignment below, or the class will not compile.
     */
    protected VideoGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clContainer
            , ImageView ivThumbnail
            , AppCompatImageView ivPlayIcon
            , ImageView ivAvatar
            , RelativeLayout rlPlayer
            , RecyclerView rvVideos
            , ImageView ivMute
            , VideoView vvVideo
    ) {
        // ViewDataBinding takes only the binding component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.clContainer = clContainer;
        this.ivThumbnail = ivThumbnail;
        this.ivPlayIcon = ivPlayIcon;
        this.ivAvatar = ivAvatar;
        this.rvVideos = rvVideos;
        this.ivMute = ivMute;
        this.vvVideo = vvVideo;
    }
}
