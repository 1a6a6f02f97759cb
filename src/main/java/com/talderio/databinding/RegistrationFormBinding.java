/*
 * Collects the 39 views of a registration form that carry ids, plus its root, and hands them to
 * the superclass; there are no variables or expressions to bind. mapBindings fills a 40-slot array
 * using the id-to-slot table from the static block, and the private constructor casts each slot to
 * its view type. The dirty flag only records that a rebind is due; executeBindings clears it and
 * touches no view.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class RegistrationFormBinding extends RegistrationFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public RegistrationFormBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // 40 slots: slot 0 is the root, and slots 1 to 39 come from sViewsWithIds, one per id.
        this(component, root, mapBindings(component, root, 40, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push, so a pass only clears the flag, which makes hasPendingBindings
        // false again.
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private RegistrationFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[39] (btnBackToHome) comes fourth as a Button, while bindings[36]
        // (btnRegister) is cast to AppCompatTextView. A cast throws ClassCastException if the
        // inflated view has another type.
        super(component, root, 0, (RelativeLayout)bindings[33], (RelativeLayout)bindings[30], (AppCompatTextView)bindings[7], (Button)bindings[39], (AppCompatTextView)bindings[36], (AppCompatTextView)bindings[4], (RelativeLayout)bindings[0], (TextInputEditText)bindings[29], (TextInputEditText)bindings[19], (TextInputEditText)bindings[25], (TextInputEditText)bindings[17], (ImageView)bindings[34], (ImageView)bindings[31], (LinearLayout)bindings[3], (LinearLayout)bindings[20], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[27], (LinearLayout)bindings[26], (ProgressBar)bindings[37], (ScrollView)bindings[2], (AutoCompleteTextView)bindings[9], (AutoCompleteTextView)bindings[6], (AutoCompleteTextView)bindings[12], (AutoCompleteTextView)bindings[23], (AutoCompleteTextView)bindings[15], (TextInputLayout)bindings[28], (TextInputLayout)bindings[8], (TextInputLayout)bindings[5], (TextInputLayout)bindings[16], (TextInputLayout)bindings[18], (TextInputLayout)bindings[11], (TextInputLayout)bindings[22], (TextInputLayout)bindings[24], (TextInputLayout)bindings[14], (IpacActionBar)bindings[1], (AppCompatTextView)bindings[35], (AppCompatTextView)bindings[32], (TextView)bindings[38], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[13] );
        this.mDirtyFlags = -1L;
        // rootLayout is not declared in this class, so it is inherited. Clearing its tag frees the
        // view's tag, and setRootTag then associates this binding with root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 from the line above with flag 1 and requests the first bind.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the mapBindings array. Each id gets its own
        // slot from 1 to 39, which matches the 40 slots requested by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar,1);
        sViewsWithIds.put(R.id.scrollView,2);
        sViewsWithIds.put(R.id.llDesignation,3);
        sViewsWithIds.put(R.id.designation,4);
        sViewsWithIds.put(R.id.text_input_layout_designation,5);
        sViewsWithIds.put(R.id.spDesignation,6);
        sViewsWithIds.put(R.id.area,7);
        sViewsWithIds.put(R.id.text_input_layout_area,8);
        sViewsWithIds.put(R.id.spArea,9);
        sViewsWithIds.put(R.id.municipalCorporationBlockHead,10);
        sViewsWithIds.put(R.id.textInputLayoutMunicipalCorporationBlock,11);
        sViewsWithIds.put(R.id.spMunicipalCorporationBlock,12);
        sViewsWithIds.put(R.id.wardGramPanchayatHead,13);
        sViewsWithIds.put(R.id.textInputLayoutWardGramPanchayat,14);
        sViewsWithIds.put(R.id.spWardGramPanchayat,15);
        sViewsWithIds.put(R.id.textInputLayoutET,16);
        sViewsWithIds.put(R.id.etWard,17);
        sViewsWithIds.put(R.id.textInputLayoutGramPanchayatET,18);
        sViewsWithIds.put(R.id.etGramPanchayat,19);
        sViewsWithIds.put(R.id.llVillageHead,20);
        sViewsWithIds.put(R.id.villageHead,21);
        sViewsWithIds.put(R.id.textInputLayoutVillage,22);
        sViewsWithIds.put(R.id.spVillage,23);
        sViewsWithIds.put(R.id.textInputLayoutVillageET,24);
        sViewsWithIds.put(R.id.etVillage,25);
        sViewsWithIds.put(R.id.nameLi,26);
        sViewsWithIds.put(R.id.nameHead,27);
        sViewsWithIds.put(R.id.text_input_layout,28);
        sViewsWithIds.put(R.id.etAadhaarNumber,29);
        sViewsWithIds.put(R.id.aadhaarFront,30);
        sViewsWithIds.put(R.id.ivAadhaarFront,31);
        sViewsWithIds.put(R.id.tvFrontText,32);
        sViewsWithIds.put(R.id.aadhaarBack,33);
        sViewsWithIds.put(R.id.ivAadhaarBack,34);
        sViewsWithIds.put(R.id.tvBackText,35);
        sViewsWithIds.put(R.id.btnRegister,36);
        sViewsWithIds.put(R.id.pb,37);
        sViewsWithIds.put(R.id.verificationMessage,38);
        sViewsWithIds.put(R.id.btnBackToHome,39);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so no change is ever handled.
        return false;
    }
}
