/*
 * Concrete binding for a logout dialog laid out in a card with an icon, a message and yes/no
 * buttons, passed to IconCardBinding's constructor. The public constructor has
 * ViewDataBinding.mapBindings fill a 7-slot array: the root at 0 and the six ids in VIEWS_WITH_IDS
 * at 1 to 6. The private constructor casts those slots into the superclass's arguments. It then
 * clears the root card's tag, tags the root with this binding and calls invalidateAll. With no
 * variables, executeBindings only clears the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class YipLogoutDialogBinding extends IconCardBinding {

    /**
     * Null because the dialog layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to bindings slots; 0 is reserved for the root card.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // View ids mapped to their index in the bindings array
    static {
        VIEWS_WITH_IDS.put(R.id.ivYIPLogoutIcon, 1);
        VIEWS_WITH_IDS.put(R.id.tvYIPLogoutMessage, 2);
        VIEWS_WITH_IDS.put(R.id.cvYIPLogoutYes, 3);
        VIEWS_WITH_IDS.put(R.id.tvYIPLogoutYes, 4);
        VIEWS_WITH_IDS.put(R.id.cvYIPLogoutNo, 5);
        VIEWS_WITH_IDS.put(R.id.tvYIPLogoutNo, 6);
    }

    @NonNull
    private final CardView mRootCard;
    /**
     * -1 makes hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public YipLogoutDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root at slot 0 plus the six mapped ids; a new view needs index 7 and a count of
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so only the flag is reset, under the lock shared with the other two
        // methods.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value marks a rebind as pending.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private YipLogoutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. The indices come from VIEWS_WITH_IDS and must
        // follow IconCardBinding's parameter order, e.g. slot 5 is cvYIPLogoutNo and slot 1 is
        // ivYIPLogoutIcon.
        super(bindingComponent, root, 0,
                (CardView) bindings[5],
                (LinearLayout) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4]);

        // Slot 0 is the root CardView. Its tag is cleared after mapping, and setRootTag then ties
        // this binding to root.
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The dialog declares no variables, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes are never handled.
        return false;
    }
}
