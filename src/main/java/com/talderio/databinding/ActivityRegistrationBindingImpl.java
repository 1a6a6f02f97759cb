/*
 * Concrete binding for a registration form rooted in a RelativeLayout. The public constructor asks
 * mapBindings to fill a 54-slot array from the view tree using the id table below. The private
 * constructor casts slots 1 to 53 to their widget types, passes them to RegistrationBinding and
 * keeps slot 0 as the root. No variables or observed fields are declared, so the dirty-flag
 * methods only track whether the initial pass has run.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class ActivityRegistrationBindingImpl extends RegistrationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Ids map to slots 1 through 53 in layout order. The collapsing header and title come first,
    // then sections for name, email, gender, date of birth, pincode, state, district, assembly and
    // referral, then the terms row, the register button and the container.
    sViewsWithIds.put(R.id.collapse, 1);
    sViewsWithIds.put(R.id.verify_number_title_tv, 2);
    sViewsWithIds.put(R.id.ll_position, 3);
    sViewsWithIds.put(R.id.group_lyt, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.testState, 6);
    // Slots 7 to 10 cover the name section: wrapper layout, heading, TextInputLayout and the edit
    // text inside it.
    sViewsWithIds.put(R.id.nameLi, 7);
    sViewsWithIds.put(R.id.nameHead, 8);
    sViewsWithIds.put(R.id.text_input_layout, 9);
    sViewsWithIds.put(R.id.et_name, 10);
    sViewsWithIds.put(R.id.emailLi, 11);
    sViewsWithIds.put(R.id.emailHead, 12);
    sViewsWithIds.put(R.id.text_input_email_layout, 13);
    sViewsWithIds.put(R.id.et_email, 14);
    // The gender section takes slots 15 to 21: a wrapper, a TextInputLayout, a heading, a radio
    // group and three radio buttons, rb1 to rb3.
    sViewsWithIds.put(R.id.genderLi, 15);
    sViewsWithIds.put(R.id.textInputGender, 16);
    sViewsWithIds.put(R.id.genderHead, 17);
    sViewsWithIds.put(R.id.radio_group_question, 18);
    sViewsWithIds.put(R.id.rb1, 19);
    sViewsWithIds.put(R.id.rb2, 20);
    sViewsWithIds.put(R.id.rb3, 21);
    sViewsWithIds.put(R.id.dobLi, 22);
    sViewsWithIds.put(R.id.dobHead, 23);
    sViewsWithIds.put(R.id.ll_dob, 24);
    sViewsWithIds.put(R.id.dobError, 25);
    sViewsWithIds.put(R.id.ll_PinLcode, 26);
    sViewsWithIds.put(R.id.pincodeHead, 27);
    sViewsWithIds.put(R.id.text_input_layout_pincode, 28);
    sViewsWithIds.put(R.id.etPincode, 29);
    sViewsWithIds.put(R.id.chDontKnowPinCode, 30);
    sViewsWithIds.put(R.id.stateHead, 31);
    // Two state views are registered. spNewStates at slot 32 is cast to TextInputLayout and
    // spStates at slot 33 to AutoCompleteTextView, so they are different widget types despite
    // their similar names.
    sViewsWithIds.put(R.id.spNewStates, 32);
    sViewsWithIds.put(R.id.spStates, 33);
    sViewsWithIds.put(R.id.districtHead, 34);
    sViewsWithIds.put(R.id.text_input_layout_district, 35);
    sViewsWithIds.put(R.id.spDistricts, 36);
    sViewsWithIds.put(R.id.assembelyHead, 37);
    sViewsWithIds.put(R.id.text_input_layout_assembly, 38);
    sViewsWithIds.put(R.id.spAssemblyCs, 39);
    sViewsWithIds.put(R.id.ll_Referral, 40);
    sViewsWithIds.put(R.id.referralHead, 41);
    sViewsWithIds.put(R.id.text_input_layout_referral, 42);
    sViewsWithIds.put(R.id.etReferral, 43);
    sViewsWithIds.put(R.id.view, 44);
    sViewsWithIds.put(R.id.llRegistration, 45);
    // Slots 46 to 51 form the terms row: a checkbox, a leading text, the terms text, a connector
    // text, the privacy text and tvHindi.
    sViewsWithIds.put(R.id.chTermsConditions, 46);
    sViewsWithIds.put(R.id.iAccept, 47);
    sViewsWithIds.put(R.id.tvTerms, 48);
    sViewsWithIds.put(R.id.and, 49);
    sViewsWithIds.put(R.id.tvPrivacy, 50);
    sViewsWithIds.put(R.id.tvHindi, 51);
    sViewsWithIds.put(R.id.btnRegister, 52);
    sViewsWithIds.put(R.id.container, 53);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work until executeBindings has run once.
   */
  private long mDirtyFlags = -1L;

  public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 54 must equal the highest slot in sViewsWithIds plus one for the root. Adding an id with a
    // new slot means raising this count so the slot stays inside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }

  // dirty flag
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments are listed roughly alphabetically by name rather than by slot, so each cast picks
    // its slot explicitly. A slot paired with the wrong type fails with ClassCastException during
    // construction. Note that ll_dob at slot 24 is cast to TextView, not to a layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[49] // and
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37] // assembelyHead
        , (android.widget.TextView) bindings[52] // btnRegister
        , (android.widget.CheckBox) bindings[30] // chDontKnowPinCode
        , (android.widget.CheckBox) bindings[46] // chTermsConditions
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1] // collapse
        , (android.widget.FrameLayout) bindings[53] // container
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34] // districtHead
        , (android.widget.TextView) bindings[25] // dobError
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23] // dobHead
        , (android.widget.LinearLayout) bindings[22] // dobLi
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12] // emailHead
        , (android.widget.LinearLayout) bindings[11] // emailLi
        , (com.google.android.material.textfield.TextInputEditText) bindings[14] // etEmail
        , (com.google.android.material.textfield.TextInputEditText) bindings[10] // etName
        , (com.google.android.material.textfield.TextInputEditText) bindings[29] // etPincode
        , (com.google.android.material.textfield.TextInputEditText) bindings[43] // etReferral
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17] // genderHead
        , (android.widget.LinearLayout) bindings[15] // genderLi
        , (android.widget.RelativeLayout) bindings[4] // groupLyt
        , (android.widget.TextView) bindings[47] // iAccept
        , (android.widget.TextView) bindings[24] // ll_dob
        , (android.widget.LinearLayout) bindings[26] // ll_PinLcode
        , (android.widget.LinearLayout) bindings[3] // ll_position
        , (android.widget.LinearLayout) bindings[40] // ll_Referral
        , (android.widget.RelativeLayout) bindings[45] // llRegistration
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8] // nameHead
        , (android.widget.LinearLayout) bindings[7] // nameLi
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27] // pincodeHead
        , (android.widget.RadioGroup) bindings[18] // radioGroupQuestion
        , (android.widget.RadioButton) bindings[19] // rb1
        , (android.widget.RadioButton) bindings[20] // rb2
        , (android.widget.RadioButton) bindings[21] // rb3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41] // referralHead
        , (android.widget.ScrollView) bindings[5] // scrollView
        , (android.widget.AutoCompleteTextView) bindings[39] // spAssemblyCs
        , (android.widget.AutoCompleteTextView) bindings[36] // spDistricts
        , (com.google.android.material.textfield.TextInputLayout) bindings[32] // spNewStates
        , (android.widget.AutoCompleteTextView) bindings[33] // spStates
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31] // stateHead
        , (android.widget.TextView) bindings[6] // testState
        , (com.google.android.material.textfield.TextInputLayout) bindings[13] // textInputEmailLayout
        , (com.google.android.material.textfield.TextInputLayout) bindings[16] // textInputGender
        , (com.google.android.material.textfield.TextInputLayout) bindings[9] // textInputLayout
        , (com.google.android.material.textfield.TextInputLayout) bindings[38] // textInputLayoutAssembly
        , (com.google.android.material.textfield.TextInputLayout) bindings[35] // textInputLayoutDistrict
        , (com.google.android.material.textfield.TextInputLayout) bindings[28] // textInputLayoutPincode
        , (com.google.android.material.textfield.TextInputLayout) bindings[42] // textInputLayoutReferral
        , (android.widget.TextView) bindings[51] // tvHindi
        , (android.widget.TextView) bindings[50] // tvPrivacy
        , (android.widget.TextView) bindings[48] // tvTerms
        , (android.widget.TextView) bindings[2] // verifyNumberTitleTv
        , (android.view.View) bindings[44] // view
        );
    // The root is slot 0 and is not passed to the superclass. Clearing its tag drops the marker
    // that mapBindings read, and setRootTag stores this binding on the root so
    // DataBindingUtil.getBinding can find it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every variable id is reported as unhandled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
