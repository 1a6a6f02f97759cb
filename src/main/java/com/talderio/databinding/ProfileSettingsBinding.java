/*
 * Binds the profile settings layout, a SwipeRefreshLayout root with a content LinearLayout, one
 * included child binding and 44 id-mapped views, to the HomeFeedBinding fields. mapBindings builds
 * a 47-slot array and creates the included binding at slot 2. The private constructor casts the
 * slots, registers the child and requests the first pass. dirtyFlags uses bit 0 for a change
 * reported by the child through onFieldChange and bit 1 for invalidateAll. executeBindings,
 * hasPendingBindings and invalidateAll each forward to taskHeader, so the child binding updates
 * with this one.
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

import com.talderio.BR;
import com.talderio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileSettingsBinding extends HomeFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Slot 1 of the array, and the parent view that INCLUDES attaches the included layout under.
     */
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bit 0 (1) is set when taskHeader reports a change for BR._all, and bit 1 (2) by
     * invalidateAll. executeBindings resets the whole word to 0.
     */
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's pass runs after this binding clears its own flags. The child is included, so
        // it does not schedule itself through this parent and has to be executed here.
        executeBindingsOn(this.taskHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child guards its own state. This returns true if
        // either binding still has work pending.
        if (this.taskHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation separately from bit 0, which is reserved for the child's
            // change notices.
            this.dirtyFlags = 2;
        }
        // Invalidates the child too, so a full rebind of the parent also refreshes the included
        // views.
        this.taskHeader.invalidateAll();
        requestRebind();
    }

    // Included layout at index 1, then the layout ids of the child views and their index in the bindings array
    static {
        // The size 47 covers slot 0 for the root, slot 1 for the content layout, slot 2 for the
        // include and slots 3 to 46 for the ids.
        INCLUDES = new ViewDataBinding.IncludedLayouts(47);
        // Registers one include inside the view at slot 1. The include's binding is placed in slot
        // 2, and mapBindings inflates that binding from the given layout resource.
        INCLUDES.setIncludes(1, new String[]{"upload_payment_info"}, new int[]{2}, new int[]{R.layout.upload_payment_info});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are already taken by the root, the content
        // layout and the include.
        VIEWS_WITH_IDS.put(R.id.level_tv, 3);
        VIEWS_WITH_IDS.put(R.id.riv_profile_image, 4);
        VIEWS_WITH_IDS.put(R.id.tv_profile_name, 5);
        VIEWS_WITH_IDS.put(R.id.tv_user_id, 6);
        VIEWS_WITH_IDS.put(R.id.tv_user_email, 7);
        VIEWS_WITH_IDS.put(R.id.tv_user_location, 8);
        VIEWS_WITH_IDS.put(R.id.tv_user_contact, 9);
        VIEWS_WITH_IDS.put(R.id.tv_change_password, 10);
        VIEWS_WITH_IDS.put(R.id.ipac_volunter_rlyt, 11);
        VIEWS_WITH_IDS.put(R.id.iv_ipac_volunter_icon, 12);
        VIEWS_WITH_IDS.put(R.id.tvIpacVolunter, 13);
        VIEWS_WITH_IDS.put(R.id.ivIpacVolunterright_arrow3, 14);
        VIEWS_WITH_IDS.put(R.id.party_worker_rlyt, 15);
        VIEWS_WITH_IDS.put(R.id.iv_party_worker_icon, 16);
        VIEWS_WITH_IDS.put(R.id.tvIpacWorker, 17);
        VIEWS_WITH_IDS.put(R.id.ivPartyWorkerright_arrow3, 18);
        VIEWS_WITH_IDS.put(R.id.special_access_rlyt, 19);
        VIEWS_WITH_IDS.put(R.id.iv_special_access_icon, 20);
        VIEWS_WITH_IDS.put(R.id.tvSpecialAccess, 21);
        VIEWS_WITH_IDS.put(R.id.ivright_arrow3, 22);
        VIEWS_WITH_IDS.put(R.id.tv_edit_profile, 23);
        VIEWS_WITH_IDS.put(R.id.iv_basic_icon, 24);
        VIEWS_WITH_IDS.put(R.id.tv_basic_detail, 25);
        VIEWS_WITH_IDS.put(R.id.ivright_arrow, 26);
        VIEWS_WITH_IDS.put(R.id.twitter_rlyt, 27);
        VIEWS_WITH_IDS.put(R.id.iv_tw_icon, 28);
        VIEWS_WITH_IDS.put(R.id.tvTwitter, 29);
        VIEWS_WITH_IDS.put(R.id.ivright_arrow1, 30);
        VIEWS_WITH_IDS.put(R.id.facebook_rlyt, 31);
        VIEWS_WITH_IDS.put(R.id.iv_fb_icon, 32);
        VIEWS_WITH_IDS.put(R.id.tvFb, 33);
        VIEWS_WITH_IDS.put(R.id.ivright_arrow2, 34);
        VIEWS_WITH_IDS.put(R.id.cv_social_profile, 35);
        VIEWS_WITH_IDS.put(R.id.tv_social_id_alert, 36);
        VIEWS_WITH_IDS.put(R.id.tv_fb, 37);
        VIEWS_WITH_IDS.put(R.id.tv_twitter, 38);
        VIEWS_WITH_IDS.put(R.id.tv_whatsapp, 39);
        VIEWS_WITH_IDS.put(R.id.tv_paytm, 40);
        VIEWS_WITH_IDS.put(R.id.cv_id_proof_container, 41);
        VIEWS_WITH_IDS.put(R.id.tv_id_proof_alert, 42);
        VIEWS_WITH_IDS.put(R.id.tv_id_proof, 43);
        VIEWS_WITH_IDS.put(R.id.iv_icon_user_id, 44);
        VIEWS_WITH_IDS.put(R.id.tv_id_type, 45);
        VIEWS_WITH_IDS.put(R.id.tv_id_number, 46);
    }

    public ProfileSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the views and the included binding by slot. The private constructor then casts
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding at slot 2. Slot 0, the
        // SwipeRefreshLayout root, is passed as a view argument as well. Each cast has to match
        // the superclass parameter position.
        super(bindingComponent, root, 1, (CardView) bindings[41], (CardView) bindings[35], (RelativeLayout) bindings[31], (ActivityAddMemberBinding) bindings[2], (RelativeLayout) bindings[11], (ImageView) bindings[24], (ImageView) bindings[32], (AppCompatImageView) bindings[44], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[20], (ImageView) bindings[28], (ImageView) bindings[26], (ImageView) bindings[30], (ImageView) bindings[34], (ImageView) bindings[22], (TextView) bindings[3], (RelativeLayout) bindings[15], (CircleImageView) bindings[4], (RelativeLayout) bindings[19], (SwipeRefreshLayout) bindings[0], (TextView) bindings[25], (AppCompatTextView) bindings[10], (RelativeLayout) bindings[23], (TextView) bindings[33], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[45], (TextView) bindings[13], (TextView) bindings[17], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[36], (TextView) bindings[21], (TextView) bindings[29], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[39], (RelativeLayout) bindings[27]);
        this.dirtyFlags = -1;
        // Registers taskHeader as a child binding so that its changes reach onFieldChange as local
        // field 0. Without this call, the BR._all path below would never run.
        setContainedBinding(this.taskHeader);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // refreshLayout holds the same object as slot 0, the root, so this clears its mapping tag
        // before setRootTag runs.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the taskHeader registered in the constructor.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskHeader((ActivityAddMemberBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaskHeader(ActivityAddMemberBinding TaskHeader, int fieldId) {
        // Only a change to all properties counts. It sets bit 0 under the lock and returns true so
        // that a rebind follows. A change to any single property is not acted on and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
