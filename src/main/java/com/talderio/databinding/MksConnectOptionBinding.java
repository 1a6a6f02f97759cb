/*
 * Holds a single text view for an option item layout and inflates that layout through
 * ViewDataBinding.inflateInternal with R.layout.item_mks_connect_option.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class MksConnectOptionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvOption;

    protected MksConnectOptionBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final AppCompatTextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption = tvOption;
    }

    /**
     * Uses DataBindingUtil's default component. With a null rootParent the attach flag has no
     * effect, and the root gets no layout params generated from a parent.
     */
    @NonNull
    public static MksConnectOptionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup rootParent, final boolean rootVal) {
        return inflateWithComponent(inflater, rootParent, rootVal, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MksConnectOptionBinding inflateWithComponent(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup rootParent,
            final boolean rootVal, @Nullable final Object component) {
        return ViewDataBinding.<MksConnectOptionBinding>inflateInternal(inflater, R.layout.item_mks_connect_option, rootParent, rootVal, component);
    }
}
