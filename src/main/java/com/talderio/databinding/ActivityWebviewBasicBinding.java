/*
 * Wires the basic web view screen to the data binding library: a toolbar, a container, a WebView,
 * a progress bar and a back text. The public constructor collects the tree into six slots. The
 * private constructor passes five views to WebViewBinding and keeps the LinearLayout root.
 * invalidateAll, executeBindings and hasPendingBindings then only move the dirty flag between 1
 * and 0.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;
import com.talderio.customviews.IpacActionBar;

public class ActivityWebviewBasicBinding extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.fl_container, 2);
        viewsWithIds.put(R.id.webView, 3);
        viewsWithIds.put(R.id.pb_webview, 4);
        viewsWithIds.put(R.id.txtBack, 5);
    }

    public ActivityWebviewBasicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the mapped ids at 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ActivityWebviewBasicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's parameter order: slot 3 (R.id.webView) is passed last,
        // after the back text from slot 5.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2]
                , (ProgressBar) bindings[4], (IpacActionBar) bindings[1]
                , (AppCompatTextView) bindings[5], (WebView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so a binding pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag is set to 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so no change ever
        // triggers a rebind.
        return false;
    }
}
