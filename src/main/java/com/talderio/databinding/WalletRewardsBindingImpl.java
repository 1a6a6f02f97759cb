/*
 * Concrete binding for a wallet rewards card that shows a user's total points and expense, each
 * with its date, and picks text sizes from the user's step size. The constructor maps eight views
 * from the root. Slots 5 to 7 are found by id and handed to WalletRewardsBindingBase, while slots
 * 0 to 4 are kept here. invalidateAll sets dirty bit 0x2 and requests a rebind. executeBindings
 * then takes and clears the dirty bits, reads the base class's userData, chooses the sizes and
 * writes the text and sizes to the four text views.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class WalletRewardsBindingImpl extends WalletRewardsBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_payment_info_logo, 5);
        sViewsWithIds.put(R.id.ll_rewards_container, 6);
        sViewsWithIds.put(R.id.tv_wallet_transactions, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView balanceText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView expenseText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView expenseDateText;

    public WalletRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots: five views are found through binding tags and three
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WalletRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared after lookup, so the binding marker it carried does not stay
        // on the view.
        this.cardRoot.setTag(null);
        this.balanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.balanceText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.expenseText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.expenseText.setTag(null);
        this.expenseDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.expenseDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full rebind
                // recomputes every text and every size.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. The field starts at all ones, so this
        // returns true even before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags is copied and zeroed under the lock, so any change made during this pass
        // sets fresh bits for a later pass to see.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // user may be null. In that case every string stays null and sStepOne stays 0, which
        // selects the _15ssp sizes below.
        com.talderio.models.walletmodel.UserDataModel user = this.userData;
        java.lang.String sExpenseGetExpense = null;
        java.lang.String sTotalPoints = null;
        java.lang.String sUpdatedExpenseDate = null;
        float textViewWidthSstextViewExpe = 0;
        boolean sStepOneInt1 = false;
        float textViewWidthSstextViewTot = 0;
        java.lang.String sUpdatedDate = null;
        int sStepOne = 0;
        float stextViewTotalGetResourcesGetDim = 0;
        boolean sStepTwo = false;
        float stextViewExpenseGetResourcesGe = 0;

        // For user.stepSize() equal to 1, this branch adds bits 0x20 and 0x200, and both amounts
        // later get _40ssp. For any other value it adds 0x10 and 0x100, which sends the next
        // blocks into the step-two check.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.totalPoints
                    sTotalPoints = user.getTotalPoints();
                    // read user.stepSize()
                    sStepOne = user.stepSize();
                    // read user.updatedExpenseDate
                    sUpdatedExpenseDate = user.getUpdatedExpenseDate();
                    // read user.updatedDate
                    sUpdatedDate = user.getUpdatedDate();
                    // read user.expense
                    sExpenseGetExpense = user.getExpense();
                }


                // read user.stepSize() == 1
                sStepOneInt1 = (sStepOne) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(sStepOneInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only when 0x10 or 0x100 was added above, that is, when the step size is not 1;
        // sStepTwo is then true only for a step size of 2.
        if ((dirtyFlags & 0x110L) != 0) {



                // read user.stepSize() == 2
                sStepTwo = (sStepOne) == (2);
            // These bits record which size branch was taken; later code reads only 0x10 and 0x100.
            if((dirtyFlags & 0x100L) != 0) {
                if(sStepTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(sStepTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

            // Example: a step size of 2 gives expenseText _20ssp, while a step size of 3, or a
            // null user, gives _15ssp.
            if((dirtyFlags & 0x10L) != 0) {

                if(sStepTwo) {
                        // read @dimen/_20ssp
                        stextViewExpenseGetResourcesGe = expenseText.getResources().getDimension(R.dimen._20ssp);
                }
                else {
                        // read @dimen/_15ssp
                        stextViewExpenseGetResourcesGe = expenseText.getResources().getDimension(R.dimen._15ssp);
                }
            }

            // Makes the same choice for balanceText, resolved against balanceText's own resources.
            if((dirtyFlags & 0x100L) != 0) {

                if(sStepTwo) {
                        // read @dimen/_20ssp
                        stextViewTotalGetResourcesGetDim = balanceText.getResources().getDimension(R.dimen._20ssp);
                }
                else {
                        // read @dimen/_15ssp
                        stextViewTotalGetResourcesGetDim = balanceText.getResources().getDimension(R.dimen._15ssp);
                }
            }
        // Final sizes: a step size of 1 overrides both with _40ssp; otherwise the _20ssp or _15ssp
        // value computed above is used.
        if((dirtyFlags & 0x3L) != 0) {

                if(sStepOneInt1) {
                        // read @dimen/_40ssp
                        textViewWidthSstextViewExpe = expenseText.getResources().getDimension(R.dimen._40ssp);
                }
                else {
                    textViewWidthSstextViewExpe = stextViewExpenseGetResourcesGe;
                }

                if(sStepOneInt1) {
                        // read @dimen/_40ssp
                        textViewWidthSstextViewTot = balanceText.getResources().getDimension(R.dimen._40ssp);
                }
                else {
                    textViewWidthSstextViewTot = stextViewTotalGetResourcesGetDim;
                }
        }
        // All four texts and both sizes are written together whenever bit 0x1 or 0x2 is set.
        // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies them as
        // pixels.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, sTotalPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.balanceText, (textViewWidthSstextViewTot));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, sUpdatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseText, sExpenseGetExpense);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.expenseText, (textViewWidthSstextViewExpe));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseDateText, sUpdatedExpenseDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set through this method.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, and a change
        // notification never requests a rebind.
        return false;
    }
}
