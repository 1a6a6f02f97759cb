/*
 * Binds an image-upload layout with a ScrollView root, two file-upload views and an add icon,
 * found through the ids in viewsWithIds. mapBindings returns four slots with the root first. The
 * private constructor casts them into the DocumentUploadBinding base, then clears the root tag and
 * requests a first rebind. The binding has no variables, so its dirty flag only records that a
 * rebind is pending.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;
import com.talderio.customviews.IpacFileUploadView;

public class ImageUploadBinding extends DocumentUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.upload_image, 1);
        viewsWithIds.put(R.id.iv_add_icon, 2);
        viewsWithIds.put(R.id.upload_image_second, 3);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;

    public ImageUploadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ImageUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order: slot 2 (iv_add_icon) comes first, then
        // upload_image at slot 1, then upload_image_second at slot 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (IpacFileUploadView) bindings[1]
            , (IpacFileUploadView) bindings[3]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this replaces them with 0x1, and
                // hasPendingBindings only checks for a nonzero value.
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
