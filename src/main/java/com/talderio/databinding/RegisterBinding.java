/*
 * Ties 21 views of a form layout and its RelativeLayout root to AddExpenseFormBinding's fields,
 * without binding data. mapBindings fills 22 slots: the root in slot 0 and the 21 listed ids in
 * slots 1 to 21. The private constructor casts each slot and passes it in the superclass's
 * parameter order. A pending flag, set by invalidateAll and cleared by executeBindings, is the
 * only state.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class RegisterBinding extends AddExpenseFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, with all bits set, so a rebind is pending until executeBindings first clears
     * it.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers here are the indices the private constructor reads. The 21 ids plus the
        // root in slot 0 give the 22 passed to mapBindings. Adding a view needs a new slot here, a
        // larger count and a matching argument below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( R.id.toolbar, 1 );
        viewsWithIds.put( R.id.scrollView, 2 );
        viewsWithIds.put( R.id.area, 3 );
        viewsWithIds.put( R.id.text_input_layout_area, 4 );
        viewsWithIds.put( R.id.spDistricts, 5 );
        viewsWithIds.put( R.id.assembelyHead, 6 );
        viewsWithIds.put( R.id.text_input_layout_assembly, 7 );
        viewsWithIds.put( R.id.spAssemblyCs, 8 );
        viewsWithIds.put( R.id.block_member, 9 );
        viewsWithIds.put( R.id.text_input_layout_block, 10 );
        viewsWithIds.put( R.id.spblockCs, 11 );
        viewsWithIds.put( R.id.nameLi, 12 );
        viewsWithIds.put( R.id.nameHead, 13 );
        viewsWithIds.put( R.id.text_input_layout, 14 );
        viewsWithIds.put( R.id.et_name, 15 );
        viewsWithIds.put( R.id.camera_layout, 16 );
        viewsWithIds.put( R.id.iv_user_image, 17 );
        viewsWithIds.put( R.id.tv_front_size, 18 );
        viewsWithIds.put( R.id.galleryRlyt, 19 );
        viewsWithIds.put( R.id.tv_file_upload, 20 );
        viewsWithIds.put( R.id.btnRegister, 21 );
    }

    public RegisterBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 22, includes, viewsWithIds ) );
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

    private RegisterBinding( @Nullable DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Arguments follow the superclass constructor, not slot order: slots 3, 6, 9 and 21 come
        // first, the root from slot 0 sixth, and the toolbar from slot 1 near the end. Each cast
        // throws ClassCastException if the inflated layout holds another view type at that slot.
        super( bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[21]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[0]
            , (TextInputEditText) bindings[15]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[17]
            , (AppCompatTextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (ScrollView) bindings[2]
            , (AutoCompleteTextView) bindings[8]
            , (AutoCompleteTextView) bindings[5]
            , (AutoCompleteTextView) bindings[11]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[10]
            , (IpacActionBar) bindings[1]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[18]
        );
        // Clears contentLayout's tag and stores this binding on the root, then invalidates so the
        // first rebind runs with all fields set.
        this.contentLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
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
