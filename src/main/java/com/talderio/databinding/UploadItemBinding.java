/*
 * Concrete binding for an upload list item with a FrameLayout root, extending
 * FileUploadProgressBinding. mapBindings collects eight views: the root at slot 0 and seven ids at
 * slots 1 to 7. The private constructor passes the seven to the superclass in that class's own
 * parameter order. The layout has no variables, so the only state is dirtyFlags, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class UploadItemBinding extends FileUploadProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray sparseIdViews = new SparseIntArray();

    // Maps the layout's view ids to their binding indices
    static {
        // These slot numbers are the indices the private constructor reads, so a new id needs both
        // a slot here and a place in that argument list.
        sparseIdViews.put(R.id.iv_remove, 1);
        sparseIdViews.put(R.id.iv_cancel_image, 2);
        sparseIdViews.put(R.id.iv_thumbnail, 3);
        sparseIdViews.put(R.id.tv_file_name, 4);
        sparseIdViews.put(R.id.iv_cancel_upload, 5);
        sparseIdViews.put(R.id.pb_upload_progress, 6);
        sparseIdViews.put(R.id.file_size, 7);
    }
    // views

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public UploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings sizes its array from this count, so it must be at least the highest slot
        // plus one: 7 + 1 = 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedBindings, sparseIdViews));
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

    private UploadItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass order, not slot order: file size (7), slot 2,
        // cancel-upload (5), remove (1), thumbnail (3), progress (6) and file name (4). Slot 2 is
        // cast to LinearLayout, so the view with id iv_cancel_image must be a LinearLayout or the
        // cast throws.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[7], (LinearLayout) objects[2], (AppCompatImageView) objects[5], (AppCompatImageView) objects[1], (AppCompatImageView) objects[3], (ProgressBar) objects[6], (AppCompatTextView) objects[4]);

        rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Replaces the starting -1 with 1, so hasPendingBindings stays true until the first
        // executeBindings.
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
