/*
 * Concrete binding for the chat layout: it maps the inflated view tree into ChatBinding's fields
 * and tracks whether a rebind is pending. A static table gives each view id a slot. mapBindings
 * fills a twelve-slot array, slot 0 is read as the root RelativeLayout, and the private
 * constructor casts the other slots into the superclass arguments. No variables or observed fields
 * are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;

public class ChatBindingImpl extends ChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;

        // Maps view ids to their index in the bindings array
        viewsWithIds = new SparseIntArray();
        // For example, the view with id ivIpacSend lands in slot 11, and the private constructor
        // passes that slot as sendButton.
        viewsWithIds.put(R.id.headIpacPosition, 1);
        viewsWithIds.put(R.id.ivIpacBack, 2);
        viewsWithIds.put(R.id.titleIpacname, 3);
        viewsWithIds.put(R.id.userIpacRecyclerView, 4);
        viewsWithIds.put(R.id.introMessageIpac, 5);
        viewsWithIds.put(R.id.rl_textbox, 6);
        viewsWithIds.put(R.id.smileIpac, 7);
        viewsWithIds.put(R.id.tvIpacLine, 8);
        viewsWithIds.put(R.id.tvIpacMessage, 9);
        viewsWithIds.put(R.id.attachmentIpac, 10);
        viewsWithIds.put(R.id.ivIpacSend, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports pending work before the first invalidateAll()
     * call.
     */
    private long dirtyFlags = -1;

    public ChatBindingImpl(@Nullable DataBindingComponent bind, @NonNull View root)
    {
        // The count of 12 covers slot 0 plus the eleven ids in the table. Adding a view to the
        // table needs this count raised as well, or its slot would fall outside the array.
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 12, includes, viewsWithIds));
    }

    private ChatBindingImpl(DataBindingComponent bind, View root, Object[] bindings)
    {
        // Slots follow the table, not the argument order. For example, bindings[10] is
        // attachmentIpac passed as attachmentButton, and bindings[1] is headIpacPosition passed as
        // headLayout, so any change to the table must be matched here.
        super(bind, root, 0, (ImageView) bindings[10], (RelativeLayout) bindings[1], (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[11], (RelativeLayout) bindings[6], (ImageView) bindings[
                7], (TextView) bindings[3], (TextView) bindings[8], (EditText) bindings[9], (RecyclerView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag that inflation left on the root is cleared first. setRootTag then records this
        // binding on the root view so that later lookups of that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        // Clears pending work. hasPendingBindings() returns false until invalidateAll() sets the
        // flag again.
        synchronized(this) {
            // The lock pairs with the ones in hasPendingBindings and invalidateAll, so a read
            // never sees a half-done update of the long.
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
            // rebind is still waiting to run.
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
        // The constructor passes a local field count of 0, so there is nothing to observe and a
        // field change never marks the binding dirty.
        return false;
    }
}
