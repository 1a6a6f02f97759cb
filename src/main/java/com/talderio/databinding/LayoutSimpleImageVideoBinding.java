/*
 * Binds the simple image-and-video layout: a FrameLayout root with a zoom image, a zoom view, a
 * progress bar and a scrolling message, plus a LinearLayout that includes video_player_layout. The
 * constructor maps the tree into eight slots, gives the views and the included binding to the
 * ZoomImageBinding superclass, and registers the included binding as a child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that child, so the
 * pair behaves as one binding.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;
import com.talderio.customviews.ZoomView;

/**
 * Binding for R.layout.layout_simple_image_video: FrameLayout root, no variables.
 */
public class LayoutSimpleImageVideoBinding extends ZoomImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 for the root, 1 to 5 for the id-mapped views, 6 for the
        // LinearLayout and 7 for the included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include inside the view at slot 6 is tagged video_player_layout. Its binding goes to
        // slot 7 and is built from R.layout.video_player_layout.
        sIncludes.setIncludes(6,
            new String[] {"video_player_layout"},
            new int[] {7},
            new int[] {R.layout.video_player_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_zoom_image, 1);
        sViewsWithIds.put(R.id.zoom_view, 2);
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.sv_message, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutSimpleImageVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleImageVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 holds the binding of the included layout, not a view. It is cast to
        // ToolbarLayoutBinding and becomes the superclass's toolbar.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ToolbarLayoutBinding) bindings[7]
            , (ImageView) bindings[1]
            , (ZoomView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ScrollView) bindings[4]
            , (TextView) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registering the child links it to this binding, so its rebinds run through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind of this layout also refreshes the
        // included one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own mask is
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The superclass call comes first, then the child gets the same owner, so both follow one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // The child's bindings run after this binding's flags are cleared; this layout has nothing
        // of its own to bind.
        executeBindingsOn(toolbar);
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
