/*
 * Supplies the superclass with a FrameLayout root, a WebView and its ProgressBar, found by id.
 * Nothing is bound to variables, so each binding pass only clears the flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class WebViewBinding4 extends WebViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public WebViewBinding4(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root ) {
        // 3 slots: the root at 0, webView at 1 and pb_webview at 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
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
            // Any nonzero flag keeps hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private WebViewBinding4(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The root comes first, then the progress bar from slot 2 before the WebView from slot 1,
        // following the superclass parameter order.
        super(component, root, 0, (FrameLayout)bindings[0], (ProgressBar)bindings[2], (WebView)bindings[1] );
        this.mDirtyFlags = -1L;
        // rootLayout is inherited, not declared here.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView,1);
        sViewsWithIds.put(R.id.pb_webview,2);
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
