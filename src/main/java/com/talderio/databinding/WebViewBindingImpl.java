/*
 * Binds a layout whose root is itself a WebView. With no id map, mapBindings returns a single slot
 * holding the root, which the parent stores as wvContent. The dirty flag is set at construction
 * and cleared by executeBindings, and nothing else is bound.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBindingImpl extends WebContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        
    /**
     * No view besides the root needs a lookup, so the map is null and mapBindings is given a count
     * of 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // dirty flag
    private  long mDirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[0]
        );
        // The root and wvContent are the same view, so its tag is cleared through that field;
        // there is no separate root field.
        this.wvContent.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only resets the flag; nothing is set on the WebView here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
