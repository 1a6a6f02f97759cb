/*
 * Binds a list row of four text views: status, name, date and amount. The static inflate methods
 * build the row from R.layout.item_layout_invite_list. An adapter would normally call the
 * three-argument inflate method. That method fills in DataBindingUtil's default component and
 * delegates to the four-argument form.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class InviteListItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView statusText;

  protected InviteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView statusText
      , TextView nameText
      , TextView dateText
      , TextView amountText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
  }

  /**
   * For a row built inside a RecyclerView, pass the parent as root and false for attachToRoot. The
   * RecyclerView then adds the row itself.
   */
  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_invite_list, root, attachToRoot, component);
  }
}
