package com.talderio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds eleven of the layout's views as public fields. The other views reach the constructor but
 * are not stored, so they can only be found by searching the root view.
 */
public abstract class ActivityEditFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView pointsText;
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Views are passed by position, and several share a type, for example the many LinearLayouts and
   * AppCompatImageViews. Reordering these parameters would still compile but would store the wrong
   * view in a field.
   */
  protected ActivityEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView changeText, RelativeLayout contentScroll,
      Button submitButton, ImageView logoImage, LinearLayout formContainer,
      LinearLayout nameLayout, AppCompatEditText emailInput, TextView nameLabel,
      AppCompatImageView userIcon, AppCompatImageView messageIcon, AppCompatImageView phoneIcon,
      AppCompatImageView maleIcon, AppCompatImageView femaleIcon, LinearLayout mobileLayout,
      LinearLayout passwordLayout, LinearLayout districtLayout, LinearLayout genderLayout,
      LinearLayout otpLayout, TextView otpLabel, RadioGroup genderGroup, LinearLayout questionLayout,
      RadioButton answer1, RadioButton answer2, RadioButton answer3, RadioButton answer4,
      RadioButton answer5, RadioGroup answerGroup, ProgressBar loadingBar, TextView loadingText,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText,
      LinearLayout bottomNav, TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsText = loadingText;
    // Each field is final and set once, so the binding can never be pointed at a different view
    // later.
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.formContainer = formContainer;
    this.emailInput = emailInput;
    this.otpLayout = otpLayout;
    this.genderGroup = genderGroup;
    this.questionLayout = questionLayout;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
