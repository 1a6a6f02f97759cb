/*
 * Abstract binding base that keeps an app bar, a nested profile binding, a title text and a
 * ViewPager, all passed in by a subclass.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentProfileBinding toolbarBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager pager;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barLayout, FragmentProfileBinding headerView, TextView titleText, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = barLayout;
    // toolbarBinding is itself a binding object, not a view; it arrives as the headerView
    // argument.
    this.toolbarBinding = headerView;
    this.titleText = titleText;
    this.pager = pager;
  }
}
