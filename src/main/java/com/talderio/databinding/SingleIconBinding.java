/*
 * Abstract data-binding base for a layout with one back icon. The constructor forwards only the
 * base arguments to ViewDataBinding and keeps no view field.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleIconBinding extends ViewDataBinding {

    protected SingleIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon)
    {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
