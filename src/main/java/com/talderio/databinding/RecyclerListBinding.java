/*
 * Abstract binding for a layout with a header layout, a RecyclerView, a separator and header and
 * footer text. Only the separator is kept as a public field.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final View separator;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, RecyclerView recyclerview, View separator, AppCompatTextView headerText, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }
}
