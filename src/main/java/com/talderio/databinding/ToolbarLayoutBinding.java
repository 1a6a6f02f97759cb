/*
 * Adds no fields or methods of its own: the constructor forwards the player view to
 * ProgressOverlayBinding, which holds it.
 */
package com.talderio.databinding;

import android.view.View;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for the binding of R.layout.video_player_layout: one player view, the same view
 * ProgressOverlayBinding holds for video_player_layout_custom.
 */
public abstract class ToolbarLayoutBinding extends ProgressOverlayBinding {
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount, playerView);
    }
}
