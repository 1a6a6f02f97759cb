/*
 * Holds the views of the activity_image_list_view layout and offers static inflate and bind entry
 * points. There are four text views for title, date, description and link, and a RecyclerView for
 * media. The overloads without a component supply DataBindingUtil's default and delegate. All
 * inflation therefore goes through inflateInternal with R.layout.activity_image_list_view, and all
 * binding of an existing view goes through ViewDataBinding.bind with the same id.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;

/**
 * Base for the binding of R.layout.activity_image_list_view: a news item's title, date, text, link and media list.
 */
public abstract class ImageListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvUrl;

    @NonNull
    public final RecyclerView rvMedia;

    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvTitle
        , AppCompatTextView tvDate
        , AppCompatTextView tvDescription
        , AppCompatTextView tvUrl
        , RecyclerView rvMedia) {
        // The views are assigned once here and the fields are final, so they cannot later be
        // swapped for other views.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvUrl = tvUrl;
        this.rvMedia = rvMedia;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new root is added to root; when false, root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ImageListBinding>inflateInternal(inflater, R.layout.activity_image_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageListBinding>inflateInternal(inflater, R.layout.activity_image_list_view, null, false, component);
    }

    public static ImageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind expects a view inflated from activity_image_list_view; the cast requires the
        // binding for that layout to extend this class.
        return (ImageListBinding)bind(component, view, R.layout.activity_image_list_view);
    }
}
