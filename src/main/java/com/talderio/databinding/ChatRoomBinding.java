/*
 * Concrete binding for the chat room layout: the constructor collects the root and seven id-mapped
 * views into an array, hands the seven to ActivityChatBinding and keeps the ConstraintLayout root
 * itself. With no variables or observed fields, a rebind only clears a single dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class ChatRoomBinding extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvChat, 2);
        sViewsWithIds.put(R.id.rvChatSubCategories, 3);
        sViewsWithIds.put(R.id.rlMessage, 4);
        sViewsWithIds.put(R.id.edtMessage, 5);
        sViewsWithIds.put(R.id.ivSend, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll sets it to 1, executeBindings
     * resets it to 0, and hasPendingBindings checks for non-zero.
     */
    private long mDirtyFlags = -1L;

    public ChatRoomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each cast must match the view type at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (IpacActionBar) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root back to this binding so the
        // binding can be found from the view.
        this.root.setTag(null);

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
        // No bindable variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
