/*
 * Declares the abstract binding that holds the views of a profile-editing layout. The class is
 * abstract and its constructor is protected, so only a subclass can fill it. That subclass passes
 * the binding component, the root view and the local field count, then 49 views in one fixed
 * order. The constructor stores 30 of those views in public final fields, and callers read and
 * change the form through those fields. Each stored argument must be a non-null view, as the
 * @NonNull annotations state.
 */
package com.talderio.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talderio.customviews.DropDownDatePicker;
import com.talderio.customviews.IpacEditProfileTil;
import com.talderio.customviews.IpacMobileInputText;

public abstract class EditProfileBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so a binding instance keeps
     * pointing at the same views for its whole life.
     */
    @NonNull
    public final CheckBox cbTerms;
    @NonNull
    public final CheckBox cbMarketing;
    @NonNull
    public final AppCompatEditText etFirstName;
    @NonNull
    public final AppCompatEditText etLastName;
    @NonNull
    public final AppCompatEditText etMiddleName;
    @NonNull
    public final AppCompatEditText etNickname;
    /**
     * Of the three IpacMobileInputText arguments, this field takes the tenth view argument, the
     * one named miInputMobile.
     */
    @NonNull
    public final IpacMobileInputText miInputMobile;
    @NonNull
    public final AppCompatEditText etAddress;
    @NonNull
    public final AppCompatEditText etCity;
    @NonNull
    public final AppCompatEditText etState;
    @NonNull
    public final AppCompatEditText etPincode;
    @NonNull
    public final AppCompatEditText etCountry;
    @NonNull
    public final AppCompatEditText etBio;
    @NonNull
    public final AppCompatEditText etOccupation;
    @NonNull
    public final AppCompatImageView ivEditProfile;
    @NonNull
    public final RoundedImageView rivProfile;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout llDob;
    @NonNull
    public final ProgressBar pbSave;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final RadioGroup rgMarital;
    /**
     * Eight IpacEditProfileTil fields are filled from the constructor. Seven of them take the
     * argument of the same name, and tilPanchayat is the exception.
     */
    @NonNull
    public final IpacEditProfileTil tilName;
    @NonNull
    public final IpacEditProfileTil tilEmail;
    @NonNull
    public final IpacEditProfileTil tilPhone;
    @NonNull
    public final IpacEditProfileTil tilAddress;
    @NonNull
    public final IpacEditProfileTil tilPanchayat;
    @NonNull
    public final IpacEditProfileTil tilState;
    @NonNull
    public final IpacEditProfileTil tilPincode;
    @NonNull
    public final IpacEditProfileTil tilBio;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Arguments are bound by position, not by name. Swapping two parameters of the same type, such
     * as any two AppCompatEditText, still compiles but stores the other view in that field. A
     * subclass must therefore keep exactly this order.
     */
    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbTerms
            , CheckBox cbMarketing
            , DropDownDatePicker datePicker
            , AppCompatEditText etFirstName
            , AppCompatEditText etLastName
            , AppCompatEditText etSpareOne
            , AppCompatEditText etMiddleName
            , IpacMobileInputText miSpareOne
            , AppCompatEditText etNickname
            , IpacMobileInputText miInputMobile
            , AppCompatEditText etAddress
            , AppCompatEditText etCity
            , AppCompatEditText etState
            , AppCompatEditText etPincode
            , AppCompatEditText etCountry
            , AppCompatEditText etBio
            , AppCompatEditText etSpareTwo
            , AppCompatEditText etOccupation
            , IpacMobileInputText miSpareTwo
            , AppCompatImageView ivEditProfile
            , RoundedImageView rivProfile
            , LinearLayout llGender
            , LinearLayout llSpare
            , LinearLayout llDob
            , ProgressBar pbSave
            , AppCompatRadioButton radioOne
            , AppCompatRadioButton radioTwo
            , AppCompatRadioButton radioThree
            , AppCompatRadioButton radioFour
            , RadioGroup rgGender
            , RadioGroup rgMarital
            , ScrollView scrollView
            , IpacEditProfileTil tilName
            , IpacEditProfileTil tilEmail
            , IpacEditProfileTil tilPhone
            , IpacEditProfileTil tilSpare3
            , IpacEditProfileTil tilAddress
            , IpacEditProfileTil tilSpare5
            , IpacEditProfileTil tilCity
            , IpacEditProfileTil tilState
            , IpacEditProfileTil tilPincode
            , TextInputLayout tilLayout
            , IpacEditProfileTil tilBio
            , AppCompatTextView tvHeader
            , TextView tvSpare
            , AppCompatTextView tvSpareOne
            , AppCompatTextView tvLabel
            , AppCompatTextView tvSubmit
            , AppCompatTextView tvSpareTwo
    ) {
        // ViewDataBinding gets only the first three arguments. It uses the local field count to
        // size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount
        );
        // Every final field must be assigned here or the class will not compile, so a new field
        // needs a matching line in this block.
        this.cbTerms = cbTerms;
        this.cbMarketing = cbMarketing;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etNickname = etNickname;
        this.miInputMobile = miInputMobile;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etState = etState;
        this.etPincode = etPincode;
        this.etCountry = etCountry;
        this.etBio = etBio;
        this.etOccupation = etOccupation;
        this.ivEditProfile = ivEditProfile;
        this.rivProfile = rivProfile;
        this.llGender = llGender;
        this.llDob = llDob;
        this.pbSave = pbSave;
        this.rgGender = rgGender;
        this.rgMarital = rgMarital;
        this.tilName = tilName;
        this.tilEmail = tilEmail;
        this.tilPhone = tilPhone;
        this.tilAddress = tilAddress;
        // tilPanchayat takes the tilCity argument, which is the 39th view argument. No parameter
        // is named tilPanchayat.
        this.tilPanchayat = tilCity;
        this.tilState = tilState;
        this.tilPincode = tilPincode;
        this.tilBio = tilBio;
        this.tvHeader = tvHeader;
        this.tvLabel = tvLabel;
        this.tvSubmit = tvSubmit;
    }
}
