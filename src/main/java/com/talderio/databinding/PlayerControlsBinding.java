/*
 * Abstract data binding base for a player controls layout; its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, and it declares no public view
 * fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    protected PlayerControlsBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final ImageButton exoMuteIcon,
            final ImageButton resizeMode,
            final DefaultTimeBar scrubberIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
