/*
 * Gives typed access to one progress row: a platform icon, a ProgressBar, the row container and a
 * count text view. A subclass resolves these views and passes them in, and they are kept in final
 * public fields. Callers obtain an instance only through the static inflate and bind methods,
 * which route through ViewDataBinding with R.layout.layout_social_media_progress.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_social_media_progress: a platform icon with its task count and progress.
 */
public abstract class TaskCountItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * progressBar and countText are independent views, so keeping them consistent is up to whoever
     * writes to them.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * The argument order must follow the order in which the subclass passes its views; rootLayout
     * sits third, between the progress bar and the text.
     */
    protected TaskCountItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , ProgressBar progressBar
        , LinearLayout rootLayout
        , AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.countText = countText;
    }

    @NonNull
    public static TaskCountItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the inflated row is added to
        // root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskCountItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskCountItemBindingBase>inflateInternal(inflater, R.layout.layout_social_media_progress, root, attachToRoot, component);
    }

    @NonNull
    public static TaskCountItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskCountItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return ViewDataBinding.<TaskCountItemBindingBase>inflateInternal(inflater, R.layout.layout_social_media_progress, null, false, component);
    }

    public static TaskCountItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskCountItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from layout_social_media_progress.
        return (TaskCountItemBindingBase)bind(component, view, R.layout.layout_social_media_progress);
    }
}
