/*
 * Maps a RelativeLayout holding two text views, facebook and twitter, by id and passes them to the
 * parent in slot order. No data is bound, so the dirty flag only tracks a pending rebind.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class ShareLinksBindingImpl extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        
    // views
    @NonNull
    private final RelativeLayout root;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // The root is slot 0, facebook slot 1 and twitter slot 2, so mapBindings is given 3.
        sViewsWithIds.put(R.id.facebook, 1);
        sViewsWithIds.put(R.id.twitter, 2);
    }

    public ShareLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,sIncludes, sViewsWithIds));
    }
    private ShareLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter receives slot 1 and the second slot 2. Swapping the ids above
        // without swapping these indices would swap the parent's two fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock hasPendingBindings reads, then schedules
     * executeBindings.
     */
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

    /**
     * No variable id is accepted, so this always returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
