/*
 * Abstract binding for a list screen with a progress bar, recycler view, swipe-to-refresh
 * container, custom action bar and a text view for the empty state. The constructor hands the root
 * and secondFieldCount to ViewDataBinding and stores each view in its same-named field.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talderio.customviews.IpacActionBar;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final IpacActionBar actionBar;
    @NonNull public final AppCompatTextView emptyText;

    /**
     * ProgressBar, RecyclerView and SwipeRefreshLayout are distinct types, so swapping those three
     * arguments fails to compile, which the two text-like positions would not.
     */
    protected RecyclerRefreshBinding2(Object bindingComponent, View view, int secondFieldCount, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, IpacActionBar actionBar,
                                      AppCompatTextView emptyText) {
        super(bindingComponent, view, secondFieldCount);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.actionBar = actionBar;
        this.emptyText = emptyText;
    }
}
