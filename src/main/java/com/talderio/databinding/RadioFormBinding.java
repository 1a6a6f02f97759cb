package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the radio form layout. The fields are final and set once.
 */
public abstract class RadioFormBinding extends ViewDataBinding {

    @NonNull
    public final View divider2;

    @NonNull
    public final AppCompatEditText etNameLayout;

    @NonNull
    public final AppCompatEditText etNumberLayout;

    @NonNull
    public final LinearLayout llAcitveExpire;

    /**
     * radio0 is the only RadioButton field. radio1 to radio3 below are AppCompatTextView despite
     * their names.
     */
    @NonNull
    public final RadioButton radio0;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView radio1;

    @NonNull
    public final AppCompatTextView radio2;

    @NonNull
    public final AppCompatTextView radio3;

    /**
     * Fifteen positional parameters. radioOption1 and radioOption2 share RadioButton with radio0,
     * and several text views share a type, so a swapped argument still compiles.
     */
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
        // Fields are null until this returns and the assignments run.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider2 = divider2;
        this.etNameLayout = etNameLayout;
        this.etNumberLayout = etNumberLayout;
        this.llAcitveExpire = llAcitveExpire;
        this.radio0 = radio0;
        this.radioGroup = radioGroup;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
    }
}
