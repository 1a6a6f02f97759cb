/*
 * Abstract data-binding type for a row of icons with a label. It keeps four icons and the label
 * text as fields, which subclasses such as RadioToolbarBindingImpl fill through this constructor.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Arguments map by position. iconFour comes from the fifth image argument, after
     * radioDummyIcon, which is not stored, and labelText takes titleText.
     */
    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconOne
            , AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView radioDummyIcon, AppCompatImageView iconFour, AppCompatTextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelText = titleText;
    }
}
