/*
 * Extends the daily progress binding so the daily reward item layout can be handled through the
 * same five views. It adds a third pair of names for the two included bindings. Its own inflate
 * and bind overloads hide the parent's static ones and use the reward item layout id, so callers
 * must pick the class that matches the layout they inflate.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_daily_reward_item_new, which holds the same views as
 * layout_dashboard_daily_progress.
 */
public abstract class DailyTaskSummaryBindingBase extends DailyProgressBinding2 {
    @NonNull
    public final DialyProgressBarsBinding progressBars;

    @NonNull
    public final ViewSocialTasksBinding tabularBars;

    /**
     * Forwards every view unchanged to the parent, which sets its own aliases, then points
     * progressBars and tabularBars at the same two included bindings. As a result, todayLayout,
     * dailyProgressBars and progressBars all name one object.
     */
    protected DailyTaskSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , DialyProgressBarsBinding todayLayout
        , ViewSocialTasksBinding previousDayLayout
        , AppCompatTextView dateText
        , AppCompatTextView rewardPointsText
        , AppCompatTextView progressText) {
        super(_bindingComponent, _root, _localFieldCount, todayLayout, previousDayLayout, dateText, rewardPointsText, progressText);
        this.progressBars = todayLayout;
        this.tabularBars = previousDayLayout;
    }

    @NonNull
    public static DailyTaskSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyTaskSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses layout_daily_reward_item_new, not the dashboard layout that the parent's overloads
        // inflate.
        return ViewDataBinding.<DailyTaskSummaryBindingBase>inflateInternal(inflater, R.layout.layout_daily_reward_item_new, root, attachToRoot, component);
    }

    @NonNull
    public static DailyTaskSummaryBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyTaskSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DailyTaskSummaryBindingBase>inflateInternal(inflater, R.layout.layout_daily_reward_item_new, null, false, component);
    }

    /**
     * Calls this class's own bind rather than the parent's, because static calls resolve against
     * the class named in the call.
     */
    public static DailyTaskSummaryBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyTaskSummaryBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (DailyTaskSummaryBindingBase)bind(component, view, R.layout.layout_daily_reward_item_new);
    }
}
