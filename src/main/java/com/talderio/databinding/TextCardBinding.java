/*
 * Declares an abstract binding for a card layout with three LinearLayouts, an image view and five
 * text views. It defines no fields, and its protected constructor passes just the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding {

    protected TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llFirst
            , LinearLayout llSecond
            , AppCompatImageView ivFirst
            , AppCompatTextView tvFirst
            , AppCompatTextView tvSecond
            , AppCompatTextView tvThird
            , AppCompatTextView tvFourth
            , AppCompatTextView tvFifth
            , LinearLayout llThird
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
