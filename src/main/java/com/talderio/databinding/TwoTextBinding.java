/*
 * Declares an abstract binding for a layout with two text views. It defines no fields and forwards
 * only the three ViewDataBinding arguments to its superclass.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvFirst
            , AppCompatTextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
