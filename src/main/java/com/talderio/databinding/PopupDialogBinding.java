/*
 * Abstract binding for the dialog_popup layout, holding three icon views, a title and a message.
 * The three-argument inflate calls the four-argument overload with DataBindingUtil's default
 * component. That overload inflates R.layout.dialog_popup through ViewDataBinding.inflateInternal
 * and casts the returned binding to this type, so both paths end in the same call.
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

public abstract class PopupDialogBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView iconFirst;
    @NonNull public final AppCompatImageView iconSecond;
    @NonNull public final AppCompatImageView iconThird;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView messageText;

    /**
     * Each view argument is copied into the field of the same name; textFieldCount goes to the
     * superclass as its observable field count.
     */
    protected PopupDialogBinding(Object bindingComponent, View view, int textFieldCount, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
                                 AppCompatTextView titleText, AppCompatTextView messageText) {
        super(bindingComponent, view, textFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the four-argument overload rather than to itself, because the extra Object
        // argument selects the other signature.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for dialog_popup is not a
        // PopupDialogBinding.
        return (PopupDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_popup, root, attachToRoot, component);
    }
}
