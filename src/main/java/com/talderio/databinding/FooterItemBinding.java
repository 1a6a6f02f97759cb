/*
 * Holds the ten views of the R.layout.home_form card as public final fields, set once in the
 * constructor from arguments that a subclass supplies. Being abstract, the class leaves the rebind
 * methods of ViewDataBinding to subclasses and keeps no dirty state of its own. Every static
 * inflate and bind path ends in inflateInternal or bind with R.layout.home_form, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.home_form: a form card with title, date, description and the open button.
 */
public abstract class FooterItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView dividerImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final AppCompatTextView openButton;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout tasksContainer;

    protected FooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView dividerImage
        , ImageView iconImage
        , LinearLayout bodyLayout
        , LinearLayout titleLayout
        , AppCompatTextView openButton
        , AppCompatTextView dateText
        , AppCompatTextView descriptionText
        , AppCompatTextView titleText
        , FrameLayout tasksContainer) {
        // The parent constructor receives only the component, the root and the observable field
        // count; the views themselves are held here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name, so a subclass must pass views in exactly
        // this parameter order; swapping two views of the same type, such as the four texts, would
        // still compile and fill the wrong fields.
        this.cardView = cardView;
        this.dividerImage = dividerImage;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.titleLayout = titleLayout;
        this.openButton = openButton;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.tasksContainer = tasksContainer;
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated card to root at once, while false uses root only for
        // layout parameters.
        return ViewDataBinding.<FooterItemBinding>inflateInternal(inflater, R.layout.home_form, root, attachToRoot, component);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the card comes back detached.
        return ViewDataBinding.<FooterItemBinding>inflateInternal(inflater, R.layout.home_form, null, false, component);
    }

    public static FooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for a view already inflated from R.layout.home_form.
        return (FooterItemBinding)bind(component, view, R.layout.home_form);
    }
}
