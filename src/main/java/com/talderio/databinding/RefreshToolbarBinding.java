/*
 * Declares an abstract binding for a list screen with a toolbar and pull-to-refresh. Of its five
 * view arguments it keeps two: the SwipeRefreshLayout as swipeRefresh and the IpacActionBar as
 * actionBar.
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

public abstract class RefreshToolbarBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final IpacActionBar actionBar;

    /**
     * A subclass must pass the views in this order. srlRefresh is third and toolbar is fourth, and
     * these two are the ones stored under new names.
     */
    protected RefreshToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar pbLoading
            , RecyclerView rvVideos
            , SwipeRefreshLayout srlRefresh
            , IpacActionBar toolbar
            , AppCompatTextView tvNoRecordFound
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.swipeRefresh = srlRefresh;
        this.actionBar = toolbar;
    }
}
