/*
 * Binds the single TextView of the R.layout.item_layout_chat_bot row and provides static factories
 * for it. inflate passes the default DataBindingUtil component to inflateWithBinding.
 * inflateWithBinding inflates the layout through ViewDataBinding.inflateInternal and casts the
 * returned binding to this type.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class ItemChatBotBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ItemChatBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this. textView = textView;
    }

    @NonNull
    public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on this layout resource producing an ItemChatBotBinding; pointing the call
     * at another layout would throw a ClassCastException at runtime.
     */
    @NonNull
    @Deprecated
    public static ItemChatBotBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChatBotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_chat_bot, root, attachToRoot, bindingComponent);
    }
}
