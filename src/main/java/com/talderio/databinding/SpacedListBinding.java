/*
 * Declares an abstract binding for a list layout with three Space views and an included header. It
 * exposes the header as includedToolbar, a ProfileHeaderBinding child binding rather than a View,
 * and the constructor stores that binding after forwarding the ViewDataBinding arguments.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpacedListBinding extends ViewDataBinding {

    @NonNull
    public final ProfileHeaderBinding includedToolbar;

    protected SpacedListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProfileHeaderBinding includedToolbar
            , RecyclerView rvList
            , Space spaceOne
            , Space spaceTwo
            , Space spaceThree
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.includedToolbar = includedToolbar;
    }
}
