/*
 * Binds an edit-profile form of 45 slots that nests two bindings, one inflated from
 * upload_double_file and one from upload_payment_info. The constructor maps the view tree and
 * passes the typed views to EditProfileBinding2. It then registers both nested bindings with
 * setContainedBinding so their changes reach onFieldChange. The flag word uses bit 0x1 for the
 * upload_double_file binding, 0x2 for the upload_payment_info binding and 0x4 for a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings each forward to both nested
 * bindings so the whole tree is refreshed together.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class EditProfileBinding3 extends EditProfileBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The include table is sized to the 45 binding slots. Slot 1 (llContainerFirst) hosts
        // upload_payment_info in slot 4, and slot 2 (llContainerSecond) hosts upload_double_file
        // in slot 3, so mapBindings stores binding objects rather than views in slots 3 and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(45);
        includedLayouts.setIncludes(1, new String[] {"upload_payment_info"}, new int[] {4}, new int[] {R.layout.upload_payment_info});
        includedLayouts.setIncludes(2, new String[] {"upload_double_file"}, new int[] {3}, new int[] {R.layout.upload_double_file});
        viewsWithIds = new SparseIntArray();
        // Ids cover slots 5 to 44; slots 0 to 4 are the root, the two containers and the two
        // includes, none of which are listed here.
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.sv, 6);
        viewsWithIds.put(R.id.iv_user_profile_image, 7);
        viewsWithIds.put(R.id.nameLi, 8);
        viewsWithIds.put(R.id.tvNotName, 9);
        viewsWithIds.put(R.id.et_user_name, 10);
        viewsWithIds.put(R.id.tvuserid, 11);
        viewsWithIds.put(R.id.et_mobile_number, 12);
        viewsWithIds.put(R.id.tvwhatsappnumber, 13);
        viewsWithIds.put(R.id.et_whats_app, 14);
        viewsWithIds.put(R.id.tvemaiid, 15);
        viewsWithIds.put(R.id.et_user_email, 16);
        viewsWithIds.put(R.id.tvdistrictid, 17);
        viewsWithIds.put(R.id.et_district, 18);
        viewsWithIds.put(R.id.tvacid, 19);
        viewsWithIds.put(R.id.et_ac_name, 20);
        viewsWithIds.put(R.id.tvpanchyathid, 21);
        viewsWithIds.put(R.id.et_block, 22);
        viewsWithIds.put(R.id.tvEducation, 23);
        viewsWithIds.put(R.id.et_education, 24);
        viewsWithIds.put(R.id.tvOccupation, 25);
        viewsWithIds.put(R.id.et_occupation, 26);
        viewsWithIds.put(R.id.rgPartyInclination, 27);
        viewsWithIds.put(R.id.rb_party_no, 28);
        viewsWithIds.put(R.id.rb_party_yes, 29);
        viewsWithIds.put(R.id.til_party, 30);
        viewsWithIds.put(R.id.et_party_name, 31);
        viewsWithIds.put(R.id.llDMKMember, 32);
        viewsWithIds.put(R.id.rgDMKMember, 33);
        viewsWithIds.put(R.id.rb_member_no, 34);
        viewsWithIds.put(R.id.rb_member_yes, 35);
        viewsWithIds.put(R.id.til_dmk_membership_id, 36);
        viewsWithIds.put(R.id.et_dmk_membership_id, 37);
        viewsWithIds.put(R.id.cv_social_profile, 38);
        viewsWithIds.put(R.id.et_paytm, 39);
        viewsWithIds.put(R.id.cv_id_proof_container, 40);
        viewsWithIds.put(R.id.sp_select_id, 41);
        viewsWithIds.put(R.id.view_classyear, 42);
        viewsWithIds.put(R.id.et_id_number, 43);
        viewsWithIds.put(R.id.pb, 44);
    }
    // views
    @NonNull
    private final LinearLayout llContainerFirst;
    /**
     * Kept so the container's binding tag can be cleared in the constructor; nothing else in this
     * class reads it or llContainerFirst.
     */
    @NonNull
    private final LinearLayout llContainerSecond;

    /**
     * mapBindings fills a 45-element array from root, indexed by the slot numbers above, and the
     * private constructor then casts each slot.
     */
    public EditProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, includedLayouts, viewsWithIds));
    }
    private EditProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which onFieldChange matches
        // to the two nested bindings. Each cast must agree with the object found at that slot; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.talderio.customviews.IpacMobileInputText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.talderio.databinding.DocumentUploadBinding) bindings[3]
            , (com.talderio.databinding.EditProfileIncludeBinding) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.ScrollView) bindings[6]
            , (com.talderio.customviews.IpacEditProfileTil) bindings[36]
            , (com.talderio.customviews.IpacEditProfileTil) bindings[30]
            , (com.talderio.customviews.IpacActionBar) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.view.View) bindings[42]
            );
        this.relativeLayout.setTag(null);
        // Registering the nested bindings makes a rebind requested by either of them go through
        // this binding, which then runs them via executeBindingsOn.
        setContainedBinding(this.uploadDoubleFileLayout);
        setContainedBinding(this.includedLayout);
        this.llContainerFirst = (android.widget.LinearLayout) bindings[1];
        this.llContainerFirst.setTag(null);
        this.llContainerSecond = (android.widget.LinearLayout) bindings[2];
        this.llContainerSecond.setTag(null);

        // setRootTag attaches this binding to the root, and invalidateAll replaces the all-ones
        // initial flag value with 0x4 and schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit 0x4, marks both nested bindings dirty, then requests a
     * single rebind that covers all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        uploadDoubleFileLayout.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either nested binding has work waiting. The nested checks matter
     * because a change inside an include can leave this binding's own flags at zero; the first
     * true found is returned.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (uploadDoubleFileLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Clears this binding's flags under the lock, then runs each nested binding's pending work
     * through executeBindingsOn; no view of this layout is given a value directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(uploadDoubleFileLayout);
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * This binding holds no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Local field 0 is the upload_double_file binding and 1 the upload_payment_info binding,
     * matching the count of 2 passed to the super constructor; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUploadDoubleFileLayout((DocumentUploadBinding) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((EditProfileIncludeBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) of the nested binding sets bit 0x1 and returns true;
     * any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeUploadDoubleFileLayout(DocumentUploadBinding UploadDoubleFileLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule for the upload_payment_info binding, using bit 0x2.
     */
    private boolean onChangeIncludedLayout(EditProfileIncludeBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
