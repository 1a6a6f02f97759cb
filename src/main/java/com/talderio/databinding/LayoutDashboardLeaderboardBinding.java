/*
 * Holds the views of the dashboard leaderboard layout: a top-leaders section and a
 * district-leaders section, each with a title frame, a RecyclerView, a heading, a view-all text
 * and an empty-list text. A subclass maps the inflated tree and passes ten views to the protected
 * constructor, which also stores the two lists and the two view-all texts under extra names. The
 * static inflate and bind methods create or attach a binding for this layout through the data
 * binding library, using DataBindingUtil's default component unless one is given.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_dashboard_leaderboard: the top and the district leader lists, each with
 * its title, view-all button and empty text.
 */
public abstract class LayoutDashboardLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout districtLeadersTitle;

    @NonNull
    public final FrameLayout topLeadersTitle;

    @NonNull
    public final RecyclerView districtLeadersList;

    @NonNull
    public final RecyclerView topLeadersList;

    @NonNull
    public final AppCompatTextView districtLeadersHeading;

    @NonNull
    public final AppCompatTextView tvNoDistrictLeaders;

    @NonNull
    public final AppCompatTextView districtLeadersButton;

    @NonNull
    public final AppCompatTextView tvNoTopLeaders;

    @NonNull
    public final AppCompatTextView topLeadersHeading;

    @NonNull
    public final AppCompatTextView topLeadersButton;

    /**
     * This field and the three after it hold the same two RecyclerView objects as
     * districtLeadersList and topLeadersList; they are extra names, not extra views.
     */
    @NonNull
    public final RecyclerView districtLeadersRecycler;

    @NonNull
    public final RecyclerView topLeadersRecycler;

    @NonNull
    public final RecyclerView rvDistrictLeaders;

    @NonNull
    public final RecyclerView rvTopLeaders;

    /**
     * These two are the same text views as districtLeadersButton and topLeadersButton, so a click
     * listener set through either name lands on one view.
     */
    @NonNull
    public final AppCompatTextView btnAllDistrictLeaders;

    @NonNull
    public final AppCompatTextView btnAllLeaders;

    protected LayoutDashboardLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout districtLeadersTitle
        , FrameLayout topLeadersTitle
        , RecyclerView districtLeadersList
        , RecyclerView topLeadersList
        , AppCompatTextView districtLeadersHeading
        , AppCompatTextView tvNoDistrictLeaders
        , AppCompatTextView districtLeadersButton
        , AppCompatTextView tvNoTopLeaders
        , AppCompatTextView topLeadersHeading
        , AppCompatTextView topLeadersButton) {
        // The local field count sizes the superclass's store of observed fields; a subclass with
        // nothing to observe passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.districtLeadersTitle = districtLeadersTitle;
        this.topLeadersTitle = topLeadersTitle;
        this.districtLeadersList = districtLeadersList;
        this.topLeadersList = topLeadersList;
        this.districtLeadersHeading = districtLeadersHeading;
        this.tvNoDistrictLeaders = tvNoDistrictLeaders;
        this.districtLeadersButton = districtLeadersButton;
        this.tvNoTopLeaders = tvNoTopLeaders;
        this.topLeadersHeading = topLeadersHeading;
        this.topLeadersButton = topLeadersButton;
        // Each alias is assigned from the same argument as its primary field. A wrong view passed
        // for districtLeadersList would therefore appear under all three list names.
        this.districtLeadersRecycler = districtLeadersList;
        this.topLeadersRecycler = topLeadersList;
        this.rvDistrictLeaders = districtLeadersList;
        this.rvTopLeaders = topLeadersList;
        this.btnAllDistrictLeaders = districtLeadersButton;
        this.btnAllLeaders = topLeadersButton;
    }

    @NonNull
    public static LayoutDashboardLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDashboardLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding the library maps to that layout id. The generic cast
        // relies on that binding being this class or a subclass.
        return ViewDataBinding.<LayoutDashboardLeaderboardBinding>inflateInternal(inflater, R.layout.layout_dashboard_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDashboardLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDashboardLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against a container and
        // nothing is attached; the caller must add the view itself.
        return ViewDataBinding.<LayoutDashboardLeaderboardBinding>inflateInternal(inflater, R.layout.layout_dashboard_leaderboard, null, false, component);
    }

    public static LayoutDashboardLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDashboardLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout. The layout id lets the library choose
        // the concrete binding class, and the cast assumes that class extends this one.
        return (LayoutDashboardLeaderboardBinding)bind(component, view, R.layout.layout_dashboard_leaderboard);
    }
}
