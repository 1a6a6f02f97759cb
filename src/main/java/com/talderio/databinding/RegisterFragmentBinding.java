/*
 * Concrete binding for the registration screen. It locates each view by id, casts it and hands it
 * to the EditProfileBinding constructor. Because it declares no binding variables, the only state
 * it tracks is whether a rebind is pending. The public constructor asks
 * ViewDataBinding.mapBindings to walk the root and fill a 50-slot array, placing the root at slot
 * 0 and each id listed in VIEWS_WITH_IDS at its mapped slot. The private constructor reads views
 * from that array by index, clears the root's tag, tags the root with this binding and calls
 * invalidateAll.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talderio.R;
import com.talderio.customviews.DropDownDatePicker;
import com.talderio.customviews.IpacEditProfileTil;
import com.talderio.customviews.IpacMobileInputText;

public class RegisterFragmentBinding extends EditProfileBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
     * root, so the values run from 1 to 49 and must stay below the size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        VIEWS_WITH_IDS.put(R.id.linFirst, 1);
        VIEWS_WITH_IDS.put(R.id.scrollViewRegister, 2);
        VIEWS_WITH_IDS.put(R.id.iv_user_profile_image, 3);
        VIEWS_WITH_IDS.put(R.id.iv_camera_icon, 4);
        VIEWS_WITH_IDS.put(R.id.pb, 5);
        VIEWS_WITH_IDS.put(R.id.et_user_name, 6);
        VIEWS_WITH_IDS.put(R.id.til_gender, 7);
        VIEWS_WITH_IDS.put(R.id.et_gender, 8);
        VIEWS_WITH_IDS.put(R.id.datePicker, 9);
        VIEWS_WITH_IDS.put(R.id.et_user_email, 10);
        VIEWS_WITH_IDS.put(R.id.et_mobile_number, 11);
        VIEWS_WITH_IDS.put(R.id.til_password, 12);
        VIEWS_WITH_IDS.put(R.id.et_passowrd, 13);
        VIEWS_WITH_IDS.put(R.id.tv_show_hide, 14);
        VIEWS_WITH_IDS.put(R.id.cv_whatsapp_mobile, 15);
        VIEWS_WITH_IDS.put(R.id.til_whats_app, 16);
        VIEWS_WITH_IDS.put(R.id.et_whats_app, 17);
        VIEWS_WITH_IDS.put(R.id.et_preferred_lang, 18);
        VIEWS_WITH_IDS.put(R.id.tv_where_do_you_live_currently, 19);
        VIEWS_WITH_IDS.put(R.id.til_district, 20);
        VIEWS_WITH_IDS.put(R.id.et_district, 21);
        VIEWS_WITH_IDS.put(R.id.til_ac, 22);
        VIEWS_WITH_IDS.put(R.id.et_ac_name, 23);
        VIEWS_WITH_IDS.put(R.id.til_block, 24);
        VIEWS_WITH_IDS.put(R.id.et_block, 25);
        VIEWS_WITH_IDS.put(R.id.til_block_other, 26);
        VIEWS_WITH_IDS.put(R.id.et_block_other, 27);
        VIEWS_WITH_IDS.put(R.id.til_panchayat, 28);
        VIEWS_WITH_IDS.put(R.id.et_panchayat, 29);
        VIEWS_WITH_IDS.put(R.id.til_panchayat_other, 30);
        VIEWS_WITH_IDS.put(R.id.et_panchayat_other, 31);
        VIEWS_WITH_IDS.put(R.id.rgPartyInclination, 32);
        VIEWS_WITH_IDS.put(R.id.rb_party_no, 33);
        VIEWS_WITH_IDS.put(R.id.rb_party_yes, 34);
        VIEWS_WITH_IDS.put(R.id.til_party, 35);
        VIEWS_WITH_IDS.put(R.id.et_party_name, 36);
        VIEWS_WITH_IDS.put(R.id.llDMKMember, 37);
        VIEWS_WITH_IDS.put(R.id.rgDMKMember, 38);
        VIEWS_WITH_IDS.put(R.id.rb_member_no, 39);
        VIEWS_WITH_IDS.put(R.id.rb_member_yes, 40);
        VIEWS_WITH_IDS.put(R.id.til_dmk_membership_id, 41);
        VIEWS_WITH_IDS.put(R.id.et_dmk_membership_id, 42);
        VIEWS_WITH_IDS.put(R.id.et_referal_code, 43);
        VIEWS_WITH_IDS.put(R.id.cb_terms, 44);
        VIEWS_WITH_IDS.put(R.id.tv_accept_terms, 45);
        VIEWS_WITH_IDS.put(R.id.tv_submit_registration, 46);
        VIEWS_WITH_IDS.put(R.id.linAlreadyLogin, 47);
        VIEWS_WITH_IDS.put(R.id.tv_already_login, 48);
        VIEWS_WITH_IDS.put(R.id.tv_already_login_button, 49);
    }

    /**
     * Root of the layout, read from slot 0; it is not passed to the superclass.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public RegisterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array length: the root at 0 plus the 49 mapped ids at 1 to 49. Adding a view
        // means putting its id at index 50 and raising this count to 51.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write to views. The only work is clearing the
        // flag, under the same lock that hasPendingBindings and invalidateAll use.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock means a flag set by invalidateAll on another thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit rather than restoring -1; any non-zero value makes
            // hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }

        // Runs after the lock is released and asks the superclass to schedule executeBindings.
        this.requestRebind();
    }

    private RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. The casts must follow the EditProfileBinding
        // parameter order, and each index comes from VIEWS_WITH_IDS. For example, bindings[44] is
        // the view with id cb_terms, cast to CheckBox. A wrong index or type throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[44],
                (CheckBox) bindings[15],
                (DropDownDatePicker) bindings[9],
                (AppCompatEditText) bindings[23],
                (AppCompatEditText) bindings[25],
                (AppCompatEditText) bindings[27],
                (AppCompatEditText) bindings[21],
                (IpacMobileInputText) bindings[42],
                (AppCompatEditText) bindings[8],
                (IpacMobileInputText) bindings[11],
                (AppCompatEditText) bindings[29],
                (AppCompatEditText) bindings[31],
                (AppCompatEditText) bindings[36],
                (AppCompatEditText) bindings[13],
                (AppCompatEditText) bindings[18],
                (AppCompatEditText) bindings[43],
                (AppCompatEditText) bindings[10],
                (AppCompatEditText) bindings[6],
                (IpacMobileInputText) bindings[17],
                (AppCompatImageView) bindings[4],
                (RoundedImageView) bindings[3],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[37],
                (ProgressBar) bindings[5],
                (AppCompatRadioButton) bindings[39],
                (AppCompatRadioButton) bindings[40],
                (AppCompatRadioButton) bindings[33],
                (AppCompatRadioButton) bindings[34],
                (RadioGroup) bindings[38],
                (RadioGroup) bindings[32],
                (ScrollView) bindings[2],
                (IpacEditProfileTil) bindings[22],
                (IpacEditProfileTil) bindings[24],
                (IpacEditProfileTil) bindings[26],
                (IpacEditProfileTil) bindings[20],
                (IpacEditProfileTil) bindings[41],
                (IpacEditProfileTil) bindings[7],
                (IpacEditProfileTil) bindings[28],
                (IpacEditProfileTil) bindings[30],
                (IpacEditProfileTil) bindings[35],
                (TextInputLayout) bindings[12],
                (IpacEditProfileTil) bindings[16],
                (AppCompatTextView) bindings[45],
                (TextView) bindings[48],
                (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[46],
                (AppCompatTextView) bindings[19]);

        // Slot 0 holds the root layout. Its tag is cleared once mapping is done, and setRootTag
        // then stores this binding on root so it can be found from the view.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        this.setRootTag(root);
        // Marks the binding dirty, so the first rebind pass calls executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable field count passed to the superclass is 0, so no field change is ever
        // handled and false is always returned.
        return false;
    }
}
