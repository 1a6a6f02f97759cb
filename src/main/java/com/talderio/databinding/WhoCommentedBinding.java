/*
 * Ties nine listed views and a ConstraintLayout root to ContentListBinding's fields, binding no
 * data to them. mapBindings fills ten slots: the root in slot 0 and the ids of viewsWithIds in
 * slots 1 to 9. The private constructor passes the root first and the rest in the superclass's
 * parameter order, then clears the tag on the inherited rootLayout. A pending flag, set by
 * invalidateAll and cleared by executeBindings, is the only state.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class WhoCommentedBinding extends ContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps each resource id to a slot. Nine ids in slots 1 to 9, plus the root in slot 0, give
        // the 10 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.toolbar, 1 );
        viewsWithIds.put( R.id.activityWhoCommented_tv_title, 2 );
        viewsWithIds.put( R.id.activityWhoCommented_rv_people, 3 );
        viewsWithIds.put( R.id.activityWhoCommented_tv_nodata, 4 );
        viewsWithIds.put( R.id.rl_comment, 5 );
        viewsWithIds.put( R.id.iv_user1_profile_image, 6 );
        viewsWithIds.put( R.id.activityWritePost_et_comment, 7 );
        viewsWithIds.put( R.id.activityWritePost_bt_comment, 8 );
        viewsWithIds.put( R.id.pb, 9 );
    }

    public WhoCommentedBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 10, includes, viewsWithIds ) );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private WhoCommentedBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slot order is not argument order: slot 8 comes before 7 and 6, and the toolbar in slot 1
        // is last. A cast fails with ClassCastException if the layout holds a different view type.
        super( bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatEditText) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[9]
            , (RelativeLayout) bindings[5]
            , (IpacActionBar) bindings[1]
        );
        // rootLayout comes from the superclass, since this class declares no root field of its
        // own.
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
