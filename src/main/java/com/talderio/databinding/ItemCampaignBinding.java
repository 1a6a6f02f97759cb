/*
 * Abstract binding for the item_campaign layout, holding a single image view. The static inflate
 * methods create an instance by inflating that layout through ViewDataBinding.inflateInternal,
 * which returns the binding class tied to the layout.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class ItemCampaignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView campaignIcon;

  protected ItemCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView campaignIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignIcon = campaignIcon;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding class for item_campaign is this type or a subclass of it.
    return (ItemCampaignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_campaign, root, attachToRoot, component);
  }
}
