/*
 * Maps the LinearLayout root of a live screen to typed view references. It finds 48 views by id in
 * one walk of the hierarchy: the YouTube player, viewer count, campaign images, admin comment
 * rows, share, copy and reaction icons, the comment list, hearts view, message box and accept and
 * reject buttons. The private constructor passes them all to the parent in its parameter order.
 * The binding holds no variables and no observed fields. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, so every view's content is set by callers through
 * the parent's fields.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.petersamokhin.android.floatinghearts.HeartsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talderio.R;

public class LiveStreamBindingImpl extends LiveStreamBinding {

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
        // Slots run from 1 to 48 with 0 kept for the root, which is why mapBindings is given 49. A
        // new id would take slot 49 and raise the count to 50.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.no_live_image, 3);
        sViewsWithIds.put(R.id.main_llyt, 4);
        sViewsWithIds.put(R.id.rlLive, 5);
        sViewsWithIds.put(R.id.youtubePlayerView, 6);
        sViewsWithIds.put(R.id.iv_frame, 7);
        sViewsWithIds.put(R.id.llCount, 8);
        sViewsWithIds.put(R.id.tvLiveCount, 9);
        sViewsWithIds.put(R.id.rotate_iv, 10);
        sViewsWithIds.put(R.id.section_layout, 11);
        sViewsWithIds.put(R.id.cl_campaign, 12);
        sViewsWithIds.put(R.id.iv_campaign_small, 13);
        sViewsWithIds.put(R.id.iv_campaign_large, 14);
        sViewsWithIds.put(R.id.llComment, 15);
        sViewsWithIds.put(R.id.viewAdminComment, 16);
        sViewsWithIds.put(R.id.iv_user_admin_views, 17);
        sViewsWithIds.put(R.id.tv_user_admin_view, 18);
        sViewsWithIds.put(R.id.tv_comment_admin_views, 19);
        sViewsWithIds.put(R.id.second_position, 20);
        sViewsWithIds.put(R.id.iv_user_admin_view, 21);
        sViewsWithIds.put(R.id.tv_comment_admin_view, 22);
        sViewsWithIds.put(R.id.third_position, 23);
        sViewsWithIds.put(R.id.share_rlyt, 24);
        sViewsWithIds.put(R.id.share_iv, 25);
        sViewsWithIds.put(R.id.copy_rlyt, 26);
        sViewsWithIds.put(R.id.copy_iv, 27);
        sViewsWithIds.put(R.id.clap, 28);
        sViewsWithIds.put(R.id.thumbsup, 29);
        sViewsWithIds.put(R.id.like, 30);
        sViewsWithIds.put(R.id.ivComment, 31);
        sViewsWithIds.put(R.id.llShareLike, 32);
        sViewsWithIds.put(R.id.ivShare, 33);
        // ivheart (slot 34) and ivHeart (slot 44) are separate ids that differ only in case. So
        // are iv_user_admin_views (17) and iv_user_admin_view (21). Each feeds a different parent
        // parameter.
        sViewsWithIds.put(R.id.ivheart, 34);
        sViewsWithIds.put(R.id.fading, 35);
        sViewsWithIds.put(R.id.rvComments, 36);
        sViewsWithIds.put(R.id.heartsView, 37);
        sViewsWithIds.put(R.id.bottom_lyt, 38);
        sViewsWithIds.put(R.id.rlMessage, 39);
        sViewsWithIds.put(R.id.smileLive, 40);
        sViewsWithIds.put(R.id.edtMessage, 41);
        sViewsWithIds.put(R.id.ivSend, 42);
        sViewsWithIds.put(R.id.fl, 43);
        sViewsWithIds.put(R.id.ivHeart, 44);
        sViewsWithIds.put(R.id.rlAnswer, 45);
        sViewsWithIds.put(R.id.tvLive, 46);
        sViewsWithIds.put(R.id.accept, 47);
        sViewsWithIds.put(R.id.reject, 48);
    }

    public LiveStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 49-entry array; a slot whose id is not in the inflated layout
        // stays null, and the casts below let null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49,sIncludes, sViewsWithIds));
    }
    private LiveStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views follow the parent's parameter
        // order, so slots jump around: accept (slot 47) comes first and reject (slot 48) comes
        // 28th. Each cast must match the real class; accept and reject must be
        // FloatingActionButtons and slot 6 a YouTubePlayerView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[47]
            , (LinearLayout) bindings[38]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[28]
            , (ImageView) bindings[27]
            , (RelativeLayout) bindings[26]
            , (EditText) bindings[41]
            , (FadingEdgeLayout) bindings[35]
            , (FrameLayout) bindings[43]
            , (HeartsView) bindings[37]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[44]
            , (ImageView) bindings[42]
            , (AppCompatImageView) bindings[33]
            , (ImageView) bindings[21]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[34]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[3]
            , (FloatingActionButton) bindings[48]
            , (RelativeLayout) bindings[45]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[39]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[36]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[24]
            , (ImageView) bindings[40]
            , (RelativeLayout) bindings[23]
            , (ImageView) bindings[29]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[22]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (YouTubePlayerView) bindings[6]
        );
        // Slot 0 is the root; it is not passed to the parent, so this class keeps its own
        // reference and clears its tag.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind; with nothing bound, that rebind only
     * clears the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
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
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false: no variable id is accepted, so a generic setVariable call on this binding
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The parent was given 0 observed fields, so no change notification can arrive here for any
     * localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
