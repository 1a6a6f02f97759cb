/*
 * Binds a leaderboard row into LeaderboardItemBinding, filling that class's fields from ten slots.
 * The RelativeLayout root at slot 0 is passed to the superclass along with the id-mapped views.
 * The constructor then clears a tag, attaches the binding to the root and requests a rebind.
 * Rebinding evaluates nothing and only resets the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class LeaderboardItemBinding2 extends LeaderboardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_leaderboard, 1);
        sViewsWithIds.put(R.id.tv_rank, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_reward, 4);
        sViewsWithIds.put(R.id.tv_user_ratings, 5);
        sViewsWithIds.put(R.id.iv_user_profile_image, 6);
        sViewsWithIds.put(R.id.tv_rank1, 7);
        sViewsWithIds.put(R.id.ll_more, 8);
        sViewsWithIds.put(R.id.tv_more_count, 9);
    }

    public LeaderboardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus ids 1 to 9 mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LeaderboardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six AppCompatTextViews go in slot order 9, 2, 7, 3, 5, 4 (tv_more_count, tv_rank,
        // tv_rank1, tv_user_name, tv_user_ratings, tv_user_reward). They share one type, so a
        // wrong index still compiles and only shows up as misplaced text at runtime.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // The tag is cleared through the superclass field container, since no root field is kept
        // here.
        this.container.setTag(null);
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
        // The binding accepts no variables, so every variable id is rejected with false.
        return false;
    }

    /**
     * Nothing is observed, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
