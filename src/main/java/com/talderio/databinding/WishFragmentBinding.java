/*
 * Abstract binding for R.layout.fragment_wish holding a TabLayout and a ViewPager; the inflate
 * methods build it through ViewDataBinding.inflateInternal, and a subclass fills the two fields.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderio.R;

public abstract class WishFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The TabLayout and ViewPager stay independent until the caller links them, for example with
     * tabLayout.setupWithViewPager(viewPager).
     */
    @NonNull
    public final ViewPager viewPager;

    protected WishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if fragment_wish does not produce this binding
        // type.
        return (WishFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wish, root, attachToRoot, component);
    }
}
