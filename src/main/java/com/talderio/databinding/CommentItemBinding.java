/*
 * Binds a comment row layout whose views are all reached by id and none of which shows data, so
 * the binding only locates views and keeps the dirty-flag bookkeeping. The public constructor has
 * mapBindings walk the root into a ten-slot array. The private constructor hands those slots to
 * CardItemBinding's typed fields. From then on, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag word.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class CommentItemBinding extends CardItemBinding  {

    /**
     * No layout is included, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry because it holds
     * the root, cast below to RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.space, 1);
        viewsWithIds.put(R.id.iv_user1_profile_image, 2);
        viewsWithIds.put(R.id.adapterComment_tv_username, 3);
        viewsWithIds.put(R.id.adapterComment_tv_message, 4);
        viewsWithIds.put(R.id.iv_delete, 5);
        viewsWithIds.put(R.id.adapterComment_tv_date, 6);
        viewsWithIds.put(R.id.adapterComment_tv_reply, 7);
        viewsWithIds.put(R.id.image_heart, 8);
        viewsWithIds.put(R.id.view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9: the root plus one slot per id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, so onFieldChange never has a field id
        // to act on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Space) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);

        // setRootTag attaches this binding to the root, and invalidateAll then replaces the
        // all-ones initial flag value with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value marks the binding dirty; 0x2 is the only bit this class ever sets, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Clears the flags and touches no view, since nothing here is bound; after it runs
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts no variable: every id returns false, telling the caller the id is not used by this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
