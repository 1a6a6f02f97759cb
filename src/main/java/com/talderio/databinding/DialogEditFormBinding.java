/*
 * Abstract holder for a dialog layout with two edit texts and three labels. The constructor stores
 * each view a subclass passes in into the public final field of the same name, where dialog code
 * reads it.
 */
package com.talderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  /**
   * Parameter order is the contract with the subclass: the two inputs first, then the three
   * labels.
   */
  protected DialogEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
