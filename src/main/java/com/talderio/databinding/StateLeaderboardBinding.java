/*
 * Binds a state leaderboard row, a RelativeLayout root around a LinearLayout and five text views,
 * to the StateLeaderboardBaseBinding fields. mapBindings fills a 7-slot array, and the private
 * constructor casts each slot into the superclass parameters. The binding has no variables or
 * observed fields, so dirtyFlags only moves between 1, set by invalidateAll, and 0, set when
 * executeBindings runs.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class StateLeaderboardBinding extends StateLeaderboardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Slot 0, the layout root. It has no entry in VIEWS_WITH_IDS.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Layout ids of the child views and their index in the bindings array
    static {
        // No included layouts, so mapBindings builds no nested bindings for this row.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 6 plus root slot 0 give the count of 7 passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.ll__state_leaderboard, 1);
        VIEWS_WITH_IDS.put(R.id.tv_state_rank, 2);
        VIEWS_WITH_IDS.put(R.id.tv_user_name_state, 3);
        VIEWS_WITH_IDS.put(R.id.tv_user_state_reward, 4);
        VIEWS_WITH_IDS.put(R.id.tv_user_state_ratings, 5);
        VIEWS_WITH_IDS.put(R.id.tv_state_rank1, 6);
    }

    public StateLeaderboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the six id-mapped views under root and returns them, with the root, by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private StateLeaderboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed in the order rank 2, rank1 6, name 3, ratings 5, reward 4, as
        // the superclass expects. Reordering same-typed arguments would mislabel fields with no
        // runtime error.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass after the root tag is set, turning the -1 above into 1.
        invalidateAll();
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
