/*
 * Abstract binding for a toolbar layout that exposes a custom action bar, the binding of an
 * included phone input layout and two text views. The constructor renames its arguments: the title
 * text becomes actionButton, the subtitle becomes otpButton, and the included content binding
 * becomes phoneInput.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextInputFieldBinding phoneInput;

    @NonNull
    public final IpacActionBar toolbar;

    @NonNull
    public final AppCompatTextView actionButton;

    @NonNull
    public final AppCompatTextView otpButton;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvTitleToolbarContent, IpacActionBar actionBar, TextInputFieldBinding toolbarContent, AppCompatTextView tvToolbarContent, AppCompatTextView tvSubtitleToolbarContent) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = tvTitleToolbarContent;
        this.toolbar = actionBar;
        this.phoneInput = toolbarContent;
        this.otpButton = tvSubtitleToolbarContent;
    }
}
