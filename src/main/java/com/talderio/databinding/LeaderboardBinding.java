/*
 * Binds a layout of ten views found by id under a NestedScrollView root: two FrameLayouts, two
 * RecyclerViews and six text views. mapBindings returns eleven slots, the ten ids of viewsWithIds
 * plus the root at index 0. The private constructor casts them into the
 * LayoutDashboardLeaderboardBinding base. After the root tag is cleared and this binding is set on
 * the root, invalidateAll schedules a rebind that only clears the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class LeaderboardBinding extends LayoutDashboardLeaderboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_leader_title, 1);
        viewsWithIds.put(R.id.tvStateLeader, 2);
        viewsWithIds.put(R.id.tv_view_all, 3);
        viewsWithIds.put(R.id.rv_leaderboard, 4);
        viewsWithIds.put(R.id.tv_no_record_found, 5);
        viewsWithIds.put(R.id.fl_district_leader_title, 6);
        viewsWithIds.put(R.id.tvDistrictLeader, 7);
        viewsWithIds.put(R.id.tv_district_view_all, 8);
        viewsWithIds.put(R.id.rv_district_leaderboard, 9);
        viewsWithIds.put(R.id.tv_district_no_record_found, 10);
    }
    // views
    @NonNull
    private final NestedScrollView scrollRoot;

    public LeaderboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be larger than the highest index in viewsWithIds, which is 10, because
        // each index names a slot in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private LeaderboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order. For example, tv_district_no_record_found
        // maps to slot 10 and is passed sixth as an AppCompatTextView.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clearing the root tag before setRootTag makes the root carry this binding in place of
        // its layout tag.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
