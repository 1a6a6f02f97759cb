/*
 * Binds the payment info layout through the thirteen views passed to ActivityAddMemberBinding and
 * gives three of its inputs bank detail names. The account holder field is the name input, the
 * bank name field is the address input, and the IFSC field is the pincode input. The constructor
 * forwards every view to the parent unchanged, then sets the three new names as references to
 * those same objects. Its static inflate and bind overloads hide the parent's, using
 * upload_payment_info with the default component unless one is passed.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

/**
 * Base for the binding of R.layout.upload_payment_info: the bank and Paytm details, under the names the edit
 * profile screen uses.
 */
public abstract class EditProfileIncludeBinding extends ActivityAddMemberBinding {
    @NonNull
    public final AppCompatEditText accountHolderInput;

    @NonNull
    public final AppCompatEditText bankNameInput;

    @NonNull
    public final AppCompatEditText ifscInput;

    /**
     * Takes the thirteen views in the parent's order: card, five inputs, image, details layout,
     * four input layouts, then header. The five inputs share a type, so a wrong order would
     * compile and put the bank values in the wrong fields.
     */
    protected EditProfileIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardContainer
        , AppCompatEditText nameInput
        , AppCompatEditText emailInput
        , AppCompatEditText phoneInput
        , AppCompatEditText addressInput
        , AppCompatEditText pincodeInput
        , AppCompatImageView avatarImage
        , LinearLayout detailsLayout
        , TextInputLayout nameLayout
        , TextInputLayout emailLayout
        , TextInputLayout phoneLayout
        , TextInputLayout addressLayout
        , AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount, cardContainer, nameInput, emailInput, phoneInput, addressInput, pincodeInput, avatarImage, detailsLayout, nameLayout, emailLayout, phoneLayout, addressLayout, headerText);
        // Text read through accountHolderInput is the text of the name input handed to the parent,
        // because both refer to one view object.
        this.accountHolderInput = nameInput;
        this.bankNameInput = addressInput;
        this.ifscInput = pincodeInput;
    }

    @NonNull
    public static EditProfileIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditProfileIncludeBinding>inflateInternal(inflater, R.layout.upload_payment_info, root, attachToRoot, component);
    }

    @NonNull
    public static EditProfileIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditProfileIncludeBinding>inflateInternal(inflater, R.layout.upload_payment_info, null, false, component);
    }

    public static EditProfileIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileIncludeBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditProfileIncludeBinding)bind(component, view, R.layout.upload_payment_info);
    }
}
