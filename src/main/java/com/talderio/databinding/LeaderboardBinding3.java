/*
 * Binds a profile-style layout and fills two text views from a UserDataModel variable: rankText
 * gets the total points and nameText the updated date. setUser, or setVariable with BR.user,
 * stores the model, sets dirty bit 0 and requests a rebind. executeBindings then snapshots and
 * clears the flags and writes both texts whenever bit 0 or bit 1 is set. Every mapped view,
 * including the root in slot 0, is handed to the parent binding, so no root field is kept here.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderio.BR;
import com.talderio.R;
import com.talderio.models.walletmodel.UserDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderboardBinding3 extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Numbering starts at 3; slots 0 to 2 are not looked up by id here.
        VIEW_IDS.put(R.id.card_leaderboard, 3);
        VIEW_IDS.put(R.id.rl1, 4);
        VIEW_IDS.put(R.id.iv_user_profile_image, 5);
        VIEW_IDS.put(R.id.linearLayout1, 6);
        VIEW_IDS.put(R.id.user_ll, 7);
        VIEW_IDS.put(R.id.user_name_title, 8);
        VIEW_IDS.put(R.id.cl_referral, 9);
        VIEW_IDS.put(R.id.tv_followers_title, 10);
        VIEW_IDS.put(R.id.tv_user_level, 11);
        VIEW_IDS.put(R.id.tv_reward_transaction, 12);
        VIEW_IDS.put(R.id.ll_button, 13);
        VIEW_IDS.put(R.id.buttonViewReward, 14);
        VIEW_IDS.put(R.id.container1, 15);
    }

    private long mDirtyFlags = -1L;

    public LeaderboardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private LeaderboardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 0 observed fields: the user model is read on each pass but not watched, so changes
        // inside it show only after setUser or invalidateAll.
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (CardView) bindings[3]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[15]
                , (CircleImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
        );
        this.layoutTwo.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(@Nullable UserDataModel TjaUser) {

        // The field is written before the flag, so a pass that sees bit 0 also sees the new model.
        this.user = TjaUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that BR.user changed, then schedules the rebind.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, the full-invalidation bit; any pass with it set rewrites both texts even
            // if the user is unchanged.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setUser that arrives mid-pass
            // sets bit 0 again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDataModel user = this.user;
        String user_totalPointsJavaLangString = null;
        String userUpdatedDate = null;
        // bit 0: user changed, bit 1: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves both strings null, and the texts are then set from those nulls.
            // Example: flags of 1 after setUser(model) give 1 & 3 = 1, so both getters run.
            if (user != null) {
                // read user.totalPoints
                user_totalPointsJavaLangString = user.getTotalPoints();
                // read user.updatedDate
                userUpdatedDate = user.getUpdatedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userUpdatedDate);
            TextViewBindingAdapter.setText(this.rankText, user_totalPointsJavaLangString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.user is accepted; a value of the wrong type fails the cast in the setUser call
        // with a ClassCastException.
        if (BR.user == variableId) {
            setUser((UserDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
