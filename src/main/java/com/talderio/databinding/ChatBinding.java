/*
 * Abstract data-binding type for the activity_kcrchat layout. It exposes six of the layout's views
 * as final fields: the attachment, back, send and smile buttons, the intro message and the user
 * RecyclerView. Callers get an instance from inflate, which returns whatever
 * ViewDataBinding.inflateInternal builds for that layout, cast to ChatBinding.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public abstract class ChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView attachmentButton;

    @NonNull
    public final TextView introMessage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ImageView smileButton;

    @NonNull
    public final RecyclerView userRecyclerView;

    /**
     * Only six of the eleven view arguments are stored as fields. headLayout, textboxLayout,
     * titleView, lineView and messageInput are not stored, so the message EditText cannot be
     * reached through this type.
     */
    protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView attachmentButton, RelativeLayout headLayout, TextView introMessage, ImageView backButton, ImageView sendButton, RelativeLayout textboxLayout, ImageView smileButton,
                          TextView titleView, TextView lineView, EditText messageInput, RecyclerView userRecyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentButton = attachmentButton;
        this.introMessage = introMessage;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.smileButton = smileButton;
        this.userRecyclerView = userRecyclerView;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // The null parent and false attach flag leave the returned root detached, and no parent
        // layout params are applied to it, so the caller must add the root to a window or view.
        return (ChatBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_kcrchat, null, false, component);
    }
}
