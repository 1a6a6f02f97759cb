/*
 * Binds a language-choice layout. mapBindings fills a ten-slot array from the nine ids in
 * viewsWithIds plus the root at index 0, and the private constructor casts each slot and passes it
 * to the base class. The root's tag is cleared and the binding is attached to the root before a
 * first rebind is requested. No variables or observable fields are handled, so executeBindings
 * only resets the dirty flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class ChooseLanguageBinding extends ChooseLanguageBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clNetworkErrorImageChooseLang, 1);
        viewsWithIds.put(R.id.rlChooseLang, 2);
        viewsWithIds.put(R.id.ll_position, 3);
        viewsWithIds.put(R.id.logo_iv, 4);
        viewsWithIds.put(R.id.welcome, 5);
        viewsWithIds.put(R.id.tvChooseLang, 6);
        viewsWithIds.put(R.id.rvRecyclerView, 7);
        viewsWithIds.put(R.id.btnNext, 8);
        viewsWithIds.put(R.id.tv_btn_text, 9);
    }

    public ChooseLanguageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ChooseLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btnNext is stored at slot 8, so bindings[8] goes first as a LinearLayout. A view of
        // another type at that id makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // rootLayout is inherited from the base class, which received the slots above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings report true until executeBindings zeroes
                // the flag under the same lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
