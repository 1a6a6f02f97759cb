/*
 * Abstract binding base holding four views of a form screen: an edit field, an IpacActionBar
 * toolbar and two text views, all non-null by contract and fixed once the constructor runs.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class ActionBarFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final IpacActionBar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * The subclass supplies the views in this order; the component, root and local field count go
     * to ViewDataBinding unchanged.
     */
    protected ActionBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText input, IpacActionBar toolbar, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
