/*
 * Exposes the views of the home screen layout as public final fields of one binding object: the
 * action bar, the carousel, the media image and player, and the like, comment, share and bookmark
 * icons with their text labels. A generated subclass finds the views and passes them to the
 * protected constructor in a fixed argument order. The constructor assigns each stored argument to
 * a field, so the field a view ends up in depends on its argument position rather than its
 * parameter name.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.gtomato.android.ui.widget.CarouselView;
import com.talderio.customviews.IpacActionBar;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final AppCompatImageView ivDownload;
    @NonNull
    public final CarouselView carousel;
    @NonNull
    public final FrameLayout playButton;
    @NonNull
    public final AppCompatImageView ivMediaOverlay;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final AppCompatImageView ivBookmark;
    @NonNull
    public final AppCompatImageView ivComment;
    @NonNull
    public final AppCompatImageView ivMedia;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatTextView tvCommentCount;
    @NonNull
    public final AppCompatTextView tvLikeCount;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final ImageView playerContainer;
    @NonNull
    public final PlayerView playerView;

    /**
     * Callers must keep this argument order. iconFirst becomes ivLike, iconSecond ivComment,
     * iconThird ivShare and iconFourth ivBookmark, so swapping two icon arguments silently swaps
     * which view a caller updates.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backImage, FrameLayout frameContainer, ImageView logoImage,
        PlayerView videoPlayer, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
        AppCompatImageView iconSeventh, AppCompatImageView iconThird, AppCompatImageView iconEighth,
        AppCompatImageView iconFourth, AppCompatImageView iconFifth, AppCompatImageView iconSixth,
        LinearLayout birthDateConatiner, ProgressBar progressBar, CarouselView carousel,
        Space firstSpace, Space secondSpace, Space space, Space space3, IpacActionBar actionBar,
        AppCompatTextView labelSeven, AppCompatTextView labelOne, AppCompatTextView labelTwo,
        AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
        AppCompatTextView labelEight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = backImage;
        this.playButton = frameContainer;
        this.playerContainer = logoImage;
        this.playerView = videoPlayer;
        this.ivLike = iconFirst;
        this.ivComment = iconSecond;
        this.ivShare = iconThird;
        this.ivBookmark = iconFourth;
        this.ivMediaOverlay = iconFifth;
        this.ivMedia = iconSixth;
        this. carousel = carousel;
        this. actionBar = actionBar;
        // Labels are mapped by position too: labelOne goes to tvDate, labelTwo to tvDescription,
        // labelThree to tvTitle, labelFour to tvLikeCount and labelFive to tvCommentCount.
        this.tvDate = labelOne;
        this.tvDescription = labelTwo;
        this.tvTitle = labelThree;
        this.tvLikeCount = labelFour;
        this.tvCommentCount = labelFive;
    }

}
