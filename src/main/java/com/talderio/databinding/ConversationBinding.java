/*
 * Gives typed access to a conversation screen's views: two edit texts, a linear layout, an
 * included search form binding, a recycler view, a custom action bar and a text view kept as
 * submitButton. The protected constructor passes the binding component, root and local field count
 * to ViewDataBinding and then copies the views it keeps into public final fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talderio.customviews.IpacActionBar;

public abstract class ConversationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText dateInput;

    @NonNull
    public final AppCompatEditText campaignTitleInput;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final SearchFormBinding expenseForm;

    @NonNull
    public final RecyclerView expenseList;

    @NonNull
    public final IpacActionBar titleBar;

    @NonNull
    public final AppCompatTextView submitButton;

    protected ConversationBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final CardView cvCode,
            final AppCompatEditText etTwo,
            final AppCompatEditText etone,
            final LinearLayout llCode,
            final SearchFormBinding searchFormConnect,
            final RecyclerView rvChat,
            final TextInputLayout etCodeLayoutTwo,
            final TextInputLayout etCodeLayoutone,
            final IpacActionBar toolbar,
            final AppCompatTextView tvConnect) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow argument position, not names: dateInput gets etTwo,
        // campaignTitleInput gets etone, expenseList gets rvChat, titleBar gets toolbar and
        // submitButton gets tvConnect.
        this.dateInput = etTwo;
        this.campaignTitleInput = etone;
        this.llCode = llCode;
        // expenseForm is a nested binding, so the search form's own views are reached through its
        // fields rather than directly here.
        this.expenseForm = searchFormConnect;
        this.expenseList = rvChat;
        this.titleBar = toolbar;
        this.submitButton = tvConnect;
    }
}
