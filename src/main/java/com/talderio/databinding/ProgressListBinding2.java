/*
 * Declares an abstract binding for a layout with a loading ProgressBar and a RecyclerView. The
 * protected constructor forwards the three ViewDataBinding arguments and keeps both views, in
 * parameter order, as public final fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding2 extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvList;

    protected ProgressListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar pbLoading
            , RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.pbLoading = pbLoading;
        this.rvList = rvList;
    }
}
