/*
 * Holds the single text view of the chat category option layout and provides the ways to create
 * that holder. Every inflate and bind overload funnels into the variant that takes an explicit
 * binding component, filling in the default component when none is given. That variant then calls
 * the library's inflateInternal or bind with the fixed layout id, so a different layout id would
 * have to change in three places.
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

/**
 * Base for the binding of R.layout.item_mks_connect: one chat category option.
 */
public abstract class ConnectOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView optionText;

    /**
     * The subclass passes in a view it has already found, and this base only stores it. The local
     * field count passed up tells the library how many observable fields the subclass tracks.
     */
    protected ConnectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
    }

    @NonNull
    public static ConnectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConnectOptionBinding>inflateInternal(inflater, R.layout.item_mks_connect, root, attachToRoot, component);
    }

    @NonNull
    public static ConnectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ConnectOptionBinding>inflateInternal(inflater, R.layout.item_mks_connect, null, false, component);
    }

    public static ConnectOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConnectOptionBinding)bind(component, view, R.layout.item_mks_connect);
    }
}
