/*
 * Concrete data binding for an ID verification screen: a ScrollView root, a LinearLayout, an
 * included upload_double_file layout, a card, a spinner, an edit text, a text view and a plain
 * view. mapBindings fills an eight-slot array, and the included layout's binding lands in slot 2
 * and becomes the inherited dropdownField. That nested binding is registered as observable field
 * 0, so a change in it sets dirty bit 0x1. invalidateAll sets bit 0x2 and also invalidates the
 * nested binding. executeBindings clears this binding's flags and then runs the nested binding's
 * pending work.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class IdVerificationBinding extends SpinnerCardBinding {

    /**
     * Eight slots, matching the count passed to mapBindings. The include table itself is filled in
     * the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout idVerificationLayout;
    /**
     * Bit 0x1 marks a whole-object change in the nested binding, and bit 0x2 marks a full
     * invalidation. The starting value of -1 reports pending work before the first bind.
     */
    private long mDirtyFlags = -1L;

    public IdVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slots 0 to 7: the root at 0, the LinearLayout at 1, the include at 2 and
        // the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the nested binding's own pending bindings, so one bind pass on this screen also
        // refreshes the included upload layout.
        ViewDataBinding.executeBindingsOn(this.dropdownField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding also counts. This check reads the nested binding
        // outside this object's lock, after the own-flag check has released it.
        if (this.dropdownField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, so both layouts rebind, and then schedules a
        // single rebind pass.
        this.dropdownField.invalidateAll();
        this.requestRebind();
    }

    private IdVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (CardView) bindings[3],
                (AppCompatEditText) bindings[6],
                (DocumentUploadBinding) bindings[2],
                (Spinner) bindings[4],
                (AppCompatTextView) bindings[7],
                (View) bindings[5]
        );
        // Registers the nested binding as local field 0 so that its changes reach onFieldChange.
        // This runs after the superclass constructor has received that binding from slot 2.
        this.setContainedBinding(this.dropdownField);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.idVerificationLayout = (LinearLayout) bindings[1];
        this.idVerificationLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Registers the included upload layout and maps view ids to their index in the bindings array.
    static {
        // Slot 1, the LinearLayout, is the parent of one include, upload_double_file, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"upload_double_file"},
                new int[]{2},
                new int[]{R.layout.upload_double_file}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_upload_details, 3);
        sViewsWithIds.put(R.id.sp_select_id, 4);
        sViewsWithIds.put(R.id.view_classyear, 5);
        sViewsWithIds.put(R.id.et_id_number, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding registered by setContainedBinding; any other
                // id falls through and returns false.
                return onChangeDropdownField((DocumentUploadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDropdownField(DocumentUploadBinding DropdownField, int fieldId) {
        // Only a whole-object notice (BR._all) marks bit 0x1 and returns true, which makes the
        // framework request a rebind. Notices about any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
