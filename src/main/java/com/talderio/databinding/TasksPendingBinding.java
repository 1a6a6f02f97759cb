/*
 * Abstract data-binding type for the fragment_tasks_pending layout. It exposes two progress bars,
 * the task RecyclerView, a SwipeRefreshLayout and three text views. Callers get an instance from
 * inflate, which inflates the layout against the given parent.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talderio.R;

public abstract class TasksPendingBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final ProgressBar refreshProgress;

    @NonNull
    public final RecyclerView tasksList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Every view argument lands in the field of the same name, so passing the views in parameter
     * order is enough.
     */
    protected TasksPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingIndicator, ProgressBar refreshProgress, RecyclerView tasksList
            , SwipeRefreshLayout swipeRefresh, AppCompatTextView emptyText, AppCompatTextView countText, AppCompatTextView statusText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.refreshProgress = refreshProgress;
        this.tasksList = tasksList;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.countText = countText;
        this.statusText = statusText;
    }

    @NonNull
    public static TasksPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot)
    {
        // Delegates with the default DataBindingComponent. root and attachToRoot work as in
        // LayoutInflater.inflate: root supplies layout params, and attachToRoot true also adds the
        // view to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksPendingBinding inflateWithComponent(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Returns whatever binding ViewDataBinding.inflateInternal creates for
        // fragment_tasks_pending, cast to this type.
        return (TasksPendingBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_tasks_pending, root, attachToRoot, component);
    }
}
