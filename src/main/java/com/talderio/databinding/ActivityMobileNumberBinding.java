/*
 * Binds the mobile-number screen directly on ViewDataBinding and exposes its toolbar, title,
 * submit view and an included mobile-number input as public fields. mapBindings fills a five-slot
 * array once, and the private constructor assigns the fields from it. The include is registered as
 * a child so that its updates flow through this binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's single dirty bit and then on
 * mobileNumberInput, because the screen has no variables of its own.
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
 * Binding for R.layout.activity_mobile_number: LinearLayout root, no variables.
 */
public class ActivityMobileNumberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are needed: the root LinearLayout at 0, the three ids at 1 to 3 and the
        // include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the root at slot 0; its R.layout.mobile_number binding is
        // stored at slot 4.
        sIncludes.setIncludes(0,
            new String[] {"mobile_number"},
            new int[] {4},
            new int[] {R.layout.mobile_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }
    // views
    @NonNull
    public final IpacActionBar toolbar;
    /**
     * Holds the view with id tv_title, taken from slot 2.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextInputFieldBinding mobileNumberInput;
    /**
     * Holds the view with id tv_submit, taken from slot 3; slot numbers follow sViewsWithIds, not
     * the order of the fields.
     */
    @NonNull
    public final AppCompatTextView submitButton;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMobileNumberBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.toolbar = (IpacActionBar) bindings[1];
        this.titleText = (AppCompatTextView) bindings[2];
        this.mobileNumberInput = (TextInputFieldBinding) bindings[4];
        this.submitButton = (AppCompatTextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.mobileNumberInput);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes its next pass rebind everything, not only what it
        // had already marked.
        mobileNumberInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are clear.
        if (mobileNumberInput.hasPendingBindings()) {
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
        mobileNumberInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(mobileNumberInput);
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
