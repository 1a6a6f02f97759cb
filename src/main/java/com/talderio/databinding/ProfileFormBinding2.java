/*
 * Abstract binding for a form screen that wraps a card, an edit text, a linear layout, a scroll
 * view, a custom action bar and four text views. The constructor passes the root view and
 * textFieldCount to ViewDataBinding. It then copies every view argument into the public final
 * field of the same name, so each field here has a matching constructor argument.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.IpacActionBar;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
    @NonNull public final CardView cardView;
    @NonNull public final AppCompatEditText editText;
    @NonNull public final LinearLayout linearLayout;
    @NonNull public final ScrollView scrollView;
    @NonNull public final IpacActionBar actionBar;
    @NonNull public final AppCompatTextView primaryText;
    @NonNull public final AppCompatTextView secondaryText;
    @NonNull public final AppCompatTextView tertiaryText;
    @NonNull public final AppCompatTextView footerText;

    /**
     * Arguments arrive in a fixed order, and two with the same type can be swapped without a
     * compile error. For example, primaryText and secondaryText are both AppCompatTextView, so the
     * caller's order decides which view each field holds.
     */
    protected ProfileFormBinding2(Object bindingComponent, View view, int textFieldCount, CardView cardView, AppCompatEditText editText, LinearLayout linearLayout, ScrollView scrollView,
                                  IpacActionBar actionBar, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, AppCompatTextView footerText) {
        // textFieldCount becomes the superclass's count of observable local fields.
        super(bindingComponent, view, textFieldCount);

        this.cardView = cardView;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.actionBar = actionBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }
}
