/*
 * Binds the news feed item layout to typed view references and declares no data variables.
 * mapBindings walks the inflated tree once and fills a 40-slot array, and the private constructor
 * casts each slot into the VideoPostBinding fields. The only binding state is the dirtyFlags word:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Since setVariable and onFieldChange both return false, nothing
 * marks the binding dirty after construction except an explicit invalidateAll.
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
import androidx.databinding.ViewDataBinding;

import com.master.exoplayer.MasterExoPlayer;
import com.talderio.R;
import com.talderio.helpers.SeeMoreTextView;
import com.talderio.utils.AspectRatioImageView;

public class NewsFeedItemBinding extends VideoPostBinding {

    /**
     * Null because this layout has no included binding layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Filled once by the static block when the class initialises, before any constructor can pass
     * it to mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The root view is not listed in VIEWS_WITH_IDS, so mapBindings fills slot 0 by locating the
     * root rather than by an id.
     */
    @NonNull
    private final FrameLayout rootLayout3;
    /**
     * Nonzero means a binding pass is pending. Only the value 1 from invalidateAll and 0 from
     * executeBindings are written after construction.
     */
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        // There is no variable to push into views, so the pass only clears the pending state,
        // under the same lock every dirtyFlags access takes.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind schedules executeBindings, so hasPendingBindings returns
            // true until that pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Layout ids of the child views and their index in the bindings array
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. The highest slot is 39, and adding the root
        // gives the 40 passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.cv, 1);
        VIEWS_WITH_IDS.put(R.id.divider, 2);
        VIEWS_WITH_IDS.put(R.id.ll_body, 3);
        VIEWS_WITH_IDS.put(R.id.clickable_area, 4);
        VIEWS_WITH_IDS.put(R.id.category_type, 5);
        VIEWS_WITH_IDS.put(R.id.tv_title_task_news, 6);
        VIEWS_WITH_IDS.put(R.id.tv_date_time, 7);
        VIEWS_WITH_IDS.put(R.id.constraint_image, 8);
        VIEWS_WITH_IDS.put(R.id.carousal_fl, 9);
        VIEWS_WITH_IDS.put(R.id.iv_singleImage, 10);
        VIEWS_WITH_IDS.put(R.id.player, 11);
        VIEWS_WITH_IDS.put(R.id.exo_fullscreen_button, 12);
        VIEWS_WITH_IDS.put(R.id.exo_fullscreen_icon, 13);
        VIEWS_WITH_IDS.put(R.id.iv_play_icon, 14);
        VIEWS_WITH_IDS.put(R.id.iv_next, 15);
        VIEWS_WITH_IDS.put(R.id.bottom_action_area_llyt, 16);
        VIEWS_WITH_IDS.put(R.id.ll_Heart, 17);
        VIEWS_WITH_IDS.put(R.id.image_heart, 18);
        VIEWS_WITH_IDS.put(R.id.newsLikeCount, 19);
        VIEWS_WITH_IDS.put(R.id.comments_llyt, 20);
        VIEWS_WITH_IDS.put(R.id.img_comment, 21);
        VIEWS_WITH_IDS.put(R.id.tv_comment_share_counts, 22);
        VIEWS_WITH_IDS.put(R.id.llShares, 23);
        VIEWS_WITH_IDS.put(R.id.imgShares, 24);
        VIEWS_WITH_IDS.put(R.id.ic_share_count_tv, 25);
        VIEWS_WITH_IDS.put(R.id.whatsapp_llyt, 26);
        VIEWS_WITH_IDS.put(R.id.imgWhatsApp, 27);
        VIEWS_WITH_IDS.put(R.id.whatsapp_share_count, 28);
        VIEWS_WITH_IDS.put(R.id.bookmark_llyt, 29);
        VIEWS_WITH_IDS.put(R.id.iv_Bookmark, 30);
        VIEWS_WITH_IDS.put(R.id.bookmark_share_count, 31);
        VIEWS_WITH_IDS.put(R.id.tv_text_description, 32);
        VIEWS_WITH_IDS.put(R.id.rl_like, 33);
        VIEWS_WITH_IDS.put(R.id.iv_user1_profile_image, 34);
        VIEWS_WITH_IDS.put(R.id.iv_user2_profile_image, 35);
        VIEWS_WITH_IDS.put(R.id.tv_see_more, 36);
        VIEWS_WITH_IDS.put(R.id.tv_total, 37);
        VIEWS_WITH_IDS.put(R.id.tv_comment_share_count, 38);
        VIEWS_WITH_IDS.put(R.id.view_tasks, 39);
    }

    public NewsFeedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 40 (the root plus 39 ids) and is handed to the private constructor,
        // which casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, INCLUDES, VIEWS_WITH_IDS));
    }

    private NewsFeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class and the parameter position in the
        // VideoPostBinding constructor. A mismatched type throws ClassCastException at inflation,
        // while a wrong slot of the same type silently swaps two fields. localFieldCount is 0
        // because no observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[29], (TextView) bindings[31], (RelativeLayout) bindings[16], (RelativeLayout) bindings[9], (ImageView) bindings[5], (RelativeLayout) bindings[4], (LinearLayout) bindings[20], (ConstraintLayout) bindings[8], (CardView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[25], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[14], (AspectRatioImageView) bindings[10], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[35], (RelativeLayout) bindings[3], (LinearLayout) bindings[17], (LinearLayout) bindings[23], (TextView) bindings[19], (MasterExoPlayer) bindings[11], (RelativeLayout) bindings[33], (TextView) bindings[38], (TextView) bindings[22], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[36], (SeeMoreTextView) bindings[32], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[37], (FrameLayout) bindings[39], (LinearLayout) bindings[26], (TextView) bindings[28]);
        this.dirtyFlags = -1;
        this.rootLayout3 = (FrameLayout) bindings[0];
        // Clears the layout tag that identified the root during mapping, before setRootTag
        // attaches this binding to the root view.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass and replaces the -1 set above with 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever accepted.
        return false;
    }
}
