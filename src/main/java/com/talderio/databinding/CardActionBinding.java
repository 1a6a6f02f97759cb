/*
 * Abstract base for the photo frame screen's binding that adds no fields: the constructor hands
 * all fourteen views, in order, to ImagePairBinding. What this type adds are the static inflate
 * and bind factories, which tie R.layout.fragment_photo_frame to the CardActionBinding return
 * type. The convenience overloads fill in DataBindingUtil's default component before calling the
 * deprecated ones.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.fragment_photo_frame: the photo frame card, with ImagePairBinding's views.
 */
public abstract class CardActionBinding extends ImagePairBinding {
    /**
     * Parameters go to ImagePairBinding by position. Two FrameLayouts, several image views and
     * four AppCompatTextViews share types, so a reordering would compile but bind the wrong views.
     */
    protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , CardView cardView
        , ImageView firstImage
        , FrameLayout frameLayout
        , AppCompatImageView appCompatImageViewOne
        , AppCompatImageView appCompatImageViewTwo
        , ImageView secondImage
        , RelativeLayout relativeLayout
        , LinearLayout linearLayout
        , AppCompatTextView appCompatTextViewOne
        , AppCompatTextView appCompatTextViewTwo
        , AppCompatTextView appCompatTextViewThree
        , AppCompatTextView appCompatTextViewFour
        , FrameLayout frameLayoutTwo) {
        // _localFieldCount passes through unchanged; the subclass decides it.
        super(_bindingComponent, _root, _localFieldCount, constraintLayout, cardView, firstImage, frameLayout, appCompatImageViewOne, appCompatImageViewTwo, secondImage, relativeLayout, linearLayout, appCompatTextViewOne, appCompatTextViewTwo, appCompatTextViewThree, appCompatTextViewFour, frameLayoutTwo);
    }

    @NonNull
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_photo_frame under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<CardActionBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, root, attachToRoot, component);
    }

    @NonNull
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller adds the returned root.
        return ViewDataBinding.<CardActionBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, null, false, component);
    }

    public static CardActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the photo frame layout's id so the binding returned for that view matches it
        // before the cast.
        return (CardActionBinding)bind(component, view, R.layout.fragment_photo_frame);
    }
}
