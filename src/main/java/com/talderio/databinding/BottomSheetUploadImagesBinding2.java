/*
 * Wires the upload-images sheet's nine id'd views into BottomSheetUploadImagesBinding, whose
 * constructor also fills the alias fields. The public constructor has mapBindings fill a 10-slot
 * array, using sViewsWithIds for slot numbers. The private constructor casts slots 1 to 9 in the
 * base constructor's argument order. No variables exist, so the single dirty flag is set only by
 * invalidateAll and cleared by executeBindings.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;
import com.talderio.customviews.IpacFileUploadView;

/**
 * Binding for R.layout.bottom_sheet_upload_images: CoordinatorLayout root, no variables.
 */
public class BottomSheetUploadImagesBinding2 extends BottomSheetUploadImagesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_bottom_sheet at slot 1 becomes bottomSheetView, and through it bottomSheet and
        // sheetLayout.
        sViewsWithIds.put(R.id.ll_bottom_sheet, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_remarks_header, 4);
        sViewsWithIds.put(R.id.et_remarks, 5);
        sViewsWithIds.put(R.id.rv_media, 6);
        // ipac_file_upload at slot 7 becomes addButton, fileUploadButton and uploadButton.
        sViewsWithIds.put(R.id.ipac_file_upload, 7);
        sViewsWithIds.put(R.id.tv_apply, 8);
        sViewsWithIds.put(R.id.tv_upload_failed, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetUploadImagesBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root at 0 plus nine ids; tv_upload_failed at 9 is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetUploadImagesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides the field: slot 2 (tv_title) becomes titleText and slot 3
        // (tv_description) becomes messageText. Both are AppCompatTextView, so a swap would
        // compile.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (RecyclerView) bindings[6]
            , (IpacFileUploadView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        // Slot 0 is the CoordinatorLayout root, which has no id entry.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag stands for the whole layout; requestRebind schedules executeBindings.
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
        // No variables, so any id is reported as not handled.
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
            // Clearing under the lock lets hasPendingBindings report false once the rebind has
            // run.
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
