/*
 * Keeps a CardView root and passes a relative-layout body and three text views to the superclass.
 * With no variables, a binding pass just resets the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class TaskDescriptionBinding extends HomeFaqItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    private long mDirtyFlags;

    public TaskDescriptionBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // 5 slots: the card at 0, then the body and the three texts at 1 to 4.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 makes hasPendingBindings true until the next, empty, pass clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private TaskDescriptionBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The super arguments run slot 1, then 4, 3 and 2, which are see-more, description and
        // title in the superclass's parameter order.
        super(component, root, 0, (RelativeLayout)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2] );
        this.mDirtyFlags = -1L;
        // The root is a field of this class; only its tag is cleared here.
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_body,1);
        sViewsWithIds.put(R.id.tv_title,2);
        sViewsWithIds.put(R.id.tv_text_description,3);
        sViewsWithIds.put(R.id.tv_see_more,4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
