/*
 * Binds a four-slot video player layout: a RelativeLayout root, a ConstraintLayout container
 * holding a video_player_layout_custom binding, and a close image found by id. The nested binding,
 * typed as ProgressOverlayBinding, is observed as local field 0. Bit 0x1 tracks the nested binding
 * and bit 0x2 marks a full invalidation. Each refresh method forwards to the nested binding, since
 * no view of this layout is bound to data.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class VideoPlayerBinding2 extends IncludeContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 1, the container, hosts video_player_layout_custom in slot 2; slot 3 is the only
        // view located by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[] {"video_player_layout_custom"}, new int[] {2}, new int[] {R.layout.video_player_layout_custom});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public VideoPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the nested binding in slot 2, which is cast to a
        // binding type rather than a view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talderio.databinding.ProgressOverlayBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.containerLayout.setTag(null);
        // Routes the nested binding's rebind requests through this binding, so its pending work
        // runs in this binding's pass.
        setContainedBinding(this.includedLayout);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);

        // setRootTag attaches this binding to the root, and invalidateAll replaces the all-ones
        // initial flags with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x2, invalidates the nested binding, then schedules a single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding's own flags are nonzero or the nested binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Clears its own flags and executes the nested binding; that is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ProgressOverlayBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A BR._all change of the nested binding sets bit 0x1 and returns true; other fields are
     * ignored.
     */
    private boolean onChangeIncludedLayout(ProgressOverlayBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
