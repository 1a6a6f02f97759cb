/*
 * Declares the abstract binding for a live-stream screen. Its protected constructor takes 48 views
 * in a fixed order after the three ViewDataBinding arguments and stores 39 of them in public final
 * fields. Many fields receive an argument under a different name, and some names are used by a
 * field and by a parameter that carry different views. The link between a field and a layout view
 * is therefore set by argument position alone. Positions below count view arguments only, from
 * fabAdd as the 1st to youTubePlayerView as the 48th.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.petersamokhin.android.floatinghearts.HeartsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class LiveStreamBinding extends ViewDataBinding {
    /**
     * Takes the 9th view argument, frameLayout.
     */
    @NonNull
    public final FrameLayout liveContentLayout;

    /**
     * Takes the 1st view argument, fabAdd. btnReject takes the 28th, fabPlay.
     */
    @NonNull
    public final FloatingActionButton btnAccept;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout campaignLayout;
    /**
     * Takes the 4th view argument, named ivSend. The field ivSend takes the 17th, ivVerified.
     */
    @NonNull
    public final ImageView ivClap;
    /**
     * Takes the 5th view argument, named ivEmoji. The field ivEmoji takes the 38th, ivPoster.
     */
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final HeartsView heartsView;
    /**
     * Takes the 11th view argument, named ivClose. The field ivClose takes the 13th, ivGift.
     */
    @NonNull
    public final AppCompatImageView ivCampaignLarge;
    /**
     * Takes the 12th view argument, named ivShare. The field ivShare takes the 18th, ivProfile.
     */
    @NonNull
    public final AppCompatImageView ivCampaignSmall;
    @NonNull
    public final ImageView ivClose;
    /**
     * ivClose, ivShare, ivFollow, ivBackground and ivProfile are all AppCompatImageView, so a
     * reordering among them compiles without complaint.
     */
    @NonNull
    public final AppCompatImageView ivComment;
    @NonNull
    public final ImageView ivLike;
    /**
     * Takes the 16th view argument, named ivComment. The field ivComment takes the 14th, ivFollow.
     */
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final AppCompatImageView ivShare;
    /**
     * Takes the 19th view argument, ivCover.
     */
    @NonNull
    public final ImageView ivAdminLogo;
    @NonNull
    public final AppCompatImageView ivBackground;
    /**
     * This field and the next three take the 23rd to 26th view arguments in order: llHeader,
     * llFooter, llStats and llActions.
     */
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final LinearLayout liveCountLayout;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final LinearLayout liveInfoLayout;
    /**
     * An ImageView despite the name, filled from the 27th view argument, ivOptions.
     */
    @NonNull
    public final ImageView noLiveLayout;
    @NonNull
    public final FloatingActionButton btnReject;
    /**
     * This field and the next two take the 29th to 31st view arguments in order: rlTop, rlMiddle
     * and rlBottom.
     */
    @NonNull
    public final RelativeLayout incomingLiveLayout;
    @NonNull
    public final RelativeLayout liveLayout;
    @NonNull
    public final RelativeLayout commentInputLayout;
    /**
     * Takes the 32nd view argument, ivIcon.
     */
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final RecyclerView rvComments;
    /**
     * Takes the 35th view argument, llInput.
     */
    @NonNull
    public final LinearLayout overlayLayout;
    @NonNull
    public final ImageView ivAvatarSmall;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final ImageView ivLogo;
    /**
     * Takes the 41st view argument, rlPlayer.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Takes the 45th view argument, tvTitle. tvAdminName takes the 46th, tvSpareFour, and
     * tvAdminComment takes the 43rd, tvSpareTwo.
     */
    @NonNull
    public final AppCompatTextView tvLiveCount;
    @NonNull
    public final AppCompatTextView tvAdminName;
    @NonNull
    public final AppCompatTextView tvAdminComment;
    /**
     * Takes the 47th view argument, clPlayer.
     */
    @NonNull
    public final ConstraintLayout adminCommentLayout;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    protected LiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton fabAdd
            , LinearLayout llBottomBar
            , ConstraintLayout clRoot
            , ImageView ivSend
            , ImageView ivEmoji
            , RelativeLayout rlSpare
            , EditText etMessage
            , FadingEdgeLayout fadingEdgeLayout
            , FrameLayout frameLayout
            , HeartsView heartsView
            , AppCompatImageView ivClose
            , AppCompatImageView ivShare
            , ImageView ivGift
            , AppCompatImageView ivFollow
            , AppCompatImageView ivBackground
            , ImageView ivComment
            , ImageView ivVerified
            , AppCompatImageView ivProfile
            , ImageView ivCover
            , AppCompatImageView ivSpareOne
            , AppCompatImageView ivSpareTwo
            , ImageView ivLike
            , LinearLayout llHeader
            , LinearLayout llFooter
            , LinearLayout llStats
            , LinearLayout llActions
            , ImageView ivOptions
            , FloatingActionButton fabPlay
            , RelativeLayout rlTop
            , RelativeLayout rlMiddle
            , RelativeLayout rlBottom
            , ImageView ivIcon
            , RecyclerView rvComments
            , RelativeLayout rlSpareOne
            , LinearLayout llInput
            , ImageView ivAvatarSmall
            , RelativeLayout rlSpareTwo
            , ImageView ivPoster
            , RelativeLayout rlSpareThree
            , ImageView ivLogo
            , RelativeLayout rlPlayer
            , TextView tvSpareOne
            , AppCompatTextView tvSpareTwo
            , AppCompatTextView tvSpareThree
            , AppCompatTextView tvTitle
            , AppCompatTextView tvSpareFour
            , ConstraintLayout clPlayer
            , YouTubePlayerView youTubePlayerView
    ) {
        // ViewDataBinding receives only the binding component, root and local field count. The
        // views are kept solely in the fields set below.
        super(_bindingComponent, _root, _localFieldCount
        );
        // Assignments follow field order rather than parameter order, so the right-hand name on
        // each line shows which argument a field receives.
        this.liveContentLayout = frameLayout;
        this.btnAccept = fabAdd;
        this.footerLayout = llBottomBar;
        this.campaignLayout = clRoot;
        this.ivClap = ivSend;
        this.ivCopy = ivEmoji;
        this.etComment = etMessage;
        this.heartsView = heartsView;
        this.ivCampaignLarge = ivClose;
        this.ivCampaignSmall = ivShare;
        this.ivClose = ivGift;
        this.ivComment = ivFollow;
        this.ivLike = ivLike;
        this.ivHeart = ivComment;
        this.ivSend = ivVerified;
        this.ivShare = ivProfile;
        this.ivAdminLogo = ivCover;
        this.ivBackground = ivBackground;
        this.commentsLayout = llHeader;
        this.liveCountLayout = llFooter;
        this.controlsLayout = llStats;
        this.liveInfoLayout = llActions;
        this.noLiveLayout = ivOptions;
        this.btnReject = fabPlay;
        this.incomingLiveLayout = rlTop;
        this.liveLayout = rlMiddle;
        this.commentInputLayout = rlBottom;
        this.ivRotate = ivIcon;
        this.rvComments = rvComments;
        this.overlayLayout = llInput;
        this.ivAvatarSmall = ivAvatarSmall;
        this.ivEmoji = ivPoster;
        this.ivLogo = ivLogo;
        this.headerLayout = rlPlayer;
        this.tvLiveCount = tvTitle;
        this.tvAdminName = tvSpareFour;
        this.tvAdminComment = tvSpareTwo;
        this.adminCommentLayout = clPlayer;
        this.youtubePlayerView = youTubePlayerView;
    }
}
