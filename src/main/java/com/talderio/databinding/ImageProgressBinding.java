/*
 * Abstract data-binding type for a framed image with a progress bar and an icon. It exposes the
 * container, the image and the icon, and the ProgressBar argument is not stored.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView checkIcon;

    protected ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView imageView, ProgressBar progressBar, ImageView icon)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        // checkIcon takes the argument named icon.
        this.checkIcon = icon;
    }
}
