/*
 * Binds the login screen: a ScrollView root that holds fifteen id-tagged views and a LinearLayout
 * carrying two included layouts. mapBindings fills a nineteen-slot array once, and the private
 * constructor casts the slots to the types ProfileFormBinding expects and registers both includes
 * as children. Every invalidate, pending check, lifecycle-owner change and execute pass goes to
 * mobileNumberInput and then to includeProgressLayout. This binding has no variables or observable
 * fields of its own and only coordinates those two includes.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

/**
 * Binding for R.layout.activity_login: ScrollView root, no variables.
 */
public class ActivityLoginBinding extends ProfileFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots are needed: 0 is the ScrollView root, 1 to 15 are the ids below, 16 is
        // the LinearLayout without an id, and 17 and 18 are the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Both include tags sit inside the view at slot 16. "mobile_number" goes to slot 17 and
        // "welcome_stalin_layout" to slot 18; these are cast later to TextInputFieldBinding and
        // IncludeConstraintBinding.
        sIncludes.setIncludes(16,
            new String[] {"mobile_number", "welcome_stalin_layout"},
            new int[] {17, 18},
            new int[] {R.layout.mobile_number, R.layout.welcome_stalin_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_remember_me, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.linNewUser, 4);
        sViewsWithIds.put(R.id.login_with_otp_linear, 5);
        sViewsWithIds.put(R.id.tv_login_with_otp, 6);
        sViewsWithIds.put(R.id.rbEnglish, 7);
        sViewsWithIds.put(R.id.rbTamil, 8);
        sViewsWithIds.put(R.id.til_password, 9);
        sViewsWithIds.put(R.id.tv_new_user, 10);
        sViewsWithIds.put(R.id.tv_language, 11);
        sViewsWithIds.put(R.id.forgot_password, 12);
        sViewsWithIds.put(R.id.tv_signup, 13);
        sViewsWithIds.put(R.id.tv_show_hide, 14);
        sViewsWithIds.put(R.id.tv_welcome, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView16;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: the include at
        // slot 17 is passed fifth and the one at slot 18 is passed last.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[0]
            , (CheckBox) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextInputFieldBinding) bindings[17]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[8]
            , (TextInputLayout) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (IncludeConstraintBinding) bindings[18]
            );
        // Slot 0 is the root itself, which the superclass holds as rootLayout. Its tag is cleared
        // like slot 16's below, since the lookup tag is no longer needed.
        this.rootLayout.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Registering each include as a child routes its rebind requests through this binding.
        setContainedBinding(this.mobileNumberInput);
        setContainedBinding(this.includeProgressLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mobileNumberInput.invalidateAll();
        includeProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the includes are asked
            // only when those flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileNumberInput.hasPendingBindings()) {
            return true;
        }
        if (includeProgressLayout.hasPendingBindings()) {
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
        // Passing the same owner down lets each include observe lifecycle-aware data with this
        // screen's owner.
        mobileNumberInput.setLifecycleOwner(lifecycleOwner);
        includeProgressLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs each include's pending bindings inside this pass, so both refresh in the same frame
        // as this binding.
        executeBindingsOn(mobileNumberInput);
        executeBindingsOn(includeProgressLayout);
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
