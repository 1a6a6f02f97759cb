/*
 * Holds the views of one gallery item: download and save text views, the media container with its
 * image, a progress bar and a play icon. A subclass resolves them and passes them to the protected
 * constructor, which stores them in final public fields. The static inflate and bind methods are
 * the only way callers obtain an instance for R.layout.simple_image_view_gallery.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.simple_image_view_gallery: a gallery image or video with download and save.
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {
    /**
     * ivDownload and ivSave are AppCompatTextView, so they take text-view calls, not ImageView
     * ones.
     */
    @NonNull
    public final AppCompatTextView ivDownload;

    @NonNull
    public final AppCompatTextView ivSave;

    /**
     * The container that holds ivGalleryImage, with progressBar and playIcon alongside it in the
     * same item.
     */
    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView ivGalleryImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView playIcon;

    /**
     * Parameters are stored in the order given, and the subclass must pass its resolved views in
     * exactly this order. Two ImageView and two AppCompatTextView slots could be swapped without a
     * compile error.
     */
    protected VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView ivDownload
        , AppCompatTextView ivSave
        , FrameLayout mediaContainer
        , ImageView ivGalleryImage
        , ProgressBar progressBar
        , ImageView playIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = ivDownload;
        this.ivSave = ivSave;
        this.mediaContainer = mediaContainer;
        this.ivGalleryImage = ivGalleryImage;
        this.progressBar = progressBar;
        this.playIcon = playIcon;
    }

    @NonNull
    public static VideoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the item to root straight
        // away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoItemBaseBinding>inflateInternal(inflater, R.layout.simple_image_view_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static VideoItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the item detached and without container layout params.
        return ViewDataBinding.<VideoItemBaseBinding>inflateInternal(inflater, R.layout.simple_image_view_gallery, null, false, component);
    }

    public static VideoItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from simple_image_view_gallery.
        return (VideoItemBaseBinding)bind(component, view, R.layout.simple_image_view_gallery);
    }
}
