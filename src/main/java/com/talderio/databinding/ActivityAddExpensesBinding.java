/*
 * Binds the add-expense screen's views by index. mapBindings walks the root into an 11-slot array:
 * the root at 0, the nine views with ids at 1 to 9 and the included particulars layout at 10. The
 * private constructor then casts each slot into the field its superclass declares. With no
 * variables, rebinding only forwards to the included expenseForm binding, and invalidateAll, the
 * pending check and the lifecycle owner pass through to it as well.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

/**
 * Binding for R.layout.activity_add_expenses: LinearLayout root, no variables.
 */
public class ActivityAddExpensesBinding extends ConversationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count, matching the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 includes layout_add_expense_particular, whose binding lands in slot
        // 10.
        sIncludes.setIncludes(0,
            new String[] {"layout_add_expense_particular"},
            new int[] {10},
            new int[] {R.layout.layout_add_expense_particular});
        // Each id maps to the slot its view fills in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_code, 1);
        sViewsWithIds.put(R.id.et_date, 2);
        sViewsWithIds.put(R.id.et_campaign_title, 3);
        sViewsWithIds.put(R.id.ll_code, 4);
        sViewsWithIds.put(R.id.rv_expenses, 5);
        sViewsWithIds.put(R.id.til_date, 6);
        sViewsWithIds.put(R.id.til_campaign_title, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddExpensesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddExpensesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass constructor's parameter order, with slot 10 as the
        // include's SearchFormBinding; zero local fields, as nothing here is observed.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (SearchFormBinding) bindings[10]
            , (RecyclerView) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[7]
            , (IpacActionBar) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared.
        this.mboundView0.setTag(null);
        // Registers the include as a child, so it is rebound and released together with this
        // binding.
        setContainedBinding(this.expenseForm);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; the field starts with all bits set, so work counts as
                // pending even before this runs.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full rebind reaches its views.
        expenseForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (expenseForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include's observers follow the same owner.
        expenseForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so an invalidateAll from another thread is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bindings of its own, the only work is running the include's pending bindings.
        executeBindingsOn(expenseForm);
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
