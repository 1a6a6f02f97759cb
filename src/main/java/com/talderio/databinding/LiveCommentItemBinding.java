/*
 * Abstract binding for the item_live_comment layout that exposes the avatar image and the
 * user-name and comment text views. Callers create it through inflate, which forwards to
 * inflateWithComponent with DataBindingUtil's default component. That method has
 * ViewDataBinding.inflateInternal inflate the layout and build its binding, then casts the result
 * to this type.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class LiveCommentItemBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView commentAvatar;
    @NonNull public final AppCompatTextView commentUser;
    @NonNull public final AppCompatTextView commentText;

    /**
     * The three views are stored as given, after the superclass has recorded the root view and the
     * observable field count.
     */
    protected LiveCommentItemBinding(Object bindingComponent, View view, int firstFieldCount, AppCompatImageView commentAvatar, AppCompatTextView commentUser, AppCompatTextView commentText) {
        super(bindingComponent, view, firstFieldCount);

        this.commentAvatar = commentAvatar;
        this.commentUser = commentUser;
        this.commentText = commentText;
    }

    @NonNull
    public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveCommentItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for item_live_comment is not a
        // LiveCommentItemBinding.
        return (LiveCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_comment, root, attachToRoot, bindingComponent);
    }
}
