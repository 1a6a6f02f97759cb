/*
 * Concrete binding for a success popup whose root is a CardView, extending ButtonBinding. The
 * public constructor collects five views through mapBindings and the id table. The private
 * constructor gives the button, the image and two text views to the superclass and keeps the card
 * as rootLayout. The layout declares no variables, so a rebind only clears dirtyFlags.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talderio.R;

public class SuccessPopupBinding extends ButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray sparseIdViews = new SparseIntArray();

    // Maps the layout's view ids to their binding indices
    static {
        // Ids map to slots 1 to 4, leaving slot 0 for the root; mapBindings puts each view found
        // under an id into its slot.
        sparseIdViews.put(R.id.gif, 1);
        sparseIdViews.put(R.id.tvSuccess, 2);
        sparseIdViews.put(R.id.tvSuccessMessage, 3);
        sparseIdViews.put(R.id.btnCustomPopup, 4);
    }

    // views

    @NonNull
    private final CardView rootLayout;

    /**
     * Starts non-zero, so a new binding reports pending bindings until executeBindings has run
     * once.
     */
    private long dirtyFlags = -1L;

    public SuccessPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedBindings, sparseIdViews));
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

    private SuccessPopupBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass takes the button first (slot 4), then the image (1) and the two text
        // views (2 and 3), so a change to the id table means updating these indices.
        super(bindingComponent, view, 0, (MaterialButton) objects[4], (ImageView) objects[1], (TextView) objects[2], (TextView) objects[3]);

        rootLayout = (CardView) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Schedules the first rebind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
