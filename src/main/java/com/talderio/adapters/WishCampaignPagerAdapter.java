/*
 * Two-page pager with a wish-friend page at position 0 and a profile-photo page at position 1,
 * titled with the campaign-frame string. Both fragments are made once in the constructor, and
 * getItem returns the same instances. Any title position other than 0 gets the campaign-frame
 * string.
 */
package com.talderio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talderio.R;
import com.talderio.fragments.ProfilePhotoFragment;
import com.talderio.fragments.WishFriendFragment;

import org.jetbrains.annotations.NotNull;

@SuppressLint("WrongConstant")
public class WishCampaignPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private WishFriendFragment wishFragment;
    private ProfilePhotoFragment campaignFragment;

    public WishCampaignPagerAdapter(Context context, FragmentManager fm) {
        super(fm, 1);
        this.context = context;
        wishFragment = new WishFriendFragment();
        campaignFragment = new ProfilePhotoFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
    @NotNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return wishFragment;
        } else if (position == 1) {
            return campaignFragment;
        }
        // Positions outside 0 and 1 get a new WishFriendFragment, so the result is never null.
        return new WishFriendFragment();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.wish);
        }
        return context.getString(R.string.campaign_frame);
    }
}
