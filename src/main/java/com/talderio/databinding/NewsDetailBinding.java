/*
 * Maps a news-detail layout of 27 views looked up by id, among them a toolbar, an image carousel,
 * a video player, reaction icons, spacers, a progress bar and text fields. It hands them all to
 * the parent binding and keeps only the RelativeLayout root here. No variables or observed fields
 * exist, so the binding tracks a single dirty bit: the constructor sets it through invalidateAll,
 * and each pass clears it without touching any view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.gtomato.android.ui.widget.CarouselView;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class NewsDetailBinding extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Ids map to slots 1 to 27, one per view, with slot 0 left for the root.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.slider, 2);
        VIEW_IDS.put(R.id.iv_singleImage, 3);
        VIEW_IDS.put(R.id.iv_play_icon, 4);
        VIEW_IDS.put(R.id.exo_player, 5);
        VIEW_IDS.put(R.id.exo_fullscreen_button, 6);
        VIEW_IDS.put(R.id.exo_fullscreen_icon, 7);
        VIEW_IDS.put(R.id.image_heart, 8);
        VIEW_IDS.put(R.id.tv_total, 9);
        VIEW_IDS.put(R.id.space_heart_comment, 10);
        VIEW_IDS.put(R.id.img_comment, 11);
        VIEW_IDS.put(R.id.tv_total_comments, 12);
        VIEW_IDS.put(R.id.space_comment_share, 13);
        VIEW_IDS.put(R.id.img_share, 14);
        VIEW_IDS.put(R.id.space_share_download, 15);
        VIEW_IDS.put(R.id.detailimg_download, 16);
        VIEW_IDS.put(R.id.space_download_bookmark, 17);
        VIEW_IDS.put(R.id.iv_bookmark, 18);
        VIEW_IDS.put(R.id.imgFacebook, 19);
        VIEW_IDS.put(R.id.imgTwitter, 20);
        VIEW_IDS.put(R.id.tv_title_task_news, 21);
        VIEW_IDS.put(R.id.tv_date_time, 22);
        VIEW_IDS.put(R.id.tv_text_description, 23);
        VIEW_IDS.put(R.id.tv_url, 24);
        VIEW_IDS.put(R.id.ll_bookmark, 25);
        VIEW_IDS.put(R.id.tv_bookmark, 26);
        VIEW_IDS.put(R.id.pb, 27);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Begins as all ones, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, 27 id slots plus the root; every slot number in VIEW_IDS has to
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }
    private NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The parent constructor takes the views in its own argument order, not slot order: for
        // example, slot 16 comes first and slot 1, the toolbar, comes twentieth.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[16]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[7]
                , (PlayerView) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[25]
                , (ProgressBar) bindings[27]
                , (CarouselView) bindings[2]
                , (Space) bindings[13]
                , (Space) bindings[17]
                , (Space) bindings[10]
                , (Space) bindings[15]
                , (IpacActionBar) bindings[1]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[24]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared here; setRootTag then associates the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, so the word is replaced instead of OR-ed because no other
            // bits can be set.
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the scheduling does not run while this object is
        // locked.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to these views, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout knows no variable ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }
}
