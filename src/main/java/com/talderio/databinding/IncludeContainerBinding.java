/*
 * Abstract data binding for a ConstraintLayout screen that holds an included progress overlay and
 * an image view. The overlay is exposed as its own ProgressOverlayBinding, so its views are
 * reached through that binding's fields.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeContainerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ProgressOverlayBinding includedLayout;
    @NonNull
    public final ImageView iconImage;

    protected IncludeContainerBinding(Object bindingComponent, View root, int fieldCount, ConstraintLayout containerLayout, ProgressOverlayBinding includedLayout, ImageView iconImage) {
        super(bindingComponent, root, fieldCount);
        this.containerLayout = containerLayout;
        // Holds a nested binding, not a View, so showing or hiding the overlay goes through
        // includedLayout's fields or root.
        this.includedLayout = includedLayout;
        this.iconImage = iconImage;
    }
}
