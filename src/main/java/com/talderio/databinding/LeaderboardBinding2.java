/*
 * Binds a user-profile card and writes two texts from the UserDataModel in the superclass's user
 * field. Slots 0 to 2 come from views the layout tags directly, and slots 3 to 15 come from
 * viewIdMap. invalidateAll sets dirty bit value 2. executeBindings copies and clears the flags
 * under the lock. If bit value 1 or 2 is set, it reads the total points and the updated date from
 * user and writes them to pointsText and nameText.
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

import com.talderio.R;
import com.talderio.models.walletmodel.UserDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderboardBinding2 extends UserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;

    static {
        // Numbering starts at 3, leaving slots 0 to 2 for views the layout tags directly.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_leaderboard, 3);
        viewIdMap.put(R.id.rl1, 4);
        viewIdMap.put(R.id.iv_user_profile_image, 5);
        viewIdMap.put(R.id.linearLayout1, 6);
        viewIdMap.put(R.id.user_ll, 7);
        viewIdMap.put(R.id.user_name_title, 8);
        viewIdMap.put(R.id.cl_referral, 9);
        viewIdMap.put(R.id.tv_followers_title, 10);
        viewIdMap.put(R.id.tv_user_level, 11);
        viewIdMap.put(R.id.tv_reward_transaction, 12);
        viewIdMap.put(R.id.ll_button, 13);
        viewIdMap.put(R.id.buttonViewReward, 14);
        viewIdMap.put(R.id.container1, 15);
    }

    public LeaderboardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The count is 16 slots, numbered 0 to 15.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewIdMap));
    }

    private LeaderboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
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
        // Clears the mapping tags on the three tagged views before setRootTag records this binding
        // on the root view.
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a change flagged while the texts are
            // being set raises the flag again. The next pass picks it up instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userUpdatedDate = null;
        UserDataModel user = this.user;
        java.lang.String pointsTextSumString = null;

        // The mask keeps only bit values 1 and 2. For the value 2 from invalidateAll, 2 & 3 = 2,
        // so both texts are rewritten.
        dirtyFlags = dirtyFlags & 3L;
        if (dirtyFlags != 0) {



                // If user is null, both strings stay null and are still passed to setText.
                if (user != null) {
                    // read user.totalPoints
                    pointsTextSumString = user.getTotalPoints();
                    // read user.updatedDate
                    userUpdatedDate = user.getUpdatedDate();
                }
        }
        if (dirtyFlags != 0) {

            // nameText receives the updated date, and pointsText receives the total points.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUpdatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, pointsTextSumString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit value 2, which the mask in executeBindings keeps, so the next pass rewrites
            // both texts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so user is never set through this method.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
