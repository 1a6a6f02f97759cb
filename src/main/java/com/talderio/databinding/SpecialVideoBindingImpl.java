/*
 * Maps a card item under a LinearLayout root to typed view references. The card is a CardView
 * holding a title row with an image, a date, a description, a thumbnail area, like and share rows
 * and a FrameLayout for tasks, all located by id in one pass. The private constructor hands them
 * to the parent as typed fields. There are no variables or observed fields, so callers fill the
 * views, and the dirty flag only records whether the scheduled rebind has run.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class SpecialVideoBindingImpl extends ImageCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        
    // views
    @NonNull
    private final LinearLayout root;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // Sixteen ids take slots 1 to 16 and the root takes 0, so the count given to mapBindings
        // is 17.
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.ll_body, 2);
        sViewsWithIds.put(R.id.rlSpecialVideo, 3);
        sViewsWithIds.put(R.id.ll_title_container, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tv_title_special_video, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.thumbImage, 8);
        sViewsWithIds.put(R.id.iv_video_thumb_special_video, 9);
        sViewsWithIds.put(R.id.tv_description_special_video, 10);
        sViewsWithIds.put(R.id.fl_social_task_action_item, 11);
        sViewsWithIds.put(R.id.llLike, 12);
        sViewsWithIds.put(R.id.imgLike, 13);
        sViewsWithIds.put(R.id.llShare, 14);
        sViewsWithIds.put(R.id.imgShare, 15);
        sViewsWithIds.put(R.id.view_tasks, 16);
    }

    public SpecialVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,sIncludes, sViewsWithIds));
    }
    private SpecialVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent, not the slots. cv (slot 1) comes first, then
        // fl_social_task_action_item (11), img (5), imgLike (13) and imgShare (15). view_tasks
        // (16) is last and must be a FrameLayout. thumbImage (8) must be a ConstraintLayout, or
        // its cast fails at construction.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (FrameLayout) bindings[16]
        );
        // Slot 0 is the root, kept here because the parent does not receive it.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    /**
     * Sets the dirty bit and schedules a rebind; the constructor relies on this to leave a rebind
     * pending from the start.
     */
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
    /**
     * Only resets the flag; no card view is written during a rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
