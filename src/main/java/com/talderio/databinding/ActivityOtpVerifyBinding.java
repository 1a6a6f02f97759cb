/*
 * Binds the OTP verification screen: thirteen id-tagged views, including an OtpEditText, an
 * ImageView, three LinearLayout containers and eight TextViews. mapBindings maps them once into a
 * fourteen-slot array, and they are cast into OtpInputBinding in slot order. There are no
 * variables, observable fields or includes, so the binding keeps only one dirty bit. The
 * constructor's invalidateAll sets that bit and schedules a pass, and executeBindings clears it
 * without changing any view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.broooapps.otpedittext2.OtpEditText;
import com.talderio.R;

/**
 * Binding for R.layout.activity_otp_verify: LinearLayout root, no variables.
 */
public class ActivityOtpVerifyBinding extends OtpInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so only the id table is used to fill slots.
        sIncludes = null;
        // Slots 1 to 13 follow this table, and the constructor passes them in the same order; for
        // example, R.id.edt_txt_otp_validate at slot 2 becomes the OtpEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_otp_validate_mobile, 1);
        sViewsWithIds.put(R.id.edt_txt_otp_validate, 2);
        sViewsWithIds.put(R.id.img_otp_validate_mob, 3);
        sViewsWithIds.put(R.id.ll_parent_mob_update, 4);
        sViewsWithIds.put(R.id.invalid_otp_txt_validate, 5);
        sViewsWithIds.put(R.id.ll_resend_parent, 6);
        sViewsWithIds.put(R.id.resendotp_txt_validate, 7);
        sViewsWithIds.put(R.id.otp_txt, 8);
        sViewsWithIds.put(R.id.tv_enter_otp, 9);
        sViewsWithIds.put(R.id.tv_otp_sent_to, 10);
        sViewsWithIds.put(R.id.tv_enter_mobile, 11);
        sViewsWithIds.put(R.id.tv_did_not_get, 12);
        sViewsWithIds.put(R.id.tv_mob_no_otp, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOtpVerifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed: the root LinearLayout at 0 and the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (OtpEditText) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value so that only bit 0 marks the pending
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock pairs with invalidateAll, which sets the flag under
        // the same lock.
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
