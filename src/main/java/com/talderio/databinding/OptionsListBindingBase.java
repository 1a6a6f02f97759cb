/*
 * Wraps a layout whose only named view is a RecyclerView, exposed as rvOptions so callers can
 * reach it without a lookup. Inflate overloads build a fresh view tree, and bind overloads attach
 * to an existing one. Overloads without a component use DataBindingUtil's default one.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;

/**
 * Base for the binding of R.layout.item_mks_connect_chat: one list of options.
 */
public abstract class OptionsListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOptions;

    /**
     * Subclasses hand in the RecyclerView found in the inflated tree; the field is final and set
     * only here.
     */
    protected OptionsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptions = rvOptions;
    }

    /**
     * Root, when given, supplies layout parameters; attachToRoot decides whether the new view is
     * also added to it.
     */
    @NonNull
    public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionsListBindingBase>inflateInternal(inflater, R.layout.item_mks_connect_chat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so parent-dependent attributes of the top element are ignored.
     */
    @NonNull
    public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionsListBindingBase>inflateInternal(inflater, R.layout.item_mks_connect_chat, null, false, component);
    }

    /**
     * Looks up or creates the binding for a view already inflated from this layout, using the
     * default component.
     */
    public static OptionsListBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionsListBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (OptionsListBindingBase)bind(component, view, R.layout.item_mks_connect_chat);
    }
}
