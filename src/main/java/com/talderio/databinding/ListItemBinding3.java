/*
 * Abstract data binding for a list row with a title and subtitle, three image views and a progress
 * bar. Each of these is held in a final field of the same name.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView centerIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The three AppCompatImageView arguments arrive as leftIcon, centerIcon and rightIcon in that
     * order. Swapping them still compiles, so the call in a subclass must follow this order. The
     * same holds for the two text views, titleText first and subtitleText last.
     */
    protected ListItemBinding3(
            Object bindingComponent,
            View root,
            int fieldCount,
            AppCompatTextView titleText,
            LinearLayout textContainer,
            AppCompatImageView leftIcon,
            AppCompatImageView centerIcon,
            AppCompatImageView rightIcon,
            ProgressBar progressBar,
            AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, fieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }
}
