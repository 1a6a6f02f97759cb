/*
 * Binds the video-recording layout, which declares no variables. It collects ten ID-mapped views
 * into an eleven-slot array and passes them to CameraPlayerBinding: a camera preview, two
 * ConstraintLayouts, two ImageViews, a record image, a player view and three text views. The root
 * LinearLayout stays in a private field and is tagged with this binding. Its dirty flag only
 * records that a pass is due; executeBindings clears it and changes no view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.talderio.R;

/**
 * Binding for R.layout.activity_video_record: LinearLayout root, no variables.
 */
public class ActivityVideoRecordBinding extends CameraPlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor. Slot 1 is cast to
        // CameraView and slot 7 to PlayerView, so swapping IDs here would fail with a
        // ClassCastException.
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.imgDownload, 5);
        sViewsWithIds.put(R.id.ivRecord, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.tvRetake, 8);
        sViewsWithIds.put(R.id.tv_timer, 9);
        sViewsWithIds.put(R.id.tvUseVideo, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (PlayerView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        // The root is the only view this class keeps for itself; all mapped views go to the
        // superclass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single catch-all bit before
                // scheduling the first pass.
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
        // No variable IDs are recognised, so this returns false for all of them.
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
            // Resetting to zero ends the pending state that hasPendingBindings reports.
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
