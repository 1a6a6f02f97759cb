/*
 * Abstract binding for an expenses card that contains an icon, a title, a total text and a nested
 * RecyclerView. It also carries a bindable ExpensesModel. The model field is protected, and its
 * setter is abstract. A subclass therefore stores the model and decides how it updates the four
 * views.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.models.expensesmodel.ExpensesModel;

/**
 * Each of the four public view fields is assigned once in the constructor.
 */
public abstract class ExpensesItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView totalText;

    // data unique to this binding (not common to other bindings)
    @Bindable
    protected ExpensesModel expensesModel;

    /**
     * The nested RecyclerView comes in as listView. Any adapter for the card's inner list must be
     * attached to that field.
     */
    protected ExpensesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , RecyclerView listView
        , AppCompatTextView titleText
        , AppCompatTextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.listView = listView;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    // data setters / getters unique to this binding (not common to other bindings)
    public abstract void setExpensesModel(@Nullable ExpensesModel f_card_expenses_item_expenses_model);

}
