/*
 * Binds a task list screen into TasksPendingBinding: a date, a completion bar and count, a
 * swipe-refresh list, an empty-state text and a loading bar. The RelativeLayout root is kept here.
 * The public constructor maps eight slots; the private one casts them in the superclass's argument
 * order, clears the root tag, attaches the binding and schedules a rebind. No variables or
 * observables exist, so executeBindings only resets the flag that hasPendingBindings reads.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talderio.R;

public class TasksBinding extends TasksPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.pb_task_complete_status, 2);
        sViewsWithIds.put(R.id.tv_task_count, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rv_tasks, 5);
        sViewsWithIds.put(R.id.tv_no_record_found, 6);
        sViewsWithIds.put(R.id.pb, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public TasksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TasksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ProgressBars go first: slot 7 (pb), then slot 2 (pb_task_complete_status). Swapping
        // them still type-checks, so the superclass would silently get the wrong bar. The same
        // holds for the three text views: slot 6 (tv_no_record_found) is the empty text, slot 1
        // (tv_date) the date and slot 3 (tv_task_count) the count.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[7]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // The root is slot 0. It is kept in rootLayout, and its tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Reading under the lock matches the writes in invalidateAll and executeBindings, so a
        // flag cleared on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable is registered, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
