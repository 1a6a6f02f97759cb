/*
 * Binds a story item from R.layout.item_stories, exposing its rounded avatar, top spacer and title
 * text, and supplies inflate factories. The static inflate uses the default binding component, and
 * inflateWithBinding performs the inflation and the cast to this type.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talderio.R;

public abstract class ItemStoriesBinding extends ViewDataBinding {
    @NonNull
    public final Space spacer;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * spacer is filled from topSpace and titleText from headingText; only the avatar keeps its
     * argument name.
     */
    protected ItemStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatarImage, Space topSpace,
    androidx.appcompat.widget.AppCompatTextView headingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this. spacer = topSpace;
        this. titleText = headingText;
    }

    /**
     * Passing attachToRoot as false returns the item view unattached, which leaves the parent, for
     * example a RecyclerView, to add it later.
     */
    @NonNull
    public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStoriesBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemStoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stories, root, attachToRoot, bindingComponent);
    }
}
