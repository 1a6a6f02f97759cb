/*
 * Holds the views of the dashboard daily progress layout: the date, reward points and progress
 * texts, plus two included sub-bindings, one for the bar progress views and one for the tabular
 * progress views. Each included binding is exposed under two names that point at the same object:
 * todayLayout and dailyProgressBars, and previousDayLayout and dailyTabularBars. Code using either
 * name therefore affects the same views. The static inflate and bind overloads resolve the default
 * component and delegate to the library with this layout id.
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
 * Base for the binding of R.layout.layout_dashboard_daily_progress: the date, reward and progress texts and the
 * two progress layouts, the bars for today and the table for earlier days.
 */
public abstract class DailyProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final DialyProgressBarsBinding todayLayout;

    @NonNull
    public final ViewSocialTasksBinding previousDayLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView rewardPointsText;

    @NonNull
    public final AppCompatTextView progressText;

    @NonNull
    public final DialyProgressBarsBinding dailyProgressBars;

    @NonNull
    public final ViewSocialTasksBinding dailyTabularBars;

    /**
     * Only five views arrive. The two alias fields are filled from the first two arguments rather
     * than passed separately, so a subclass cannot make a pair point at different objects.
     */
    protected DailyProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , DialyProgressBarsBinding todayLayout
        , ViewSocialTasksBinding previousDayLayout
        , AppCompatTextView dateText
        , AppCompatTextView rewardPointsText
        , AppCompatTextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.todayLayout = todayLayout;
        this.previousDayLayout = previousDayLayout;
        this.dateText = dateText;
        this.rewardPointsText = rewardPointsText;
        this.progressText = progressText;
        // Same instance as todayLayout, so setting a progress value through dailyProgressBars is
        // visible through todayLayout because the reference, not a copy, is stored.
        this.dailyProgressBars = todayLayout;
        this.dailyTabularBars = previousDayLayout;
    }

    @NonNull
    public static DailyProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailyProgressBinding2>inflateInternal(inflater, R.layout.layout_dashboard_daily_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DailyProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DailyProgressBinding2>inflateInternal(inflater, R.layout.layout_dashboard_daily_progress, null, false, component);
    }

    /**
     * Gets the binding for a view that was already inflated from this layout, using the default
     * component.
     */
    public static DailyProgressBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyProgressBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (DailyProgressBinding2)bind(component, view, R.layout.layout_dashboard_daily_progress);
    }
}
