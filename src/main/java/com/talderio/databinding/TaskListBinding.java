/*
 * Wraps a relative-layout screen that holds a swipe-refresh list, two progress bars and three text
 * views, and passes all seven views that carry ids to the superclass. No variables are bound, so
 * executeBindings only clears the flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talderio.R;

public class TaskListBinding extends FragmentTasksBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public TaskListBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // 8 slots: the root at 0 and the views at 1 to 7, as sViewsWithIds assigns them.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 marks a rebind as due, and hasPendingBindings reports it until the pass
            // clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private TaskListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The argument order is the superclass's: slot 7 (pb) comes first, then slot 2
        // (pb_task_complete_status). Swapping them would put the two progress bars into each
        // other's fields.
        super(component, root, 0, (ProgressBar)bindings[7], (ProgressBar)bindings[2], (RecyclerView)bindings[5], (SwipeRefreshLayout)bindings[4], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3] );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date,1);
        sViewsWithIds.put(R.id.pb_task_complete_status,2);
        sViewsWithIds.put(R.id.tv_task_count,3);
        sViewsWithIds.put(R.id.srl,4);
        sViewsWithIds.put(R.id.rv_tasks,5);
        sViewsWithIds.put(R.id.tv_no_record_found,6);
        sViewsWithIds.put(R.id.pb,7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is never a change to handle.
        return false;
    }
}
