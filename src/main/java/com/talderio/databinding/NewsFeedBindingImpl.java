/*
 * Concrete binding for the news feed layout. It maps views by id, builds two included layouts as
 * child bindings, and keeps one dirty-flag word that this binding and its children's change
 * callbacks share. Construction registers the children and calls invalidateAll. That call
 * invalidates both children and requests a rebind, after which executeBindings clears the flag and
 * runs each child. A child that reports a change to all its properties sets its own bit, and
 * hasPendingBindings stays true while any bit is set or either child is pending.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class NewsFeedBindingImpl extends NewsFeedBinding {

    /**
     * The size 12 matches the length of the bindings array. Entries 1 and 2 record which host view
     * holds which included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include inside slot 1 is inflated from R.layout.activity_news and its binding is
        // stored in slot 3. The constructor passes slot 1 as llComments and slot 3 as
        // activityNews.
        sIncludes.setIncludes(1, new String[]{"activity_news"}, new int[]{3}, new int[]{R.layout.activity_news});
        // The include inside slot 2, passed as llLikes, is stored in slot 4 and becomes
        // activityImageListView.
        sIncludes.setIncludes(2, new String[]{"activity_image_list_view"}, new int[]{4}, new int[]{R.layout.activity_image_list_view});
        // Ids take slots 5 to 11. Slots 1 and 2 are absent here because mapBindings finds the two
        // host layouts by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cvAction, 6);
        sViewsWithIds.put(R.id.rl_like, 7);
        sViewsWithIds.put(R.id.iv_user1_profile_image, 8);
        sViewsWithIds.put(R.id.iv_user2_profile_image, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_comment_share_count, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public NewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot 0, the two host layouts, the two included bindings and the seven
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child. onFieldChange treats slot 0 as activityImageListView
        // and slot 1 as activityNews. For example, R.id.tv_total maps to slot 10 and is passed
        // last, as tvTotal.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (ImageListBinding) bindings[4]
                , (ActivityHomeBinding) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (IpacActionBar) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
        );
        // Makes this binding the container of each child, so a rebind a child requests is routed
        // through this binding.
        setContainedBinding(activityImageListView);
        setContainedBinding(activityNews);
        // Both host layouts were found by their tags during mapping, so the tags are reset to
        // null.
        this.llLikes.setTag(null);
        this.llComments.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding as the root's tag, so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Clears this binding's flag under the lock, then calls executeBindingsOn on each child outside
     * it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // activityNews runs before activityImageListView.
        executeBindingsOn(activityNews);
        executeBindingsOn(activityImageListView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work when either child still has bindings to run, even
        // after its own flag has been cleared.
        if (activityNews.hasPendingBindings()) {
            return true;
        }

        if (activityImageListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * One call marks the whole tree dirty, calling invalidateAll() on both children before
     * requestRebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a single bit. hasPendingBindings() only compares against 0, so any nonzero value
            // reads as dirty.
            mDirtyFlags = 4;
        }
        activityNews.invalidateAll();
        activityImageListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child whose observed field changed. Any other id returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityImageListView((ImageListBinding) object, fieldId);
            case 1 :
                return onChangeActivityNews((ActivityHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityImageListView(ImageListBinding ActivityImageListView, int fieldId) {
        // Only BR._all, the id sent when every property changes, marks this binding dirty. Other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is kept for activityImageListView. From 0 it becomes 1, and returning
                // true lets ViewDataBinding request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityNews(ActivityHomeBinding ActivityNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is kept for activityNews. For example, flags of 1 become 3, and both
                // bits stay set until executeBindings writes 0.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
