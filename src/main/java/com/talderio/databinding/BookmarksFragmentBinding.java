/*
 * Abstract base for the bookmarks fragment binding: it exposes a text view, the SwipeRefreshLayout
 * and the RecyclerView as final fields set once in the constructor. Static inflate overloads build
 * R.layout.fragment_bookmarks, and bind overloads wrap an already inflated view of it. Each
 * convenience overload forwards to a deprecated one with DataBindingUtil's default component, and
 * those call ViewDataBinding to create the concrete subclass.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.talderio.R;

/**
 * Base for the binding of R.layout.fragment_bookmarks: a refreshable list and the text shown when it is empty.
 */
public abstract class BookmarksFragmentBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; never reassigned, since the field is final.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    protected BookmarksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , SwipeRefreshLayout swipeRefresh
        , RecyclerView recyclerView) {
        // Must run before the field assignments, as Java requires the super constructor first; the
        // local field count passes through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bookmarks under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<BookmarksFragmentBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
    }

    @NonNull
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // container.
        return ViewDataBinding.<BookmarksFragmentBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, null, false, component);
    }

    public static BookmarksFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookmarksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the fragment_bookmarks id so the returned binding matches that layout before being
        // cast to this type.
        return (BookmarksFragmentBinding)bind(component, view, R.layout.fragment_bookmarks);
    }
}
