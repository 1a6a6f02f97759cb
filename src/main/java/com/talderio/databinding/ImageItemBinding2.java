/*
 * Concrete binding for an image item layout with a container, an image, a play icon and a progress
 * bar. The public constructor has mapBindings collect views into a four-slot array using
 * sViewsWithIds, and the private constructor casts those slots into the superclass's view
 * arguments. With no variables, binding only tracks a dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class ImageItemBinding2 extends ImageProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll then sets it to 1, which is still nonzero.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot: iv_image_view to 1, play_icon to 2 and pb to 3, leaving
        // slot 0 for the view cast to FrameLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_view, 1);
        sViewsWithIds.put(R.id.play_icon, 2);
        sViewsWithIds.put(R.id.pb, 3);
    }

    public ImageItemBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; only the dirty flags are reset
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ImageItemBinding2(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Slots are passed by parameter type, not index order: the ProgressBar from slot 3 comes
        // before the play icon ImageView from slot 2.
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[0],
            (ImageView) bindings[1],
            (ProgressBar) bindings[3],
            (ImageView) bindings[2]);

        this.container.setTag(null);

        // setRootTag stores this binding on the root view so it can be fetched from that view
        // later.
        setRootTag(root);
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
