/*
 * Gives typed access to a tab layout and a view pager in the leader connect fragment layout, and
 * inflates that layout. inflate delegates to inflateWithComponent with the default binding
 * component, which calls ViewDataBinding.inflateInternal with R.layout.fragment_leader_connect.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderio.R;

public abstract class LeaderConnectBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected LeaderConnectBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final TabLayout tlHomeTabs,
            final TabLayout tabs,
            final ViewPager vpHomeTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        // tabLayout is filled from tlHomeTabs, the first TabLayout argument, and viewPager from
        // vpHomeTabs.
        this.tabLayout = tlHomeTabs;
        this.viewPager = vpHomeTabs;
    }

    /**
     * rootVal is the attach-to-parent flag: when true the inflated root is added to rootParent;
     * when false rootParent only supplies layout params.
     */
    @NonNull
    public static LeaderConnectBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup rootParent, final boolean rootVal) {
        return inflateWithComponent(inflater, rootParent, rootVal, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeaderConnectBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup rootParent, final boolean rootVal,
            @Nullable final Object component) {
        return ViewDataBinding.<LeaderConnectBinding>inflateInternal(inflater, R.layout.fragment_leader_connect, rootParent, rootVal, component);
    }
}
