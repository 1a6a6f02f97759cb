/*
 * Abstract binding for a card with an icon, a title, a message and an action text. Its constructor
 * forwards only the component, root and field count, and it keeps none of the four views.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding extends ViewDataBinding {

    protected StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView titleText
        , AppCompatTextView messageText
        , AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
