/*
 * Binds a banner layout whose root is a FrameLayout. The public constructor asks
 * ViewDataBinding.mapBindings to collect five views into an array, using the id table built in the
 * static block. The private constructor then hands slots 1 to 4 to PlaceholderBinding2 and keeps
 * slot 0 as the root. The layout has no variables, so executeBindings only clears dirtyFlags, and
 * invalidateAll sets the flag and requests a rebind.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class BannerBinding extends PlaceholderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray sparseIdViews = new SparseIntArray();

    // Maps the layout's view ids to their binding indices
    static {
        // Index 0 is left for the root view, so ids start at 1; the count 5 given to mapBindings
        // is these four entries plus the root.
        sparseIdViews.put(R.id.iv_banner_image, 1);
        sparseIdViews.put(R.id.btn_share, 2);
        sparseIdViews.put(R.id.btn_download, 3);
        sparseIdViews.put(R.id.view_tasks, 4);
    }

    // views

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings; only zero
     * versus non-zero is ever tested.
     */
    private long dirtyFlags = -1L;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedBindings, sparseIdViews));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private BannerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass takes slots 3, 2, 1 and then 4, not table order, so an index changed in
        // the static block must be changed here too.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[3], (AppCompatTextView) objects[2], (AppCompatImageView) objects[1], (FrameLayout) objects[4]);

        rootLayout = (FrameLayout) objects[0];
        // setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind once every view is assigned.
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
