package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a profile screen with three avatars, tabs, a pager and three text fields.
 */
public abstract class ProfileTabsBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarOne;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final CircleImageView avatarThree;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final ViewPager pager;

    /**
     * Arguments are taken by position and kept in the fields below.
     */
    protected ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarOne, CircleImageView avatarTwo
            , CircleImageView avatarThree, ProgressBar progressBar, LinearLayout layout, TabLayout tabs, TextView descriptionText, TextView nameText
            , TextView timeText, ViewPager pager)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        // loadingBar is filled from the progressBar argument. layout is not kept.
        this.loadingBar = progressBar;
        this.tabs = tabs;
        // Each text field takes a different argument than its name suggests. nameText gets
        // descriptionText, levelText gets nameText, and pointsText gets timeText.
        this.nameText = descriptionText;
        this.levelText = nameText;
        this.pointsText = timeText;
        this.pager = pager;
    }
}
