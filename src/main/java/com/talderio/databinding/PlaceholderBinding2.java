/*
 * Abstract data binding whose constructor passes only the component, root and field count to
 * ViewDataBinding, so it exposes no view fields of its own.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

    protected PlaceholderBinding2(Object o, View root, int localFieldCount, AppCompatTextView textView, AppCompatTextView textView2, AppCompatImageView imageView, FrameLayout frameLayout) {
        super(o, root, localFieldCount);
    }
}
