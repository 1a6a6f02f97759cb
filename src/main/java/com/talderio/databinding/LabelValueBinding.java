/*
 * Abstract binding that keeps two text views from a linear-layout row, passing the root view and
 * field count to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {
    @NonNull public final AppCompatTextView uploadButton;
    @NonNull public final AppCompatTextView uploadTitle;

    protected LabelValueBinding(Object bindingComponent, View view, int firstFieldCount, LinearLayout linearLayout, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(bindingComponent, view, firstFieldCount);
        // uploadButton holds the labelText argument and uploadTitle holds valueText; the
        // LinearLayout argument is not kept.
        this.uploadButton = labelText;
        this.uploadTitle = valueText;
    }
}
