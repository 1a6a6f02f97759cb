/*
 * Abstract base for the upload-images sheet binding. The constructor takes nine views and
 * publishes each under its primary name plus, for most, one or more alias fields. The aliases copy
 * the same references, so bottomSheet, sheetLayout and bottomSheetView are one LinearLayout.
 * Likewise, text set through tvDescription shows in messageText and uploadHint. Static inflate and
 * bind overloads forward through DataBindingUtil's default component to ViewDataBinding with
 * R.layout.bottom_sheet_upload_images.
 */
package com.talderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talderio.R;
import com.talderio.customviews.IpacFileUploadView;

/**
 * Base for the binding of R.layout.bottom_sheet_upload_images: the upload sheet with its title and message, the
 * remarks box, the picked media list, the add and apply buttons and the upload-failed note.
 */
public abstract class BottomSheetUploadImagesBinding extends ViewDataBinding {
    /**
     * The outer sheet container; bottomSheet and sheetLayout hold this same object.
     */
    @NonNull
    public final LinearLayout bottomSheetView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Also reachable as uploadHint and tvDescription; a change through any of the three shows on
     * the one view.
     */
    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView remarksHeader;

    @NonNull
    public final AppCompatEditText remarksInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IpacFileUploadView addButton;

    @NonNull
    public final AppCompatTextView applyButton;

    @NonNull
    public final AppCompatTextView uploadFailedView;

    /**
     * Alias of bottomSheetView, taken from the constructor's first view argument rather than a
     * separate view.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final LinearLayout sheetLayout;

    @NonNull
    public final AppCompatTextView uploadHint;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatEditText etRemarks;

    /**
     * mediaList, uploadList and rvMedia all alias recyclerView, so an adapter set on any of them
     * replaces it for all.
     */
    @NonNull
    public final RecyclerView mediaList;

    @NonNull
    public final RecyclerView uploadList;

    @NonNull
    public final RecyclerView rvMedia;

    /**
     * fileUploadButton and uploadButton both alias addButton.
     */
    @NonNull
    public final IpacFileUploadView fileUploadButton;

    @NonNull
    public final IpacFileUploadView uploadButton;

    @NonNull
    public final AppCompatTextView tvApply;

    protected BottomSheetUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomSheetView
        , AppCompatTextView titleText
        , AppCompatTextView messageText
        , AppCompatTextView remarksHeader
        , AppCompatEditText remarksInput
        , RecyclerView recyclerView
        , IpacFileUploadView addButton
        , AppCompatTextView applyButton
        , AppCompatTextView uploadFailedView) {
        // Each alias below copies the same parameter as its primary field, and all are final. An
        // alias therefore always refers to the same view as its primary.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetView = bottomSheetView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.remarksHeader = remarksHeader;
        this.remarksInput = remarksInput;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.applyButton = applyButton;
        this.uploadFailedView = uploadFailedView;
        this.bottomSheet = bottomSheetView;
        this.sheetLayout = bottomSheetView;
        // messageText feeds two aliases, uploadHint and tvDescription, while titleText feeds only
        // tvTitle.
        this.uploadHint = messageText;
        this.tvTitle = titleText;
        this.tvDescription = messageText;
        this.etRemarks = remarksInput;
        this.mediaList = recyclerView;
        this.uploadList = recyclerView;
        this.rvMedia = recyclerView;
        this.fileUploadButton = addButton;
        this.uploadButton = addButton;
        // applyButton is also tvApply; uploadFailedView, remarksHeader and the other primaries not
        // copied here have no alias.
        this.tvApply = applyButton;
    }

    @NonNull
    public static BottomSheetUploadImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetUploadImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the sheet layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<BottomSheetUploadImagesBinding>inflateInternal(inflater, R.layout.bottom_sheet_upload_images, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetUploadImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller places the returned root.
        return ViewDataBinding.<BottomSheetUploadImagesBinding>inflateInternal(inflater, R.layout.bottom_sheet_upload_images, null, false, component);
    }

    public static BottomSheetUploadImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetUploadImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the sheet layout's id so the returned binding belongs to that layout before the
        // cast.
        return (BottomSheetUploadImagesBinding)bind(component, view, R.layout.bottom_sheet_upload_images);
    }
}
