/*
 * Abstract binding holding a progress bar and a recycler view. The constructor passes the root and
 * field count to ViewDataBinding and stores both views as given.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView recyclerView;

    protected ProgressRecyclerBinding(Object bindingComponent, View view, int firstFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, view, firstFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
