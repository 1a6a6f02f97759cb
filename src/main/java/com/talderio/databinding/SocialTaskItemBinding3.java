/*
 * Maps the ten views of a card-style list item that carry ids, plus its FrameLayout root, into
 * superclass fields; no variables are bound. The dirty flag only marks that a rebind is due, and
 * executeBindings just clears it.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class SocialTaskItemBinding3 extends FooterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public SocialTaskItemBinding3(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // 11 slots: the root at 0 and slots 1 to 10 from sViewsWithIds.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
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
            // Flag 1 makes hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private SocialTaskItemBinding3(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The arguments are in superclass parameter order. bindings[10] (view_tasks) is also a
        // FrameLayout, but it is a different view from the root in slot 0.
        super(component, root, 0, (CardView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[4], (LinearLayout)bindings[3], (LinearLayout)bindings[5], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[6], (FrameLayout)bindings[10] );
        this.mDirtyFlags = -1L;
        // The root is kept in a field of this class rather than passed to the superclass.
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of the put calls does not matter, because SparseIntArray is keyed by view id.
        // ll_body taking slot 3 after iv_social_icon took 4 changes nothing.
        sViewsWithIds.put(R.id.cv,1);
        sViewsWithIds.put(R.id.divider,2);
        sViewsWithIds.put(R.id.iv_social_icon,4);
        sViewsWithIds.put(R.id.ll_body,3);
        sViewsWithIds.put(R.id.ll_title_container,5);
        sViewsWithIds.put(R.id.tv_social_task_action,9);
        sViewsWithIds.put(R.id.tv_task_date,7);
        sViewsWithIds.put(R.id.tv_text_description,8);
        sViewsWithIds.put(R.id.tv_title_task_news,6);
        sViewsWithIds.put(R.id.view_tasks,10);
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
