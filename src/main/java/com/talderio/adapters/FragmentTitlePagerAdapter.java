/*
 * Pages fragments with tab titles by keeping two parallel lists that addFragment appends to
 * together, so index i of each list describes the same page. getItem and getPageTitle read those
 * lists by position, and getCount follows the fragment list.
 */
package com.talderio.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTitlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Insertion order is page order, so pages must be added in the order the tabs should appear.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
