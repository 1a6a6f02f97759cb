/*
 * Binds the full-screen video layout: a RelativeLayout root with a player view, a thumbnail image
 * and an error text. The constructor maps the tree into a four-slot array and hands all four views
 * to the VideoPlayerBinding3 superclass, which receives the root as its container argument. Unlike
 * its sibling bindings, this class therefore keeps no root field of its own. Its binding cycle
 * only sets, tests and clears one dirty flag under the lock on this object.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.talderio.R;

/**
 * Binding for R.layout.layout_full_screen_video: RelativeLayout root, no variables.
 */
public class LayoutFullScreenVideoBinding extends VideoPlayerBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player, thumbnail and error text take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.iv_thumbnail, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutFullScreenVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFullScreenVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is player, root, thumbnail, error. This differs from the slot order,
        // so slot 0 is passed second.
        super(bindingComponent, root, 0
            , (PlayerView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // container is the superclass field that holds the root from slot 0, so this clears the
        // root's tag before setRootTag stores this binding there.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
