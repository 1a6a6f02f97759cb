/*
 * Binds the home_common_layout root, which holds two included layouts, and drives their bindings
 * as children of this one. Static setup tells mapBindings to place the included layouts' bindings
 * in slots 1 and 2, and the constructor registers both as contained bindings. Afterwards
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first. Each then passes the same call to placeholderLayout and contentLayout, so the
 * children need no separate calls.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Binding for R.layout.home_common_layout: LinearLayout root, no variables.
 */
public class HomeCommonLayoutBinding2 extends HomeCommonLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the view at slot 0, the include tagged home_gallery_layout is bound in slot 1 from
        // R.layout.home_gallery_layout, and the one tagged home_news_layout in slot 2. The
        // constructor then casts slot 1 to DashboardHeaderBinding and slot 2 to VideoPostBinding.
        sIncludes.setIncludes(0,
            new String[] {"home_gallery_layout", "home_news_layout"},
            new int[] {1, 2},
            new int[] {R.layout.home_gallery_layout, R.layout.home_news_layout});
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeCommonLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCommonLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DashboardHeaderBinding) bindings[1]
            , (VideoPostBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child as contained ties its rebinding to this binding. It comes after
        // super, which holds the two fields read here.
        setContainedBinding(this.placeholderLayout);
        setContainedBinding(this.contentLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so a full rebind also refreshes both included
        // layouts.
        placeholderLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (placeholderLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layouts follow the same lifecycle as this one.
        placeholderLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, inside the parent's pass,
        // after this binding's flag is cleared.
        executeBindingsOn(placeholderLayout);
        executeBindingsOn(contentLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
