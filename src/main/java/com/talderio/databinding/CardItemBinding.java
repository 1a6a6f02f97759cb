/*
 * Abstract data binding for a list or card row: four text views, three image views, a Space and a
 * divider View. Callers reach each child through a final field, so they do not need findViewById
 * lookups. The constructor stores each argument in the field of the same name.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView chevronIcon;
    @NonNull
    public final Space spacer;
    @NonNull
    public final View divider;

    /**
     * Several arguments share a type, with four AppCompatTextViews followed by three
     * AppCompatImageViews. A subclass that passes them in the wrong order still compiles but puts
     * the wrong widget behind each field, so the order must match this signature exactly.
     */
    protected CardItemBinding(
            Object bindingComponent,
            View root,
            int fieldCount,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView valueText,
            AppCompatTextView captionText,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView chevronIcon,
            Space spacer,
            View divider
    ) {
        super(bindingComponent, root, fieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.chevronIcon = chevronIcon;
        this.spacer = spacer;
        // The divider is typed as a plain View, so only View methods such as setVisibility or
        // setBackground are available without a cast.
        this.divider = divider;
    }
}
