/*
 * Abstract holder for a layout with a card, five text inputs, an image, a container and a hint
 * text. A concrete binding subclass passes the inflated views into the constructor, which stores
 * nine of them in public final fields that calling code reads directly.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatEditText accountNameInput;

  @NonNull
  public final AppCompatEditText accountNumberInput;

  @NonNull
  public final AppCompatEditText paytmNumberInput;

  @NonNull
  public final AppCompatEditText upiAddressInput;

  @NonNull
  public final AppCompatEditText ifscCodeInput;

  @NonNull
  public final AppCompatImageView saveBankIcon;

  @NonNull
  public final LinearLayout bankDetailsContainer;

  @NonNull
  public final AppCompatTextView emptyPaymentHint;

  /**
   * The five AppCompatEditText parameters fill the five input fields strictly by position, so a
   * subclass must pass them in that order whatever the parameter names say. The TextInputLayout
   * parameters are accepted but not stored, so only the nine assigned views are reachable through
   * this type.
   */
  protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, AppCompatEditText nameInput, AppCompatEditText emailInput,
      AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText pincodeInput,
      AppCompatImageView avatarImage, LinearLayout detailsLayout, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.accountNameInput = nameInput;
    this.accountNumberInput = emailInput;
    this.paytmNumberInput = phoneInput;
    this.upiAddressInput = addressInput;
    this.ifscCodeInput = pincodeInput;
    // avatarImage becomes saveBankIcon and headerText becomes emptyPaymentHint, again purely by
    // position.
    this.saveBankIcon = avatarImage;
    this.bankDetailsContainer = detailsLayout;
    this.emptyPaymentHint = headerText;
  }
}
