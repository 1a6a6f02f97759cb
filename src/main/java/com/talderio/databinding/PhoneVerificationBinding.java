/*
 * Binds a phone-number entry screen into VerifyMobileNumberBinding: a title, a prompt, two text
 * fields, a divider view, and a submit element with its label. The RelativeLayout root is kept
 * locally. Views are mapped into eleven slots, cast, and passed in the superclass's argument
 * order; the root is then tagged and marked dirty. Nothing is bound by expression, so
 * executeBindings just resets the flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class PhoneVerificationBinding extends VerifyMobileNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_number_title_tv, 1);
        sViewsWithIds.put(R.id.ll_position, 2);
        sViewsWithIds.put(R.id.group_lyt, 3);
        sViewsWithIds.put(R.id.tvEnterMobileNo, 4);
        sViewsWithIds.put(R.id.ll_MobileNumber, 5);
        sViewsWithIds.put(R.id.textField1, 6);
        sViewsWithIds.put(R.id.ivLineHorizonatal, 7);
        sViewsWithIds.put(R.id.edInputPhoneNumber, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
        sViewsWithIds.put(R.id.tv_btn_text, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PhoneVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (btnSubmit) is cast to LinearLayout and slot 7 (ivLineHorizonatal) to a plain
        // View, so layout edits to those elements must keep types compatible with these casts. The
        // two EditTexts, slot 8 then slot 6, share a type, so swapping them compiles but binds the
        // wrong field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (EditText) bindings[8]
            , (RelativeLayout) bindings[3]
            , (View) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag covers the whole binding, so any nonzero value means a rebind is pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
