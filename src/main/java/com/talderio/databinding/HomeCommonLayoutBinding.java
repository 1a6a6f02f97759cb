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

    /**
     * header and content are bindings of nested layouts, not views.
     */
    protected HomeCommonLayoutBinding(@Nullable Object bindingComponent, View root, int localFieldCount, DashboardHeaderBinding header, VideoPostBinding content) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderLayout = header;
        this.contentLayout = content;
    }

    /**
     * Despite the name, nothing is inflated: root must already be a view from home_common_layout,
     * and it is bound in place.
     */
    public static HomeCommonLayoutBinding inflate(@NonNull View root) {
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCommonLayoutBinding inflate(@NonNull View root, @Nullable Object bindingComponent) {
        return (HomeCommonLayoutBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.home_common_layout);
    }
}
