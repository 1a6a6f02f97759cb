/*
 * Abstract binding for a form with two edit texts, a list and two text views. The constructor
 * stores five of its seven arguments under different names, and it does not keep the two
 * TextInputLayouts. Callers must go by the field-to-argument mapping in the constructor, not by
 * matching names.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText particularInput;
    @NonNull
    public final AppCompatTextView uploadButton;
    @NonNull
    public final AppCompatTextView addButton;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final AppCompatEditText amountInput;

    /**
     * Mapping: searchInput becomes amountInput, emailInput becomes particularInput, resultsList
     * becomes attachmentList, helperText becomes addButton, and errorText becomes uploadButton.
     * searchInputLayout and emailInputLayout are not stored.
     */
    protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText searchInput
        , AppCompatEditText emailInput
        , RecyclerView resultsList
        , TextInputLayout searchInputLayout
        , TextInputLayout emailInputLayout
        , AppCompatTextView helperText
        , AppCompatTextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = searchInput;
        this.particularInput = emailInput;
        this.attachmentList = resultsList;
        this.addButton = helperText;
        this.uploadButton = errorText;
    }
}
