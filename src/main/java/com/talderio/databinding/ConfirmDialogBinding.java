/*
 * Binds two text views of a dialog layout to a title string and a message string. setTitle and
 * setMessage store the value, set a bit in mDirtyFlags under the object lock, notify listeners and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them and pushes
 * only the changed strings into the views. invalidateAll marks everything dirty so that both views
 * are refreshed in one pass.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderio.BR;
import com.talderio.R;

public class ConfirmDialogBinding extends BonusRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of a view that is not tied to a variable to its slot in the array from
     * mapBindings; the static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    // bit 1: title changed, bit 2: message changed, bit 4: rebind everything
    private long mDirtyFlags;

    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // The count of 4 slots covers the root at slot 0, the bound views at slots 1 and 2, and
        // tv_ok at slot 3.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void setMessage(@Nullable String message) {
        // The value is stored before the dirty bit is set, so any pass that sees bit 2 also reads
        // the new message.
        this.mMessage = message;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the clear happen under one lock. A setter that runs after this point
            // sets its bit again and gets its own pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;
        String message = this.mMessage;
        // Mask 5 is the title bit 1 plus the full-rebind bit 4, and mask 6 is the message bit 2
        // plus 4. For example, after setMessage alone the flags are 2: 2&6 updates the message,
        // while 2&5 is 0 and leaves the title alone. After invalidateAll the flags are 4, so both
        // views are set.
        long titleDirty = 5L & dirtyFlags;
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMessage, message);
        }

        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
            // The full-rebind bit on its own is enough, because both masks in executeBindings
            // include it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1] );
        // invalidateAll below overwrites this with 4 and schedules the first bind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tags of the views found by tag during lookup; setRootTag then associates this
        // binding with root.
        this.rootLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ok,3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. A value that is not a String throws ClassCastException at
        // the cast. An unknown id changes nothing and returns false.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so there is no field change to handle.
        return false;
    }
}
