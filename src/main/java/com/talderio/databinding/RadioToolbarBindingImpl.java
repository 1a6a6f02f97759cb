/*
 * Concrete IconRowBinding for a toolbar layout: it maps the inflated views into the icon and label
 * fields and tracks whether a rebind is pending. mapBindings fills a seven-slot array from the id
 * table, slot 0 is read as the root RelativeLayout, and the private constructor casts the other
 * slots into IconRowBinding's arguments. No variables or observed fields are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class RadioToolbarBindingImpl extends IconRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;

        // Maps view ids to their index in the bindings array
        viewsWithIds = new SparseIntArray();
        // For example, iv_change_language is slot 4, which the constructor passes first, so it
        // becomes iconOne.
        viewsWithIds.put(R.id.iv_left_icon, 1);
        viewsWithIds.put(R.id.iv_radio_dummy, 2);
        viewsWithIds.put(R.id.iv_radio, 3);
        viewsWithIds.put(R.id.iv_change_language, 4);
        viewsWithIds.put(R.id.iv_right_icon, 5);
        viewsWithIds.put(R.id.tv_toolbar_title, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports pending work before the first invalidateAll()
     * call.
     */
    private long dirtyFlags = -1;

    public RadioToolbarBindingImpl(@Nullable DataBindingComponent bind, @NonNull View root)
    {
        // The count of seven covers slot 0 for the root plus the six ids in the table, so both
        // must change together.
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 7, includes, viewsWithIds));
    }

    private RadioToolbarBindingImpl(DataBindingComponent bind, View root, Object[] bindings)
    {
        // The resulting fields are iconTwo from iv_left_icon, iconThree from iv_radio, iconFour
        // from iv_right_icon and labelText from tv_toolbar_title. iv_radio_dummy in slot 2 reaches
        // the constructor but no field.
        super(bind, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[
                5], (AppCompatTextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag that inflation left on the root is cleared first. setRootTag then records this
        // binding on the root view so that later lookups find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        // Clears pending work. hasPendingBindings() then returns false until invalidateAll() runs
        // again.
        synchronized(this) {
            // The same lock guards every read and write of the flag, so a long update is never
            // seen half done.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true while the
            // rebind is still waiting.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Reports every variable id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The local field count is 0, so no field change ever marks the binding dirty.
        return false;
    }
}
