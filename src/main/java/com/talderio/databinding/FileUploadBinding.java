/*
 * Concrete data binding for a file upload layout that declares no variables and observes no
 * fields. The public constructor calls mapBindings to collect views into a four-slot array, using
 * the id table filled in the static block. The private constructor then passes slots 1 to 3 to the
 * LabelValueBinding constructor and keeps slot 0, the root LinearLayout. A single dirty bit is set
 * by invalidateAll and cleared by executeBindings.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class FileUploadBinding extends  LabelValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root is not listed because
     * mapBindings places it in slot 0 by itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout fileUploadLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FileUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array: the root plus the three ids registered in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions there is nothing to apply, so a bind pass only clears the
            // dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations before
        // the next frame collapse into one pass.
        this.requestRebind();
    }

    private FileUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        this.fileUploadLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root during view mapping, so later tag-based lookups do not
        // match it again.
        this.fileUploadLayout.setTag(null);
        // Links this binding to the root, which lets DataBindingUtil.getBinding(root) return it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds.put(R.id.ll_file_upload, 1);
        sViewsWithIds.put(R.id.tv_file_upload, 2);
        sViewsWithIds.put(R.id.tv_user_message, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
