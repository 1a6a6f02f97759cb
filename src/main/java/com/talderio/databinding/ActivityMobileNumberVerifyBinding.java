/*
 * Wires the mobile-number verification screen to the data binding library. The screen has no
 * variables or expressions. The public constructor collects the inflated views into a 12-slot
 * array. The private constructor hands eleven of those views to the ContentFormBinding parent,
 * keeps the root and marks the binding dirty. A later binding pass only clears dirtyFlags, because
 * nothing has to be written into the views.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

public class ActivityMobileNumberVerifyBinding extends ContentFormBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * eleven ids take slots 1 through 11.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll lowers it to 1 and executeBindings to 0, so
     * hasPendingBindings reads true until the first binding pass has run.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_position, 1);
        viewsWithIds.put(R.id.group_lyt, 2);
        viewsWithIds.put(R.id.yip_icon, 3);
        viewsWithIds.put(R.id.tvHelloThere, 4);
        viewsWithIds.put(R.id.tvSignInToContinue, 5);
        viewsWithIds.put(R.id.textField, 6);
        viewsWithIds.put(R.id.ll_MobileNumber, 7);
        viewsWithIds.put(R.id.textField1, 8);
        viewsWithIds.put(R.id.edInputPhoneNumber, 9);
        viewsWithIds.put(R.id.btnSubmit, 10);
        viewsWithIds.put(R.id.tv_btn_text, 11);
    }

    public ActivityMobileNumberVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven mapped ids; an id absent from the layout
        // leaves its slot null, and the casts below pass that null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ActivityMobileNumberVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 10,
        // mapped from R.id.btnSubmit, goes first. A view of a different type at a mapped id throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10]
                , (EditText) bindings[9], (RelativeLayout) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[1],
                (TextInputLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[4],
                (TextView) bindings[5], (ImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Held under the same lock as invalidateAll and hasPendingBindings, so a reset and a
            // new invalidation cannot interleave on the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
