/*
 * Two-page pager pairing a contact-options page at position 0 with a social page at position 1.
 * Both fragments are built once in the constructor, and getItem hands back the same instances.
 * getPageTitle returns the interact string for position 0 and the social tab title for every other
 * position.
 */
package com.talderio.adapters;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talderio.R;
import com.talderio.fragments.ContactOptionsFragment;
import com.talderio.fragments.SocialFragment;

import org.jetbrains.annotations.NotNull;

public class SocialPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private SocialFragment socialFragment;
    private ContactOptionsFragment interactFragment;

    public SocialPagerAdapter(Context context, FragmentManager fm) {
        super(fm, 1);
        this.context = context;
        interactFragment = new ContactOptionsFragment();
        socialFragment = new SocialFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
    @NotNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return interactFragment;
        } else if (position == 1) {
            return socialFragment;
        }
        // Outside positions 0 and 1, a new ContactOptionsFragment keeps getItem non-null.
        return new ContactOptionsFragment();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.interact);
        }
        return context.getString(R.string.tab_title_mks_social);
    }
}
