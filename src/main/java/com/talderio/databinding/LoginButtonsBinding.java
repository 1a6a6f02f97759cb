/*
 * Ties two buttons and their LinearLayout root to ButtonBarBinding's fields, binding no data.
 * mapBindings fills three slots: the root in slot 0 and the buttons in slots 1 and 2, as listed in
 * viewsWithIds. The private constructor passes the buttons to the superclass in slot order and
 * keeps the root in rootLayout. dirtyFlags is the only state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class LoginButtonsBinding extends ButtonBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.acb_fb_login, 1 );
        viewsWithIds.put( R.id.acb_google_login, 2 );
    }

    public LoginButtonsBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // 3 is the slot count: two listed ids plus the root.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, includes, viewsWithIds ) );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, since dirtyFlags
            // starts as -1 and invalidateAll sets it to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private LoginButtonsBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
