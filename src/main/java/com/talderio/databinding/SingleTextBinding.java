/*
 * Abstract binding for a layout with one text view; the constructor passes only the component,
 * root and field count to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
    }
}
