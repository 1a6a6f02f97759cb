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

/**
 * View references for the video post layout. The fields are final and set once in the constructor.
 */
public abstract class VideoPostBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final RelativeLayout centeOverlay;

    @NonNull
    public final CardView post;

    @NonNull
    public final ImageView profileImage;

    /**
     * simpleVideo is a FrameLayout. The player itself is playerView, a MasterExoPlayer.
     */
    @NonNull
    public final FrameLayout simpleVideo;

    @NonNull
    public final ImageView muteUnMuteImageView;

    @NonNull
    public final AppCompatImageView likeImage;

    @NonNull
    public final AppCompatImageView commentImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final AppCompatImageView bookmarkImage;

    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final AppCompatImageView followUnfollowBtn;

    /**
     * fullVidBtn is an AspectRatioImageView, unlike the AppCompatImageView icons around it.
     */
    @NonNull
    public final AspectRatioImageView fullVidBtn;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView pauseImage;

    @NonNull
    public final RelativeLayout rlAction;

    @NonNull
    public final LinearLayout actionRl;

    @NonNull
    public final TextView userNameTextView;

    @NonNull
    public final MasterExoPlayer playerView;

    @NonNull
    public final RelativeLayout postLayout;

    @NonNull
    public final TextView postTimeTextView;

    @NonNull
    public final AppCompatTextView likeCountTextView;

    @NonNull
    public final AppCompatTextView commentCountTextView;

    /**
     * descriptionTextView is a SeeMoreTextView, not a plain TextView.
     */
    @NonNull
    public final SeeMoreTextView descriptionTextView;

    @NonNull
    public final AppCompatTextView shareCountTextView;

    @NonNull
    public final AppCompatTextView channelUrl;

    /**
     * Thirty-nine positional parameters with long same-type runs, such as the eight
     * AppCompatImageView from likeImage to pauseImage. A swapped argument still compiles and wires
     * the wrong view. Subclass calls must follow this exact order.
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
        // Runs before the assignments, so the fields are null during the superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.previewImage = previewImage;
        this.centeOverlay = centeOverlay;
        this.post = post;
        this.profileImage = profileImage;
        this.simpleVideo = simpleVideo;
        this.muteUnMuteImageView = muteUnMuteImageView;
        this.likeImage = likeImage;
        this.commentImage = commentImage;
        this.shareImage = shareImage;
        this.bookmarkImage = bookmarkImage;
        this.menuImage = menuImage;
        this.followUnfollowBtn = followUnfollowBtn;
        this.fullVidBtn = fullVidBtn;
        this.closeImage = closeImage;
        this.pauseImage = pauseImage;
        this.rlAction = rlAction;
        this.actionRl = actionRl;
        this.userNameTextView = userNameTextView;
        this.playerView = playerView;
        this.postLayout = postLayout;
        this.postTimeTextView = postTimeTextView;
        this.likeCountTextView = likeCountTextView;
        this.commentCountTextView = commentCountTextView;
        this.descriptionTextView = descriptionTextView;
        this.shareCountTextView = shareCountTextView;
        this.channelUrl = channelUrl;
    }
}
