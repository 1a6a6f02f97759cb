package com.talderio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.gtomato.android.ui.widget.CarouselView;
import com.talderio.customviews.IpacActionBar;

/**
 * Holds the home screen views. Only the fields declared here are reachable from callers.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final CarouselView carousel;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView iconFifth;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconSixth;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final AppCompatTextView labelFive;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final PlayerView videoPlayer;

    /**
     * Views arrive positionally. Anything constructing this must pass them in exactly this
     * parameter order, because matching types such as the AppCompatImageView and AppCompatTextView
     * runs would compile silently if swapped.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backImage, FrameLayout frameContainer, ImageView logoImage,
        PlayerView videoPlayer, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
        AppCompatImageView iconSeventh, AppCompatImageView iconThird, AppCompatImageView iconEighth,
        AppCompatImageView iconFourth, AppCompatImageView iconFifth, AppCompatImageView iconSixth,
        LinearLayout birthDateConatiner, ProgressBar progressBar, CarouselView carousel,
        Space firstSpace, Space secondSpace, Space space, Space space3, IpacActionBar actionBar,
        AppCompatTextView labelSeven, AppCompatTextView labelOne, AppCompatTextView labelTwo,
        AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
        AppCompatTextView labelEight) {
        // Every final field must be assigned below, or Java rejects the constructor. Adding a
        // field therefore means adding an assignment here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this. frameContainer = frameContainer;
        this. logoImage = logoImage;
        this. videoPlayer = videoPlayer;
        this. iconFirst = iconFirst;
        this. iconSecond = iconSecond;
        this. iconThird = iconThird;
        this. iconFourth = iconFourth;
        this. iconFifth = iconFifth;
        this. iconSixth = iconSixth;
        this. carousel = carousel;
        this. actionBar = actionBar;
        this. labelOne = labelOne;
        this. labelTwo = labelTwo;
        this. labelThree = labelThree;
        this. labelFour = labelFour;
        this. labelFive = labelFive;
    }

}
