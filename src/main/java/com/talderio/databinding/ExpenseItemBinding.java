/*
 * Writes an ExpensesModel's amount and particular into two text views, on top of
 * ExpensesItemBinding's fields. setExpensesModel (also reached through setVariable) stores the
 * model and sets bit 0 of dirtyFlags, invalidateAll sets bit 1, and each then requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the model once, and
 * writes both texts if either bit was set.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.BR;
import com.talderio.R;
import com.talderio.models.expensesmodel.ExpensesModel;

public class ExpenseItemBinding extends ExpensesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: model changed, bit 1: full invalidation
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.ic_cancel, 3 );
        viewsWithIds.put( R.id.rv_saved_images, 4 );
    }

    public ExpenseItemBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, includes, viewsWithIds ) );
    }

    @Override
    public void setExpensesModel( @Nullable ExpensesModel expensesModel ) {
        // Only bit 0 is added, so a pending full invalidation in bit 1 is kept.
        this.expensesModel = expensesModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // property id of the bound model
        notifyPropertyChanged( 2 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a set that arrives while the views are
        // being updated leaves a fresh flag for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpensesModel expensesModel = this.expensesModel;

        String expensesModelParticular = null;
        String expensesModelAmount = null;
        // Mask 3 covers both bits. After the constructor's invalidateAll the flags are 2, and 2 &
        // 3 = 2, so the texts are written. Flags of 0 skip all view work. A null model leaves both
        // strings null, and null is what reaches the text views.
        if ((dirtyFlags & 3) != 0) {
            if (expensesModel != null) {
                // read expensesModel.particular
                expensesModelParticular = expensesModel.getParticular();
                // read expensesModel.amount
                expensesModelAmount = expensesModel.getAmount();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText( this.titleText, expensesModelAmount );
            TextViewBindingAdapter.setText( this.totalText, expensesModelParticular );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private ExpenseItemBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        // Slots 1 and 2 are not in viewsWithIds, so mapBindings must find these two text views by
        // their tags. Those tags are cleared here, like the root's.
        this.titleText.setTag( null );
        this.totalText.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.expensesModel is accepted; any other id returns false. A value of another type
        // fails the cast.
        if (BR.expensesModel == variableId) {
            setExpensesModel((ExpensesModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
