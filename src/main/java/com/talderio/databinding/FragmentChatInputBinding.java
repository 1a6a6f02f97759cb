/*
 * Gives the chat input fragment typed access to its send button and its text field through a
 * binding object. The protected constructor receives the layout's views from a generated subclass.
 * After the base binding is initialized, it stores the button and the edit text as public final
 * fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifTextView;

public abstract class FragmentChatInputBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatEditText inputEdit;

    protected FragmentChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, AppCompatEditText inputEdit, AppCompatImageView cancelReply,
        GifTextView typingGif, LinearLayout inputsLayout, AppCompatTextView leftText,
        AppCompatTextView rightText, AppCompatTextView replyMessage, AppCompatTextView userName,
        AppCompatTextView replyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this. button = button;
        this. inputEdit = inputEdit;
    }

}
