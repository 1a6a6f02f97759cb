/*
 * Gathers six progress views of a custom type by id, plus the linear root, and passes the six
 * views to the superclass. No variables are bound, so a binding pass only clears the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;
import com.talderio.customviews.IpacSocialTaskProgress;

public class SocialTaskProgressBinding extends DialyProgressBarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 marks a rebind as due, and the pass that follows does nothing except clear
            // it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public SocialTaskProgressBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // 7 slots: the root at 0 and one slot for each progress view, 1 to 6.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private SocialTaskProgressBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. The first argument is slot
        // 3, which the static block assigns to pb_facebook, and the last is slot 4, pb_youtube.
        // Each cast fails if the layout holds a view of another type.
        super(component, root, 0, (IpacSocialTaskProgress)bindings[3], (IpacSocialTaskProgress)bindings[5], (IpacSocialTaskProgress)bindings[6], (IpacSocialTaskProgress)bindings[2], (IpacSocialTaskProgress)bindings[1], (IpacSocialTaskProgress)bindings[4] );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_whatsapp,1);
        sViewsWithIds.put(R.id.pb_twitter,2);
        sViewsWithIds.put(R.id.pb_facebook,3);
        sViewsWithIds.put(R.id.pb_youtube,4);
        sViewsWithIds.put(R.id.pb_media,5);
        sViewsWithIds.put(R.id.pb_survey,6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
