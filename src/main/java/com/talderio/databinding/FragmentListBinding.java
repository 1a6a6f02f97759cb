/*
 * Binding for a list layout; the constructor only passes the component, root view and field count
 * to ViewDataBinding and keeps no view fields.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
