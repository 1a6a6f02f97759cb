/*
 * Concrete binding for a login card, extending CardFormBinding. mapBindings gathers three views:
 * the CardView root at index 0, and the user id field and send-OTP text at 1 and 2 from the id
 * table. It keeps no root field of its own; the root goes to the superclass, and its tag is
 * cleared through the inherited cardView field. No variables are bound, so dirtyFlags is the only
 * state executeBindings touches.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class OtpLoginBinding extends CardFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray sparseIdViews = new SparseIntArray();

    // Maps the layout's view ids to their binding indices
    static {
        sparseIdViews.put(R.id.et_user_id, 1);
        sparseIdViews.put(R.id.tv_send_otp, 2);
    }

    /**
     * Starts non-zero, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public OtpLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 3 is the root plus the two ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedBindings, sparseIdViews));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending, and 1 is the only value this binding sets.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private OtpLoginBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CardView) objects[0], (AppCompatEditText) objects[1], (AppCompatTextView) objects[2]);

        // Clears the tag on the inherited cardView field, which here fills the role a rootLayout
        // field fills in the sibling bindings.
        cardView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
