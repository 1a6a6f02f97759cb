/*
 * Declares the typed binding for the item_biography layout, which holds its one image view. Its
 * static inflate and bind entry points all end in ViewDataBinding's inflateInternal or bind, with
 * that layout ID. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.item_biography: one biography image.
 */
public abstract class BiographyBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBiography;

    /**
     * Receives the image view already found by a subclass and keeps it in a final field.
     */
    protected BiographyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBiography) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBiography = ivBiography;
    }

    @NonNull
    public static BiographyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BiographyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BiographyBindingBase>inflateInternal(inflater, R.layout.item_biography, root, attachToRoot, component);
    }

    @NonNull
    public static BiographyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BiographyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<BiographyBindingBase>inflateInternal(inflater, R.layout.item_biography, null, false, component);
    }

    public static BiographyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BiographyBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_biography; the layout ID tells the library
        // which binding to create for it.
        return (BiographyBindingBase)bind(component, view, R.layout.item_biography);
    }
}
