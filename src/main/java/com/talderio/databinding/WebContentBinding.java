/*
 * Declares an abstract binding for a layout holding a single WebView. Its protected constructor
 * forwards the three ViewDataBinding arguments to the superclass and stores the view as wvContent.
 */
package com.talderio.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final WebView wvContent;

    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView wvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.wvContent = wvContent;
    }
}
