/*
 * Concrete binding for a news fragment rooted in a CoordinatorLayout. mapBindings collects 16
 * views by id into a 17-slot array, and the private constructor passes them to OnboardingBinding
 * while keeping the root as rootLayout. The views cover a stories row, a category radio group with
 * its buttons, a campaign carousel with a circle indicator, the news list, an empty-state text and
 * a progress bar. No variables are declared, so the only binding state is the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class FragmentNewsBindingImpl extends OnboardingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // Slot numbers follow layout order and start at 1 because slot 0 is the root. The highest, 16,
    // sets the array size of 17 used below.
    sViewsWithIds.put(R.id.ll_stories, 1);
    sViewsWithIds.put(R.id.rv_stories, 2);
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.rg_news_category, 4);
    sViewsWithIds.put(R.id.rb_all, 5);
    sViewsWithIds.put(R.id.rb_party_roundup, 6);
    sViewsWithIds.put(R.id.rb_peoples_voice, 7);
    sViewsWithIds.put(R.id.rb_mk_stalin, 8);
    sViewsWithIds.put(R.id.tv_our_achievement, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.cl_campaign, 11);
    sViewsWithIds.put(R.id.rcv_campaign, 12);
    sViewsWithIds.put(R.id.ci_campaign, 13);
    sViewsWithIds.put(R.id.rv_news, 14);
    sViewsWithIds.put(R.id.tv_no_record_found, 15);
    sViewsWithIds.put(R.id.pb, 16);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * -1 makes hasPendingBindings return true until the first executeBindings clears it; after that,
   * invalidateAll only ever sets it to 1.
   */
  private long dirtyFlags = -1L;

  public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  // dirty flag
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. Slot 8 carries no label comment
    // and is the fourth category radio button in the id table. Slot 9, tv_our_achievement, is cast
    // to AppCompatRadioButton, so it is a radio button despite its prefix. Slot 10 is a plain
    // View.
    super(bindingComponent, root, 0
        , (me.relex.circleindicator.CircleIndicator2) bindings[13] // ciCampaign
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11] // clCampaign
        , (android.widget.LinearLayout) bindings[1] // llStories
        , (android.widget.ProgressBar) bindings[16] // pb
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5] // rbAll
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6] // rbPartyRoundup
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7] // rbPeoplesVoice
        , (androidx.recyclerview.widget.RecyclerView) bindings[12] // rcvCampaign
        , (android.widget.RadioGroup) bindings[4] // rgNewsCategory
        , (androidx.recyclerview.widget.RecyclerView) bindings[14] // rvNews
        , (androidx.recyclerview.widget.RecyclerView) bindings[2] // rvStories
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3] // srl
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15] // tvNoRecordFound
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9] // tvOurAchievement
        , (android.view.View) bindings[10] // view
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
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
