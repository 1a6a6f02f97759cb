/*
 * Abstract data binding for a card form holding an edit text and a text view, exposed as final
 * fields set once in the constructor. The card appears under two field names, cardView and
 * llOtpSection, and both fields reference the same object.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFormBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView llOtpSection;

    @NonNull
    public final AppCompatEditText etRegistrationNo;

    @NonNull
    public final AppCompatTextView tvSendOtp;

    protected CardFormBinding(Object bindingComponent, View root, int fieldCount, CardView cardView, AppCompatEditText inputField, AppCompatTextView labelText) {
        super(bindingComponent, root, fieldCount);
        this.cardView = cardView;
        // Assigned the same CardView as cardView, so a visibility or child change made through
        // llOtpSection also shows through cardView.
        this.llOtpSection = cardView;
        // The parameter names differ from the field names: inputField becomes etRegistrationNo and
        // labelText becomes tvSendOtp.
        this.etRegistrationNo = inputField;
        this.tvSendOtp = labelText;
    }
}
