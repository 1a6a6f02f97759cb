/*
 * Declares the typed view references for a layout with a header, progress bar, divider and content
 * frame. A concrete subclass inflates that layout and passes the views in. The constructor hands
 * the binding plumbing to ViewDataBinding and stores each view in a final field.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class ActionBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes the views in a different order from the field declarations, so a caller must match
     * this parameter list. The first three arguments go straight to ViewDataBinding unchanged.
     */
    protected ActionBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, FrameLayout contentFrame, ProgressBar progressBar, IpacActionBar actionBar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.actionBar = actionBar;
        this.divider = divider;
    }
}
