/*
 * Gives R.layout.activity_chat_bot a concrete binding type; the constructor passes straight to
 * IpacChatBinding and adds no fields or behavior.
 */
package com.talderio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding the mapper hands out for R.layout.activity_chat_bot; IpacChatBinding holds that layout's views.
 */
public class ChatBotBinding extends IpacChatBinding {
    public ChatBotBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
