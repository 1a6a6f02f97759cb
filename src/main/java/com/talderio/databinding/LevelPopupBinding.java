/*
 * Concrete binding for a popup layout that has no variables or observed fields. It finds nine
 * views by resource id through mapBindings and hands them to the ImageCardBinding constructor.
 * Beyond that, it tracks only whether a rebind is pending. Construction marks it dirty through
 * invalidateAll, executeBindings clears the flag, and hasPendingBindings reports whether the flag
 * is still set.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class LevelPopupBinding extends ImageCardBinding {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so nine
     * ids need an array of 10, which is the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLock, 1);
        sViewsWithIds.put(R.id.cvPopup, 2);
        sViewsWithIds.put(R.id.clPopup, 3);
        sViewsWithIds.put(R.id.ivPopupCross, 4);
        sViewsWithIds.put(R.id.tvLevelNumberPopup, 5);
        sViewsWithIds.put(R.id.tvLevelImagePopup, 6);
        sViewsWithIds.put(R.id.tvLevelTitlePopup, 7);
        sViewsWithIds.put(R.id.tvLevelDescriptionPopup, 8);
        sViewsWithIds.put(R.id.tvLevelGiftPopup, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so a new binding reads as dirty. invalidateAll() in the constructor then
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public LevelPopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LevelPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the ImageCardBinding constructor, not in slot
        // order. For example, bindings[3] (R.id.clPopup) goes first and bindings[1] (R.id.ivLock)
        // goes third. Each cast throws ClassCastException if the view in that slot has another
        // type.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already found the root, so its tag is reset to null.
        this.mboundView0.setTag(null);

        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag under the lock.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. After construction this holds until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single dirty bit under the same lock that hasPendingBindings() reads it with, then
     * calls requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that no variable was set. This binding
        // holds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can request a rebind.
        return false;
    }
}
