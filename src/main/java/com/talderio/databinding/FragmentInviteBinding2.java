/*
 * Binds the invite screen to FragmentInviteBinding. A ten-slot mapBindings pass finds the root
 * LinearLayout, which is kept privately here, and nine views: the share button, the banner and
 * copy images, the code container and five texts. Those nine go to the parent in slot order. There
 * are no variables or observed fields, so the only moving part is the dirty flag that marks a
 * pending rebind.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Binding for R.layout.fragment_invite: LinearLayout root, no variables.
 */
public class FragmentInviteBinding2 extends FragmentInviteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indexes the constructor casts from, so R.id.btn_share_code at
        // slot 1 must stay a Button and R.id.rl_code at slot 4 a RelativeLayout.
        sViewsWithIds.put(R.id.btn_share_code, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.iv_copy, 3);
        sViewsWithIds.put(R.id.rl_code, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_invite_title, 6);
        sViewsWithIds.put(R.id.tv_invite_message, 7);
        sViewsWithIds.put(R.id.tv_invite_note, 8);
        sViewsWithIds.put(R.id.tv_your_code, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInviteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInviteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five TextViews arrive in a row at slots 5 to 9; swapping two of those ids in the map
        // would still compile and would put the texts into the wrong parent fields.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work, so executeBindings runs later rather than inside this
        // call.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
            // Clears the pending work, so hasPendingBindings turns false from here on.
            mDirtyFlags = 0;
        }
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
