/*
 * Declares the abstract binding for a news feed layout. Besides its own views, it holds two
 * included layouts as child bindings, activityImageListView and activityNews. A subclass passes
 * eleven views and bindings after the three ViewDataBinding arguments, and ten of them are kept in
 * public final fields for callers.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class NewsFeedBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvAction;
    @NonNull
    public final AppCompatImageView ivUser1ProfileImage;
    @NonNull
    public final AppCompatImageView ivUser2ProfileImage;
    /**
     * A child binding for an included layout, not a View. Callers reach the included views through
     * it.
     */
    @NonNull
    public final ImageListBinding activityImageListView;
    @NonNull
    public final ActivityHomeBinding activityNews;
    @NonNull
    public final LinearLayout llLikes;
    @NonNull
    public final LinearLayout llComments;
    @NonNull
    public final IpacActionBar toolbar;
    @NonNull
    public final AppCompatTextView tvCommentShareCount;
    @NonNull
    public final AppCompatTextView tvTotal;

    /**
     * The two binding arguments have different types, so swapping them fails to compile. The pairs
     * of AppCompatImageView and LinearLayout arguments have no such guard and must stay in order.
     */
    protected NewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvAction
            , AppCompatImageView ivUser1ProfileImage
            , AppCompatImageView ivUser2ProfileImage
            , ImageListBinding activityImageListView
            , ActivityHomeBinding activityNews
            , LinearLayout llLikes
            , LinearLayout llComments
            , RelativeLayout rlLike
            , IpacActionBar toolbar
            , AppCompatTextView tvCommentShareCount
            , AppCompatTextView tvTotal
    ) {
        // Only the first three arguments go to ViewDataBinding, which sizes its observed-field
        // table from the local field count.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cvAction = cvAction;
        this.ivUser1ProfileImage = ivUser1ProfileImage;
        this.ivUser2ProfileImage = ivUser2ProfileImage;
        this.activityImageListView = activityImageListView;
        this.activityNews = activityNews;
        this.llLikes = llLikes;
        this.llComments = llComments;
        this.toolbar = toolbar;
        this.tvCommentShareCount = tvCommentShareCount;
        this.tvTotal = tvTotal;
    }
}
