/*
 * Abstract data-binding holder for a layout with two images. The constructor passes the root view
 * and the observable field count to ViewDataBinding and keeps only the two ImageView references as
 * public fields for callers.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;

    /**
     * Only firstImage and secondImage are stored. Every other view argument is accepted but
     * dropped, yet a caller must still supply all of them in exactly this order.
     */
    protected ImagePairBinding(Object bindingComponent, View view, int secondFieldCount, ConstraintLayout constraintLayout, CardView cardView, ImageView firstImage, FrameLayout frameLayout,
                               AppCompatImageView appCompatImageViewOne, AppCompatImageView appCompatImageViewTwo, ImageView secondImage, RelativeLayout relativeLayout, LinearLayout linearLayout,
                               AppCompatTextView appCompatTextViewOne, AppCompatTextView appCompatTextViewTwo, AppCompatTextView appCompatTextViewThree, AppCompatTextView appCompatTextViewFour,
                               FrameLayout frameLayoutTwo) {
        super(bindingComponent, view, secondFieldCount);

        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
