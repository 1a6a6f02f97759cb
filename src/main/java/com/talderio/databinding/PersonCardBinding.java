/*
 * Ties four text views and a CardView root to InviteListItemBinding's fields, with no data bound.
 * mapBindings fills five slots: the card in slot 0 and the four listed ids in slots 1 to 4. The
 * private constructor passes slots 1, 3, 2 and 4 in the superclass's parameter order and keeps the
 * card in rootLayout. The pending flag is the only state, and each access after construction
 * happens under the binding's lock.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class PersonCardBinding extends InviteListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final CardView rootLayout;

    /**
     * -1 sets all bits, so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.NameLogo, 1 );
        viewsWithIds.put( R.id.tvPersonName, 2 );
        viewsWithIds.put( R.id.tvJoiningDate, 3 );
        viewsWithIds.put( R.id.tvPointsOnInvite, 4 );
    }

    public PersonCardBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, includes, viewsWithIds ) );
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

    private PersonCardBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        this.rootLayout = (CardView) bindings[0];
        // Clears the card's tag and stores this binding on the root. Only then does it invalidate,
        // so the first rebind runs with every field set.
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
