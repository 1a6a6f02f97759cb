/*
 * Concrete binding for a task item layout of thirty views under a FrameLayout root. The public
 * constructor has mapBindings fill a 31-slot array using sViewsWithIds. The private constructor
 * then casts the slots in superclass argument order and keeps slot 0 as mRoot. setVariable and
 * onFieldChange return false for any input, so binding work reduces to a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it and hasPendingBindings reads it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gtomato.android.ui.widget.CarouselView;

public class SocialTaskItemBinding2 extends SocialTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first executeBindings;
     * the constructor's invalidateAll then sets it to 1, still nonzero.
     */
    private long mDirtyFlags = -1L;

    /**
     * mRoot is the FrameLayout from slot 0, kept here because the superclass receives only slots 1
     * to 30.
     */
    @NonNull
    private final FrameLayout mRoot;

    static {
        // Each id gets a fixed slot from 1 to 30. The private constructor reads the slots by these
        // numbers, so renumbering an entry here means changing the matching cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talderio.R.id.cv, 1);
        sViewsWithIds.put(com.talderio.R.id.ll_body, 2);
        sViewsWithIds.put(com.talderio.R.id.iv_social_icon, 3);
        sViewsWithIds.put(com.talderio.R.id.ll_title_container, 4);
        sViewsWithIds.put(com.talderio.R.id.tv_title_task_news, 5);
        sViewsWithIds.put(com.talderio.R.id.tv_title_date, 6);
        sViewsWithIds.put(com.talderio.R.id.ll_rewards_container, 7);
        sViewsWithIds.put(com.talderio.R.id.tv_rewards, 8);
        sViewsWithIds.put(com.talderio.R.id.iv_task_done, 9);
        sViewsWithIds.put(com.talderio.R.id.tv_text_description, 10);
        sViewsWithIds.put(com.talderio.R.id.tv_instruction, 11);
        sViewsWithIds.put(com.talderio.R.id.tv_file_upload, 12);
        sViewsWithIds.put(com.talderio.R.id.rv_image_video_slider, 13);
        sViewsWithIds.put(com.talderio.R.id.iv_singleImage, 14);
        sViewsWithIds.put(com.talderio.R.id.iv_play_icon, 15);
        sViewsWithIds.put(com.talderio.R.id.view_divider, 16);
        sViewsWithIds.put(com.talderio.R.id.llCompletedBy, 17);
        sViewsWithIds.put(com.talderio.R.id.tvCompletedBy, 18);
        sViewsWithIds.put(com.talderio.R.id.rl_completedby, 19);
        sViewsWithIds.put(com.talderio.R.id.ivUser1, 20);
        sViewsWithIds.put(com.talderio.R.id.ivUser2, 21);
        sViewsWithIds.put(com.talderio.R.id.tvMoreUsers, 22);
        sViewsWithIds.put(com.talderio.R.id.flSocialTaskActionItem, 23);
        sViewsWithIds.put(com.talderio.R.id.tv_expire_time, 24);
        sViewsWithIds.put(com.talderio.R.id.tv_task_completed_time, 25);
        sViewsWithIds.put(com.talderio.R.id.llShare, 26);
        sViewsWithIds.put(com.talderio.R.id.imgShare, 27);
        sViewsWithIds.put(com.talderio.R.id.tv_social_task_action, 28);
        sViewsWithIds.put(com.talderio.R.id.tv_social_task_action_disable, 29);
        sViewsWithIds.put(com.talderio.R.id.view_tasks, 30);
    }

    public SocialTaskItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 31 covers slot 0 plus the highest mapped slot, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; only the dirty flags are reset
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SocialTaskItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 1
        // (the CardView for cv), the second is slot 23 (flSocialTaskActionItem as a
        // RelativeLayout) and the last is slot 30 (view_tasks as a FrameLayout). A cast throws
        // ClassCastException if a view's actual type differs.
        super(bindingComponent, root, 0,
            (CardView) bindings[1],
            (RelativeLayout) bindings[23],
            (AppCompatImageView) bindings[27],
            (AppCompatImageView) bindings[15],
            (AppCompatImageView) bindings[14],
            (ImageView) bindings[3],
            (AppCompatImageView) bindings[9],
            (AppCompatImageView) bindings[20],
            (AppCompatImageView) bindings[21],
            (LinearLayout) bindings[2],
            (RelativeLayout) bindings[17],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[26],
            (LinearLayout) bindings[4],
            (RelativeLayout) bindings[19],
            (CarouselView) bindings[13],
            (AppCompatTextView) bindings[18],
            (TextView) bindings[24],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[22],
            (TextView) bindings[8],
            (AppCompatTextView) bindings[28],
            (AppCompatTextView) bindings[29],
            (TextView) bindings[25],
            (AppCompatTextView) bindings[10],
            (TextView) bindings[6],
            (AppCompatTextView) bindings[5],
            (View) bindings[16],
            (FrameLayout) bindings[30]);
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the plain tag on the root FrameLayout; setRootTag then stores this binding on the
        // root so it can be fetched from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
