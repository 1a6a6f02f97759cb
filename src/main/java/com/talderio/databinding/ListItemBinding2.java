/*
 * Abstract binding base for a list item layout that declares no view fields of its own.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    /**
     * Forwards the component, root and local field count to ViewDataBinding; the view arguments
     * follow in a fixed order the subclass must match.
     */
    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leadingIconBg, LinearLayout leadingIcon, LinearLayout titleText, AppCompatTextView subtitleText, TextView trailingIconBg, AppCompatTextView trailingIcon, AppCompatTextView actionButton, AppCompatTextView trailingLabels) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
