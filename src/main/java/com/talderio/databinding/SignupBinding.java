/*
 * Binds a sign-up screen that includes three sub-layouts (user id, id upload and registration)
 * inside the view at slot 1, alongside an action bar, a scroll view and text views, all passed to
 * the parent binding. The three included bindings are observed as local fields 0 to 2 and
 * registered as contained bindings. Invalidation, pending checks and each binding pass are
 * therefore forwarded to all three. Dirty bits 0 to 2 record a whole-object change reported by
 * each include, and bit 3 records a full invalidation.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class SignupBinding extends ActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 11 equals the slot count. setIncludes(1, ...) puts the three includes inside the view at
        // slot 1, with their bindings in slots 2, 3 and 4 in the listed order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1,
                new String[]{"layout_signup_user_id", "layout_signup_upload_id", "layout_signup_registration"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_signup_user_id, R.layout.layout_signup_upload_id,
                        R.layout.layout_signup_registration});
        VIEW_IDS = new SparseIntArray();
        // Views looked up by id fill slots 5 to 10, after slots 0 to 4.
        VIEW_IDS.put(R.id.action_bar, 5);
        VIEW_IDS.put(R.id.ll_position, 6);
        VIEW_IDS.put(R.id.sv, 7);
        VIEW_IDS.put(R.id.testState, 8);
        VIEW_IDS.put(R.id.ll_create_account_container, 9);
        VIEW_IDS.put(R.id.tv_register, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SignupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private SignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // 3 is the observed-field count, one per included binding; the include bindings are cast
        // from slots 4, 3 and 2, the reverse of their include order.
        super(bindingComponent, root, 3
                , (IpacActionBar) bindings[5]
                , (EditProfileBinding) bindings[4]
                , (SpinnerCardBinding) bindings[3]
                , (CardFormBinding) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (ScrollView) bindings[7]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[10]
        );
        setContainedBinding(panelOne);

        setContainedBinding(panelTwo);

        setContainedBinding(panelThree);
        this.containerTwo.setTag(null);
        // This binding's rootLayout is the view at slot 1, the one holding the includes, while
        // slot 0 goes to the parent as a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[1];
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
        // Pending work in any included binding counts as pending here.
        if (panelThree.hasPendingBindings()) {
            return true;
        }
        if (panelTwo.hasPendingBindings()) {
            return true;
        }
        if (panelOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, above the three per-include bits, so a full invalidation can be told
            // apart from a change in one include.
            mDirtyFlags = 8;
        }
        panelThree.invalidateAll();
        panelTwo.invalidateAll();
        panelOne.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each included binding's pending work is flushed within this pass.
        ViewDataBinding.executeBindingsOn(panelThree);
        ViewDataBinding.executeBindingsOn(panelTwo);
        ViewDataBinding.executeBindingsOn(panelOne);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all report on local field 1 reaches onChangePanelTwo, which ORs in 0x2
        // and returns true; an unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePanelOne((EditProfileBinding) object, fieldId);
            case 1 :
                return onChangePanelTwo((SpinnerCardBinding) object, fieldId);
            case 2 :
                return onChangePanelThree((CardFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePanelOne(EditProfileBinding PanelOne, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePanelTwo(SpinnerCardBinding PanelTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePanelThree(CardFormBinding PanelThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
