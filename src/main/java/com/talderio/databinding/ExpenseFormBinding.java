/*
 * Ties two text inputs with their layouts, an image list and two text views to SearchFormBinding's
 * fields, with no data bound. mapBindings returns eight slots: the LinearLayout root in slot 0 and
 * the seven ids of viewsWithIds in slots 1 to 7. The private constructor passes them in the
 * superclass's parameter order, starting with slot 4 and then slot 2, and keeps the root in
 * rootLayout. The only state it keeps is a pending flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

public class ExpenseFormBinding extends SearchFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Each entry maps a resource id to a slot. The slot numbers must match the indices read in
        // the private constructor, or a view lands in the wrong field or fails its cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.til_particular, 1 );
        viewsWithIds.put( R.id.et_particular, 2 );
        viewsWithIds.put( R.id.til_amount, 3 );
        viewsWithIds.put( R.id.et_amount, 4 );
        viewsWithIds.put( R.id.rv_upload_images, 5 );
        viewsWithIds.put( R.id.tv_upload, 6 );
        viewsWithIds.put( R.id.tv_add, 7 );
    }

    public ExpenseFormBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 8, includes, viewsWithIds ) );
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ExpenseFormBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
