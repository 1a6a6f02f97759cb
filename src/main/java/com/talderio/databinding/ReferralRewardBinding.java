/*
 * Binds a referral reward row to a RESULT and shows three of its strings. setResult, or
 * setVariable with BR.result, stores the object, sets dirty bit value 2, notifies observers and
 * schedules a rebind. executeBindings then reads the full name, formatted create date and phone
 * number, and writes them to fullNameText, nameText and statusText. Slot 0 is the FrameLayout
 * root, slots 1 to 3 come from the layout's own tags, and slots 4 to 6 come from viewIdMap.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;
import com.talderio.models.referralresponsemodel.RESULT;

public class ReferralRewardBinding extends ReferralRewardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Taken from slot 2 and written only by executeBindings.
     */
    @NonNull
    private final AppCompatTextView fullNameText;
    @NonNull
    private final FrameLayout rootFrame;
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_reward_type_icon, 4);
        viewIdMap.put(R.id.iv_verified, 5);
        viewIdMap.put(R.id.ll_rewards_details, 6);
    }

    public ReferralRewardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private ReferralRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0

                , (AppCompatImageView) bindings[4]

                , (AppCompatImageView) bindings[5]

                , (LinearLayout) bindings[6]

                , (AppCompatTextView) bindings[3]

                , (AppCompatTextView) bindings[1]
        );
        this.nameText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Assigned after super() returns because this class owns the field. Slot 2 must hold an
        // AppCompatTextView or the cast throws.
        this.fullNameText = (AppCompatTextView) bindings[2];
        this.fullNameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setResult(@Nullable RESULT Result) {
        this.result = Result;
        synchronized (this) {
            // Bit value 2 records a changed result, and executeBindings keeps it through its 0x6
            // mask.
            dirtyFlags |= 0x2L;
        }
        // property id of the bound result
        notifyPropertyChanged(5);
        // Scheduled even when the same object is set again, so its strings are read again.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setResult that arrives while texts are
            // being written sets its bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ResultFullName = null;
        java.lang.String ResultGetFormattedCreateDate = null;
        RESULT Result = this.result;
        java.lang.String ResultPhoneNumber = null;

        // The 0x6 mask keeps bit values 2 (setResult) and 4 (invalidateAll). For example, after
        // invalidateAll alone, 0x4 & 0x6 = 0x4, so all three texts are written.
        dirtyFlags = dirtyFlags & 0x6L;
        if (dirtyFlags != 0) {



                // A null result leaves all three strings null, and they are still written to the
                // views.
                if (Result != null) {
                    // read Result.fullName
                    ResultFullName = Result.getFullName();
                    // read Result.formattedCreateDate
                    ResultGetFormattedCreateDate = Result.getFormattedCreateDate();
                    // read Result.phoneNumber
                    ResultPhoneNumber = Result.getPhoneNumber();
                }
        }
        if (dirtyFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ResultGetFormattedCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, ResultFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ResultPhoneNumber);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.result is accepted, and its value must be a RESULT or null, otherwise the cast
        // throws ClassCastException. Any other id returns false without changing anything.
        if (BR.result == variableId) {
            setResult((RESULT) variable);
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
