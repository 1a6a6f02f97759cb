/*
 * Gives the upload progress row its own names for the views of ListItemBinding3: the constructor
 * passes all seven views up unchanged and then keeps five of them under upload-specific fields, so
 * each pair of names reaches the same view object. Every static inflate and bind method resolves
 * to R.layout.layout_file_upload_progress, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talderio.R;

/**
 * Base for the binding of R.layout.layout_file_upload_progress: one upload with its thumbnail, name, size,
 * progress and the cancel and clear buttons.
 */
public abstract class FileUploadProgressBinding extends ListItemBinding3 {
    @NonNull
    public final AppCompatTextView fileSizeText;

    @NonNull
    public final AppCompatImageView cancelButton;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView fileNameText;

    protected FileUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , LinearLayout textContainer
        , AppCompatImageView leftIcon
        , AppCompatImageView centerIcon
        , AppCompatImageView rightIcon
        , ProgressBar progressBar
        , AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount, titleText, textContainer, leftIcon, centerIcon, rightIcon, progressBar, subtitleText);
        // The aliases go by position: titleText shows the file size, leftIcon is the cancel
        // button, centerIcon the clear button, rightIcon the thumbnail and subtitleText the file
        // name, while textContainer and progressBar get no alias here.
        this.fileSizeText = titleText;
        this.cancelButton = leftIcon;
        this.clearButton = centerIcon;
        this.thumbnailImage = rightIcon;
        this.fileNameText = subtitleText;
    }

    @NonNull
    public static FileUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated row is
        // not added to it; with true it is attached at once.
        return ViewDataBinding.<FileUploadProgressBinding>inflateInternal(inflater, R.layout.layout_file_upload_progress, root, attachToRoot, component);
    }

    @NonNull
    public static FileUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileUploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without a container's layout parameters and
        // comes back detached.
        return ViewDataBinding.<FileUploadProgressBinding>inflateInternal(inflater, R.layout.layout_file_upload_progress, null, false, component);
    }

    public static FileUploadProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileUploadProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout; the cast
        // assumes that layout's binding is a FileUploadProgressBinding.
        return (FileUploadProgressBinding)bind(component, view, R.layout.layout_file_upload_progress);
    }
}
