/*
 * Abstract binding for a profile screen that exposes its images, avatars, containers, action bar,
 * text fields and divider as public final fields. The constructor takes the root view, the
 * observable field count and every view of the layout in a fixed order. It hands the first three
 * to ViewDataBinding and copies most of the views into the same-named fields. Some views are
 * accepted without being stored. Those views stay reachable only by walking the view tree from the
 * root. The header field is itself a binding, so the views inside it are reached through that
 * object rather than directly.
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
import androidx.databinding.ViewDataBinding;

import com.gtomato.android.ui.widget.CarouselView;
import com.talderio.customviews.IpacActionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {
    @NonNull public final View overlayView;
    @NonNull public final FrameLayout frameLayout;
    /**
     * Typed as a nested BottomSheetUploadImagesBinding rather than a View, so code reaches the
     * included layout's views through the fields of this object.
     */
    @NonNull public final BottomSheetUploadImagesBinding header;
    @NonNull public final AppCompatImageView profileImage;
    @NonNull public final AppCompatImageView cameraIcon;
    @NonNull public final ImageView logoIcon;
    @NonNull public final AppCompatImageView editIcon;
    /**
     * The three avatar fields use CircleImageView from the hdodenhof library, not a platform image
     * view.
     */
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final CircleImageView avatarSmall;
    @NonNull public final CircleImageView avatarThird;
    @NonNull public final LinearLayout linearContainer;
    @NonNull public final RelativeLayout relativeContainer;
    /**
     * IpacActionBar is a custom view from com.talderio.customviews.
     */
    @NonNull public final IpacActionBar actionBar;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView emailText;
    @NonNull public final AppCompatTextView mobileText;
    @NonNull public final AppCompatTextView genderText;
    @NonNull public final AppCompatTextView dobText;
    @NonNull public final AppCompatTextView districtText;
    @NonNull public final AppCompatTextView blockText;
    @NonNull public final AppCompatTextView panchayatText;
    @NonNull public final AppCompatTextView partyText;
    @NonNull public final AppCompatTextView logoutText;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull public final View divider;

    /**
     * linearLayoutTwo, linearLayoutThree, carouselView and relativeLayoutTwo are taken but never
     * assigned to a field. Every other view argument is copied one to one into the field with its
     * name.
     */
    protected ProfileBinding3(Object bindingComponent, View view, int fifthFieldCount, View overlayView, FrameLayout frameLayout, BottomSheetUploadImagesBinding header, AppCompatImageView profileImage,
                              AppCompatImageView cameraIcon, ImageView logoIcon, AppCompatImageView editIcon, CircleImageView avatarImage, CircleImageView avatarSmall, CircleImageView avatarThird,
                              LinearLayout linearContainer, RelativeLayout relativeContainer, LinearLayout linearLayoutTwo, LinearLayout linearLayoutThree, CarouselView carouselView,
                              RelativeLayout relativeLayoutTwo, IpacActionBar actionBar, AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView mobileText, AppCompatTextView genderText,
                              AppCompatTextView dobText, AppCompatTextView districtText, AppCompatTextView blockText, AppCompatTextView panchayatText, AppCompatTextView partyText,
                              AppCompatTextView logoutText, View divider) {
        // fifthFieldCount is the number of observable local fields the superclass tracks for
        // change listeners.
        super(bindingComponent, view, fifthFieldCount);

        this.overlayView = overlayView;
        this.frameLayout = frameLayout;
        // Storing the nested binding keeps a reference to it alive for as long as this binding
        // lives.
        this.header = header;
        this.profileImage = profileImage;
        this.cameraIcon = cameraIcon;
        this.logoIcon = logoIcon;
        this.editIcon = editIcon;
        this.avatarImage = avatarImage;
        this.avatarSmall = avatarSmall;
        this.avatarThird = avatarThird;
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.actionBar = actionBar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.mobileText = mobileText;
        this.genderText = genderText;
        this.dobText = dobText;
        this.districtText = districtText;
        this.blockText = blockText;
        this.panchayatText = panchayatText;
        this.partyText = partyText;
        this.logoutText = logoutText;
        this.divider = divider;
    }
}
