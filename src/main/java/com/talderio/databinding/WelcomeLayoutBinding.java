/*
 * Binds a layout of two ConstraintLayouts, each holding two text views. It has no data variables.
 * All six views are located by id through sViewsWithIds and are handed to
 * IncludeConstraintBinding. The only state is dirtyFlags: invalidateAll sets it to 0x1 and
 * requests a rebind. executeBindings clears it without writing to any view, so a rebind only marks
 * the binding as up to date.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class WelcomeLayoutBinding extends IncludeConstraintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1L until the constructor's invalidateAll sets it to 0x1. Only executeBindings sets
   * it back to 0.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 of the 7-slot array from mapBindings are filled by id. Slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.welcome_layout_ta, 1);
    sViewsWithIds.put(R.id.tv_welcome_to_ta, 2);
    sViewsWithIds.put(R.id.tv_stalin_ani_ta, 3);
    sViewsWithIds.put(R.id.welcome_layout_en, 4);
    sViewsWithIds.put(R.id.tv_welcome_to_en, 5);
    sViewsWithIds.put(R.id.tv_stalin_ani_en, 6);
  }

  public WelcomeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * No expressions are bound, so a pass only clears the flags. hasPendingBindings then returns
   * false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  private WelcomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order passed to the superclass is 6, 3, 5, 2, 4, 1, which is four texts followed by
    // the two layouts. Changing the layout's ids means updating both the table above and this
    // order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root's lookup tag is cleared here. The six views found by id carry no binding tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
                // Any earlier value is replaced with 0x1, so hasPendingBindings returns true until
                // the scheduled pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
  }

  /**
   * Always returns false, because this layout declares no variables to accept.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the field count passed in is 0, so no observable fields are watched.
    return false;
  }
}
