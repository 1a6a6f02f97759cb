/*
 * Ties a ConstraintLayout root, a close image and three text views to StatusCardBinding's fields,
 * with nothing bound to them. mapBindings collects five slots: the root in slot 0 and the four ids
 * in viewsWithIds at 1 to 4. The private constructor passes slot 2, the image, first, then slots
 * 1, 3 and 4, and keeps the root in rootLayout. The only state is the pending-rebind flag, which
 * invalidateAll, executeBindings and hasPendingBindings read and write under the binding's lock.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class EventInfoBinding extends StatusCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.tv_date, 1 );
        viewsWithIds.put( R.id.iv_close, 2 );
        viewsWithIds.put( R.id.tv_event, 3 );
        viewsWithIds.put( R.id.tv_location, 4 );
    }

    public EventInfoBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, includes, viewsWithIds ) );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag.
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

    private EventInfoBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before this binding is stored on it. invalidateAll runs last
        // so the first rebind sees all fields set.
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
        return false;
    }
}
