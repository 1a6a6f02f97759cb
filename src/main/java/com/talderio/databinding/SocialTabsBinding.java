/*
 * Binds a screen made of a TabLayout, a divider view and a ViewPager, inflated from
 * R.layout.fragment_social. The three-argument inflate method adds DataBindingUtil's default
 * component and delegates to the four-argument overload. That overload calls
 * ViewDataBinding.inflateInternal.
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

public abstract class SocialTabsBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    /**
     * To link the tabs to the pages, pair tabLayout with viewPager, for example through
     * TabLayout.setupWithViewPager.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected SocialTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , View divider
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * When attachToRoot is false, a non-null root only supplies layout parameters. The caller must
     * then add the view itself.
     */
    @NonNull
    public static SocialTabsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialTabsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, component);
    }
}
