/*
 * Binds a layout of six IpacSocialTaskProgress views in a LinearLayout root, passing the six views
 * to the parent binding and keeping the root here. Nothing is bound or observed. A binding pass
 * therefore only clears the one-bit dirty flag that the constructor sets.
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

public class SocialTaskBinding extends ViewSocialTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // One slot per progress view, 1 to 6; slot 0 is the root.
        VIEW_IDS.put(R.id.pb_whatsapp, 1);
        VIEW_IDS.put(R.id.pb_twitter, 2);
        VIEW_IDS.put(R.id.pb_facebook, 3);
        VIEW_IDS.put(R.id.pb_youtube, 4);
        VIEW_IDS.put(R.id.pb_media, 5);
        VIEW_IDS.put(R.id.pb_survey, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SocialTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six progress views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private SocialTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The views reach the parent in slot order 3, 5, 6, 2, 1, 4, not in their id order; any
        // change to the parent's parameters has to keep this pairing.
        super(bindingComponent, root, 0
                , (IpacSocialTaskProgress) bindings[3]
                , (IpacSocialTaskProgress) bindings[5]
                , (IpacSocialTaskProgress) bindings[6]
                , (IpacSocialTaskProgress) bindings[2]
                , (IpacSocialTaskProgress) bindings[1]
                , (IpacSocialTaskProgress) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
