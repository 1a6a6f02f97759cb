/*
 * Abstract data binding for a task details screen. It holds a banner and thumbnail, action icons
 * (share, back, favourite, more), a CarouselView, a RecyclerView, an action bar, text views for
 * title, subtitle, date, price, status, description, location and category, and a nested
 * BottomSheetUploadImagesBinding. It also declares a bindable RESULT variable, result, whose
 * setter setResult is abstract, so a concrete subclass decides how a new value reaches the views.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gtomato.android.ui.widget.CarouselView;
import com.talderio.customviews.IpacActionBar;
import com.talderio.models.tasksresponse.RESULT;

public abstract class TaskDetailsBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * A nested binding for an included bottom sheet layout; its views are reached through its own
     * fields, not cast from this root.
     */
    @NonNull
    public final BottomSheetUploadImagesBinding includedLayout;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView favouriteIcon;

    /**
     * A plain ImageView, unlike the AppCompatImageView icons above it, so any code that treats all
     * these images alike must accept the wider type.
     */
    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IpacActionBar actionBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Filled from the constructor's dateText parameter, so the view behind instructionText is the
     * one the subclass passes as dateText.
     */
    @NonNull
    public final AppCompatTextView instructionText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView locationText;

    @NonNull
    public final AppCompatTextView categoryText;

    @Bindable
    protected RESULT result;

    /**
     * Positional arguments with long runs of one type: five AppCompatImageViews, eight
     * AppCompatTextViews and two FrameLayouts. A subclass must pass them in this exact order,
     * because a swap compiles and puts the wrong widget behind a field.
     */
    protected TaskDetailsBinding(
            Object bindingComponent,
            View root,
            int fieldCount,
            View divider,
            Space space,
            FrameLayout bannerContainer,
            FrameLayout thumbnailContainer,
            BottomSheetUploadImagesBinding includedLayout,
            AppCompatImageView shareIcon,
            AppCompatImageView backIcon,
            AppCompatImageView favouriteIcon,
            ImageView thumbnailImage,
            AppCompatImageView moreIcon,
            LinearLayout categoryLayout,
            LinearLayout statusLayout,
            CarouselView carouselView,
            RecyclerView recyclerView,
            IpacActionBar actionBar,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView dateText,
            AppCompatTextView priceText,
            AppCompatTextView statusText,
            AppCompatTextView descriptionText,
            AppCompatTextView locationText,
            AppCompatTextView categoryText
    ) {
        super(bindingComponent, root, fieldCount);
        this.divider = divider;
        this.bannerContainer = bannerContainer;
        this.includedLayout = includedLayout;
        this.shareIcon = shareIcon;
        this.backIcon = backIcon;
        this.favouriteIcon = favouriteIcon;
        this.thumbnailImage = thumbnailImage;
        this.moreIcon = moreIcon;
        this.carouselView = carouselView;
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.instructionText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.categoryText = categoryText;
    }

    /**
     * Accepts null, so a subclass must allow result to be empty, for example before any task is
     * loaded.
     */
    public abstract void setResult(@Nullable RESULT result);
}
