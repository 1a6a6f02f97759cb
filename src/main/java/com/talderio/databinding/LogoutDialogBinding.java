/*
 * Adds only a public constructor, which passes the optional binding component and the inflated
 * root view straight to YipLogoutDialogBinding.
 */
package com.talderio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding the mapper hands out for R.layout.logout_pop_up; YipLogoutDialogBinding holds that layout's views.
 */
public class LogoutDialogBinding extends YipLogoutDialogBinding {
    public LogoutDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
