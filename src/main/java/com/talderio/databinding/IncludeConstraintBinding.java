/*
 * Binding for a constraint layout section that serves as a nested binding. Its constructor only
 * initializes ViewDataBinding with the component, root view and local field count, and it exposes
 * no view fields.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeConstraintBinding extends ViewDataBinding {

    protected IncludeConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatTextView headingText, AppCompatTextView statusText,
        AppCompatTextView errorText, ConstraintLayout phoneContainer,
        ConstraintLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
