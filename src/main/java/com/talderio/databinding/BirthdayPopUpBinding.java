/*
 * Abstract base for a binding of the birthday_pop_up layout, holding eight views as public final
 * fields. A concrete subclass fills them through the protected constructor. The one-argument
 * inflate picks the default component and delegates to the two-argument form, which inflates with
 * no parent and without attaching, then casts the result.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class BirthdayPopUpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * localFieldCount goes straight to ViewDataBinding; the view arguments must arrive in the
     * order the subclass pulls them from its binding array.
     */
    protected BirthdayPopUpBinding(@Nullable Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatImageView imageView, AppCompatTextView titleText, TextView firstText, TextView secondText, AppCompatTextView thirdText, TextView fourthText, LinearLayout linearLayout1) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static BirthdayPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or
        // null if it was never set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BirthdayPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root gets no layout params from a parent, and
        // the caller must add it to a window or dialog itself. The cast holds only if
        // R.layout.birthday_pop_up maps to a subclass of this type.
        return (BirthdayPopUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.birthday_pop_up, null, false, bindingComponent);
    }
}
