/*
 * Concrete data binding for a mobile number input with no variables or observed fields.
 * mapBindings fills two slots: the root TextInputLayout at 0 and the edit text, found by
 * et_mobile_number, at 1. Both slots go to the TextInputFieldBinding constructor. A single dirty
 * bit is set by invalidateAll and cleared by executeBindings.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

public class MobileNumberBinding extends TextInputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so that hasPendingBindings is true until the first bind clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public MobileNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a bind pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues a rebind for the next frame, so several invalidations in a row cause one
        // executeBindings call.
        this.requestRebind();
    }

    private MobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatEditText) bindings[1],
                (TextInputLayout) bindings[0]
        );
        // inputLayout is the root from slot 0; clearing its tag keeps it from being matched again
        // by tag-based lookups.
        this.inputLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile_number, 1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
