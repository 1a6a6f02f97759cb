/*
 * Binds a RelativeLayout that includes a profile-section layout and also holds a RecyclerView and
 * three Space views. The included layout's binding sits in slot 1 and is registered as observed
 * field 0, and invalidation, pending checks and execution all pass through to it. A change
 * reported by it sets bit 0x1 of mDirtyFlags, while invalidateAll uses bit 0x2. The included
 * binding must be assigned by super before setContainedBinding and invalidateAll reach it.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.BR;
import com.talderio.R;

public class ProfileBindingImpl extends SpacedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
        
    @Nullable
    private static final SparseIntArray sViewsWithIds;
        
    // views
    @NonNull
    private final RelativeLayout root;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // the profile section layout is included at binding index 1 under the root
        sIncludes.setIncludes(0, new String[]{"layout_user_profile_section"}, new int[]{1}, new int[]{R.layout.layout_user_profile_section});
        // Slot 1 is held by the include, so the plain views start at 2. Five slots plus the root
        // make 6, the size given to both IncludedLayouts and mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.space2, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.space3, 5);
    }

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, which onFieldChange
        // sees as field 0.
        super(bindingComponent, root, 1
            , (ProfileHeaderBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (Space) bindings[2]
            , (Space) bindings[3]
            , (Space) bindings[5]
        );
        // Marks the included binding as contained in this one. It must come after super, which
        // assigns includedToolbar, and before invalidateAll, which calls into it.
        setContainedBinding(this.includedToolbar);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding makes this one report pending work too, even when its own flags
        // are 0.
        if (includedToolbar.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so one full rebind refreshes both layouts.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the included binding's own pending bindings once this one's flags are cleared.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ProfileHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all is handled: it ORs in bit 0x1 and returns true to report that a rebind is
     * needed. For example, flags of 0 become 1 and hasPendingBindings turns true. Any other
     * fieldId returns false and leaves the flags as they were.
     */
    private boolean onChangeIncludedToolbar(ProfileHeaderBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
