/*
 * Concrete binding that finds the form's views once, at construction, and hands them to the parent
 * class as typed fields. The constructor asks mapBindings to walk the view tree into a 14-slot
 * array. Slot 0 is the root LinearLayout, and slots 1 to 13 follow the id table below. The layout
 * binds no variables or observables, so the dirty-flag methods only mark and clear state and
 * executeBindings changes no view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

/**
 * Binding for R.layout.upload_payment_info: LinearLayout root, no variables.
 */
public class PaymentDetailsBindingImpl extends EditProfileIncludeBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. A view whose id is et_ifsc, for
        // example, lands in slot 6 and becomes the fifth AppCompatEditText argument of the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_bank_details, 1);
        sViewsWithIds.put(R.id.et_account_holder, 2);
        sViewsWithIds.put(R.id.et_account_number, 3);
        sViewsWithIds.put(R.id.et_paytm_number, 4);
        sViewsWithIds.put(R.id.et_bank_name, 5);
        sViewsWithIds.put(R.id.et_ifsc, 6);
        sViewsWithIds.put(R.id.iv_save_bank, 7);
        sViewsWithIds.put(R.id.ll_bank_details, 8);
        sViewsWithIds.put(R.id.til_account_holder, 9);
        sViewsWithIds.put(R.id.til_account_number, 10);
        sViewsWithIds.put(R.id.til_paytm_number, 11);
        sViewsWithIds.put(R.id.til_bank_name, 12);
        sViewsWithIds.put(R.id.tv_bank_details, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is one more than the highest slot in the id table, so every slot from 0 to 13
        // has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the layout marker tag that mapBindings read from the root; setRootTag then stores
        // this binding on root so a later bind() call returns it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with all bits set, so hasPendingBindings is true even before this
        // call narrows it to the single bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; with no bound expressions nothing else
        // happens, and hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
