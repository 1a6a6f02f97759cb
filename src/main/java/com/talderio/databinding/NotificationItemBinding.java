/*
 * Binds the notification row layout, a LinearLayout root holding a date, a container, a type icon
 * and title, detail and time texts, to the NotificationItemBaseBinding fields. The public
 * constructor maps the tree into a 7-slot array, and the private one casts the slots into the
 * superclass in its parameter order. Pending work is tracked in one dirtyFlags word that
 * invalidateAll sets to 1 and executeBindings clears, with no variables or observed fields feeding
 * it.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class NotificationItemBinding extends NotificationItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Slot 0 of the bindings array. It has no id entry and is found as the layout root.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Read and written only inside synchronized(this) blocks, so a rebind request and a binding
     * pass on different threads see one value.
     */
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Layout ids of the child views and their index in the bindings array
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids map to slots 1 through 6. Together with root slot 0, that gives the count 7 used by
        // mapBindings.
        VIEWS_WITH_IDS.put(R.id.tv_date, 1);
        VIEWS_WITH_IDS.put(R.id.rl_notification, 2);
        VIEWS_WITH_IDS.put(R.id.iv_notification_type, 3);
        VIEWS_WITH_IDS.put(R.id.tv_notification_title, 4);
        VIEWS_WITH_IDS.put(R.id.tv_notification_detail, 5);
        VIEWS_WITH_IDS.put(R.id.tv_notification_time, 6);
    }

    public NotificationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up every id listed in VIEWS_WITH_IDS under root and returns them by slot. INCLUDES
        // is null, so no nested bindings are created.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers: icon 3, container 2, date
        // 1, detail 5, time 6, title 4. Passing the four text views in a different order would
        // assign them to the wrong fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The final step, so the fields and root tag are in place before the first pass is
        // scheduled.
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
