/*
 * Binds a card layout that includes two child layouts and holds their bindings. The children are
 * registered as contained bindings, so their changes arrive through onFieldChange as local field
 * ids 0 and 1 and set bits 1 and 2 of mDirtyFlags. executeBindings does no binding of its own: it
 * clears the flags and runs each child's pending bindings. hasPendingBindings and invalidateAll
 * likewise consult or reset both children.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class DailyTaskSummaryBinding extends DailyTaskSummaryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means progressBars reported a change, bit 2 means tabularBars did, and bit 4 means a
     * full rebind.
     */
    private long mDirtyFlags;

    public DailyTaskSummaryBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // Seven slots: the card at 0, the linear layout holding the includes at 1, the two
        // included bindings at 2 and 3, and the text views at 4 to 6.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs each child's pending work in the same pass, so a rebind of this binding also
        // refreshes both included layouts.
        ViewDataBinding.executeBindingsOn(this.progressBars);
        ViewDataBinding.executeBindingsOn(this.tabularBars);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child; any one of them pending is enough to
            // return true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.progressBars.hasPendingBindings()) {
            return true;
        } else if (this.tabularBars.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        // The children are invalidated too, which gives them pending work for the
        // executeBindingsOn calls to carry out.
        this.progressBars.invalidateAll();
        this.tabularBars.invalidateAll();
        this.requestRebind();
    }

    private DailyTaskSummaryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two child bindings that
        // onFieldChange handles.
        super(component, root, 2, (DialyProgressBarsBinding)bindings[2], (ViewSocialTasksBinding)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5] );
        this.mDirtyFlags = -1L;
        // Links each child to this binding so that its changes are reported here.
        this.setContainedBinding(this.progressBars);
        this.setContainedBinding(this.tabularBars);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside slot 1. The layout names pair, in order, with slots 2 and 3 and
        // with their layout ids.
        sIncludes.setIncludes(1, new String[]{"dialy_progress_bars", "daily_tabular_bars"}, new int[]{2, 3}, new int[]{R.layout.dialy_progress_bars, R.layout.daily_tabular_bars});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date,4);
        sViewsWithIds.put(R.id.tv_task_completed,5);
        sViewsWithIds.put(R.id.tv_rewards,6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the progress-bars child and 1 is the tabular-bars child; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBars((DialyProgressBarsBinding) object, fieldId);
            case 1 :
                return onChangeTabularBars((ViewSocialTasksBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBars(DialyProgressBarsBinding ProgressBars, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1 and returns true; any other field id
        // sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabularBars(ViewSocialTasksBinding TabularBars, int fieldId) {
        // Works like the progress-bars handler, but sets bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
