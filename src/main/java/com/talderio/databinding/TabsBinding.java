/*
 * Ties a TabLayout, a plain View and a ViewPager under a RelativeLayout root to
 * SocialTabsBinding's fields, with nothing bound to them. mapBindings fills four slots: the root
 * in slot 0 and the three listed ids in slots 1 to 3. The private constructor passes those on in
 * slot order and keeps the root in rootLayout. The binding only tracks whether a rebind is
 * pending, through dirtyFlags under its own lock.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderio.R;

public class TabsBinding extends SocialTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.tabLayout, 1 );
        viewsWithIds.put( R.id.v1, 2 );
        viewsWithIds.put( R.id.viewPager, 3 );
    }

    public TabsBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // 4 is the slot count: three listed ids and the root.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, includes, viewsWithIds ) );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag ends the pending state.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private TabsBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slot 2 is cast only to View, so any view type there is accepted.
        super( bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (View) bindings[2]
            , (ViewPager) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
