/*
 * Binds the custom video controller layout, whose views carry the exo_ control ids, to typed
 * fields: play, pause, position, time bar, duration and fullscreen icon. The constructor lets
 * mapBindings walk the root and fill a seven-slot array, with slot 0 for the root and slots 1 to 6
 * from the id table, then casts each slot to its field. There are no variables or observed fields,
 * so the dirty flag cycle only marks a pass as pending after invalidateAll and clears it when
 * executeBindings runs.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.talderio.R;

/**
 * Binding for R.layout.custom_controller: LinearLayout root, no variables.
 */
public class CustomControllerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indices read in the constructor and stay below the size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_play, 1);
        sViewsWithIds.put(R.id.exo_pause, 2);
        sViewsWithIds.put(R.id.exo_position, 3);
        sViewsWithIds.put(R.id.exo_progress, 4);
        sViewsWithIds.put(R.id.exo_duration, 5);
        sViewsWithIds.put(R.id.exo_fullscreen_icon, 6);
    }
    // views
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageButton pauseButton;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final DefaultTimeBar timeBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView fullscreenIcon;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CustomControllerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.playButton = (ImageButton) bindings[1];
        this.pauseButton = (ImageButton) bindings[2];
        this.positionText = (TextView) bindings[3];
        this.timeBar = (DefaultTimeBar) bindings[4];
        this.durationText = (TextView) bindings[5];
        this.fullscreenIcon = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is no longer needed once mapBindings has filled the array, so it is
        // cleared here.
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
