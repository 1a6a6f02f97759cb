/*
 * Declares the chat screen's view fields and the static factories that create its binding. The
 * inflate overloads inflate R.layout.activity_chat, and bind wraps an existing view of that
 * layout; both return the concrete subclass the data-binding library registers for it. The
 * constructor only stores the views that the subclass casts from its binding slots.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

/**
 * Base for the binding of R.layout.activity_chat: the action bar, the chat and option lists and the message row.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etMessage;

    @NonNull
    public final AppCompatImageView ivSend;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout inputLayout;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final IpacActionBar actionBar;

    /**
     * Subclasses must pass the views in exactly this order, as each argument is stored into the
     * field of the same name.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etMessage
        , AppCompatImageView ivSend
        , ProgressBar progressBar
        , RelativeLayout inputLayout
        , RecyclerView rvChat
        , RecyclerView rvOptions
        , IpacActionBar actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.ivSend = ivSend;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.rvChat = rvChat;
        this.rvOptions = rvOptions;
        this.actionBar = actionBar;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, if one is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or root only supplies its
        // layout parameters.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root view gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left unattached.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        // The view must be the root of an activity_chat layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns the binding class registered for
        // activity_chat.
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
