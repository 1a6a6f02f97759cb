/*
 * Maps a ConstraintLayout screen of stories: a header with a close button, a story RecyclerView,
 * and a story area with an image, a VideoView and download and share images. Each is found once by
 * id and passed to the parent as a typed field. Nothing is bound to data, and the dirty flag only
 * tracks a pending rebind.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class StoriesBindingImpl extends VideoGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        
    // views
    @NonNull
    private final ConstraintLayout root;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // Eight ids fill slots 1 to 8 and the root fills 0, giving the count 9 for mapBindings.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_stories, 3);
        sViewsWithIds.put(R.id.cl_stories, 4);
        sViewsWithIds.put(R.id.ivStory, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.download_imageView, 7);
        sViewsWithIds.put(R.id.share_imageview, 8);
    }

    public StoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,sIncludes, sViewsWithIds));
    }
    private StoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with cl_stories (slot 4) and download_imageView (slot 7).
        // iv_close (slot 2) must be an AppCompatImageView and videoView (slot 6) a VideoView, or
        // the casts throw.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[8]
            , (VideoView) bindings[6]
        );
        // The root from slot 0 is kept locally and its tag cleared before setRootTag attaches this
        // binding.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, from construction until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Clears the flag only; no story view is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
