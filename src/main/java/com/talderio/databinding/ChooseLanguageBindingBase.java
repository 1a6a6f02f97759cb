/*
 * Abstract base for the change-language screen binding. It reuses ListLayoutBinding's view fields
 * and adds a public rootLayout field. The constructor passes all ten views to ListLayoutBinding in
 * the same order, then stores rootLayout again here.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the binding of R.layout.activity_change_language, which holds the same views as
 * activity_choose_language_start (ListLayoutBinding).
 */
public abstract class ChooseLanguageBindingBase extends ListLayoutBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    protected ChooseLanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnNext, ConstraintLayout rootLayout, RelativeLayout networkErrorLayout, LinearLayout positionLayout,
        ImageView logoImage, RelativeLayout chooseLanguageLayout, RecyclerView listView, TextView buttonText,
        TextView chooseLanguageText, TextView welcomeText) {
        // The argument order must match ListLayoutBinding's constructor exactly, since several
        // views share a type.
        super(_bindingComponent, _root, _localFieldCount, btnNext, rootLayout, networkErrorLayout, positionLayout, logoImage,
            chooseLanguageLayout, listView, buttonText, chooseLanguageText, welcomeText);
        // Holds the same ConstraintLayout that was just handed to the super constructor.
        this.rootLayout = rootLayout;
    }
}
