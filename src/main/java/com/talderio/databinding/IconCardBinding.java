/*
 * Declares an abstract binding for a card layout. Its one public field, ivIcon, holds the third
 * view argument of the protected constructor, and the binding component, root view and local field
 * count go on to ViewDataBinding.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    protected IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , LinearLayout llContainer
            , ImageView ivIcon
            , TextView tvFirstChar
            , TextView tvFirst
            , TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivIcon = ivIcon;
    }
}
