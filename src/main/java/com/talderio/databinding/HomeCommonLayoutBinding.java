/*
 * Abstract binding for home_common_layout whose two public fields are bindings of included
 * layouts, a dashboard header and a video post, so callers reach those views through them. It
 * offers no inflate method, only bind, which attaches a binding to a view that already exists.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class HomeCommonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DashboardHeaderBinding placeholderLayout;

    @NonNull
    public final VideoPostBinding contentLayout;

    protected HomeCommonLayoutBinding(@Nullable Object bindingComponent, View root, int localFieldCount, DashboardHeaderBinding header, VideoPostBinding content) {
        super(bindingComponent, root, localFieldCount);
        // header becomes placeholderLayout and content becomes contentLayout.
        this.placeholderLayout = header;
        this.contentLayout = content;
    }

    /**
     * Root must already be a view from home_common_layout; it is bound in place.
     */
    public static HomeCommonLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCommonLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding class for R.layout.home_common_layout and
        // builds it around root.
        return (HomeCommonLayoutBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.home_common_layout);
    }
}
