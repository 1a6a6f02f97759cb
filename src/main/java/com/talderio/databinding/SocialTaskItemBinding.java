/*
 * Abstract data-binding type for a social task card. The constructor receives the card's full view
 * tree and keeps twenty-three of its views as public fields. bind attaches an existing
 * layout_social_task_item_updated view to its binding. Many fields are named differently from the
 * argument they take, so the constructor, not the names, shows which view each field holds.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gtomato.android.ui.widget.CarouselView;
import com.talderio.R;

public abstract class SocialTaskItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout cardContainer;

    @NonNull
    public final AppCompatImageView likeIcon;

    @NonNull
    public final AppCompatImageView commentIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView bookmarkIcon;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final RelativeLayout taskContainer;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final CarouselView mediaCarousel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView pointsText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final AppCompatTextView likesText;

    @NonNull
    public final TextView commentsText;

    @NonNull
    public final AppCompatTextView sharesText;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * These arguments are not kept in any field: cardView, mediaIcon, linearLayout1,
     * linearLayout3, overlayIcon, userName and tvTimerChallenge.
     */
    protected SocialTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, RelativeLayout relativeLayout, AppCompatImageView mediaIcon, AppCompatImageView likeIcon, AppCompatImageView commentIcon, ImageView profileImage, AppCompatImageView shareIcon, AppCompatImageView bookmarkIcon, AppCompatImageView checkIcon, LinearLayout linearLayout, RelativeLayout relativeLayout1, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout overlayIcon, CarouselView mediaCarousel, AppCompatTextView userName, TextView description, AppCompatTextView date, AppCompatTextView textPoints, AppCompatTextView status, TextView tvTimerTop, AppCompatTextView time, AppCompatTextView tvTimerChallenge, TextView newComment, AppCompatTextView likesCount, TextView commentsText, AppCompatTextView timeText, View lineBelowTime, FrameLayout frameLayout)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // cardContainer takes relativeLayout, and taskContainer further down takes
        // relativeLayout1. The two must not be swapped when passing views by position.
        this.cardContainer = relativeLayout;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        // avatarImage takes profileImage, a plain ImageView unlike the AppCompat icons beside it.
        this.avatarImage = profileImage;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.checkIcon = checkIcon;
        this.actionRow = linearLayout;
        this.taskContainer = relativeLayout1;
        // footerRow takes linearLayout2, skipping linearLayout1.
        this.footerRow = linearLayout2;
        this.mediaCarousel = mediaCarousel;
        // The text fields do not follow their argument names. titleText holds description,
        // descriptionText holds date, dateText holds tvTimerTop, and countText holds newComment.
        this.titleText = description;
        this.descriptionText = date;
        this.pointsText = textPoints;
        this.statusText = status;
        this.dateText = tvTimerTop;
        this.timeText = time;
        this.countText = newComment;
        this.likesText = likesCount;
        this.commentsText = commentsText;
        // sharesText holds the argument named timeText, while the timeText field holds time. These
        // are two different views.
        this.sharesText = timeText;
        this.divider = lineBelowTime;
        this.overlayFrame = frameLayout;
    }

    public static SocialTaskItemBinding bind(@NonNull View root)
    {
        // Delegates with the default DataBindingComponent. root is expected to be the root view of
        // an inflated layout_social_task_item_updated.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialTaskItemBinding bindWithComponent(@NonNull View root
            , @Nullable Object component)
    {
        // If the view already has a binding, DataBindingUtil returns that binding instead of
        // creating another.
        return (SocialTaskItemBinding) ViewDataBinding.bind(component, root, R.layout.layout_social_task_item_updated);
    }
}
