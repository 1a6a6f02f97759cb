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

/**
 * Base binding for the live stream screen. It exposes the chat input, reaction and sharing icons,
 * header and footer rows, and the player views, all as final fields set once here.
 */
public abstract class LiveStreamBinding extends ViewDataBinding {

    /**
     * fabAdd and fabPlay share the FloatingActionButton type. Only their argument position tells
     * them apart.
     */
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final HeartsView heartsView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final ImageView ivGift;
    /**
     * ivClose, ivShare, ivFollow, ivLike and ivProfile are all AppCompatImageView, so a reordering
     * among them compiles without complaint.
     */
    @NonNull
    public final AppCompatImageView ivFollow;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivVerified;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final LinearLayout llStats;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final ImageView ivOptions;
    @NonNull
    public final FloatingActionButton fabPlay;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlMiddle;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView rvComments;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final ImageView ivAvatarSmall;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout rlPlayer;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final ConstraintLayout clPlayer;
    @NonNull
    public final YouTubePlayerView youTubePlayerView;

    /**
     * This list is long and positional. Many neighbours share a type (ImageView,
     * AppCompatImageView, RelativeLayout, LinearLayout, AppCompatTextView), and an
     * AppCompatImageView also fits an ImageView slot. A subclass that shifts one argument
     * therefore still compiles but puts views in the wrong fields. Keep this order in step with
     * the subclass casts.
     */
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
            , AppCompatImageView ivLike
            , ImageView ivComment
            , ImageView ivVerified
            , AppCompatImageView ivProfile
            , ImageView ivCover
            , AppCompatImageView ivSpareOne
            , AppCompatImageView ivSpareTwo
            , ImageView ivBackground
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
        // The superclass receives only the component, root and local field count. The views live
        // solely in this class's fields.
        super(_bindingComponent, _root, _localFieldCount
        );
        // Each field is taken from the argument with the same name. The name, not the line order,
        // ties a field to its view.
        this.fabAdd = fabAdd;
        this.llBottomBar = llBottomBar;
        this.clRoot = clRoot;
        this.ivSend = ivSend;
        this.ivEmoji = ivEmoji;
        this.etMessage = etMessage;
        this.heartsView = heartsView;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.ivGift = ivGift;
        this.ivFollow = ivFollow;
        this.ivLike = ivLike;
        this.ivComment = ivComment;
        this.ivVerified = ivVerified;
        this.ivProfile = ivProfile;
        this.ivCover = ivCover;
        this.ivBackground = ivBackground;
        this.llHeader = llHeader;
        this.llFooter = llFooter;
        this.llStats = llStats;
        this.llActions = llActions;
        this.ivOptions = ivOptions;
        this.fabPlay = fabPlay;
        this.rlTop = rlTop;
        this.rlMiddle = rlMiddle;
        this.rlBottom = rlBottom;
        this.ivIcon = ivIcon;
        this.rvComments = rvComments;
        this.llInput = llInput;
        this.ivAvatarSmall = ivAvatarSmall;
        this.ivPoster = ivPoster;
        this.ivLogo = ivLogo;
        this.rlPlayer = rlPlayer;
        this.tvTitle = tvTitle;
        this.clPlayer = clPlayer;
        this.youTubePlayerView = youTubePlayerView;
    }
}
