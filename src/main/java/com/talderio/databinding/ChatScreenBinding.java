/*
 * Gives R.layout.activity_kcrchat a concrete binding type; the constructor passes straight to
 * ChatBindingImpl and adds no fields or behavior.
 */
package com.talderio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding the mapper hands out for R.layout.activity_kcrchat; ChatBindingImpl holds that layout's views.
 */
public class ChatScreenBinding extends ChatBindingImpl {
    public ChatScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
