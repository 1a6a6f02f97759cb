/*
 * Wraps a dialog layout that has a CardView root and five id-mapped views. The mapped views go to
 * CardTextBinding, while the root is kept in this class's own field. Construction maps the views,
 * clears the root tag, attaches the binding to the root and schedules a rebind. No variables are
 * accepted, so rebinding only clears the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class ExitDialogBinding extends CardTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvYIPExitMessage, 1);
        sViewsWithIds.put(R.id.cvYIPExitYes, 2);
        sViewsWithIds.put(R.id.tvYIPExitYes, 3);
        sViewsWithIds.put(R.id.cvYIPExitNo, 4);
        sViewsWithIds.put(R.id.tvYIPExitNo, 5);
    }
    // views
    @NonNull
    private final CardView rootLayout;

    public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array covers slots 0 to 5: the root plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slot 4
        // (cvYIPExitNo) comes first and slot 3 (tvYIPExitYes) comes last. The three TextViews
        // share a type, so swapping their indices still compiles and silently binds the wrong
        // field.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
