/*
 * Binds a task detail screen to a RESULT value. executeBindings reads the task's title, completion
 * flag, points, date, description and action and writes them into five text views and the
 * background of moreIcon. It also nests a bottom_sheet_upload_images binding, includedLayout,
 * registered as local field 0. Flag bit 0x1 tracks the nested binding, 0x2 a new RESULT from
 * setResult or setVariable, and 0x4 a full invalidation. Only 0x2 and 0x4 cause the views to be
 * rewritten, while every pass also executes the nested binding.
 */
package com.talderio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;
import com.talderio.models.tasksresponse.RESULT;

public class TaskDetailBinding extends TaskDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The include table spans the 25 slots; slot 1, the CoordinatorLayout, hosts
        // bottom_sheet_upload_images in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includedLayouts.setIncludes(1, new String[] {"bottom_sheet_upload_images"}, new int[] {8}, new int[] {R.layout.bottom_sheet_upload_images});
        viewsWithIds = new SparseIntArray();
        // Ids cover slots 9 to 24. Slots 2 to 7 have no entry here, so mapBindings locates them
        // through their binding tags.
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.ll_main_container, 10);
        viewsWithIds.put(R.id.iv_social_icon, 11);
        viewsWithIds.put(R.id.ll_rewards_container, 12);
        viewsWithIds.put(R.id.fl_media_set, 13);
        viewsWithIds.put(R.id.rv_image_video_slider, 14);
        viewsWithIds.put(R.id.iv_singleImage, 15);
        viewsWithIds.put(R.id.iv_play_icon, 16);
        viewsWithIds.put(R.id.fl_social_task_action_item, 17);
        viewsWithIds.put(R.id.tv_expire_time, 18);
        viewsWithIds.put(R.id.tv_instruction, 19);
        viewsWithIds.put(R.id.tv_share, 20);
        viewsWithIds.put(R.id.rv_uploaded_images, 21);
        viewsWithIds.put(R.id.empty_space, 22);
        viewsWithIds.put(R.id.blur_behind, 23);
        viewsWithIds.put(R.id.iv_fab, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    public TaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed field, id 0: the nested binding in slot 8.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (android.widget.Space) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (com.talderio.databinding.BottomSheetUploadImagesBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gtomato.android.ui.widget.CarouselView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.talderio.customviews.IpacActionBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registering the nested binding routes its rebind requests through this one; the
        // setTag(null) calls that follow clear the binding tags on the two root containers and the
        // six bound views.
        setContainedBinding(this.includedLayout);
        this.moreIcon.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.rootCoordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.locationText.setTag(null);
        this.categoryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value, sets bit 0x2 under the lock, notifies observers of BR.result and schedules
     * a rebind. A null value is accepted and shown as the no-result case in executeBindings.
     */
    @Override
    public void setResult(@Nullable RESULT result) {
        this.result = result;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x4 and invalidates the nested binding before requesting the rebind, so the
     * next pass covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are set or the nested binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works from the copy, so a setResult
        // that lands during the pass sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every view in this pass uses the same RESULT, even if
        // setResult runs meanwhile.
        RESULT result = this.result;
        boolean isTaskCompleted = false;
        Drawable statusDrawable = null;
        java.lang.String taskTitle = null;
        java.lang.String points = null;
        java.lang.String formattedDate = null;
        java.lang.String taskDescription = null;
        java.lang.String actionUpperCase = null;
        // 0x2: result changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String taskCompleted = null;
                java.lang.String action = null;
                // A null result leaves every string null, so the task counts as not completed and
                // every text adapter receives null.
                if (result != null) {
                    taskTitle = result.getTaskTitle();
                    taskCompleted = result.getTaskCompleted();
                    points = result.getPoints();
                    formattedDate = result.getFormattedDate();
                    taskDescription = result.getTaskDescription();
                    action = result.getAction();
                }

                // Only the exact string "1" counts as completed. For example, "1" selects
                // drawable_task_complete_done, while "0", "true" or null select
                // drawable_task_incomplete_done.
                if (taskCompleted != null) {
                 isTaskCompleted = taskCompleted.equals("1");
                }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isTaskCompleted ? 0x10L : 0x8L;
            }

                // The action is upper-cased for display, so "share" becomes "SHARE"; a null action
                // stays null.
                actionUpperCase = action != null ? action.toUpperCase() : null;
                // The drawable is resolved with moreIcon's own context, so it follows that view's
                // theme.
                statusDrawable = AppCompatResources.getDrawable(this.moreIcon.getContext(),
                        isTaskCompleted ? R.drawable.drawable_task_complete_done : R.drawable.drawable_task_incomplete_done);
        }

        // A change of the nested binding alone (bit 0x1) skips this block, so the icon and texts
        // keep their values and only the nested binding is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.moreIcon, statusDrawable);
            // The targets follow the code as written: titleText shows the formatted date,
            // priceText the points, descriptionText the upper-cased action, locationText the
            // description and categoryText the task title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, points);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, actionUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, taskDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, taskTitle);
        }
        // Runs on every pass, whatever bits were set, so pending work inside the bottom sheet
        // binding is always flushed.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Only BR.result is accepted; it goes through setResult, so the flag, notification and rebind
     * happen as for a direct call. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.result == variableId) {
            setResult((RESULT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is the nested bottom sheet binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((BottomSheetUploadImagesBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change of the nested binding (BR._all) sets bit 0x1 and returns true; other
     * field ids change nothing.
     */
    private boolean onChangeIncludedLayout(BottomSheetUploadImagesBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
