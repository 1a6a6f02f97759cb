/*
 * Holds the views of the double file upload layout: a first and a second file upload view, and an
 * image view used as the add or retry control. Only three views are passed in, and each is stored
 * under three names. addSecondProofLayout, addIcon and retryLayout are one image view;
 * firstProofUpload, frontUploadView and frontUpload are one upload view; secondProofUpload,
 * backUploadView and backUpload are the other. The static overloads inflate or bind the layout
 * with the default component unless one is given.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;
import com.talderio.customviews.IpacFileUploadView;

/**
 * Base for the binding of R.layout.upload_double_file: two file upload views and the icon that adds the second.
 */
public abstract class DocumentUploadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView addSecondProofLayout;

    @NonNull
    public final IpacFileUploadView firstProofUpload;

    @NonNull
    public final IpacFileUploadView secondProofUpload;

    @NonNull
    public final AppCompatImageView addIcon;

    @NonNull
    public final IpacFileUploadView frontUploadView;

    @NonNull
    public final IpacFileUploadView backUploadView;

    @NonNull
    public final AppCompatImageView retryLayout;

    @NonNull
    public final IpacFileUploadView frontUpload;

    @NonNull
    public final IpacFileUploadView backUpload;

    /**
     * The argument order is image view, then first upload view, then second. Both upload views
     * share a type, so swapping them would compile but would swap front and back under every name.
     */
    protected DocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView addSecondProofLayout
        , IpacFileUploadView firstProofUpload
        , IpacFileUploadView secondProofUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSecondProofLayout = addSecondProofLayout;
        this.firstProofUpload = firstProofUpload;
        this.secondProofUpload = secondProofUpload;
        // These are aliases, not copies: hiding addIcon also hides retryLayout and
        // addSecondProofLayout, because all three refer to one view.
        this.addIcon = addSecondProofLayout;
        this.frontUploadView = firstProofUpload;
        this.backUploadView = secondProofUpload;
        this.retryLayout = addSecondProofLayout;
        this.frontUpload = firstProofUpload;
        this.backUpload = secondProofUpload;
    }

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocumentUploadBinding>inflateInternal(inflater, R.layout.upload_double_file, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout params are not set
        // until the caller adds it to a container.
        return ViewDataBinding.<DocumentUploadBinding>inflateInternal(inflater, R.layout.upload_double_file, null, false, component);
    }

    public static DocumentUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (DocumentUploadBinding)bind(component, view, R.layout.upload_double_file);
    }
}
