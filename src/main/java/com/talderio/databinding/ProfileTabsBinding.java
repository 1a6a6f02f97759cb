/*
 * Abstract data-binding type for a profile page with three leader images and names, a progress
 * bar, a TabLayout and a ViewPager, each kept as a field. Field names differ from most argument
 * names, so the constructor shows which view each field holds.
 */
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

public abstract class ProfileTabsBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView firstLeaderImage;

    @NonNull
    public final CircleImageView secondLeaderImage;

    @NonNull
    public final CircleImageView thirdLeaderImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView firstLeaderName;

    @NonNull
    public final TextView secondLeaderName;

    @NonNull
    public final TextView thirdLeaderName;

    @NonNull
    public final ViewPager viewPager;

    protected ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarOne, CircleImageView avatarTwo
            , CircleImageView avatarThree, ProgressBar progressBar, LinearLayout layout, TabLayout tabs, TextView descriptionText, TextView nameText
            , TextView timeText, ViewPager pager)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLeaderImage = avatarOne;
        this.secondLeaderImage = avatarTwo;
        this.thirdLeaderImage = avatarThree;
        this.progressBar = progressBar;
        // tabLayout takes tabs and viewPager takes pager. The LinearLayout argument is not stored.
        this.tabLayout = tabs;
        // The three leader name fields take descriptionText, nameText and timeText, in that order,
        // so the first leader's name view must be passed as descriptionText.
        this.firstLeaderName = descriptionText;
        this.secondLeaderName = nameText;
        this.thirdLeaderName = timeText;
        this.viewPager = pager;
    }
}
