/*
 * Gives the completed-task layout's binding a second set of public names for the same seven views
 * the parent receives. The constructor forwards every view to TasksPendingBinding and then stores
 * each one again under its own name. inflate builds the layout fragment_tasks_completed with the
 * default binding component and returns the result as this type.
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

/**
 * Base for the binding of R.layout.fragment_tasks_completed, which holds the same views as
 * fragment_tasks_pending, under the names the completed-task list uses.
 */
public abstract class FragmentTasksBinding3 extends TasksPendingBinding {
    @NonNull
    public final ProgressBar loaderView;

    @NonNull
    public final ProgressBar taskProgressBar;

    @NonNull
    public final RecyclerView taskRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView emptyStateView;

    @NonNull
    public final AppCompatTextView taskCountText;

    protected FragmentTasksBinding3(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb,
        ProgressBar pbTaskCompleteStatus, RecyclerView rvTasks, SwipeRefreshLayout srl, AppCompatTextView tvDate,
        AppCompatTextView tvNoRecordFound, AppCompatTextView tvTaskCount) {
        super(_bindingComponent, _root, _localFieldCount, pb, pbTaskCompleteStatus, rvTasks, srl, tvDate, tvNoRecordFound, tvTaskCount);
        // Each field refers to the very view handed to the parent constructor, so pb and
        // loaderView are one object; likewise tvNoRecordFound becomes emptyStateView and
        // tvTaskCount becomes taskCountText.
        this.loaderView = pb;
        this.taskProgressBar = pbTaskCompleteStatus;
        this.taskRecyclerView = rvTasks;
        this.swipeRefreshLayout = srl;
        this.dateText = tvDate;
        this.emptyStateView = tvNoRecordFound;
        this.taskCountText = tvTaskCount;
    }

    @NonNull
    public static FragmentTasksBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The cast needs the binding built for fragment_tasks_completed to be a
        // FragmentTasksBinding3, otherwise it throws ClassCastException. With attachToRoot true
        // the inflated root is also added to root.
        return (FragmentTasksBinding3) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_tasks_completed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
