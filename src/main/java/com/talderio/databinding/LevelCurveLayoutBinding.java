/*
 * Holds the views of the level curve screen: a list container frame, a level title image, a curve
 * RelativeLayout and a RecyclerView. A subclass passes the four views to the protected
 * constructor. The static inflate and bind methods create or attach the binding through the data
 * binding library, defaulting to DataBindingUtil's default component. Every path uses
 * R.layout.layout_recycler_view as the layout id.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_recycler_view: the level curve list under its title image.
 */
public abstract class LevelCurveLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final ImageView levelTitleImage;

    @NonNull
    public final RelativeLayout curveLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected LevelCurveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout listContainer
        , ImageView levelTitleImage
        , RelativeLayout curveLayout
        , RecyclerView recyclerView) {
        // The local field count sizes ViewDataBinding's observer storage; a subclass with nothing
        // to observe passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.levelTitleImage = levelTitleImage;
        this.curveLayout = curveLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LevelCurveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument overload adds only the default component and leaves the inflating to
        // the four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelCurveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding the library maps to that layout id.
        return ViewDataBinding.<LevelCurveLayoutBinding>inflateInternal(inflater, R.layout.layout_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static LevelCurveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LevelCurveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and its layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<LevelCurveLayoutBinding>inflateInternal(inflater, R.layout.layout_recycler_view, null, false, component);
    }

    public static LevelCurveLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelCurveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Because the id is layout_recycler_view, the view passed in must come from that layout
        // for the library to choose a binding class that this cast accepts.
        return (LevelCurveLayoutBinding)bind(component, view, R.layout.layout_recycler_view);
    }
}
