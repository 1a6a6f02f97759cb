package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a single title text view with a bindable title string that a subclass must
 * push into the view through setTitle.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    @NonNull
    public final AppCompatTextView titleText;

    protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The implementation stores the title and schedules a rebind. A null title is allowed by the
     * annotation.
     */
    public abstract void setTitle(@Nullable String title);
}
