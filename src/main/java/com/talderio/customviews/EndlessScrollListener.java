/*
 * Watches scrolls of a linear or grid list and calls onLoadMore when the last visible item comes
 * within the threshold of the end. It then waits: loading stays true until the item count grows,
 * which marks the page as arrived. previousTotalItemCount is the size at the last request, so a
 * drop below it resets the state for a reloaded list.
 */
package com.talderio.customviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once when the user scrolls to within a few items of the end of the list, and
 * again only after the list has grown (the next page arrived) and the end is reached once more. A
 * list that shrinks, as on a refresh, starts the count over.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private int previousTotalItemCount;
    private boolean loading;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = VISIBLE_THRESHOLD;
    }

    /**
     * A grid shows a row of spanCount items at a time, so the threshold counts rows.
     */
    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // E.g. a 3-column grid uses 15 items, which is five rows.
        this.visibleThreshold = VISIBLE_THRESHOLD * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // A smaller count means the list was cleared or reloaded, so any pending load is dropped.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount;
            loading = false;
        }
        // Growth past the size at the last request means the page arrived. If the page adds
        // nothing, the count never grows and onLoadMore is not called again until the list
        // shrinks.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Only a scroll towards the end counts: dx for a horizontal list, dy for a vertical one.
        int forward = layoutManager.getOrientation() == RecyclerView.HORIZONTAL ? dx : dy;
        // E.g. with 20 items and a threshold of 5, a last visible position of 15 gives 15 + 5 >=
        // 20, so a forward scroll asks for more.
        if (!loading && forward > 0 && lastVisibleItem + visibleThreshold >= totalItemCount) {
            loading = true;
            // Recording the size here lets the growth check above detect when the page arrives.
            previousTotalItemCount = totalItemCount;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
