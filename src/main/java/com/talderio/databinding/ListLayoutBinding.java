/*
 * Holds a list screen's header, content layout, logo image, list and title texts. The constructor
 * keeps six of its ten view arguments in public fields. It renames linearLayoutForm to
 * headerLayout.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * This field holds the linearLayoutForm argument.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * The arguments linearLayoutTitle, textBack, bottomViewLayout and backText are received but
     * not stored. They are not reachable through this binding.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayoutForm
        , ConstraintLayout contentLayout
        , RelativeLayout linearLayoutTitle
        , LinearLayout textBack
        , ImageView logoImage
        , RelativeLayout bottomViewLayout
        , RecyclerView listView
        , TextView titleText
        , TextView subtitleText
        , TextView backText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = linearLayoutForm;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
