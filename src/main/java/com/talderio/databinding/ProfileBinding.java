/*
 * Binds a profile screen layout into ProfileActionBarBinding: a custom action bar, a progress bar,
 * a user image with an upload icon, and two detail rows with icons and arrows. Fourteen ids fill
 * slots 1 to 14, and the RelativeLayout root in slot 0 is passed up with them, so this class keeps
 * no view field of its own. After the superclass stores the views, the constructor clears the
 * footerLayout tag, attaches the binding to the root and schedules a rebind. That rebind only
 * clears the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding extends ProfileActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bp, 2);
        sViewsWithIds.put(R.id.profile_layout, 3);
        sViewsWithIds.put(R.id.iv_user_image, 4);
        sViewsWithIds.put(R.id.iv_uplaod, 5);
        sViewsWithIds.put(R.id.curve_shadow_layout, 6);
        sViewsWithIds.put(R.id.camera_layout, 7);
        sViewsWithIds.put(R.id.iv_basic_icon, 8);
        sViewsWithIds.put(R.id.tv_basic_detail, 9);
        sViewsWithIds.put(R.id.ivright_arrow, 10);
        sViewsWithIds.put(R.id.gallery_rlyt, 11);
        sViewsWithIds.put(R.id.iv_tw_icon, 12);
        sViewsWithIds.put(R.id.tvTwitter, 13);
        sViewsWithIds.put(R.id.ivright_arrow1, 14);
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the twelfth argument rather than the first. The two
        // CircleImageViews (slots 8 and 12) and the four ImageViews (slots 5, 4, 10 and 14) share
        // types, so index swaps among them compile but bind the wrong fields.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[11]
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (IpacActionBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            );
        // footerLayout is a superclass field filled by the call above, and its tag is cleared
        // before setRootTag. If that field were null, this line would throw a
        // NullPointerException.
        this.footerLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
