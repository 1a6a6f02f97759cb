/*
 * Holds an icon, a task-count text and a progress bar from a linear row layout for the superclass.
 * No variables are bound, so a binding pass only clears the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class TaskCountItemBinding extends TaskCountItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public TaskCountItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // 4 slots: the root at 0, the icon at 1, the count text at 2 and the progress bar at 3.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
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
            // Any nonzero flag keeps hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private TaskCountItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // bindings[0] goes to the superclass as a LinearLayout. rootLayout below is inherited,
        // since this class does not declare it.
        super(component, root, 0, (AppCompatImageView)bindings[1], (ProgressBar)bindings[3], (LinearLayout)bindings[0], (AppCompatTextView)bindings[2] );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon,1);
        sViewsWithIds.put(R.id.pb_task_complete_status,3);
        sViewsWithIds.put(R.id.tv_task_count,2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused and the result is false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
