/*
 * Backs the main tab pager with a SparseArray cache of fragments keyed by position. The
 * constructor fills positions 0 to 4 through createFragment. destroyItem evicts an entry after the
 * superclass removes the page, and getItem recreates and recaches any missing entry. As a result,
 * getFragment returns null for a destroyed tab until the pager asks for it again. getCount comes
 * from the caller's tab count, not from the cache.
 */
package com.talderio.adapters;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talderio.fragments.DashboardFragment;
import com.talderio.fragments.ConnectFragment;
import com.talderio.fragments.LeaderBoardFragment;
import com.talderio.fragments.NewsFragment2;
import com.talderio.fragments.TaskFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Viewpager Adapter for populating the main tabs
 */
@SuppressLint("WrongConstant")
public class MainTabsPagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> fragments;
    private final int tabCount;

    public MainTabsPagerAdapter(FragmentManager mFragmentManager, int mTabCount) {
        super(mFragmentManager, 1);
        this.tabCount = mTabCount;
        this.fragments = new SparseArray<>();
        // Five tabs are created eagerly so that getFragment can return them before the pager has
        // requested any page.
        for (int position = 0; position <= 4; position++) {
            this.fragments.put(position, createFragment(position));
        }
    }

    public Fragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position,
                            @NotNull Object object) {
        super.destroyItem(container, position, object);
        this.fragments.remove(position);
    }

    @Override
    public int getCount() {
        return this.tabCount;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = this.fragments.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            this.fragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Each call builds a new instance, and the callers cache it; positions outside 0 to 4 yield
     * null.
     */
    private static Fragment createFragment(int position) {
        switch (position) {
            case 0: return new NewsFragment2();
            case 1: return new TaskFragment();
            case 2: return new ConnectFragment();
            case 3: return new DashboardFragment();
            case 4: return new LeaderBoardFragment();
            default: return null;
        }
    }
}
