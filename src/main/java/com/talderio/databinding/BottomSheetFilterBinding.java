/*
 * Wires the filter bottom sheet's fourteen id'd views into RadioFormBinding's fields and keeps one
 * dirty flag. The public constructor has mapBindings fill a 15-slot array, with sViewsWithIds
 * setting each view's slot. The private constructor casts slots 1 to 14 in the order
 * RadioFormBinding's constructor expects. With no variables or observed fields, only invalidateAll
 * marks the binding dirty, and executeBindings only resets the flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Binding for R.layout.bottom_sheet_filter: CoordinatorLayout root, no variables.
 */
public class BottomSheetFilterBinding extends RadioFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must line up with the index each view is cast from in the private
        // constructor, for example et_from at 2 and et_to at 3.
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(R.id.et_from, 2);
        sViewsWithIds.put(R.id.et_to, 3);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 4);
        // The radio group sits at slot 6 between rb_all at 5 and rb_credit at 7; the order follows
        // these numbers, not the view tree.
        sViewsWithIds.put(R.id.rb_all, 5);
        sViewsWithIds.put(R.id.rg_status, 6);
        sViewsWithIds.put(R.id.rb_credit, 7);
        sViewsWithIds.put(R.id.rb_debit, 8);
        sViewsWithIds.put(R.id.tv_apply, 9);
        sViewsWithIds.put(R.id.tv_clear, 10);
        sViewsWithIds.put(R.id.tv_filter_title, 11);
        sViewsWithIds.put(R.id.tv_date_range, 12);
        sViewsWithIds.put(R.id.tv_reset, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root at 0 plus the fourteen ids above; the highest index used is
        // tv_status at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are matched by position, and several neighbors share a type: slots 9 to 14
        // are all AppCompatTextView. Swapping two of them would still compile but would put the
        // wrong view in a field.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            );
        // Slot 0 is the CoordinatorLayout root, which has no id entry.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single layout flag and asks for a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings is what clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock that invalidateAll uses, so a flag
            // set at the same moment is not lost.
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
