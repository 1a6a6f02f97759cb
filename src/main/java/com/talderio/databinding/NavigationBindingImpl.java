/*
 * Maps a LinearLayout of five text views (home, task, connect, dashboard, leaderboard) by id in
 * one hierarchy walk and passes them to the parent as AppCompatTextView fields. Nothing is bound
 * to data, so the dirty flag only shows whether a requested rebind is still outstanding.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class NavigationBindingImpl extends StatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        
    // views
    @NonNull
    private final LinearLayout root;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // Five slots, 1 to 5, plus the root in slot 0 give the count 6 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_home, 1);
        sViewsWithIds.put(R.id.tv_task, 2);
        sViewsWithIds.put(R.id.tv_connect, 3);
        sViewsWithIds.put(R.id.tv_dashboard, 4);
        sViewsWithIds.put(R.id.tv_leaderboard, 5);
    }

    public NavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,sIncludes, sViewsWithIds));
    }
    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is connect, dashboard, home, leaderboard, task, which is slots 3, 4,
        // 1, 5, 2. If an id moves to another slot, its index here must move with it.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Attaches this binding to the root view after its plain tag has been cleared above.
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Runs after requestRebind and only resets the flag, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
