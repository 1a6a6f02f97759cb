/*
 * Abstract binding base that declares no fields. Its constructor takes two image views, a text
 * view and a ViewPager2, along with the component, root and field count that it forwards to
 * ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftArrow, AppCompatImageView rightArrow,
      AppCompatTextView titleIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
