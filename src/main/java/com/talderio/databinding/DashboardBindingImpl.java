/*
 * Maps a RelativeLayout holding a RecyclerView and a ProgressBar by id in one pass over the
 * hierarchy and hands both to the parent as typed fields. No variable or observed field exists, so
 * the dirty flag only records whether a scheduled rebind has run.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class DashboardBindingImpl extends ProgressListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        
    // views
    @NonNull
    private final RelativeLayout root;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // The root is slot 0, rv_dashboard slot 1 and pb slot 2, hence the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rv_dashboard, 1);
        sViewsWithIds.put(R.id.pb, 2);
    }

    public DashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the ProgressBar first, so slot 2 precedes slot 1 here; swapping them
        // would break both casts.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings; the flag set above keeps
        // hasPendingBindings true until that run.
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
     * Clears the flag under the same lock invalidateAll uses; no view is changed.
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
