/*
 * Abstract ViewDataBinding base for a card layout with a container and three text views. Its
 * constructor passes only the binding component, root view and local field count to
 * ViewDataBinding and keeps no view references.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout container, TextView tagText, TextView countText, TextView selectedCountText)
    {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
