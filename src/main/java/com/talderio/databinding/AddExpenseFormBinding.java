/*
 * Gives typed access to an expense form's views through the Data Binding library. The constructor
 * receives every view in the form but keeps only two of them in public fields. The loginLayout
 * argument is exposed as contentLayout, and backIcon is exposed under its own name. The class is
 * abstract, so a subclass must supply the binding logic.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.customviews.IpacActionBar;

/**
 * Callers reach the kept views through these final fields. No view is looked up again after
 * construction.
 */
public abstract class AddExpenseFormBinding extends ViewDataBinding {

    /**
     * This field holds the view passed in as loginLayout, not a view of its own name. Code that
     * changes the content area should target that layout.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView backIcon;

    /**
     * The view arguments arrive in a fixed order, and the subclass must keep to it. Only
     * loginLayout and backIcon are stored here. The other views are not kept in any field of this
     * class.
     */
    protected AddExpenseFormBinding(Object bindingComponent, View root, int localFieldCount,
                                    @NonNull AppCompatTextView description,
                                    @NonNull AppCompatTextView eligibleAmount,
                                    @NonNull AppCompatTextView fromText,
                                    @NonNull AppCompatTextView locationText,
                                    @NonNull LinearLayout selectedLocationLayout,
                                    @NonNull RelativeLayout loginLayout,
                                    @NonNull TextInputEditText passwordInput,
                                    @NonNull LinearLayout selectedPaymentLayout,
                                    @NonNull ImageView backIcon,
                                    @NonNull AppCompatTextView paymentModeText,
                                    @NonNull LinearLayout selectedTravelModeLayout,
                                    @NonNull ScrollView scrollView,
                                    @NonNull AutoCompleteTextView locationInput,
                                    @NonNull AutoCompleteTextView paymentInput,
                                    @NonNull AutoCompleteTextView travelModeInput,
                                    @NonNull TextInputLayout loginPasswordLayout,
                                    @NonNull TextInputLayout descriptionInputLayout,
                                    @NonNull TextInputLayout amountInputLayout,
                                    @NonNull TextInputLayout paymentInputLayout,
                                    @NonNull IpacActionBar actionBar,
                                    @NonNull AppCompatTextView submitText,
                                    @NonNull AppCompatTextView toText) {
        // Java requires the base ViewDataBinding to be set up with the component, root view and
        // local field count before any field of this class is assigned.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = loginLayout;
        this.backIcon = backIcon;
    }
}
