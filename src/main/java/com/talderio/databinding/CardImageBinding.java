/*
 * Abstract binding for a card layout that keeps four of its views in public fields. The
 * constructor takes eleven arguments and stores only the image, the icon, the horizontal layout
 * and the divider, under new names.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View divider;

    /**
     * Argument order must match what the subclass passes: kycImage becomes imageView,
     * kycUploadImage becomes iconView, horizontalLayout becomes linearLayout and verticalDivider
     * becomes divider.
     */
    protected CardImageBinding(Object bindingComponent, View root, int localFieldCount, CardView container, FrameLayout imageContainer, ImageView kycImage, ImageView kycUploadImage, LinearLayout horizontalLayout, TextView kycTitle, TextView uploadButtonText, View verticalDivider) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = kycImage;
        this.iconView = kycUploadImage;
        this.linearLayout = horizontalLayout;
        this.divider = verticalDivider;
    }
}
