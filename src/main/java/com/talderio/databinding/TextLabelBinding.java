/*
 * Binds a LinearLayout holding one text view, which shows a string resource followed by a space
 * and the inherited text value. The public constructor maps two views with no id table, so both
 * are found by their binding tags. The private constructor hands the text view to TextBinding.
 * executeBindings takes and clears dirtyFlags under the lock, then, if bit 0 or bit 1 was set,
 * builds the label and writes it through TextViewBindingAdapter.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderio.R;

public class TextLabelBinding extends TextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray sparseIdViews = null;

    // views

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TextLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedBindings, sparseIdViews));
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing the field inside the lock means a change that arrives
        // during binding sets the field again and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textLabelText = this.text;
        java.lang.String textLabel = null;

        // Mask 3 covers bits 0 and 1. After invalidateAll sets 2, changedFlags is 2 and the label
        // is rebuilt; with the starting value -1 the mask gives 3.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {

            // A null text still concatenates, giving the resource string, a space and the word
            // null.
            textLabel = this.textView.getResources().getString(R.string._91) + " " + textLabelText;
        }
        if ((dirtyFlags & 3) != 0) {
            // The adapter skips the update when the new text equals the text already shown.
            TextViewBindingAdapter.setText(this.textView, textLabel);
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
            // 2 is bit 1, one of the two bits executeBindings tests, so every full invalidate
            // rebuilds the label on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private TextLabelBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1]);

        rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Both tags are cleared because mapBindings found these views by tag rather than by id.
        this.textView.setTag(null);

        setRootTag(view);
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
