/*
 * Binds a language-selection layout of fifteen views looked up by id, plus one included layout,
 * all handed to the parent binding; the RelativeLayout root is kept here. The included layout's
 * binding is observed as local field 0 and registered as a contained binding. Invalidation,
 * pending checks and binding passes therefore each cascade into it. Bit 0 of the dirty flags
 * records a change reported by the included binding, and bit 1 records a full invalidation.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.BR;
import com.talderio.R;

public class LanguageSelectionBinding extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 16 matches the slot count given to mapBindings. setIncludes(0, ...) places the include
        // inside the root view and stores its binding in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"welcome_stalin_layout"}, new int[]{1}, new int[]{R.layout.welcome_stalin_layout});
        VIEW_IDS = new SparseIntArray();
        // Views looked up by id start at slot 2, because slots 0 and 1 are taken by the root and
        // the include.
        VIEW_IDS.put(R.id.logo_iv, 2);
        VIEW_IDS.put(R.id.tv_select_language, 3);
        VIEW_IDS.put(R.id.row_linearlayout, 4);
        VIEW_IDS.put(R.id.checkbox, 5);
        VIEW_IDS.put(R.id.rlLanguageSelection, 6);
        VIEW_IDS.put(R.id.tvLanguage, 7);
        VIEW_IDS.put(R.id.tvLangLetter, 8);
        VIEW_IDS.put(R.id.row_linearlayouts, 9);
        VIEW_IDS.put(R.id.rlLanguageSelections, 10);
        VIEW_IDS.put(R.id.tvLanguages, 11);
        VIEW_IDS.put(R.id.tvLangLetters, 12);
        VIEW_IDS.put(R.id.rbEnglish, 13);
        VIEW_IDS.put(R.id.rbTamil, 14);
        VIEW_IDS.put(R.id.tv_continue, 15);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LanguageSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // 1 is the number of observed fields: the included binding, which onFieldChange knows as
        // local field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (AppCompatRadioButton) bindings[13]
                , (AppCompatRadioButton) bindings[14]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (IncludeConstraintBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one as its container before the first invalidation
        // runs.
        setContainedBinding(innerBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, the full-invalidation bit, kept apart from bit 0, which
            // onChangeInnerBinding sets.
            mDirtyFlags = 2;
        }
        // Invalidates the included binding as well, so its views are rebound along with this one.
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the included binding's pending work as part of this pass, instead of waiting for
        // it to run on its own.
        ViewDataBinding.executeBindingsOn(innerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInnerBinding((IncludeConstraintBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInnerBinding(IncludeConstraintBinding InnerBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true, which asks for a
        // rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
