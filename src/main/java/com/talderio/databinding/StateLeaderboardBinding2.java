/*
 * Binds a rank layout with a RelativeLayout root, a LinearLayout and eight text views. They come
 * from the ten slots mapBindings returns for the nine ids in viewsWithIds plus the root. The
 * private constructor hands them to LayoutRankBinding in that base's parameter order, clears the
 * inherited root's tag, attaches itself to the root and requests a first rebind. No variables are
 * bound, so rebinding only clears the dirty flag.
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

public class StateLeaderboardBinding2 extends LayoutRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll__state_leaderboard, 1);
        viewsWithIds.put(R.id.txtStateRank, 2);
        viewsWithIds.put(R.id.lblOutState, 3);
        viewsWithIds.put(R.id.txtDistrictRank, 4);
        viewsWithIds.put(R.id.lblOutDistrict, 5);
        viewsWithIds.put(R.id.tv_user_name_state, 6);
        viewsWithIds.put(R.id.tv_user_state_reward, 7);
        viewsWithIds.put(R.id.tv_user_state_ratings, 8);
        viewsWithIds.put(R.id.tv_state_rank1, 9);
    }

    public StateLeaderboardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private StateLeaderboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, lblOutDistrict at slot 5 goes first
        // and txtStateRank at slot 2 goes last. Each view must have the cast type, or a
        // ClassCastException follows.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and that is all hasPendingBindings
                // checks.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
