/*
 * Abstract data-binding base for a layout with no exposed views. It only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyContentBinding extends ViewDataBinding {

    protected EmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount)
    {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
