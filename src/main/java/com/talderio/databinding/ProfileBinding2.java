/*
 * Binds the profile screen and hosts one nested binding for an included layout. The static block
 * records that the view in slot 1 includes upload_payment_info, whose binding fills slot 2. While
 * filling the 36 slots, mapBindings binds that included view, and the private constructor passes
 * the result to the superclass as includedHeader. invalidateAll invalidates it, executeBindings
 * runs its pending bindings, and hasPendingBindings checks it. A whole-object change it reports
 * through onFieldChange sets dirty bit value 1.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding2 extends ProfileScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The 36 matches the slot count passed to mapBindings. setIncludes takes the parent's slot
        // (1) and three parallel arrays, matched by position: the include's name, the slot its
        // binding fills (2) and its layout resource.
        includes = new ViewDataBinding.IncludedLayouts(36);
        includes.setIncludes(1,
                new String[]{"upload_payment_info"},
                new int[]{2},
                new int[]{com.talderio.R.layout.upload_payment_info});
        // Ids start at 3 because slot 0 is the SwipeRefreshLayout root, slot 1 is the LinearLayout
        // holding the include, and slot 2 is the included binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.talderio.R.id.level_tv, 3);
        viewIdMap.put(com.talderio.R.id.riv_profile_image, 4);
        viewIdMap.put(com.talderio.R.id.tv_profile_name, 5);
        viewIdMap.put(com.talderio.R.id.tv_user_id, 6);
        viewIdMap.put(com.talderio.R.id.tv_user_email, 7);
        viewIdMap.put(com.talderio.R.id.tv_user_location, 8);
        viewIdMap.put(com.talderio.R.id.tv_user_contact, 9);
        viewIdMap.put(com.talderio.R.id.tv_change_password, 10);
        viewIdMap.put(com.talderio.R.id.tvBtnVerifyProfile, 11);
        viewIdMap.put(com.talderio.R.id.tv_edit_profile, 12);
        viewIdMap.put(com.talderio.R.id.iv_basic_icon, 13);
        viewIdMap.put(com.talderio.R.id.tv_basic_detail, 14);
        viewIdMap.put(com.talderio.R.id.ivright_arrow, 15);
        viewIdMap.put(com.talderio.R.id.twitter_rlyt, 16);
        viewIdMap.put(com.talderio.R.id.iv_tw_icon, 17);
        viewIdMap.put(com.talderio.R.id.tvTwitter, 18);
        viewIdMap.put(com.talderio.R.id.ivright_arrow1, 19);
        viewIdMap.put(com.talderio.R.id.facebook_rlyt, 20);
        viewIdMap.put(com.talderio.R.id.iv_fb_icon, 21);
        viewIdMap.put(com.talderio.R.id.tvFb, 22);
        viewIdMap.put(com.talderio.R.id.ivright_arrow2, 23);
        viewIdMap.put(com.talderio.R.id.cv_social_profile, 24);
        viewIdMap.put(com.talderio.R.id.tv_social_id_alert, 25);
        viewIdMap.put(com.talderio.R.id.tv_fb, 26);
        viewIdMap.put(com.talderio.R.id.tv_twitter, 27);
        viewIdMap.put(com.talderio.R.id.tv_whatsapp, 28);
        viewIdMap.put(com.talderio.R.id.tv_paytm, 29);
        viewIdMap.put(com.talderio.R.id.cv_id_proof_container, 30);
        viewIdMap.put(com.talderio.R.id.tv_id_proof_alert, 31);
        viewIdMap.put(com.talderio.R.id.tv_id_proof, 32);
        viewIdMap.put(com.talderio.R.id.iv_icon_user_id, 33);
        viewIdMap.put(com.talderio.R.id.tv_id_type, 34);
        viewIdMap.put(com.talderio.R.id.tv_id_number, 35);
    }

    public ProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, includes, viewIdMap));
    }

    private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included binding, which is
        // the only case onFieldChange handles. Slot 2 is cast to ActivityAddMemberBinding, so the
        // binding for upload_payment_info must be of that type or construction throws
        // ClassCastException.
        super(bindingComponent, view, 1
                , (CardView) bindings[30]
                , (CardView) bindings[24]
                , (RelativeLayout) bindings[20]
                , (ActivityAddMemberBinding) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[21]
                , (AppCompatImageView) bindings[33]
                , (ImageView) bindings[17]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[23]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[22]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[25]
                , (TextView) bindings[18]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[28]
                , (RelativeLayout) bindings[16]
        );
        // Registers includedHeader as local field 0 so its change notifications reach
        // onFieldChange and its rebind requests go through this binding. This call must come after
        // super() has stored includedHeader.
        setContainedBinding(this.includedHeader);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The slot-1 LinearLayout and refreshLayout both lose their tags before setRootTag records
        // this binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has no expressions of its own. After clearing its flags, it runs the
        // included binding's pending bindings.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks this binding, and the included binding is invalidated separately.
            // The single requestRebind then refreshes both.
            dirtyFlags = 2;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered by setContainedBinding. Any other id is
        // not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((ActivityAddMemberBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedHeader(ActivityAddMemberBinding IncludedHeader, int fieldId) {
        // Only a whole-object change, BR._all, sets bit value 1 and returns true, which leads to a
        // rebind. Changes to single properties return false.
        if (fieldId == com.talderio.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
