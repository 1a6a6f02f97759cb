/*
 * Binds a RelativeLayout leaderboard header into ProfileTabsBinding: three circular images with
 * texts, a progress bar, a tab layout and a view pager. Ten ids map to slots 1 to 10 and the root
 * takes slot 0. The private constructor hands the cast views to the superclass in that class's
 * argument order, then tags the root and flags a rebind. No variables or observables are bound, so
 * executeBindings has nothing to evaluate.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talderio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderboardHeaderBinding extends ProfileTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r2, 1);
        sViewsWithIds.put(R.id.image2, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.pb, 6);
        sViewsWithIds.put(R.id.image3, 7);
        sViewsWithIds.put(R.id.text3, 8);
        sViewsWithIds.put(R.id.tabLayoutLeaderboard, 9);
        sViewsWithIds.put(R.id.viewPagerLeaderboard, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public LeaderboardHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeaderboardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images go in as slots 4, 2 and 7 (image1, image2, image3) and the texts as slots 5,
        // 3 and 8, so each picture pairs with its own text even though the slot numbers
        // interleave. All three of each kind share a type, so a swapped index would compile and
        // mismatch silently.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[7]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (ViewPager) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
