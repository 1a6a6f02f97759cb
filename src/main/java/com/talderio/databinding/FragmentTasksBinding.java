/*
 * Abstract binding for the fragment_tasks layout, holding a tab strip, a progress bar, an
 * empty-state text view and a view pager as public fields. Subclasses supply the views in that
 * order. The static inflate methods build the binding for a fragment's view, and the shorter one
 * uses the default binding component.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderio.R;

public abstract class FragmentTasksBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentTasksBinding(@Nullable Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ProgressBar progressBar, TextView tvEmptyView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        // The parameter named tvEmptyView becomes emptyText.
        this.emptyText = tvEmptyView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is the concrete subclass chosen for R.layout.fragment_tasks, seen
        // through this abstract type.
        return (FragmentTasksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasks, root, attachToRoot, bindingComponent);
    }
}
