/*
 * Holds a list screen's views for the Data Binding library. These are an action bar, title and
 * subtitle texts, an icon, an input field, a close icon, a progress bar and a RecyclerView. The
 * constructor copies each view argument into a public final field, except buttonActionBar. Because
 * the class is abstract, a subclass decides how data reaches these views.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.customviews.IpacActionBar;

public abstract class ContentListBinding extends ViewDataBinding {

    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes ten views, but buttonActionBar is not stored. The RelativeLayout
     * passed here cannot be reached through this binding afterwards.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , RecyclerView itemsList
        , TextView titleText
        , AppCompatTextView subtitleText
        , AppCompatImageView iconImage
        , AppCompatEditText inputField
        , AppCompatImageView closeIcon
        , ProgressBar loadingBar
        , RelativeLayout buttonActionBar
        , IpacActionBar actionBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.closeIcon = closeIcon;
        this.loadingBar = loadingBar;
        this.actionBar = actionBar;
    }
}
