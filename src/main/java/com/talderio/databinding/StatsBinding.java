package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for five text views that all share AppCompatTextView. Only argument position
 * decides which view becomes tvPrice, tvDate and so on.
 */
public abstract class StatsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvCount;

    /**
     * The order is title, subtitle, price, date, then count.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvTitle
            , AppCompatTextView tvSubtitle
            , AppCompatTextView tvPrice
            , AppCompatTextView tvDate
            , AppCompatTextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvDate = tvDate;
        this.tvCount = tvCount;
    }
}
