/*
 * Abstract binding for the dialog_sub_comment layout, giving callers eight public views: a card,
 * an edit text, an image, four text views and the ConstraintLayout root. Subclasses pass the views
 * to the constructor, which maps them onto renamed fields. The static inflate methods build an
 * instance from the layout without a parent.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public abstract class DialogSubCommentBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The names shift here: headerText goes to firstText, the parameter thirdText to secondText,
     * fourthText to thirdText and footerText to fourthText, and imageView takes shadow, not icon.
     * Code reading these fields should follow this mapping rather than the field names.
     */
    protected DialogSubCommentBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatTextView headerText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView footerText, CardView cardView, AppCompatEditText editText, AppCompatImageView icon, AppCompatImageView shadow, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = headerText;
        this.secondText = thirdText;
        this.thirdText = fourthText;
        this.fourthText = footerText;
        this.cardView = cardView;
        this.editText = editText;
        this.imageView = shadow;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal with no parent and attach false returns a binding whose root is
        // detached; the cast relies on the layout being generated for this class.
        return (DialogSubCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sub_comment, null, false, bindingComponent);
    }
}
