/*
 * Abstract binding for a card with an edit text, a nested DocumentUploadBinding, a spinner, a
 * label and a divider. The constructor gives the root and field count to ViewDataBinding. It then
 * stores each of the first four view arguments in two fields and the divider in one. Each field
 * pair therefore names one object, so a change made through either name shows through the other.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerCardBinding extends ViewDataBinding{
    @NonNull public final CardView cardView;
    /**
     * llProofSection is the same CardView as cardView; etIdNumber, documentUpload, proofSpinner
     * and tvFileUpload likewise alias editText, dropdownField, spinner and labelText.
     */
    @NonNull
    public final CardView llProofSection;
    @NonNull public final AppCompatEditText editText;
    @NonNull
    public final AppCompatEditText etIdNumber;
    /**
     * A nested binding for an included layout, so its views are reached through this object's own
     * fields.
     */
    @NonNull public final DocumentUploadBinding dropdownField;
    @NonNull
    public final DocumentUploadBinding documentUpload;
    @NonNull public final Spinner spinner;
    @NonNull
    public final Spinner proofSpinner;
    @NonNull public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView tvFileUpload;
    @NonNull public final View divider;

    /**
     * Five view arguments fill nine fields, so the constructor's parameter list does not match the
     * field count.
     */
    protected SpinnerCardBinding(Object bindingComponent, View view, int firstFieldCount, CardView cardView, AppCompatEditText editText, DocumentUploadBinding dropdownField, Spinner spinner,
                                 AppCompatTextView labelText, View divider) {
        super(bindingComponent, view, firstFieldCount);
        this.cardView = cardView;
        this.llProofSection = cardView;
        this.editText = editText;
        this.etIdNumber = editText;
        this.dropdownField = dropdownField;
        this.documentUpload = dropdownField;
        this.spinner = spinner;
        this.proofSpinner = spinner;
        this.labelText = labelText;
        this.tvFileUpload = labelText;
        this.divider = divider;
    }
}
