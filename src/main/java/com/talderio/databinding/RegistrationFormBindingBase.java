/*
 * Gives typed, final access to every named view of the verification screen. These include the
 * dropdowns and TextInputLayouts, free-text inputs, the image buttons and previews, a progress
 * bar, a scroll view and a custom toolbar. Subclasses find the views and pass them all through one
 * protected constructor, which only stores them. The static inflate overloads create the layout's
 * view tree and its binding, while the bind overloads attach to a tree already inflated. Forms
 * without a component use DataBindingUtil's default.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

/**
 * Base for the binding of R.layout.activity_verify_demographic_information: the area, block, panchayat or ward and
 * village choices, the Aadhaar number and both card images, and the success message.
 */
public abstract class RegistrationFormBindingBase extends ViewDataBinding {
    /**
     * backImageButton and frontImageButton are RelativeLayouts rather than Button subclasses;
     * homeButton below is the only real Button.
     */
    @NonNull
    public final RelativeLayout backImageButton;

    @NonNull
    public final RelativeLayout frontImageButton;

    @NonNull
    public final AppCompatTextView areaTitle;

    @NonNull
    public final Button homeButton;

    /**
     * Typed as AppCompatTextView, not Button, so only TextView methods are available on it without
     * a cast.
     */
    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatTextView designationTitle;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The four TextInputEditText fields that follow share one type; their order in the constructor
     * decides which view each holds.
     */
    @NonNull
    public final TextInputEditText aadharNumberInput;

    @NonNull
    public final TextInputEditText otherGramPanchayatInput;

    @NonNull
    public final TextInputEditText otherVillageInput;

    @NonNull
    public final TextInputEditText wardInput;

    @NonNull
    public final ImageView backImagePreview;

    @NonNull
    public final ImageView frontImagePreview;

    @NonNull
    public final LinearLayout designationLayout;

    @NonNull
    public final LinearLayout villageContainer;

    @NonNull
    public final AppCompatTextView blockOrCorporationLabel;

    @NonNull
    public final AppCompatTextView aadharNumberTitle;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView;

    /**
     * These are five AutoCompleteTextView fields in a row. A subclass passing them in another
     * order would compile yet mix up area, designation, block or corporation, village and
     * panchayat or ward.
     */
    @NonNull
    public final AutoCompleteTextView areaDropdown;

    @NonNull
    public final AutoCompleteTextView designationDropdown;

    @NonNull
    public final AutoCompleteTextView blockOrCorporationDropdown;

    @NonNull
    public final AutoCompleteTextView villageDropdown;

    @NonNull
    public final AutoCompleteTextView panchayatOrWardDropdown;

    /**
     * Nine TextInputLayout fields follow, from aadharNumberLayout to panchayatOrWardLayout, all
     * assigned by position in the constructor.
     */
    @NonNull
    public final TextInputLayout aadharNumberLayout;

    @NonNull
    public final TextInputLayout areaLayout;

    @NonNull
    public final TextInputLayout designationDropdownLayout;

    @NonNull
    public final TextInputLayout urbanFieldsLayout;

    @NonNull
    public final TextInputLayout otherGramPanchayatLayout;

    @NonNull
    public final TextInputLayout blockOrCorporationLayout;

    @NonNull
    public final TextInputLayout villageDropdownLayout;

    @NonNull
    public final TextInputLayout otherVillageLayout;

    @NonNull
    public final TextInputLayout panchayatOrWardLayout;

    /**
     * The toolbar is an IpacActionBar held like the other views; this class calls nothing on it.
     */
    @NonNull
    public final IpacActionBar toolbar;

    @NonNull
    public final AppCompatTextView backImagePlaceholder;

    @NonNull
    public final AppCompatTextView frontImagePlaceholder;

    @NonNull
    public final TextView successMessage;

    @NonNull
    public final AppCompatTextView villageLabel;

    @NonNull
    public final AppCompatTextView panchayatOrWardLabel;

