/*
 * Turns an inflated card layout into typed view references. The card's root is a ConstraintLayout
 * holding a title, a name, a message and a bottom row of download, share and close views. The
 * public constructor walks the hierarchy once with mapBindings, and the private one casts each
 * slot into the parent's fields. The dirty flag is set at construction and cleared by
 * executeBindings, which writes nothing to any view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class BirthdayWishBindingImpl extends TextCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        
    // views
    @NonNull
    private final ConstraintLayout root;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // Each id gets a fixed slot in the bindings array, with slot 0 kept for the root. These
        // ids use slots 1 to 9, so mapBindings is given 10. A new view needs its own unused slot
        // and a count one higher.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.wish_llyt, 2);
        sViewsWithIds.put(R.id.tvHappyBirthday, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.bottom_llyt, 6);
        sViewsWithIds.put(R.id.iv_download, 7);
        sViewsWithIds.put(R.id.iv_shareframepopup, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public BirthdayWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,sIncludes, sViewsWithIds));
    }
    private BirthdayWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[6] is
        // bottom_llyt and bindings[1] is content. A slot holding another view class fails its cast
        // with ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view;
        // invalidateAll then leaves a rebind pending.
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero; invalidateAll sets it to 1 and only executeBindings
     * returns it to 0.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
