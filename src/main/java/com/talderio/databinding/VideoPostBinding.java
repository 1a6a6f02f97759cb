/*
 * Gives typed access to a post card layout that mixes images, a video player view, icons for like,
 * comment, share, bookmark and menu, count texts and a see-more description. The protected
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * copies the views into public final fields. Field names usually differ from the parameters they
 * come from, so the assignments below show which view each field holds.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.master.exoplayer.MasterExoPlayer;
import com.talderio.helpers.SeeMoreTextView;
import com.talderio.utils.AspectRatioImageView;

public abstract class VideoPostBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final LinearLayout commentsButton;
    @NonNull
    public final TextView commentsCountText;
    @NonNull
    public final ConstraintLayout videoLayout;

    @NonNull
    public final RelativeLayout carouselFrame;

    @NonNull
    public final ImageView mediaIndicatorView;

    @NonNull
    public final RelativeLayout mediaOverlayView;

    @NonNull
    public final CardView newsCard;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final FrameLayout fullScreenButton;

    @NonNull
    public final ImageView muteUnMuteImageView;

    @NonNull
    public final AppCompatImageView likeIcon;

    @NonNull
    public final AppCompatImageView commentImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final AppCompatImageView bookmarkIcon;

    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final AppCompatImageView followUnfollowBtn;

    @NonNull
    public final AspectRatioImageView newsImage;

    @NonNull
    public final AppCompatImageView firstReactionUserImage;

    @NonNull
    public final AppCompatImageView secondReactionUserImage;

    @NonNull
    public final RelativeLayout rlAction;

    @NonNull
    public final LinearLayout actionRl;

    @NonNull
    public final TextView clickUserCountText;

    @NonNull
    public final MasterExoPlayer videoPlayerView;

    @NonNull
    public final RelativeLayout likesLayout;

    @NonNull
    public final TextView postTimeTextView;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView commentCountTextView;

    @NonNull
    public final SeeMoreTextView descriptionView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView reactionCountText;

    /**
     * Arguments must be passed in this order. There are several consecutive AppCompatImageView
     * parameters, so a misordered call still compiles but stores the wrong view in a field.
     */
    protected VideoPostBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final LinearLayout headerLayout,
            final TextView headerTitle,
            final RelativeLayout topLayout,
            final RelativeLayout cardView,
            final ImageView previewImage,
            final RelativeLayout centeOverlay,
            final LinearLayout centerLayout,
            final ConstraintLayout reactRl,
            final CardView post,
            final ImageView profileImage,
            final FrameLayout simpleVideo,
            final ImageView muteUnMuteImageView,
            final TextView additionalOverlayTitle,
            final AppCompatImageView likeImage,
            final AppCompatImageView commentImage,
            final AppCompatImageView flagImage,
            final AppCompatImageView shareImage,
            final AppCompatImageView bookmarkImage,
            final AppCompatImageView menuImage,
            final AppCompatImageView followUnfollowBtn,
            final AspectRatioImageView fullVidBtn,
            final AppCompatImageView closeImage,
            final AppCompatImageView pauseImage,
            final RelativeLayout rlAction,
            final LinearLayout bottomLayout,
            final LinearLayout actionRl,
            final TextView userNameTextView,
            final MasterExoPlayer playerView,
            final RelativeLayout postLayout,
            final TextView postTimeTextView,
            final TextView additionalNameTextView,
            final AppCompatTextView likeCountTextView,
            final AppCompatTextView commentCountTextView,
            final SeeMoreTextView descriptionTextView,
            final AppCompatTextView shareCountTextView,
            final AppCompatTextView channelUrl,
            final FrameLayout adMobBanner,
            final LinearLayout videoLayout,
            final TextView headerAdditionalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // shareButton is the AppCompatImageView passed as flagImage, while shareImage, below, is
        // the one passed as shareImage; they are two different views.
        this.shareButton = flagImage;
        // commentsButton takes centerLayout and commentsCountText takes additionalNameTextView.
        this.commentsButton = centerLayout;
        this.commentsCountText = additionalNameTextView;
        // videoLayout is the ConstraintLayout passed as reactRl.
        this.videoLayout = reactRl;
        // carouselFrame takes cardView, a RelativeLayout, and mediaOverlayView takes centeOverlay.
        this.carouselFrame = cardView;
        this.mediaIndicatorView = previewImage;
        this.mediaOverlayView = centeOverlay;
        // newsCard is the CardView passed as post; badgeView is the ImageView passed as
        // profileImage.
        this.newsCard = post;
        this.badgeView = profileImage;
        // fullScreenButton is the FrameLayout passed as simpleVideo.
        this.fullScreenButton = simpleVideo;
        this.muteUnMuteImageView = muteUnMuteImageView;
        // likeIcon comes from likeImage and bookmarkIcon from bookmarkImage.
        this.likeIcon = likeImage;
        this.commentImage = commentImage;
        this.shareImage = shareImage;
        this.bookmarkIcon = bookmarkImage;
        this.menuImage = menuImage;
        this.followUnfollowBtn = followUnfollowBtn;
        // newsImage is the AspectRatioImageView passed as fullVidBtn.
        this.newsImage = fullVidBtn;
        // The two reaction user images come from closeImage and pauseImage, in that order.
        this.firstReactionUserImage = closeImage;
        this.secondReactionUserImage = pauseImage;
        // rlAction is a RelativeLayout and actionRl is a LinearLayout; the two names differ only
        // by word order.
        this.rlAction = rlAction;
        this.actionRl = actionRl;
        // clickUserCountText takes userNameTextView, and videoPlayerView takes the MasterExoPlayer
        // passed as playerView.
        this.clickUserCountText = userNameTextView;
        this.videoPlayerView = playerView;
        // likesLayout is the RelativeLayout passed as postLayout.
        this.likesLayout = postLayout;
        this.postTimeTextView = postTimeTextView;
        // dateText receives the AppCompatTextView passed as likeCountTextView.
        this.dateText = likeCountTextView;
        this.commentCountTextView = commentCountTextView;
        // descriptionView is the SeeMoreTextView from descriptionTextView.
        this.descriptionView = descriptionTextView;
        // titleText takes shareCountTextView and reactionCountText takes channelUrl.
        this.titleText = shareCountTextView;
        this.reactionCountText = channelUrl;
    }
}
