/*
 * Binds the R.layout.fragment_mks_connect screen directly on ViewDataBinding, so it declares its
 * own public fields: the options list, a progress bar and an empty-state text. These fields are
 * filled from one four-slot mapBindings pass, with the root LinearLayout at slot 0. Without
 * variables, the rebind methods only keep mDirtyFlags in step.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;

/**
 * Binding for R.layout.fragment_mks_connect: LinearLayout root, no variables.
 */
public class FragmentConnectChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_options, 1);
        sViewsWithIds.put(R.id.pb, 2);
        // R.id.tv_no_record_found fills slot 3, which the constructor stores as emptyText, and
        // R.id.pb fills slot 2, which becomes progressBar.
        sViewsWithIds.put(R.id.tv_no_record_found, 3);
    }
    // views
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentConnectChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConnectChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes no views because this class, not a parent, holds them.
        super(bindingComponent, root, 0
            );
        // The fields are assigned after super returns; each cast must match the view's type in the
        // layout, or construction throws ClassCastException.
        this.rvOptions = (RecyclerView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.emptyText = (AppCompatTextView) bindings[3];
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
        // Always false: the layout declares no variables, so no id is accepted.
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
            // Clearing here ends the pending state that invalidateAll began in the constructor.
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
