/*
 * Ties the views of a layout to PopFrameBinding's fields without binding data: two containers, a
 * close image, an image, a text and two more views. mapBindings gives eight slots, with the
 * ConstraintLayout root in slot 0 and the ids of viewsWithIds in slots 1 to 7. The private
 * constructor passes slots 1, 2, 3, 6, 7, 4 and 5 in that order, matching the superclass
 * constructor, and keeps the root in rootLayout. Its only state is a pending flag guarded by the
 * binding's lock.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class FramePopupBinding extends PopFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a rebind is pending from construction.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.content, 1 );
        viewsWithIds.put( R.id.framecontent, 2 );
        viewsWithIds.put( R.id.iv_closeframe, 3 );
        viewsWithIds.put( R.id.setIMage, 4 );
        viewsWithIds.put( R.id.tvdatatext, 5 );
        viewsWithIds.put( R.id.iv_downloadframepop, 6 );
        viewsWithIds.put( R.id.iv_shareframepop, 7 );
    }

    public FramePopupBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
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

    private FramePopupBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Each cast throws ClassCastException if the inflated layout holds a different view type
        // at that slot.
        super( bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        // Invalidating after all fields are set means the first executeBindings runs with every
        // field assigned.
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
