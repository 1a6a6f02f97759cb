/*
 * Abstract binding base for a layout that has a negative and a positive button. Its constructor
 * passes only the component, root view and field count to ViewDataBinding, and it stores neither
 * button.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton negativeButton
        , AppCompatButton positiveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
