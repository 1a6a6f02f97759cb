/*
 * Concrete binding for a profile header: it maps the root and six id-tagged views into a
 * seven-slot array and passes all seven, root included, to ProfileHeaderBinding. It keeps no root
 * field of its own and reaches the root through the inherited rootLayout. No variables or observed
 * fields exist, so rebinding only clears one dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;
import com.talderio.custom.BetterSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBinding2 extends ProfileHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 6; slot 0 holds the root.
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvProfileFirstLetter, 2);
        sViewsWithIds.put(R.id.riv_user_image, 3);
        sViewsWithIds.put(R.id.tv_user_name_bottom, 4);
        sViewsWithIds.put(R.id.tvPhoneNo, 5);
        sViewsWithIds.put(R.id.acLanguage, 6);
    }


    private long mDirtyFlags = -1L;

    public ProfileHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from bindings[0] is passed second, after the BetterSpinner from slot 6, because
        // the order follows the superclass parameters.
        super(bindingComponent, root, 0
            , (BetterSpinner) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the plain tag on the root layout before setRootTag links the root to this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
