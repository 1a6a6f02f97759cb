/*
 * Abstract binding for an image card. It receives nine views, including a frame, a card, three
 * images and four texts, but keeps only backgroundImage, leftIcon and badgeImage in public fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView leftIcon;

    /**
     * The texts, the frame and the card are taken as arguments but stored nowhere in this class.
     */
    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout frame
        , CardView imageCardLayout
        , ImageView backgroundImage
        , ImageView leftIcon
        , TextView badgeCount
        , TextView titleText
        , ImageView badgeImage
        , TextView countText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.leftIcon = leftIcon;
        this.badgeImage = badgeImage;
    }
}
