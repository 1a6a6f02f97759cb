/*
 * Holds the views of the rank layout: the user's name, a rank text, a ratings text, a rewards
 * text, and state and district rank texts with their totals, inside a rank container and a root
 * RelativeLayout. A subclass passes ten views to the protected constructor, which also stores six
 * of them under tv-prefixed names. The static inflate and bind methods create or attach a binding
 * for R.layout.layout_rank through the data binding library, using DataBindingUtil's default
 * component when none is given.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_rank: the user's state and district rank with their totals, name and rewards.
 */
public abstract class LayoutRankBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView districtTotalText;

    @NonNull
    public final AppCompatTextView stateTotalText;

    @NonNull
    public final LinearLayout rankContainer;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView userNameText;

    @NonNull
    public final AppCompatTextView ratingsText;

    @NonNull
    public final AppCompatTextView rewardsText;

    @NonNull
    public final AppCompatTextView districtRankText;

    @NonNull
    public final AppCompatTextView stateRankText;

    /**
     * The tv-prefixed fields from here on are aliases. Each holds the same view object as a field
     * above, so there are still only ten views.
     */
    @NonNull
    public final AppCompatTextView tvDistrictRank;

    @NonNull
    public final AppCompatTextView tvDistrictTotal;

    @NonNull
    public final AppCompatTextView tvRewards;

    @NonNull
    public final AppCompatTextView tvStateRank;

    @NonNull
    public final AppCompatTextView tvStateTotal;

    @NonNull
    public final AppCompatTextView tvUserName;

    protected LayoutRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView districtTotalText
        , AppCompatTextView stateTotalText
        , LinearLayout rankContainer
        , RelativeLayout rootLayout
        , AppCompatTextView rankText
        , AppCompatTextView userNameText
        , AppCompatTextView ratingsText
        , AppCompatTextView rewardsText
        , AppCompatTextView districtRankText
        , AppCompatTextView stateRankText) {
        // The local field count passes straight to ViewDataBinding, which sizes its observer
        // storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.districtTotalText = districtTotalText;
        this.stateTotalText = stateTotalText;
        this.rankContainer = rankContainer;
        this.rootLayout = rootLayout;
        this.rankText = rankText;
        this.userNameText = userNameText;
        this.ratingsText = ratingsText;
        this.rewardsText = rewardsText;
        this.districtRankText = districtRankText;
        this.stateRankText = stateRankText;
        // Each alias copies a constructor argument: tvDistrictRank pairs with districtRankText,
        // tvDistrictTotal with districtTotalText, tvRewards with rewardsText, tvStateRank with
        // stateRankText, tvStateTotal with stateTotalText, and tvUserName with userNameText.
        // rankText, ratingsText, rankContainer and rootLayout have no alias.
        this.tvDistrictRank = districtRankText;
        this.tvDistrictTotal = districtTotalText;
        this.tvRewards = rewardsText;
        this.tvStateRank = stateRankText;
        this.tvStateTotal = stateTotalText;
        this.tvUserName = userNameText;
    }

    @NonNull
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_rank under root, attaching it only when attachToRoot is
        // true, and returns the binding the library maps to that layout.
        return ViewDataBinding.<LayoutRankBinding>inflateInternal(inflater, R.layout.layout_rank, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root is detached and its layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<LayoutRankBinding>inflateInternal(inflater, R.layout.layout_rank, null, false, component);
    }

    public static LayoutRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for an already inflated
        // view; the cast assumes that class extends this one.
        return (LayoutRankBinding)bind(component, view, R.layout.layout_rank);
    }
}
