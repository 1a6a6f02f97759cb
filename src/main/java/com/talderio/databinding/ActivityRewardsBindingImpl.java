/*
 * Concrete binding for a rewards list screen rooted in a CoordinatorLayout that also includes a
 * bottom_sheet_filter layout. mapBindings creates that included layout's own binding, which is
 * handed to RecyclerRefreshBinding as headerBinding and observed as local field 0. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the included binding, so the two rebind
 * together.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class ActivityRewardsBindingImpl extends RecyclerRefreshBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;


  static {
    // The include is declared on slot 0, the root, and its binding goes into slot 1. The table
    // below places the other views in slots 2 to 6, giving 7 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"bottom_sheet_filter"}, new int[]{1}, new int[]{R.layout.bottom_sheet_filter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.swp_refresh, 3);
    sViewsWithIds.put(R.id.rv_rewards, 4);
    sViewsWithIds.put(R.id.tv_no_record_found, 5);
    sViewsWithIds.put(R.id.pb, 6);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // dirty flag
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks the whole binding invalid. Bit 0x1 is set separately by
      // onChangeHeaderBinding when the included binding reports a change.
      mDirtyFlags = 2;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if(headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs any pending work in the included binding after this binding's own
    // flags are cleared.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  private ActivityRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for observing headerBinding.
    // setContainedBinding below attaches that binding as a child of this one.
    super(bindingComponent, root, 1
        , (com.talderio.databinding.BottomSheetFilterBinding) bindings[1] // bottomSheetFilter
        , (android.widget.ProgressBar) bindings[6] // pb
        , (androidx.recyclerview.widget.RecyclerView) bindings[4] // rvRewards
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3] // swpRefresh
        , (com.talderio.customviews.IpacActionBar) bindings[2] // toolbar
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5] // tvNoRecordFound
        );
    setContainedBinding(headerBinding);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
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
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((RadioFormBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only a BR._all notification, meaning the whole included binding changed, sets bit 0x1 and
   * returns true. Any specific field id is ignored.
   */
  private boolean onChangeHeaderBinding(RadioFormBinding HeaderBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
