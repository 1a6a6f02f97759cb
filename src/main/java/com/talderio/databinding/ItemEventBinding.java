/*
 * Abstract binding base for an event item layout. Its constructor takes the item's image, layout
 * and three text views but passes only the component, root and field count to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEventBinding extends ViewDataBinding {
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView eventImage, LinearLayout linearLayout, TextView tvRegister, TextView tvName,
      AppCompatTextView tvVenue) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
