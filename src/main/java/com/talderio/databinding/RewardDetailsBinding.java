/*
 * Binds a card layout that shows a RESULT's phone number and full name in two text views.
 * setResult stores the object, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the lock, then reads both strings and
 * sets them when either bit is set. setVariable routes BR.result to setResult.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class RewardDetailsBinding extends RewardDetailsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_reward_type_icon, 3);
        viewsWithIds.put(R.id.ll_rewards_details, 4);
    }
    // views
    @NonNull
    private final CardView cardRoot;

    public RewardDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the card root at 0, the two text views at 1 and 2, which
        // viewsWithIds does not list, and the two id-mapped views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RewardDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.phoneNumberText.setTag(null);
        this.fullNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them in one locked step means a setResult during this
            // pass sets a fresh bit and requests another rebind, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading result once into a local makes both texts come from the same object, even if
        // setResult runs meanwhile.
        com.talderio.models.taskcompleted.RESULT rewardsItem = result;
        java.lang.String rewardsItemFullName = null;
        java.lang.String rewardsItemPhoneNumber = null;

        // Mask 0x3 covers both bits. After setResult alone the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the texts update; after invalidateAll alone, 0x2 & 0x3 = 2 also updates them. A null
        // result leaves both strings null, and they are still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rewardsItem != null) {
                rewardsItemPhoneNumber = rewardsItem.getPhoneNumber();
                rewardsItemFullName = rewardsItem.getFullName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, rewardsItemPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, rewardsItemFullName);
        }
    }

    @Override
    public void setResult(@Nullable com.talderio.models.taskcompleted.RESULT Result) {
        this.result = Result;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.result == variableId) {
            setResult((com.talderio.models.taskcompleted.RESULT) variable);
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
