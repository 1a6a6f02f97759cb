/*
 * Gives typed access to a form with two edit texts, a radio group holding a radio button, a
 * divider view and three text views kept as tvApply, tvClear and tvReset. The protected
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then copies the kept views into public final fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding extends ViewDataBinding {

    @NonNull
    public final View divider2;

    @NonNull
    public final AppCompatEditText etFrom;

    @NonNull
    public final AppCompatEditText etTo;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioGroup rgStatus;

    @NonNull
    public final AppCompatTextView tvApply;

    @NonNull
    public final AppCompatTextView tvClear;

    @NonNull
    public final AppCompatTextView tvReset;

    protected RadioFormBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final View divider2,
            final AppCompatEditText etNameLayout,
            final AppCompatEditText etNumberLayout,
            final LinearLayout llAcitveExpire,
            final RadioButton radio0,
            final RadioGroup radioGroup,
            final RadioButton radioOption1,
            final RadioButton radioOption2,
            final AppCompatTextView radio1,
            final AppCompatTextView radio2,
            final AppCompatTextView title,
            final AppCompatTextView description,
            final AppCompatTextView radio3,
            final AppCompatTextView usersLimitTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider2 = divider2;
        // etFrom and etTo take etNameLayout and etNumberLayout, which are AppCompatEditText views
        // despite the Layout suffix.
        this.etFrom = etNameLayout;
        this.etTo = etNumberLayout;
        // bottomSheet is the LinearLayout passed as llAcitveExpire, and rbAll is radio0, the first
        // RadioButton argument.
        this.bottomSheet = llAcitveExpire;
        this.rbAll = radio0;
        this.rgStatus = radioGroup;
        // tvApply, tvClear and tvReset come from radio1, radio2 and radio3, which are text views
        // rather than radio buttons.
        this.tvApply = radio1;
        this.tvClear = radio2;
        this.tvReset = radio3;
    }
}
