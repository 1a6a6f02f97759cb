/*
 * Feeds two tabs to a ViewPager. Page 0 is a ReferralCodeFragment titled with tab_invite, and page
 * 1 is a ReferralListFragment titled with tab_Status. Both fragments are created once in the
 * constructor and returned on every request, and getCount fixes the page count at 2.
 */
package com.talderio.adapters;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talderio.R;
import com.talderio.fragments.ContactOptionsFragment;
import com.talderio.fragments.ReferralCodeFragment;
import com.talderio.fragments.ReferralListFragment;

import org.jetbrains.annotations.NotNull;

public class PollPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private ReferralCodeFragment pollFragment;
    private ReferralListFragment statusFragment;

    public PollPagerAdapter(Context context, FragmentManager fm) {
        // The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // page on screen reaches the resumed state.
        super(fm, 1);
        this.context = context;
        pollFragment = new ReferralCodeFragment();
        statusFragment = new ReferralListFragment();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Any position other than 0 or 1 gets a new ContactOptionsFragment on each call.
        if (position == 0) {
            fragment = pollFragment;
        } else if (position == 1) {
            fragment = statusFragment;
        } else fragment = new ContactOptionsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        // Every position other than 0 gets the status title.
        if (position == 0) {
            title = context.getString(R.string.tab_invite);
        } else
            title = context.getString(R.string.tab_Status);
        return title;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
