/*
 * Wires a leaderboard list row to the data binding library: a profile image, rank texts, name,
 * ratings and a "more" block with a count. The public constructor collects nine slots. The private
 * constructor passes eight views to ListItemBinding2 and keeps the RelativeLayout root. After that
 * the binding only records whether a pass is still pending.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class CustomLayoutStateLeaderboardItemBinding extends ListItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // tv_rank1 and tv_rank map to separate slots, 5 and 6, and reach the parent as two
        // different views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_more, 1);
        viewsWithIds.put(R.id.tv_more_count, 2);
        viewsWithIds.put(R.id.ll_leaderboard, 3);
        viewsWithIds.put(R.id.iv_user_profile_image, 4);
        viewsWithIds.put(R.id.tv_rank1, 5);
        viewsWithIds.put(R.id.tv_rank, 6);
        viewsWithIds.put(R.id.tv_user_name, 7);
        viewsWithIds.put(R.id.tv_user_ratings, 8);
    }

    public CustomLayoutStateLeaderboardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private CustomLayoutStateLeaderboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 only has to be a TextView; every other text slot must be an AppCompatTextView, or
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[3], (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[2], (TextView) bindings[6]
                , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is requested only after the parent fields and root tag are in
        // place.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is touched.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id because the row declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
