/*
 * Binds a progress layout made of an outer LinearLayout and an inner one that holds two included
 * child bindings plus date, task and reward texts, to the DailyProgressBinding2 fields.
 * mapBindings builds a 7-slot array and creates both included bindings. The constructor registers
 * them as local fields 0 and 1. dirtyFlags gives bit 0 and bit 1 to change notices from the two
 * children and bit 2 to invalidateAll. The execute, pending and invalidate methods all forward to
 * both children so they stay in step with this binding.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class ProgressBarsBinding extends DailyProgressBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout firstLayout;
    /**
     * Slot 1, the parent that both includes are attached under.
     */
    @NonNull
    private final LinearLayout secondLayout;
    /**
     * Bit 0 (1) is set by a dailyProgressBars change, bit 1 (2) by a dailyTabularBars change and
     * bit 2 (4) by invalidateAll. For example, one change from each child leaves the value 3.
     */
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both children run after this binding's flags are cleared, because the included bindings
        // are executed only through their parent.
        executeBindingsOn(this.dailyProgressBars);
        executeBindingsOn(this.dailyTabularBars);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked after the lock is released. The first binding found with pending
        // work ends the check.
        if (this.dailyProgressBars.hasPendingBindings()) {
            return true;
        }
        if (this.dailyTabularBars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a bit above the two per-child bits so that a full invalidation stays distinct
            // from change notices.
            this.dirtyFlags = 4L;
        }
        this.dailyProgressBars.invalidateAll();
        this.dailyTabularBars.invalidateAll();
        requestRebind();
    }

    // Two included layouts at index 1, then the layout ids of the child views and their index in the bindings array
    static {
        // Size 7: slots 0 and 1 hold the two layouts, 2 and 3 the includes, and 4 to 6 the ids.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside slot 1. The names, slots and layout resources correspond by
        // position, so the first name goes to slot 2 with the first layout.
        INCLUDES.setIncludes(1, new String[]{"dialy_progress_bars", "daily_tabular_bars"}, new int[]{2, 3}, new int[]{R.layout.dialy_progress_bars, R.layout.daily_tabular_bars});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_date, 4);
        VIEWS_WITH_IDS.put(R.id.tv_task_completed, 5);
        VIEWS_WITH_IDS.put(R.id.tv_rewards, 6);
    }

    public ProgressBarsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the two layouts, the two included bindings and three text views by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProgressBarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two children, which are registered as local fields 0 and 1
        // in the order of the calls below.
        super(bindingComponent, root, 2, (DialyProgressBarsBinding) bindings[2], (ViewSocialTasksBinding) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        // The registration order gives dailyProgressBars local field 0 and dailyTabularBars local
        // field 1. Those are the ids that onFieldChange switches on.
        setContainedBinding(this.dailyProgressBars);
        setContainedBinding(this.dailyTabularBars);
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case hands the change to the handler for one child. An unknown id returns false and
        // leaves dirtyFlags as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyProgressBars((DialyProgressBarsBinding) object, fieldId);
            case 1 :
                return onChangeDailyTabularBars((ViewSocialTasksBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDailyProgressBars(DialyProgressBarsBinding DailyProgressBars, int fieldId) {
        // Only a change to all properties sets this child's bit. A single-property change returns
        // false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDailyTabularBars(ViewSocialTasksBinding DailyTabularBars, int fieldId) {
        // Same rule for the second child, using bit 1 so that its notice is distinct from the
        // first child's.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
