/*
 * Abstract binding base for a screen with a SwipeRefreshLayout, a RecyclerView, a progress bar, a
 * custom action bar, a text view and a nested RadioFormBinding, all handed in by a subclass.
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

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RadioFormBinding headerBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final IpacActionBar actionBar;

  @NonNull
  public final AppCompatTextView emptyText;

  protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioFormBinding headerBinding, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, IpacActionBar actionBar, AppCompatTextView emptyText) {
    // Each field is assigned once, in parameter order, after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    // headerBinding is a child binding object rather than a view, so its own views are reached
    // through it.
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.actionBar = actionBar;
    this.emptyText = emptyText;
  }
}
