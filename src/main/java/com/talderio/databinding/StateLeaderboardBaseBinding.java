/*
 * Gives typed access to one row of the state leaderboard: the row container and the rank, badge,
 * name, ratings and rewards text views. A concrete subclass resolves the views and passes them to
 * the protected constructor, which stores them in final public fields that callers write to
 * directly. Instances come from the static inflate and bind methods, which route through
 * ViewDataBinding with R.layout.layout_state_rank.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_state_rank: one state leaderboard row.
 */
public abstract class StateLeaderboardBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView rankBadgeText;

    @NonNull
    public final AppCompatTextView userNameText;

    @NonNull
    public final AppCompatTextView ratingsText;

    @NonNull
    public final AppCompatTextView rewardsText;

    /**
     * The argument order must match the order in which the subclass passes its resolved views.
     * Swapping two AppCompatTextView arguments would still compile but point fields at the wrong
     * views.
     */
    protected StateLeaderboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rowLayout
        , AppCompatTextView rankText
        , AppCompatTextView rankBadgeText
        , AppCompatTextView userNameText
        , AppCompatTextView ratingsText
        , AppCompatTextView rewardsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.rankText = rankText;
        this.rankBadgeText = rankBadgeText;
        this.userNameText = userNameText;
        this.ratingsText = ratingsText;
        this.rewardsText = rewardsText;
    }

    @NonNull
    public static StateLeaderboardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default component. With attachToRoot false, the row is only given layout
        // params from root and the caller adds it later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateLeaderboardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StateLeaderboardBaseBinding>inflateInternal(inflater, R.layout.layout_state_rank, root, attachToRoot, component);
    }

    @NonNull
    public static StateLeaderboardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StateLeaderboardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params declared on the row's root element are not
        // applied.
        return ViewDataBinding.<StateLeaderboardBaseBinding>inflateInternal(inflater, R.layout.layout_state_rank, null, false, component);
    }

    public static StateLeaderboardBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StateLeaderboardBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from layout_state_rank.
        return (StateLeaderboardBaseBinding)bind(component, view, R.layout.layout_state_rank);
    }
}
