/*
 * Binds the news feed item layout into DashboardHeaderBinding: a FrameLayout root and 44 id-mapped
 * views covering a header, a four-image gallery, like and reaction counters, and share buttons.
 * The public constructor maps 45 slots. The private one casts each slot to the type its superclass
 * parameter expects and passes them in that parameter order. It then keeps the root in
 * rootLayout2, clears the root's tag and schedules a rebind. With no variables or observed fields,
 * the only runtime state is mDirtyFlags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class NewsItemBinding extends DashboardHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 44, leaving slot 0 for the root; that is why 45 is passed as the
        // slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlyt, 1);
        sViewsWithIds.put(R.id.clickable_area, 2);
        sViewsWithIds.put(R.id.category_type, 3);
        sViewsWithIds.put(R.id.tv_title_task_news, 4);
        sViewsWithIds.put(R.id.tv_date_time, 5);
        sViewsWithIds.put(R.id.tv_text_description, 6);
        sViewsWithIds.put(R.id.ll_gallery_container, 7);
        sViewsWithIds.put(R.id.fl_image_1, 8);
        sViewsWithIds.put(R.id.iv_image_1, 9);
        sViewsWithIds.put(R.id.fl_image_4, 10);
        sViewsWithIds.put(R.id.iv_image_4, 11);
        sViewsWithIds.put(R.id.ll_part2, 12);
        sViewsWithIds.put(R.id.fl_image_2, 13);
        sViewsWithIds.put(R.id.iv_image_2, 14);
        sViewsWithIds.put(R.id.fl_container_image_3, 15);
        sViewsWithIds.put(R.id.fl_image_3, 16);
        sViewsWithIds.put(R.id.iv_image_3, 17);
        sViewsWithIds.put(R.id.tv_gallery_image_count, 18);
        sViewsWithIds.put(R.id.iv_gallery, 19);
        sViewsWithIds.put(R.id.rl_like_count, 20);
        sViewsWithIds.put(R.id.new_like_up_fill, 21);
        sViewsWithIds.put(R.id.ic_clap, 22);
        sViewsWithIds.put(R.id.ic_insights, 23);
        sViewsWithIds.put(R.id.total_count_tvs, 24);
        sViewsWithIds.put(R.id.rl_like, 25);
        sViewsWithIds.put(R.id.iv_user1_profile_image, 26);
        sViewsWithIds.put(R.id.iv_user2_profile_image, 27);
        sViewsWithIds.put(R.id.tv_total, 28);
        sViewsWithIds.put(R.id.tv_comment_share_counts, 29);
        sViewsWithIds.put(R.id.social_llyt, 30);
        sViewsWithIds.put(R.id.cl_total_likes, 31);
        sViewsWithIds.put(R.id.ll_Heart, 32);
        sViewsWithIds.put(R.id.image_heart, 33);
        sViewsWithIds.put(R.id.total_count_tv, 34);
        sViewsWithIds.put(R.id.img_comment, 35);
        sViewsWithIds.put(R.id.tv_comment_share_count, 36);
        sViewsWithIds.put(R.id.llShares, 37);
        sViewsWithIds.put(R.id.img_share, 38);
        sViewsWithIds.put(R.id.imgFacebooks, 39);
        sViewsWithIds.put(R.id.imgTwitters, 40);
        sViewsWithIds.put(R.id.img_download, 41);
        sViewsWithIds.put(R.id.imgFacebook, 42);
        sViewsWithIds.put(R.id.imgTwitter, 43);
        sViewsWithIds.put(R.id.view_tasks, 44);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout2;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence because the argument order is the superclass's. For
        // example, slot 3 (category_type) goes first, slot 31 (cl_total_likes) second and slot 2
        // (clickable_area) third. Most entries are AppCompatImageView or AppCompatTextView, so a
        // swapped index among them compiles and only shows up as a view bound to the wrong field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[10]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[38]
            , (AppCompatImageView) bindings[43]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[27]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[37]
            , (AppCompatImageView) bindings[21]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[34]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[28]
            , (FrameLayout) bindings[44]
            );
        // Slot 0 is the root view, so this cast needs the layout's top element to be a
        // FrameLayout.
        this.rootLayout2 = (FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the same view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. As a result, executeBindings runs once after
        // construction even though it has nothing to evaluate.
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
            // Any nonzero value counts as pending, so the 1 set by invalidateAll reports true
            // until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared by this binding, so callers get false for any id.
        return false;
    }

    /**
     * No observable fields are registered, so no change notification ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
