/*
 * Abstract binding base for the activity_registration layout. It keeps eighteen of the views
 * passed to its long constructor, such as text inputs with their layouts, two dropdowns, a
 * checkbox, a RadioGroup and a ScrollView. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result, so the binding created for that layout must
 * be a RegistrationBinding. Fields are set once and never reassigned.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

public abstract class RegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final ScrollView formScroll;

  @NonNull
  public final AutoCompleteTextView stateDropdown;

  @NonNull
  public final AutoCompleteTextView districtDropdown;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Subclasses must pass views in this exact parameter order. Many fields take an argument with a
   * different name, as listed below.
   */
  protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgreeToTerms,
      AppCompatTextView tvLabel, TextView linkAccount, CheckBox cbAgree, CheckBox cbSchemeDetails,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout container, AppCompatTextView detailsTitle,
      TextView formTitle, AppCompatTextView schemeName, LinearLayout header, AppCompatTextView stateLeaderTitle,
      LinearLayout schemeLayout, TextInputEditText etController, TextInputEditText etEinNumber,
      TextInputEditText etFirstName, TextInputEditText etLastName, AppCompatTextView button, LinearLayout formCard,
      RelativeLayout parentLayout, TextView paymentStatus, TextView statusText, LinearLayout statusCard,
      LinearLayout thankYouCard, LinearLayout appBar, RelativeLayout formContainer, AppCompatTextView headerStateName,
      LinearLayout toolbar, AppCompatTextView tvTitle, RadioGroup genderGroup, RadioButton rbFemale, RadioButton rbMale,
      RadioButton rbTransgender, AppCompatTextView toolbarTitle, ScrollView formScroll, AutoCompleteTextView etState,
      AutoCompleteTextView etDistrict, TextInputLayout inputLayoutFirst, AutoCompleteTextView stateDropdown,
      AppCompatTextView tvClose, TextView tvLabel1, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout genderLayout, TextInputLayout inputLayoutEin,
      TextInputLayout driverFirstNameInputLayout, TextInputLayout inputLayoutLast, TextView statusTitle, TextView hintText,
      TextView footerText, TextView resendEmail, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // labelView takes linkAccount, termsCheckBox takes cbSchemeDetails, and errorText takes
    // formTitle.
    this.labelView = linkAccount;
    this.termsCheckBox = cbSchemeDetails;
    this.errorText = formTitle;
    // The three inputs come from etController, etEinNumber and etLastName, in that order.
    this.nameInput = etController;
    this.emailInput = etEinNumber;
    this.phoneInput = etLastName;
    this.statusText = statusText;
    this.formContainer = formContainer;
    this.genderGroup = genderGroup;
    this.formScroll = formScroll;
    // stateDropdown is filled from etState, and districtDropdown from etDistrict.
    this.stateDropdown = etState;
    this.districtDropdown = etDistrict;
    this.nameLayout = nameLayout;
    // emailLayout takes genderLayout and phoneLayout takes inputLayoutEin, while nameLayout takes
    // the argument of its own name.
    this.emailLayout = genderLayout;
    this.phoneLayout = inputLayoutEin;
    this.hintText = hintText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, so any component set there applies
    // to this layout.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate delegates here; callers that hold a specific binding component can pass it directly.
   */
  @Deprecated
  @NonNull
  public static RegistrationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself. The cast throws ClassCastException if the created binding is not a
    // RegistrationBinding.
    return (RegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, null, false, _bindingComponent);
  }
}
