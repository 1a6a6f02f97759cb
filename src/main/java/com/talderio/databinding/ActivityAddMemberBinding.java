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

/**
 * Keeps the card, five text inputs, the avatar, the details layout and the header. The four
 * TextInputLayout wrappers reach the constructor but are not stored.
 */
public abstract class ActivityAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText pincodeInput;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * All five inputs are AppCompatEditText and are taken by position. Their order here must match
   * the caller's exactly, or a field would hold the wrong input without any compile error.
   */
  protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, AppCompatEditText nameInput, AppCompatEditText emailInput,
      AppCompatEditText phoneInput, AppCompatEditText addressInput, AppCompatEditText pincodeInput,
      AppCompatImageView avatarImage, LinearLayout detailsLayout, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.pincodeInput = pincodeInput;
    this.avatarImage = avatarImage;
    this.detailsLayout = detailsLayout;
    this.headerText = headerText;
  }
}
