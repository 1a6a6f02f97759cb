/*
 * Binds a language-list row to the superclass fields: a CardView root holding a linear row, a
 * checkbox image, a selection layout and two text views. mapBindings fills six slots, with slot 0
 * for the root and slots 1 to 5 from viewIdMap. The private constructor passes slots 2, 3, 1, 5
 * and 4 in the superclass's parameter order. Nothing is bound, so rebinding only clears the dirty
 * flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class LanguageItemBinding extends ItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final CardView rootView;
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.row_linearlayout, 1);
        viewIdMap.put(R.id.checkbox, 2);
        viewIdMap.put(R.id.rlLanguageSelection, 3);
        viewIdMap.put(R.id.tvLanguage, 4);
        viewIdMap.put(R.id.tvLangLetter, 5);
    }

    public LanguageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    private LanguageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The checkbox view is cast to ImageView, so the checkbox id must name an ImageView in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, view, 0

                , (ImageView) bindings[2]

                , (RelativeLayout) bindings[3]

                , (LinearLayout) bindings[1]

                , (TextView) bindings[5]

                , (TextView) bindings[4]
        );
        this.rootView = (CardView) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so a
        // later lookup from the view finds it.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is all a rebind does.
            this.dirtyFlags = 0;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
