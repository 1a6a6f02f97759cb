/*
 * Binds a web-view screen whose FrameLayout root, progress bar, back text and WebView all go to
 * the parent binding, so no root field is kept here. The constructor clears the root's tag through
 * the parent's frame field and schedules a first pass, which only clears the dirty flag.
 */
package com.talderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talderio.R;

public class WebViewBinding2 extends FragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webView, 1);
        // Slot 0 is the root frame, so the three id lookups take slots 1 to 3.
        VIEW_IDS.put(R.id.pb_webview, 2);
        VIEW_IDS.put(R.id.txtBack, 3);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until a pass clears it; the
     * constructor's invalidateAll sets it to 1 first.
     */
    private long mDirtyFlags = -1;

    public WebViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // 0 observed fields; the root frame from slot 0 is passed first and has its tag cleared
        // below through frame.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ProgressBar) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (WebView) bindings[1]
        );
        this.frame.setTag(null);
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
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag.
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
