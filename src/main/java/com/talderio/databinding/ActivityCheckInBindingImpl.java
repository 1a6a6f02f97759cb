/*
 * Concrete binding for a check-in screen whose root is a RelativeLayout. The public constructor
 * walks the view tree once with mapBindings to collect six views by id, and the private
 * constructor hands five of them to ActionBarBinding while keeping the root. No variables or
 * observed fields exist, so binding work comes down to setting and clearing one dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class ActivityCheckInBindingImpl extends ActionBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Each value is the slot in the bindings array where mapBindings puts the view with that id.
    // Slot 0 belongs to the root, so these run from 1 to 5 and the array size passed below is 6.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_event_location, 2);
    sViewsWithIds.put(R.id.tv_event_location_label, 3);
    sViewsWithIds.put(R.id.tv_your_location_label, 4);
    sViewsWithIds.put(R.id.tv_btn_check_in, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  // dirty flag
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // can simply return false.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (com.talderio.customviews.IpacActionBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
