/*
 * Binds a tab layout and a view pager from R.layout.fragment_referral and offers static inflate
 * helpers. inflate calls inflateWithBinding with the default binding component. inflateWithBinding
 * inflates that layout through ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class FragmentReferralBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this. tabLayout = tabLayout;
        this. viewPager = viewPager;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters, and root may be null.
     */
    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReferralBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentReferralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, bindingComponent);
    }
}
