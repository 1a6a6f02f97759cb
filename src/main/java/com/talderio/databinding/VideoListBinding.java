/*
 * Concrete binding for a video list layout that has no variables or observed fields. It finds five
 * views by id and passes them to RefreshToolbarBinding, which exposes the refresh layout and the
 * toolbar. It tracks a single pending-rebind flag. invalidateAll in the constructor requests the
 * first rebind, and executeBindings only clears the flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class VideoListBinding extends RefreshToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot. R.id.srl lands in bindings[2], is passed third and so is stored as
     * swipeRefresh. R.id.toolbar in slot 1 is passed fourth and becomes actionBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv_videos, 3);
        sViewsWithIds.put(R.id.tv_no_record_found, 4);
        sViewsWithIds.put(R.id.pb, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 marks every bit dirty. invalidateAll() in the constructor narrows this to 1, and
     * executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public VideoListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Each
        // cast throws ClassCastException if a slot holds another view type.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.talderio.customviews.IpacActionBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings has already found the root, so its tag is reset to null.
        this.mboundView0.setTag(null);

        // Stores this binding as the root view's tag, so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending. After construction this holds until the first
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so every id returns false to report that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
