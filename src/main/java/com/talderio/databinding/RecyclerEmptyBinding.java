/*
 * Abstract data-binding type for a list screen with an empty-state container. It exposes the
 * container, the RecyclerView and one text view.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final AppCompatTextView headerText;

    protected RecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyContainer, RecyclerView itemsList, AppCompatTextView helperText, AppCompatTextView subHeaderText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.itemsList = itemsList;
        // headerText takes the helperText argument, and subHeaderText is not stored.
        this.headerText = helperText;
    }
}
