/*
 * Abstract binding with the same two fields as ProgressRecyclerBinding, a progress bar and a
 * recycler view, stored unchanged after the superclass records the root and field count.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerListBinding extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView recyclerView;

    protected ProgressRecyclerListBinding(Object bindingComponent, View view, int firstFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, view, firstFieldCount);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
