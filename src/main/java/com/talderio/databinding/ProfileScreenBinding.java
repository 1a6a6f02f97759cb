/*
 * Abstract binding for a profile screen that exposes a card root, header, stats and footer
 * layouts, several image and text views, a SwipeRefreshLayout, a circular avatar and the binding
 * of an included layout. The concrete subclass passes every view in one long positional
 * constructor call, and each public field is then assigned once from the parameter of the same
 * name. Nothing here sets text or images; callers write to the views through these fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileScreenBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Holds the binding object of an included layout rather than a View; the views inside that
     * include are reached through its own fields, and it is typed as ActivityAddMemberBinding.
     */
    @NonNull
    public final ActivityAddMemberBinding includedHeader;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final TextView nameText;

    /**
     * CircleImageView from the de.hdodenhof library draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * SwipeRefreshLayout reports pull-to-refresh gestures to a listener the caller sets and keeps
     * its spinner showing until the caller calls setRefreshing(false).
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView bioText;

    /**
     * Text fields mix TextView and AppCompatTextView; both are TextViews, but a variable declared
     * with the subclass type needs the exact field type.
     */
    @NonNull
    public final AppCompatTextView followersText;

    @NonNull
    public final RelativeLayout statsLayout;

    @NonNull
    public final TextView postsText;

    @NonNull
    public final AppCompatTextView followingText;

    @NonNull
    public final AppCompatTextView likesText;

    @NonNull
    public final AppCompatTextView viewsText;

    @NonNull
    public final AppCompatTextView sharesText;

    @NonNull
    public final AppCompatTextView commentsText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final AppCompatTextView websiteText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView birthdayText;

    @NonNull
    public final AppCompatTextView joinedText;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Many arguments share a type, so a swapped pair of same-typed views compiles without error;
     * keep the subclass call aligned with this parameter list.
     */
    protected ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRoot, CardView shadowCard, RelativeLayout headerLayout, ActivityAddMemberBinding includedHeader, ImageView coverImage, ImageView badgeIcon, AppCompatImageView settingsIcon, ImageView editIcon, ImageView shareIcon, ImageView menuIcon, ImageView verifiedIcon, TextView nameText, CircleImageView avatarImage, SwipeRefreshLayout refreshLayout, TextView bioLabel, TextView bioText, AppCompatTextView followersText, RelativeLayout statsLayout, TextView postsText, AppCompatTextView statsLabel, AppCompatTextView followingText, AppCompatTextView followingLabel, AppCompatTextView likesText, AppCompatTextView viewsText, AppCompatTextView sharesText, AppCompatTextView commentsText, AppCompatTextView ratingText, TextView locationText, AppCompatTextView countryText, AppCompatTextView websiteText, AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatTextView birthdayText, AppCompatTextView joinedText, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.headerLayout = headerLayout;
        this.includedHeader = includedHeader;
        this.coverImage = coverImage;
        this.badgeIcon = badgeIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.verifiedIcon = verifiedIcon;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.bioText = bioText;
        this.followersText = followersText;
        this.statsLayout = statsLayout;
        this.postsText = postsText;
        this.followingText = followingText;
        this.likesText = likesText;
        this.viewsText = viewsText;
        this.sharesText = sharesText;
        this.commentsText = commentsText;
        this.ratingText = ratingText;
        this.locationText = locationText;
        this.websiteText = websiteText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.birthdayText = birthdayText;
        this.joinedText = joinedText;
        this.footerLayout = footerLayout;
    }
}