    /**
     * Nothing here checks the arguments; each is stored as given. Many share a type, such as the
     * nine TextInputLayouts, so the subclass's argument order alone decides which view lands in
     * which field.
     */
    protected RegistrationFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backImageButton
        , RelativeLayout frontImageButton
        , AppCompatTextView areaTitle
        , Button homeButton
        , AppCompatTextView submitButton
        , AppCompatTextView designationTitle
        , RelativeLayout rootLayout
        , TextInputEditText aadharNumberInput
        , TextInputEditText otherGramPanchayatInput
        , TextInputEditText otherVillageInput
        , TextInputEditText wardInput
        , ImageView backImagePreview
        , ImageView frontImagePreview
        , LinearLayout designationLayout
        , LinearLayout villageContainer
        , AppCompatTextView blockOrCorporationLabel
        , AppCompatTextView aadharNumberTitle
        , LinearLayout formLayout
        , ProgressBar progressBar
        , ScrollView scrollView
        , AutoCompleteTextView areaDropdown
        , AutoCompleteTextView designationDropdown
        , AutoCompleteTextView blockOrCorporationDropdown
        , AutoCompleteTextView villageDropdown
        , AutoCompleteTextView panchayatOrWardDropdown
        , TextInputLayout aadharNumberLayout
        , TextInputLayout areaLayout
        , TextInputLayout designationDropdownLayout
        , TextInputLayout urbanFieldsLayout
        , TextInputLayout otherGramPanchayatLayout
        , TextInputLayout blockOrCorporationLayout
        , TextInputLayout villageDropdownLayout
        , TextInputLayout otherVillageLayout
        , TextInputLayout panchayatOrWardLayout
        , IpacActionBar toolbar
        , AppCompatTextView backImagePlaceholder
        , AppCompatTextView frontImagePlaceholder
        , TextView successMessage
        , AppCompatTextView villageLabel
        , AppCompatTextView panchayatOrWardLabel) {
        // The local field count sizes the parent's table of observed fields; zero means no
        // observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageButton = backImageButton;
        this.frontImageButton = frontImageButton;
        this.areaTitle = areaTitle;
        this.homeButton = homeButton;
        this.submitButton = submitButton;
        this.designationTitle = designationTitle;
        this.rootLayout = rootLayout;
        this.aadharNumberInput = aadharNumberInput;
        this.otherGramPanchayatInput = otherGramPanchayatInput;
        this.otherVillageInput = otherVillageInput;
        this.wardInput = wardInput;
        this.backImagePreview = backImagePreview;
        this.frontImagePreview = frontImagePreview;
        this.designationLayout = designationLayout;
        this.villageContainer = villageContainer;
        this.blockOrCorporationLabel = blockOrCorporationLabel;
        this.aadharNumberTitle = aadharNumberTitle;
        this.formLayout = formLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.areaDropdown = areaDropdown;
        this.designationDropdown = designationDropdown;
        this.blockOrCorporationDropdown = blockOrCorporationDropdown;
        this.villageDropdown = villageDropdown;
        this.panchayatOrWardDropdown = panchayatOrWardDropdown;
        this.aadharNumberLayout = aadharNumberLayout;
        this.areaLayout = areaLayout;
        this.designationDropdownLayout = designationDropdownLayout;
        this.urbanFieldsLayout = urbanFieldsLayout;
        this.otherGramPanchayatLayout = otherGramPanchayatLayout;
        this.blockOrCorporationLayout = blockOrCorporationLayout;
        this.villageDropdownLayout = villageDropdownLayout;
        this.otherVillageLayout = otherVillageLayout;
        this.panchayatOrWardLayout = panchayatOrWardLayout;
        this.toolbar = toolbar;
        this.backImagePlaceholder = backImagePlaceholder;
        this.frontImagePlaceholder = frontImagePlaceholder;
        this.successMessage = successMessage;
        this.villageLabel = villageLabel;
        this.panchayatOrWardLabel = panchayatOrWardLabel;
    }

    /**
     * With a non-null root, root supplies layout parameters; attachToRoot true also adds the new
     * view to it.
     */
    @NonNull
    public static RegistrationFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout by its id and returns the binding created for it, cast to this type;
     * component must be a DataBindingComponent or null.
     */
    @NonNull
    @Deprecated
    public static RegistrationFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationFormBindingBase>inflateInternal(inflater, R.layout.activity_verify_demographic_information, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so parent-dependent layout attributes of the top element are ignored
     * and the view is not attached.
     */
    @NonNull
    public static RegistrationFormBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like the overload above, with the given component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static RegistrationFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationFormBindingBase>inflateInternal(inflater, R.layout.activity_verify_demographic_information, null, false, component);
    }

    /**
     * Returns the binding already attached to view if present; otherwise view must come from this
     * layout.
     */
    public static RegistrationFormBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails if the view already carries a binding of another layout.
     */
    @Deprecated
    public static RegistrationFormBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RegistrationFormBindingBase)bind(component, view, R.layout.activity_verify_demographic_information);
    }
}
