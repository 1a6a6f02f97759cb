/*
 * Abstract binding base that stores fifteen views passed by a subclass constructor. Among them are
 * a circle indicator, four radio buttons, a RadioGroup, three RecyclerViews, a SwipeRefreshLayout
 * and an overlay view. Each field is assigned once in the constructor from the argument the
 * subclass found.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.relex.circleindicator.CircleIndicator2;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton radioFirst;

  @NonNull
  public final AppCompatRadioButton radioSecond;

  @NonNull
  public final AppCompatRadioButton radioThird;

  @NonNull
  public final AppCompatRadioButton radioFourth;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final View overlay;

  /**
   * Parameter names do not match field names, so a subclass must pass its views in exactly this
   * parameter order.
   */
  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 indicator, ConstraintLayout container, LinearLayout tabBar,
      ProgressBar progressBar, AppCompatRadioButton btnHistory, AppCompatRadioButton btnMembers,
      AppCompatRadioButton btnPayments, AppCompatRadioButton rlRejectCollector,
      RecyclerView recyclerView, RadioGroup tabGroup, RecyclerView historyRecycler,
      RecyclerView manageMembersRecycler, SwipeRefreshLayout refreshLayout,
      AppCompatTextView tvNegativeButton, AppCompatRadioButton btnManageCollectors, View loaderOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.container = container;
    this.tabBar = tabBar;
    this.progressBar = progressBar;
    // The four radio fields take btnHistory, btnMembers, btnPayments and rlRejectCollector, in
    // that order.
    this.radioFirst = btnHistory;
    this.radioSecond = btnMembers;
    this.radioThird = btnPayments;
    this.radioFourth = rlRejectCollector;
    // The three lists come from recyclerView, historyRecycler and manageMembersRecycler, stored as
    // listView, secondList and thirdList.
    this.listView = recyclerView;
    this.tabGroup = tabGroup;
    this.secondList = historyRecycler;
    this.thirdList = manageMembersRecycler;
    this.refreshLayout = refreshLayout;
    // skipText is filled from tvNegativeButton, and overlay is filled from loaderOverlay.
    this.skipText = tvNegativeButton;
    this.overlay = loaderOverlay;
  }
}
