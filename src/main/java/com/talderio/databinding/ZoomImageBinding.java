/*
 * Abstract binding for an image zoom screen that exposes seven parts in public fields: the
 * FrameLayout container, the binding of an included toolbar layout, the image view, a ZoomView, a
 * progress bar, a scroll view and an error message text. The constructor only stores its arguments
 * under shorter names.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.ZoomView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ZoomView zoomView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView messageText;

    protected ZoomImageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout zoomImageLayout, ToolbarLayoutBinding toolbarContent, ImageView ivZoomImage, ZoomView zoomView, ProgressBar zoomImageProgress, ScrollView scrollView, TextView zoomErrorMessage) {
        super(bindingComponent, root, localFieldCount);
        this.container = zoomImageLayout;
        // toolbar holds the binding of an included layout rather than a view.
        this.toolbar = toolbarContent;
        this.imageView = ivZoomImage;
        this.zoomView = zoomView;
        this.progressBar = zoomImageProgress;
        this.scrollView = scrollView;
        // zoomErrorMessage becomes messageText.
        this.messageText = zoomErrorMessage;
    }
}
