/*
 * Abstract data binding for a tabbed form. It holds a NoSwipeViewPager, two tab containers, a tab
 * title, two text inputs inside a card, a divider and two nested bindings for included layouts:
 * StatsBinding as tabLayoutContainer and BottomSheetUploadImagesBinding as includedLayout. The
 * constructor takes views of the same type in runs, and each field is filled from a fixed position
 * within its run.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.customviews.NoSwipeViewPager;

public abstract class TabbedFormBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    /**
     * A nested binding, not a View; the tab views inside it are reached through StatsBinding's own
     * fields.
     */
    @NonNull
    public final StatsBinding tabLayoutContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final BottomSheetUploadImagesBinding includedLayout;
    @NonNull
    public final LinearLayout firstTabContainer;
    @NonNull
    public final LinearLayout secondTabContainer;
    @NonNull
    public final AppCompatTextView tabTitleText;
    @NonNull
    public final NoSwipeViewPager viewPager;

    /**
     * Of the four AppCompatEditText arguments, firstInput takes the first and secondInput the
     * fourth. Of the four LinearLayouts, firstTabContainer takes the first and secondTabContainer
     * the fourth. Of the two AppCompatTextViews, tabTitleText takes the second. Because arguments
     * of one type are interchangeable to the compiler, a subclass must keep this exact order.
     */
    protected TabbedFormBinding(
            Object bindingComponent,
            View root,
            int fieldCount,
            View divider,
            StatsBinding tabLayoutContainer,
            CardView cardView,
            AppCompatEditText firstInput,
            AppCompatEditText editText,
            AppCompatEditText editText2,
            AppCompatEditText secondInput,
            BottomSheetUploadImagesBinding includedLayout,
            LinearLayout firstTabContainer,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            LinearLayout secondTabContainer,
            AppCompatTextView textView,
            AppCompatTextView tabTitleText,
            NoSwipeViewPager viewPager
    ) {
        super(bindingComponent, root, fieldCount);
        this.divider = divider;
        this.tabLayoutContainer = tabLayoutContainer;
        this.cardView = cardView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.includedLayout = includedLayout;
        this.firstTabContainer = firstTabContainer;
        this.secondTabContainer = secondTabContainer;
        this.tabTitleText = tabTitleText;
        // A NoSwipeViewPager, so page changes are expected to come from code, such as
        // setCurrentItem, and not from swipes.
        this.viewPager = viewPager;
    }
}
