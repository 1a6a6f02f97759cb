/*
 * Concrete binding for an onboarding screen rooted in a ConstraintLayout. mapBindings finds a
 * ViewPager2, two arrow image views and a next text by id. The private constructor passes them to
 * ViewPagerBinding in the order that constructor takes them, which differs from their slot order.
 * With no variables or observed fields, rebinding only resets the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class ActivityOnboardingBindingImpl extends ViewPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Slots 1 to 4 follow the root's slot 0, which gives the array size of 5 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.viewpager, 1);
    sViewsWithIds.put(R.id.ivLeft, 2);
    sViewsWithIds.put(R.id.ivRight, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // dirty flag
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag and then calling requestRebind schedules executeBindings, which puts it
      // back to 0.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments are cast from slots in ViewPagerBinding's parameter order, so the pager from slot
    // 1 is passed last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2] // ivLeft
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3] // ivRight
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4] // tvNext
        , (androidx.viewpager2.widget.ViewPager2) bindings[1] // viewpager
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
