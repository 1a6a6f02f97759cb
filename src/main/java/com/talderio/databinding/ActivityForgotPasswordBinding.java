/*
 * Binds the forgot-password screen's views and one included mobile-number layout once, when the
 * binding is built. After that it only drives rebinding of that include, because the screen
 * declares no variables and no observable fields. The public constructor has mapBindings walk the
 * inflated tree into a six-slot array, and the private constructor casts those slots to the typed
 * views that ToolbarBinding holds. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to phoneInput, so the include is marked dirty, given an owner and
 * refreshed together with this binding.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

/**
 * Binding for R.layout.activity_forgot_password: LinearLayout root, no variables.
 */
public class ActivityForgotPasswordBinding extends ToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array needs six slots. Slot 0 is the root LinearLayout, slots 1 to 4 come from
        // sViewsWithIds and slot 5 is the include. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The "mobile_number" include tag sits inside the view at slot 0. Its
        // R.layout.mobile_number binding is stored at slot 5, which the constructor casts to
        // TextInputFieldBinding.
        sIncludes.setIncludes(0,
            new String[] {"mobile_number"},
            new int[] {5},
            new int[] {R.layout.mobile_number});
        sViewsWithIds = new SparseIntArray();
        // Each view found by these ids lands in the given slot; for example, R.id.toolbar fills
        // slot 2 and is passed on as the IpacActionBar argument.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_heading, 3);
        sViewsWithIds.put(R.id.tv_otp, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityForgotPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (IpacActionBar) bindings[2]
            , (TextInputFieldBinding) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the include, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.phoneInput);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it overwrites the all-ones starting value and
                // marks one pending pass.
                mDirtyFlags = 0x1L;
        }
        phoneInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a pass takes the pending work exactly
        // once; with no variables, the only remaining work is the include's.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneInput);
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
