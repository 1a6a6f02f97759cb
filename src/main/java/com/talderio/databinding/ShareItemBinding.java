/*
 * Abstract binding for R.layout.item_share with an icon and a label; the inflate methods create it
 * through ViewDataBinding.inflateInternal, and a subclass fills both fields through the protected
 * constructor.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class ShareItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatTextView shareLabel;

    /**
     * Both views must be non-null; the icon comes first, then the label.
     */
    protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView shareIcon, AppCompatTextView shareLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = shareIcon;
        this.shareLabel = shareLabel;
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none to supply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_share, attaching it to root only if attachToRoot is true, then casts the
        // returned binding to this type.
        return (ShareItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
    }
}
