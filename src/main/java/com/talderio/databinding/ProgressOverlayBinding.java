/*
 * Holds a layout's PlayerView for the data binding library; a subclass passes it to the
 * constructor, which stores it in a public final field.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ProgressOverlayBinding extends ViewDataBinding {

    @NonNull
    public final PlayerView playerView;


    protected ProgressOverlayBinding(Object bindingComponent, View root, int localFieldCount, PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }

}
