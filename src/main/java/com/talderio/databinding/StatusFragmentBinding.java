/*
 * Abstract data binding for the fragment_status layout: a RecyclerView with a text view shown when
 * the list has no items. The static inflate overloads lead to inflateInternal with that layout id,
 * and the shorter one fills in the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public abstract class StatusFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;

    protected StatusFragmentBinding(Object bindingComponent, View root, int fieldCount, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(bindingComponent, root, fieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Uses DataBindingUtil's default component, which is null unless setDefaultComponent was
        // called, and delegates to the four-argument overload.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object bindingComponent) {
        // Inflates fragment_status and returns its binding, attaching the root to parent only when
        // attach is true. The cast holds only if that layout is bound to this class or a subclass.
        return (StatusFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_status, parent, attach, bindingComponent);
    }

}
