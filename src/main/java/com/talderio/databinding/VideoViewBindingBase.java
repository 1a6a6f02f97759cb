/*
 * Gives typed access to the walkthrough screen's RelativeLayout container, a full-screen toggle
 * image and a VideoView. A subclass resolves these views and passes them to the protected
 * constructor, which fixes them in final public fields. The static inflate and bind methods,
 * defaulting to DataBindingUtil's component, are how callers get an instance for
 * R.layout.fragment_walk_through.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.fragment_walk_through: the walkthrough video and its full-screen toggle.
 */
public abstract class VideoViewBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final ImageView fullscreenToggle;

    @NonNull
    public final VideoView videoView;

    /**
     * The views are stored in the order received, so the subclass must pass the container, then
     * the toggle, then the video view.
     */
    protected VideoViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout videoContainer
        , ImageView fullscreenToggle
        , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.fullscreenToggle = fullscreenToggle;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the tree is added to root, for
        // example a fragment's container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoViewBindingBase>inflateInternal(inflater, R.layout.fragment_walk_through, root, attachToRoot, component);
    }

    @NonNull
    public static VideoViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root and its container
        // params are not applied.
        return ViewDataBinding.<VideoViewBindingBase>inflateInternal(inflater, R.layout.fragment_walk_through, null, false, component);
    }

    public static VideoViewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoViewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of fragment_walk_through.
        return (VideoViewBindingBase)bind(component, view, R.layout.fragment_walk_through);
    }
}
