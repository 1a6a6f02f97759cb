/*
 * Ties three spinners and their LinearLayout root to DatePickerBinding's fields. No data is bound,
 * so the binding only tracks whether a rebind is pending. mapBindings fills four slots: the root
 * in slot 0 and the spinners in slots 1 to 3. The private constructor hands the spinners to the
 * superclass in reverse slot order (3, 2, 1) and keeps the root itself.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class DateSpinnerBinding extends DatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.spnYear, 1 );
        viewsWithIds.put( R.id.spnMonth, 2 );
        viewsWithIds.put( R.id.spnDate, 3 );
    }

    public DateSpinnerBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, includes, viewsWithIds ) );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Any nonzero value marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private DateSpinnerBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
            , (AppCompatSpinner) bindings[3]
            , (AppCompatSpinner) bindings[2]
            , (AppCompatSpinner) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
