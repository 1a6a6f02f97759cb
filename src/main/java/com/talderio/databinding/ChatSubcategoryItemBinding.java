/*
 * Abstract data binding for the item_mks_chat_subcategories layout, which exposes its single text
 * view as subcategoryText. Both static inflate methods lead to inflateInternal with that layout
 * id. The three-argument form fills in the default binding component.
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

public abstract class ChatSubcategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView subcategoryText;

    protected ChatSubcategoryItemBinding(Object bindingComponent, View root, int fieldCount, AppCompatTextView subcategoryText) {
        super(bindingComponent, root, fieldCount);
        this.subcategoryText = subcategoryText;
    }

    @NonNull
    public static ChatSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Takes DataBindingUtil's process-wide default component, which is null unless one was
        // registered with setDefaultComponent, and delegates to the four-argument overload.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built for it, adding the new
        // root to parent when attach is true. The cast holds only if item_mks_chat_subcategories
        // is bound to this class or a subclass.
        return (ChatSubcategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mks_chat_subcategories, parent, attach, bindingComponent);
    }
}
