/*
 * Ties a root layout, a list and a progress bar to ProgressListBinding's fields, with no data
 * bound to them. mapBindings fills a three-slot array: the root in slot 0 plus the two ids in
 * viewsWithIds. The private constructor splits that array between the superclass and rootLayout. A
 * single pending flag is set by invalidateAll and cleared by executeBindings.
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

public class DashboardBinding extends ProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Holds slot 0, the root, which the superclass constructor does not take.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.rv_dashboard, 1 );
        viewsWithIds.put( R.id.pb, 2 );
    }

    public DashboardBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, includes, viewsWithIds ) );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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

    private DashboardBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slot 2 goes before slot 1 because that is the superclass constructor's parameter order.
        super( bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag and stores this binding as a tag on the root, then invalidates so
        // the first rebind is pending.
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
