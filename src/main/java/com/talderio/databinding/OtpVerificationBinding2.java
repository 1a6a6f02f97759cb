/*
 * Binds an OTP verification layout of ten slots and has no view fields of its own. Every view,
 * including the LinearLayout root in slot 0, is handed to OtpVerificationBinding, which stores the
 * root as otpContainer. With no variable and no observed field, a rebind only clears the dirty
 * flags.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class OtpVerificationBinding2 extends OtpVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by id; the root in slot 0 is the only view not listed.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.txtVerificationMessage, 2);
        viewsWithIds.put(R.id.pin_view, 3);
        viewsWithIds.put(R.id.tv_resend_code, 4);
        viewsWithIds.put(R.id.tv_count_down, 5);
        viewsWithIds.put(R.id.txtResendCodeSeconds, 6);
        viewsWithIds.put(R.id.tv_send_otp, 7);
        viewsWithIds.put(R.id.guideline, 8);
        viewsWithIds.put(R.id.dint_receive_otp, 9);
    }

    public OtpVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private OtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass with the other views, so its tag is cleared
        // through otpContainer below; the 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (com.talderio.customviews.IpacActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.talderio.customviews.PinView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.otpContainer.setTag(null);

        // setRootTag attaches this binding to the root, and invalidateAll replaces the all-ones
        // initial flags with 0x1 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no nested bindings, pending work means only a nonzero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Nothing is bound, so a pass just resets the flags to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variable id is rejected with false.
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
