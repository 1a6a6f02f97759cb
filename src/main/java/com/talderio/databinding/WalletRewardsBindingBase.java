/*
 * Base binding that carries a bindable UserDataModel for subclasses; its constructor hands the
 * component, root and field count to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talderio.models.walletmodel.UserDataModel;

public abstract class WalletRewardsBindingBase extends ViewDataBinding {

    @Bindable
    protected UserDataModel userData;

    protected WalletRewardsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView tvAdNameLabel) {
        super(bindingComponent, root, localFieldCount);
    }
}
