/*
 * Declares an abstract binding over five text views and stores each constructor argument under
 * another name, in order. tvTitle becomes tvConnect, tvSubtitle becomes tvDashboard, tvPrice
 * becomes tvHome, tvDate becomes tvLeaderboard, and tvCount becomes tvTask. All five are
 * AppCompatTextView, so only argument position ties a field to a view.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvConnect;
    @NonNull
    public final AppCompatTextView tvDashboard;
    @NonNull
    public final AppCompatTextView tvHome;
    @NonNull
    public final AppCompatTextView tvLeaderboard;
    @NonNull
    public final AppCompatTextView tvTask;

    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvTitle
            , AppCompatTextView tvSubtitle
            , AppCompatTextView tvPrice
            , AppCompatTextView tvDate
            , AppCompatTextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvConnect = tvTitle;
        this.tvDashboard = tvSubtitle;
        this.tvHome = tvPrice;
        this.tvLeaderboard = tvDate;
        this.tvTask = tvCount;
    }
}
