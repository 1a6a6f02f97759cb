/*
 * Binds a fragment layout, a LinearLayout root holding a tab layout and a view pager, to the
 * superclass fields. mapBindings fills three slots: the root in 0 and the two id-mapped views in 1
 * and 2. The constructor casts them, clears the root tag, records this binding on the root view
 * and schedules a first rebind. There are no variables or observed fields, so a rebind only clears
 * the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderio.R;

public class WishFragmentBinding2 extends WishFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // With no included layouts, mapBindings binds no nested bindings.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabLayoutWishFragment, 1);
        viewIdMap.put(R.id.viewPagerWishFragment, 2);
    }

    public WishFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    private WishFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must be a TabLayout and slot 2 a ViewPager, matching the ids mapped above, or the
        // cast throws ClassCastException.
        super(bindingComponent, view, 0

                , (TabLayout) bindings[1]

                , (ViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 makes hasPendingBindings return true until the next executeBindings sets
            // it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
