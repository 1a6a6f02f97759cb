/*
 * Abstract data-binding base that holds a navigation button, a custom action bar and a title text
 * view. A subclass finds these views and passes them to the constructor.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class ActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton navButton;
    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final AppCompatTextView titleView;

  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton navButton
      , IpacActionBar actionBar
      , AppCompatTextView titleView
      , AppCompatTextView tv_user_name_rank
          , AppCompatTextView tv_ratings
          ) {
    // Each stored view arrives already found and cast by the subclass, and this class does no
    // lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.navButton = navButton;
    this.actionBar = actionBar;
    this.titleView = titleView;
  }

}
