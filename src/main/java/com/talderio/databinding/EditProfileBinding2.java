/*
 * Abstract data binding for a profile editing screen. It exposes text inputs for name, middle
 * name, email, mobile number, address, city, pin code, state, country, landmark, date of birth,
 * occupation and income, together with their TextInputLayout wrappers. It also holds gender and
 * marital radio groups, a spinner, a profile image, a progress bar, an action bar and two nested
 * bindings for included layouts. The constructor receives every view in a fixed order and keeps a
 * subset of them in final fields. Two fields, dmkMemberLayout and otherRadioButton, take arguments
 * whose parameter names differ from the field names.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talderio.customviews.IpacActionBar;
import com.talderio.customviews.IpacEditProfileTil;
import com.talderio.customviews.IpacMobileInputText;

public abstract class EditProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText middleNameInput;
    /**
     * Email, pin code, date of birth, occupation and income use TextInputEditText, while the other
     * text inputs use AppCompatEditText. Code that casts or swaps these fields must respect the
     * declared type of each one.
     */
    @NonNull
    public final TextInputEditText emailInput;
    /**
     * A custom view type rather than an EditText, so text access depends on the API of
     * IpacMobileInputText.
     */
    @NonNull
    public final IpacMobileInputText mobileNumberInput;
    @NonNull
    public final AppCompatEditText addressInput;
    @NonNull
    public final AppCompatEditText cityInput;
    @NonNull
    public final TextInputEditText pinCodeInput;
    @NonNull
    public final AppCompatEditText stateInput;
    @NonNull
    public final AppCompatEditText countryInput;
    @NonNull
    public final AppCompatEditText landmarkInput;
    @NonNull
    public final TextInputEditText dobInput;
    @NonNull
    public final TextInputEditText occupationInput;
    @NonNull
    public final TextInputEditText incomeInput;
    /**
     * Holds a nested binding for an included layout, not a View. Its views are reached through
     * that binding's own fields, and its root sits inside this screen's hierarchy.
     */
    @NonNull
    public final DocumentUploadBinding uploadDoubleFileLayout;
    /**
     * A second nested binding, this one of type EditProfileIncludeBinding, reached the same way as
     * uploadDoubleFileLayout.
     */
    @NonNull
    public final EditProfileIncludeBinding includedLayout;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final LinearLayout genderContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatRadioButton maleRadioButton;
    @NonNull
    public final AppCompatRadioButton femaleRadioButton;
    /**
     * Filled from the constructor's fourth radio button argument, otherRadioButton, and not from
     * radioButton3, which comes just before it.
     */
    @NonNull
    public final AppCompatRadioButton otherRadioButton;
    @NonNull
    public final RadioGroup genderRadioGroup;
    /**
     * Both groups share the RadioGroup type, so only argument position keeps the gender group and
     * the marital group apart.
     */
    @NonNull
    public final RadioGroup maritalRadioGroup;
    @NonNull
    public final Spinner spinner;
    /**
     * Set from the primaryPhoneField argument, so code reading this field gets whatever view the
     * subclass passed as primaryPhoneField.
     */
    @NonNull
    public final IpacEditProfileTil dmkMemberLayout;
    @NonNull
    public final IpacEditProfileTil secondaryPhoneField;
    @NonNull
    public final IpacActionBar actionBar;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout middleNameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout pinCodeLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final View divider;

    /**
     * Parameters are positional and many share a type (AppCompatEditText, TextInputEditText,
     * TextInputLayout, RadioGroup, CardView, ConstraintLayout). The compiler cannot catch a
     * subclass that passes two of them in swapped order. Changing this signature means updating
     * every subclass call in the same order.
     */
    protected EditProfileBinding2(
            Object bindingComponent,
            View root,
            int fieldCount,
            CardView cardView,
            CardView cardView2,
            RelativeLayout relativeLayout,
            AppCompatEditText nameInput,
            AppCompatEditText middleNameInput,
            TextInputEditText emailInput,
            IpacMobileInputText mobileNumberInput,
            AppCompatEditText addressInput,
            AppCompatEditText cityInput,
            TextInputEditText pinCodeInput,
            AppCompatEditText stateInput,
            AppCompatEditText countryInput,
            AppCompatEditText landmarkInput,
            TextInputEditText dobInput,
            TextInputEditText occupationInput,
            TextInputEditText incomeInput,
            DocumentUploadBinding uploadDoubleFileLayout,
            EditProfileIncludeBinding includedLayout,
            RoundedImageView profileImage,
            LinearLayout genderContainer,
            LinearLayout incomeLayout,
            ProgressBar progressBar,
            AppCompatRadioButton maleRadioButton,
            AppCompatRadioButton femaleRadioButton,
            AppCompatRadioButton radioButton3,
            AppCompatRadioButton otherRadioButton,
            RadioGroup genderRadioGroup,
            RadioGroup maritalRadioGroup,
            Spinner spinner,
            ScrollView scrollView,
            IpacEditProfileTil primaryPhoneField,
            IpacEditProfileTil secondaryPhoneField,
            IpacActionBar actionBar,
            TextInputLayout nameLayout,
            TextInputLayout middleNameLayout,
            TextInputLayout emailLayout,
            ConstraintLayout constraintLayout,
            TextInputLayout addressLayout,
            TextInputLayout cityLayout,
            ConstraintLayout constraintLayout2,
            TextInputLayout pinCodeLayout,
            TextInputLayout stateLayout,
            View divider
    ) {
        super(bindingComponent, root, fieldCount);
        this.relativeLayout = relativeLayout;
        this.nameInput = nameInput;
        this.middleNameInput = middleNameInput;
        this.emailInput = emailInput;
        this.mobileNumberInput = mobileNumberInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.pinCodeInput = pinCodeInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.landmarkInput = landmarkInput;
        this.dobInput = dobInput;
        this.occupationInput = occupationInput;
        this.incomeInput = incomeInput;
        this.uploadDoubleFileLayout = uploadDoubleFileLayout;
        this.includedLayout = includedLayout;
        this.profileImage = profileImage;
        this.genderContainer = genderContainer;
        this.progressBar = progressBar;
        this.maleRadioButton = maleRadioButton;
        this.femaleRadioButton = femaleRadioButton;
        this.otherRadioButton = otherRadioButton;
        this.genderRadioGroup = genderRadioGroup;
        this.maritalRadioGroup = maritalRadioGroup;
        this.spinner = spinner;
        // The field name and the parameter name differ here; this is the only assignment that
        // gives dmkMemberLayout its value.
        this.dmkMemberLayout = primaryPhoneField;
        this.secondaryPhoneField = secondaryPhoneField;
        this.actionBar = actionBar;
        this.nameLayout = nameLayout;
        this.middleNameLayout = middleNameLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.pinCodeLayout = pinCodeLayout;
        this.stateLayout = stateLayout;
        this.divider = divider;
    }
}
