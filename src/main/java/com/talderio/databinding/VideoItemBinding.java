/*
 * Binds a video card layout, a CardView root holding a container, image, play icon, progress bar
 * and share and download texts, to the VideoItemBaseBinding fields. mapBindings returns seven
 * slots, and the private constructor casts them into the superclass in its parameter order.
 * dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings. No variable or observed
 * field ever sets it.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class VideoItemBinding extends VideoItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Created by its initialiser before the static block adds entries, because field initialisers
     * and static blocks run in textual order.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final CardView cardRoot;
    /**
     * Accessed only under synchronized(this). Any nonzero value means a pass is still pending.
     */
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Layout ids of the child views and their index in the bindings array
    static {
        // Ids take slots 1 to 6, and the CardView root takes slot 0, which gives the count of 7.
        VIEWS_WITH_IDS.put(R.id.fl_container, 1);
        VIEWS_WITH_IDS.put(R.id.iv_image_view, 2);
        VIEWS_WITH_IDS.put(R.id.play_icon, 3);
        VIEWS_WITH_IDS.put(R.id.pb, 4);
        VIEWS_WITH_IDS.put(R.id.btn_share, 5);
        VIEWS_WITH_IDS.put(R.id.btn_download, 6);
    }

    public VideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // INCLUDES is null, so only the root and the six id-mapped views are returned.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The download (slot 6) and share (slot 5) texts come first and the play icon (slot 3)
        // comes last, matching the superclass parameter order rather than the slot order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[4], (ImageView) bindings[3]);
        this.dirtyFlags = -1;
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Runs last so the views and the root tag exist before the first pass is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
