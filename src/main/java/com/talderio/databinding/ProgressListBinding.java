/*
 * Abstract binding for a layout with a progress bar and a RecyclerView. Its constructor forwards
 * only the component, root and field count, and it keeps neither view.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadingBar
        , RecyclerView itemsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
