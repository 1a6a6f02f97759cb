package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class NewsFeedBindingImpl extends NewsFeedBinding {

    /**
     * There are twelve slots. The root is at 0 and llComments and llLikes are at 1 and 2. The
     * child bindings are at 3 and 4, and the seven plain ids are at 5 to 11.
     */
    @Nullable
    private static final ViewDataBinding.d sIncludes = new ViewDataBinding.d(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These indexes must match the slots the constructor casts to child binding types: 3 for
        // ActivityHomeBinding and 4 for ImageListBinding.
        sIncludes.a(1, new String[]{"activity_news"}, new int[]{3}, new int[]{R.layout.activity_news});
        sIncludes.a(2, new String[]{"activity_image_list_view"}, new int[]{4}, new int[]{R.layout.activity_image_list_view});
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
     * -1 sets every bit, so the binding counts as dirty until i() clears it.
     */
    private long mDirtyFlags = -1L;

    public NewsFeedBindingImpl(@Nullable androidx.databinding.d bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NewsFeedBindingImpl(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
        // Arguments follow NewsFeedBinding's parameter order, not slot order. For example, slot 2
        // becomes llLikes and slot 1 becomes llComments.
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
        this.A(activityImageListView);
        this.A(activityNews);
        this.llLikes.setTag(null);
        this.llComments.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        B(root);
        t();
    }


    /**
     * Clears this binding's flag under the lock, then calls k on each child outside it.
     */
    @Override
    protected void i() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        k(activityNews);
        k(activityImageListView);
    }

    /**
     * Reports dirty if this binding or either child has pending work. The own flag is checked
     * first, under the lock, and the children after it.
     */
    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityNews.r()) {
            return true;
        }

        if (activityImageListView.r()) {
            return true;
        }
        return false;
    }

    /**
     * One call marks the whole tree dirty, calling t() on both children before z runs.
     */
    @Override
    public void t() {
        synchronized (this) {
            // 4 is a single bit. r() only compares against 0, so any nonzero value reads as dirty.
            mDirtyFlags = 4;
        }
        activityNews.t();
        activityImageListView.t();
        z();
    }
}
