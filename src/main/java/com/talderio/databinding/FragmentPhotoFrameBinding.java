/*
 * Binds the photo frame screen to CardActionBinding through a fourteen-slot mapBindings pass. The
 * pass finds the ConstraintLayout root and thirteen views: the frame card, the photo and frame
 * images, the edit button, the action row with its title and edit, save and share texts, and the
 * progress overlay. All of them, the root included, go to the parent, so this class keeps no view
 * field of its own.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Binding for R.layout.fragment_photo_frame: ConstraintLayout root, no variables.
 */
public class FragmentPhotoFrameBinding extends CardActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the order of the casts below; the root is not in the map and takes
        // slot 0.
        sViewsWithIds.put(R.id.cv_frame, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.fl_frame, 3);
        sViewsWithIds.put(R.id.iv_frame_top, 4);
        sViewsWithIds.put(R.id.iv_frame_bottom, 5);
        sViewsWithIds.put(R.id.iv_frame, 6);
        sViewsWithIds.put(R.id.EditButton, 7);
        sViewsWithIds.put(R.id.ll_actions, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_edit, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
        sViewsWithIds.put(R.id.fl_progress, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPhotoFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the thirteen mapped ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the parent as its ConstraintLayout, so the layout's root must
        // stay a ConstraintLayout for this cast to succeed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (FrameLayout) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above through a plain View cast, since no typed field
        // here holds it; setRootTag then links this binding to the view.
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
        // Rejects every id, as no variables exist.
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
            // Resets the single flag; a pass never touches any of the thirteen views.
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
