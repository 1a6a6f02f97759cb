/*
 * Shows a UserDataModel in a rewards dialog. setUser stores the model and sets dirty bit 0x1.
 * invalidateAll sets 0x2. executeBindings takes a copy of the flags, clears them and writes four
 * texts into views inherited from FragmentUserBinding. It also sets the rank text's size from the
 * user's step size. Under the lock, each pass reads and clears the flags in a single step.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderio.BR;
import com.talderio.R;

public class RewardsDialogBinding extends FragmentUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * This is bindings[0], the root CardView. Only its tag is cleared.
   */
  @NonNull
  private final CardView cardView;

  /**
   * Starts at -1L until the constructor's invalidateAll replaces it with 0x2. A nonzero value
   * means a pass is due.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three ids fill slots 5, 6 and 7 of the 8-slot array. Slot 0 is the root. Slots 1 to 4
    // are the text views that data is written to.
    sViewsWithIds.put(R.id.iv_cancel, 5);
    sViewsWithIds.put(R.id.tv_dialog_title, 6);
    sViewsWithIds.put(R.id.ll_rewards_container, 7);
  }

  public RewardsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void setUser(
      @Nullable com.talderio.models.walletmodel.UserDataModel User) {
    // The model is stored before the flag is set, so the scheduled pass reads this user.
    this.user = User;
    synchronized(this) {
      // Set localFieldCount+0 LSB.
      dirtyFlags |= 0x1L;
    }
    // binding id of the user variable
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String userPointsJavaLangStringUserMemmberField = null;
    int userStepSize = 0;
    java.lang.String rewardJavaLangStringUserMemmberField = null;
    // Keeps one reference for the whole pass, so a concurrent setUser cannot mix two users'
    // values.
    com.talderio.models.walletmodel.UserDataModel user = this.user;
    java.lang.String bonusJavaLangStringUserMemmberField = null;
    java.lang.String expenseJavaLangStringUserMemmberField = null;

    boolean androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt = false;
    float androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt1 = 0f;

    // The mask 0x3 matches either 0x1 from setUser or 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, stepSize stays 0 and every text is null. That case falls
                // through to the _20ssp size.
                if (user != null) {
                    // read user.totalPoints
                    userPointsJavaLangStringUserMemmberField = user.getTotalPoints();
                    // read user.stepSize
                    userStepSize = user.stepSize();
                    // read user.reward
                    rewardJavaLangStringUserMemmberField = user.getReward();
                    // read user.expense
                    expenseJavaLangStringUserMemmberField = user.getExpense();
                    // read user.bonus
                    bonusJavaLangStringUserMemmberField = user.getBonus();
                }
                // read user.stepSize == 1
                androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt = (userStepSize) == (1);
            // The 0x8 bit records stepSize 1. Otherwise 0x4 is set, and only then does the step-2
            // check below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    }

        // This runs only when stepSize is not 1. getDimension returns the dimension already
        // converted to pixels.
        if ((dirtyFlags & 0x4L) != 0) {



                // read user.stepSize == 2
                boolean userStepSizeInt2 = (userStepSize) == (2);
                if((dirtyFlags & 0x4L) != 0) {
                    if(userStepSizeInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // user.stepSize == 2 ? @dimen/_40ssp : @dimen/_20ssp
            androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt1 = rankText.getResources().getDimension(userStepSizeInt2 ? R.dimen._40ssp : R.dimen._20ssp);
        }
        // Worked example: stepSize 1 gives _60ssp. stepSize 2 gives _40ssp. stepSize 3 or 0 gives
        // _20ssp, taken from the value computed just above.
        if ((dirtyFlags & 0x3L) != 0) {



                // user.stepSize == 1 ? @dimen/_60ssp : (user.stepSize == 2 ? @dimen/_40ssp : @dimen/_20ssp)
                androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt1 = androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt? rankText.getResources().getDimension(R.dimen._60ssp) : androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt1;
        }
        // Text mapping: bonus goes to nameText, expense to emailText, reward to pointsText, and
        // total points to rankText.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, bonusJavaLangStringUserMemmberField);
            TextViewBindingAdapter.setText(this.emailText, expenseJavaLangStringUserMemmberField);
            TextViewBindingAdapter.setText(this.pointsText, rewardJavaLangStringUserMemmberField);
            TextViewBindingAdapter.setText(this.rankText, userPointsJavaLangStringUserMemmberField);
            // The float is the pixel value from getDimension, and it is applied to rankText.
            TextViewBindingAdapter.setTextSize(this.rankText, androidDatabindingAdaptersViewBindingAdaptersBooleanValueUserStepSizeInt1);
        }
  }

  /**
   * Slots 5, 7, 2, 4, 6, 3 and 1 are handed to the superclass in its parameter order, which is
   * image, container, then five texts. The 0 passed for localFieldCount means no observable fields
   * are watched.
   */
  private RewardsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    // Clearing the lookup tags on the four bound texts and the root leaves those tags free.
    this.nameText.setTag(null);
    this.emailText.setTag(null);
    this.pointsText.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass binds with whatever user has been set, possibly null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
  }

  @Override
  public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. The value still passes the 0x3 check in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.user is accepted. Any other id returns false. A value of the wrong type for BR.user
    // makes the cast throw ClassCastException.
    if (BR.user == variableId) {
      setUser((com.talderio.models.walletmodel.UserDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }
}
