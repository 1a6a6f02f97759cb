/*
 * Ties the views of a layout to the fields of ListLayoutBinding without binding any data to them.
 * The public constructor lets mapBindings walk the view tree into a ten-slot array, with the root
 * in slot 0 and each id in viewsWithIds at its listed slot. The private constructor casts those
 * slots into the superclass's fields. dirtyFlags only marks whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class ChooseLanguageBinding2 extends ListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so all bits are set, and a rebind counts as pending until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps each resource id to a slot index. The nine ids fill slots 1 to 9, and with the root
        // in slot 0 that gives the size 10 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.clNetworkErrorImageChooseLang, 1 );
        viewsWithIds.put( R.id.rlChooseLang, 2 );
        viewsWithIds.put( R.id.ll_position, 3 );
        viewsWithIds.put( R.id.logo_iv, 4 );
        viewsWithIds.put( R.id.welcome, 5 );
        viewsWithIds.put( R.id.tvChooseLang, 6 );
        viewsWithIds.put( R.id.rvRecyclerView, 7 );
        viewsWithIds.put( R.id.btnNext, 8 );
        viewsWithIds.put( R.id.tv_btn_text, 9 );
    }

    public ChooseLanguageBinding2( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 10, includes, viewsWithIds ) );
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

    private ChooseLanguageBinding2( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Views are passed in the order the superclass constructor takes them, not by slot: slot 8
        // goes first and the root from slot 0 second.
        super( bindingComponent, root, 0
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
        this.contentLayout.setTag( null );
        setRootTag( root );
        // Invalidating last makes the first rebind see every field already set.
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
