/*
 * Binds the contact screen's views by index. mapBindings walks the root into a 10-slot array, the
 * root at 0 and the nine views with ids at 1 to 9, and the private constructor casts each slot
 * into the field ProfileFormBinding2 declares. There are no variables, includes or observed
 * fields, so the dirty flag only reports pending work and is cleared without changing any view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

/**
 * Binding for R.layout.activity_contact_us: LinearLayout root, no variables.
 */
public class ActivityContactUsBinding extends ProfileFormBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that the layout includes no other layout.
        sIncludes = null;
        // Each id maps to its view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_message, 1);
        sViewsWithIds.put(R.id.et_message, 2);
        sViewsWithIds.put(R.id.ll_form, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_heading, 6);
        sViewsWithIds.put(R.id.tv_sub_heading, 7);
        sViewsWithIds.put(R.id.tv_contact_info, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityContactUsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass constructor's parameter order, with zero observed
        // fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (ScrollView) bindings[4]
            , (IpacActionBar) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; the field starts with all bits set, so work counts as
                // pending until the first run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, as there is no include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables every id is refused, so setting one from a layout or caller has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock; clearing the flag is the whole rebind, as no view
            // takes a bound value.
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
