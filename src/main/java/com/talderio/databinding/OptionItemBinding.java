/*
 * Binds a one-text-view option row, a LinearLayout root around a tvOption text, to the
 * MksConnectOptionBinding field. mapBindings returns two slots, the root and the text view, and
 * the private constructor casts them. dirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings only resets it because the layout has no variables.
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

public class OptionItemBinding extends MksConnectOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Created inline and then filled by the static block. Field initialisers run first in textual
     * order, so the map exists before the put.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Layout ids of the child views and their index in the bindings array
    static {
        // tvOption takes slot 1 after the root in slot 0, which is why mapBindings is given a
        // count of 2.
        VIEWS_WITH_IDS.put(R.id.tvOption, 1);
    }

    public OptionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // INCLUDES is null here, so only the root and tvOption are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, so onFieldChange is never given a field to
        // handle.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first pass, overwriting the -1 just assigned.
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
