/*
 * Shows one ResultDataModel in a reward detail row. setResult stores the model and marks it dirty.
 * executeBindings later copies its title, texts, drawables, visibilities and a status color into
 * views inherited from FragmentResultBinding. The pending state lives in dirtyFlags under this
 * object's lock: setResult adds 0x1, and invalidateAll sets 0x4. executeBindings takes a copy of
 * the flags and clears them before it reads anything. Bits 0x8 to 0x400 are set only in that local
 * copy, and they record which branch each condition took.
 */
package com.talderio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderio.BR;
import com.talderio.R;

public class RewardDetailsBinding2 extends FragmentResultBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists the views that are found by their R.id rather than by a binding tag, together with the
   * slot each one fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * This is bindings[0], the root LinearLayout. No data is written to it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This is bindings[6]. It receives result.getTitle() on every bound pass.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * The initial value of -1L is replaced with 0x4 by invalidateAll in the constructor. Any nonzero
   * value means a rebind is still due.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ll_rewards_details fills slot 9 of the 10-slot array from mapBindings. The private
    // constructor casts that slot to LinearLayout.
    sViewsWithIds.put(R.id.ll_rewards_details, 9);
  }

  public RewardDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 10-element array. The size has to
    // exceed the highest slot used, which is 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void setResult(
      @Nullable com.talderio.models.walletmodel.ResultDataModel Result) {
    // The model is stored before the flag is set. The scheduled pass then reads the new model.
    this.result = Result;
    // executeBindings reads and clears the flags under this same lock. A setResult call that
    // arrives during a pass therefore leaves 0x1 set for the next pass, and the update is not
    // lost.
    synchronized(this) {
      // Set localFieldCount+0 LSB.
      dirtyFlags |= 0x1L;
    }
    // binding id of the result variable
    notifyPropertyChanged(5);
    // This schedules executeBindings instead of running it now, so several setResult calls can end
    // up in one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Work from a local copy and clear the field. Flags added during this pass then count toward
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable iconTypeGet = null;
    java.lang.String pendingApprovalTextJavaLangStringResultMemmberField = null;
    boolean resultIsPending = false;
    java.lang.String createdDateJavaLangStringResultMemmberField = null;
    java.lang.String createdTimeJavaLangStringResultMemmberField = null;
    boolean resultIsShowPendingApproval = false;
    boolean androidDatabindingAdaptersViewBindingAdaptersBooleanValueBooleanValueInt8Int0 = false;
    int androidDatabindingAdaptersViewBindingAdaptersBooleanValueBooleanValueInt81 = 0;
    int resultIsShowPendingApprovalViewVISIBLEViewGONE = 0;
    java.lang.String titleJavaLangStringResultMemmberField = null;
    java.lang.String descriptionJavaLangStringResultMemmberField = null;
    boolean resultIsRejected = false;
    int androidResourcesBooleanValueIsRejectedAndroid16908309ColorTextRed = 0;
    java.lang.String pointJavaLangStringResultMemmberField = null;
    Drawable coinTypeGet = null;
    // A single local reference means that every getter in this pass reads the same model, even if
    // setResult replaces it at the same time.
    com.talderio.models.walletmodel.ResultDataModel result = this.result;

    // The mask 0x5 matches either 0x1 from setResult or 0x4 from invalidateAll. Either one causes
    // every getter to be read again.
    if ((dirtyFlags & 0x5L) != 0) {



                // If result is null, the strings and drawables stay null and the booleans stay
                // false. The pass then clears the texts and images, hides textOne and textFive,
                // and chooses text_green.
                if (result != null) {
                    // read result.createdDate
                    createdDateJavaLangStringResultMemmberField = result.getCreatedDate();
                    // read result.coinType
                    coinTypeGet = result.getCoinType();
                    // read result.pendingApprovalText
                    pendingApprovalTextJavaLangStringResultMemmberField = result.getPendingApprovalText();
                    // read result.description
                    descriptionJavaLangStringResultMemmberField = result.getDescription();
                    // read result.isPending()
                    resultIsPending = result.isPending();
                    // read result.title
                    titleJavaLangStringResultMemmberField = result.getTitle();
                    // read result.isShowPendingApproval()
                    resultIsShowPendingApproval = result.isShowPendingApproval();
                    // read result.isShowDate()
                    androidDatabindingAdaptersViewBindingAdaptersBooleanValueBooleanValueInt8Int0 = result.isShowDate();
                    // read result.point
                    pointJavaLangStringResultMemmberField = result.getPoint();
                    // read result.iconType
                    iconTypeGet = result.getIconType();
                    // read result.createdTime
                    createdTimeJavaLangStringResultMemmberField = result.getCreatedTime();
                }
            // The 0x40 bit marks a pending result and gates the isRejected read below. The 0x20
            // bit marks a result that is not pending.
            if((dirtyFlags & 0x5L) != 0) {
                if(resultIsPending) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        // The 0x400 and 0x200 bits record the pending-approval branch, and the 0x10 and 0x8 bits
        // record the show-date branch. Only the two visibility values computed next depend on
        // them.
        if((dirtyFlags & 0x5L) != 0) {
                if(resultIsShowPendingApproval) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingAdaptersViewBindingAdaptersBooleanValueBooleanValueInt8Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // result.isShowDate() ? View.VISIBLE : View.GONE
                androidDatabindingAdaptersViewBindingAdaptersBooleanValueBooleanValueInt81 = androidDatabindingAdaptersViewBindingAdaptersBooleanValueBooleanValueInt8Int0 ? View.VISIBLE : View.GONE;
                // result.isShowPendingApproval() ? View.VISIBLE : View.GONE
                resultIsShowPendingApprovalViewVISIBLEViewGONE = resultIsShowPendingApproval ? View.VISIBLE : View.GONE;
    }

        // isRejected is read only for pending results. For other results it stays false, and this
        // color is never used.
        if ((dirtyFlags & 0x40L) != 0) {



                if (result != null) {
                    // read result.isRejected()
                    resultIsRejected = result.isRejected();
                }
                // The 0x100 and 0x80 bits record which of the two red colors was chosen.
                if((dirtyFlags & 0x40L) != 0) {
                    if(resultIsRejected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // result.isRejected() ? @android:color/holo_red_dark : @color/text_red
            androidResourcesBooleanValueIsRejectedAndroid16908309ColorTextRed = ViewDataBinding.getColorFromResource(this.textFive, resultIsRejected ? android.R.color.holo_red_dark : R.color.text_red);
        }
        // Worked example: pending and rejected gives holo_red_dark. Pending and not rejected gives
        // text_red. Not pending gives text_green, whatever isRejected returns.
        if ((dirtyFlags & 0x5L) != 0) {



                // entries that are not pending use @color/text_green
                androidResourcesBooleanValueIsRejectedAndroid16908309ColorTextRed = resultIsPending? androidResourcesBooleanValueIsRejectedAndroid16908309ColorTextRed : ViewDataBinding.getColorFromResource(this.textFive, R.color.text_green);
        }
        // Every view write sits under the same 0x5 check. Any dirty pass rewrites all the views
        // together.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null drawable from the model clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.imageOne, coinTypeGet);
            ImageViewBindingAdapter.setImageDrawable(this.imageTwo, iconTypeGet);
            TextViewBindingAdapter.setText(this.titleText, titleJavaLangStringResultMemmberField);
            TextViewBindingAdapter.setText(this.textOne, createdDateJavaLangStringResultMemmberField);
            // textOne holds the created date and is GONE unless isShowDate returns true.
            this.textOne.setVisibility(androidDatabindingAdaptersViewBindingAdaptersBooleanValueBooleanValueInt81);
            TextViewBindingAdapter.setText(this.textTwo, pointJavaLangStringResultMemmberField);
            TextViewBindingAdapter.setText(this.textThree, createdTimeJavaLangStringResultMemmberField);
            TextViewBindingAdapter.setText(this.textFour, descriptionJavaLangStringResultMemmberField);
            TextViewBindingAdapter.setText(this.textFive, pendingApprovalTextJavaLangStringResultMemmberField);
            // The color computed above goes on textFive, which shows the pending-approval text. It
            // is visible only when isShowPendingApproval returns true.
            this.textFive.setTextColor(androidResourcesBooleanValueIsRejectedAndroid16908309ColorTextRed);
            this.textFive.setVisibility(resultIsShowPendingApprovalViewVISIBLEViewGONE);
        }
  }

  /**
   * Slots from mapBindings go to the superclass in its parameter order: images 2 and 5, layout 9,
   * then texts 1, 3, 8, 7 and 4. Passing 0 as localFieldCount means no observable fields are
   * tracked.
   */
  private RewardDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // setTag(null) removes the marker tag that mapBindings used to find each bound view. This
    // leaves the tag free for other use.
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.titleText.setTag(null);
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.textFour.setTag(null);
    this.textFive.setTag(null);
    // Tags the root with this binding, so it can later be looked up from the view.
    setRootTag(root);
    // This sets 0x4, so the first pass writes every view, using a null result unless setResult was
    // called first.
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
                // Assigns 0x4 rather than OR-ing it in. Any earlier bits are replaced, and 0x4
                // alone still passes the 0x5 check.
                dirtyFlags = 0x4L;
        }
        requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.result == variableId) {
      setResult((com.talderio.models.walletmodel.ResultDataModel) variable);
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
