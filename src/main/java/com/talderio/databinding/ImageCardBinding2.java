/*
 * Declares an abstract binding for a card layout that holds image, layout and text views. It
 * exposes only ivImage, the sixth view argument. The protected constructor forwards the binding
 * component, root view and local field count to ViewDataBinding and then stores that one view.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    /**
     * Three AppCompatImageView arguments come before the plain ImageView. Only its sixth position
     * decides which view lands in ivImage, so a caller must keep that order.
     */
    protected ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , RelativeLayout relativeLayout
            , AppCompatImageView ivFirst
            , AppCompatImageView ivSecond
            , AppCompatImageView ivThird
            , ImageView ivImage
            , LinearLayout llFirst
            , LinearLayout llSecond
            , LinearLayout llThird
            , RelativeLayout rlSecond
            , RelativeLayout rlThird
            , ConstraintLayout clContent
            , TextView tvFirst
            , AppCompatTextView tvSecond
            , AppCompatTextView tvThird
            , FrameLayout flContent
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivImage = ivImage;
    }
}
