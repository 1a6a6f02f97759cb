package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

/**
 * Abstract base that keeps views handed in by a subclass; toolbarContent is the binding of a
 * nested layout, not a view.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextInputFieldBinding toolbarContent;

    @NonNull
    public final IpacActionBar actionBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvTitleToolbarContent, IpacActionBar actionBar, TextInputFieldBinding toolbarContent, AppCompatTextView tvToolbarContent, AppCompatTextView tvSubtitleToolbarContent) {
        super(bindingComponent, root, localFieldCount);
        // titleText takes tvTitleToolbarContent and subtitleText takes tvSubtitleToolbarContent,
        // not tvToolbarContent.
        this.titleText = tvTitleToolbarContent;
        this.actionBar = actionBar;
        this.toolbarContent = toolbarContent;
        this.subtitleText = tvSubtitleToolbarContent;
    }
}
