/*
 * Abstract data-binding type for a profile screen's action bar. It keeps the progress bar, three
 * layouts, four icons and the IpacActionBar as fields. The cover and profile CircleImageViews, the
 * title layout, the message layout's texts and the title text are passed in but not stored under
 * their own names.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileActionBarBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final IpacActionBar actionBar;

    protected ProfileActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RelativeLayout topLayout, RelativeLayout footerLayout, RelativeLayout bottomLayout, CircleImageView coverImage, CircleImageView profileImage,
                                      ImageView backIcon, ImageView menuIcon, ImageView searchIcon, ImageView shareIcon, LinearLayout titleLayout, RelativeLayout messageLayout, IpacActionBar actionBar, TextView messageText, TextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.shareIcon = shareIcon;
        // The footerLayout field takes the messageLayout argument. The third parameter, also named
        // footerLayout, is not assigned to any field.
        this.footerLayout = messageLayout;
        this.actionBar = actionBar;
    }
}
