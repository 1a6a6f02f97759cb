/*
 * Concrete binding for a layout with a LinearLayout root and one text view, a subclass of
 * ChatSubcategoryItemBinding. mapBindings fills a two-slot array: slot 0 holds the root and slot 1
 * holds the view with id tvOptionSubCategories. The private constructor gives slot 1 to the
 * superclass. No variables exist, so setVariable declines every id and executeBindings only resets
 * the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class OptionSubCategoriesBinding extends ChatSubcategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray sparseIdViews = new SparseIntArray();

    // Maps the layout's view ids to their binding indices
    static {
        sparseIdViews.put(R.id.tvOptionSubCategories, 1);
    }

    // views

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Non-zero means a rebind is due; -1 makes a fresh instance report pending work.
     */
    private long dirtyFlags = -1L;

    public OptionSubCategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 2 is the root plus the single entry in sparseIdViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedBindings, sparseIdViews));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private OptionSubCategoriesBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1]);

        rootLayout = (LinearLayout) objects[0];
        // setRootTag afterwards stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Sets the dirty flag and schedules the first rebind once all views are in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers the id is not a variable of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
