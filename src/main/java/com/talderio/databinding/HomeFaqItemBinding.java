/*
 * Holds the views of the layout_home_faq item and offers the static ways to get a binding for it.
 * Those views are the body layout, the see-more text, and the description and title texts. The
 * inflate overloads without a component, and bind, take DataBindingUtil's default component and
 * forward to the overload that accepts one. That overload calls into ViewDataBinding with
 * R.layout.layout_home_faq, which picks the concrete subclass.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_home_faq: a question, its answer and the see-more toggle.
 */
public abstract class HomeFaqItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final AppCompatTextView tvSeeMore;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    protected HomeFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bodyLayout
        , AppCompatTextView tvSeeMore
        , AppCompatTextView tvDescription
        , AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.tvSeeMore = tvSeeMore;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HomeFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that every inflate path ends in the same inflateInternal call with the same
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFaqItemBinding>inflateInternal(inflater, R.layout.layout_home_faq, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is inflated unattached and without parent layout params;
        // attachToRoot is fixed to false because no root is given.
        return ViewDataBinding.<HomeFaqItemBinding>inflateInternal(inflater, R.layout.layout_home_faq, null, false, component);
    }

    public static HomeFaqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps a view already inflated from layout_home_faq; the cast needs the binding
        // returned for that layout to be this type.
        return (HomeFaqItemBinding)bind(component, view, R.layout.layout_home_faq);
    }
}
