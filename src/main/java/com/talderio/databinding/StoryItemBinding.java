/*
 * Holds the image, title and divider views of item_home_stories in final public fields, set once
 * by a subclass constructor. The static inflate overloads build the tree from
 * R.layout.item_home_stories through ViewDataBinding, and bind wraps a view already inflated from
 * that layout. Both default to DataBindingUtil's component when none is given.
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

/**
 * Base for the binding of R.layout.item_home_stories: a story picture, its title and a divider.
 */
public abstract class StoryItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivStory;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Held as a plain View, so callers get only base View methods on the divider.
     */
    @NonNull
    public final View viewDivider;

    /**
     * The three views are stored in the order received; the subclass must pass them in this same
     * order.
     */
    protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivStory
        , AppCompatTextView tvTitle
        , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStory = ivStory;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here. With attachToRoot true, the item is added to
        // root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.item_home_stories, root, attachToRoot, component);
    }

    @NonNull
    public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout params from a container are applied to the item's root.
        return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.item_home_stories, null, false, component);
    }

    public static StoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of item_home_stories.
        return (StoryItemBinding)bind(component, view, R.layout.item_home_stories);
    }
}
