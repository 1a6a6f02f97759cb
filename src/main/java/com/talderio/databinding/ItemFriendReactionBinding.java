/*
 * Abstract binding for a friend-reaction item that exposes its left and right image views and
 * holds a bindable RESULT value. Subclasses must implement setResult and can read the protected
 * result field when binding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderio.models.friendreactionmodel.RESULT;

public abstract class ItemFriendReactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @Bindable
  protected RESULT result;

  protected ItemFriendReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, AppCompatImageView rightImage, LinearLayout innerLayoutHeader,
      RelativeLayout mainLayout, AppCompatTextView tvResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  public abstract void setResult(@Nullable RESULT result);
}
