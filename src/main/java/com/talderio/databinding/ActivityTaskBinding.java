/*
 * Binds the task-detail layout, which declares no variables. It collects 27 ID-mapped views and
 * one included layout, passes them to ProfileBinding3, then keeps the child binding header in step
 * with itself. The static block tells the library that the root contains an include of
 * bottom_sheet_upload_images whose binding goes to slot 28. After construction, header is
 * registered as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so parent and child are invalidated, queried and rebound
 * together.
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
import androidx.databinding.ViewDataBinding;
import com.gtomato.android.ui.widget.CarouselView;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_task: LinearLayout root, no variables.
 */
public class ActivityTaskBinding extends ProfileBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: the root at 0, the mapped views at 1 to 27, and the include at 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Index 0 is the view that hosts the include. The arrays give the include tag, its slot
        // and the layout to inflate into it.
        sIncludes.setIncludes(0,
            new String[] {"bottom_sheet_upload_images"},
            new int[] {28},
            new int[] {R.layout.bottom_sheet_upload_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_behind, 1);
        sViewsWithIds.put(R.id.fl_media, 2);
        sViewsWithIds.put(R.id.iv_task_image, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.iv_social_icon, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.iv_user1, 7);
        sViewsWithIds.put(R.id.iv_user2, 8);
        sViewsWithIds.put(R.id.iv_user3, 9);
        sViewsWithIds.put(R.id.ll_task_container, 10);
        sViewsWithIds.put(R.id.llCompletedBy, 11);
        sViewsWithIds.put(R.id.ll_users, 12);
        sViewsWithIds.put(R.id.ll_actions, 13);
        sViewsWithIds.put(R.id.rv_image_video_slider, 14);
        sViewsWithIds.put(R.id.rl_media, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_instruction, 18);
        sViewsWithIds.put(R.id.tv_completed_count, 19);
        sViewsWithIds.put(R.id.tv_reward, 20);
        sViewsWithIds.put(R.id.tv_social_task_action, 21);
        sViewsWithIds.put(R.id.tv_description, 22);
        sViewsWithIds.put(R.id.tv_expire_time, 23);
        sViewsWithIds.put(R.id.tv_category, 24);
        sViewsWithIds.put(R.id.tv_points, 25);
        sViewsWithIds.put(R.id.tv_upload_file, 26);
        // The casts in the super call rely on this slot order. Slot 28 is kept for the include and
        // must not be reused by a mapped ID.
        sViewsWithIds.put(R.id.view_divider, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FrameLayout) bindings[2]
            , (BottomSheetUploadImagesBinding) bindings[28]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (CarouselView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (IpacActionBar) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (View) bindings[27]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers header as a child of this binding, which makes the library treat it as part of
        // this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full refresh of this screen also refreshes the
        // embedded layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the child has dirty flags. Checking only this
        // one would report false while the child still needs a pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData it observes follows the
        // screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The child's bindings are executed from within this pass, so both update together.
        executeBindingsOn(header);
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
