/*
 * Switches between two layouts inflated once: an upload button, and a progress layout with
 * thumbnail, file name, size, progress bar, cancel and clear buttons. Only one is a child at a
 * time, swapped by removeAllViews and addView. setProgressChanged shows the uploading state,
 * showCompleted the finished state, and showUploadState returns to the button. getState reads
 * which layout is attached and whether the bar is visible. Attributes supply the icon, progress
 * drawable, tint, title and title mode.
 */
package com.talderio.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.talderio.R;
import com.talderio.StyleableAttrs;
import com.talderio.databinding.FileUploadProgressBinding;
import com.talderio.databinding.LabelValueBinding;

public class IpacFileUploadView extends FrameLayout {
    // bindings
    private LabelValueBinding   uploadBinding;
    private FileUploadProgressBinding progressBinding;

    // attributes
    private Drawable uploadIcon, progressDrawable;
    /**
     * 0 shows the title; any other value hides it with GONE.
     */
    private int textVisibilityMode;
    private String titleText;
    private ColorStateList tintColors;

    public IpacFileUploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpacFileUploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IpacFileUploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Both bindings live as long as the view; which one is shown depends only on which root is
        // the child.
        uploadBinding = (LabelValueBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_file_upload, null, false);
        progressBinding = (FileUploadProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_file_upload_progress, null, false);
        addView(uploadBinding.getRoot(), 0); //show upload layout by default
        // Indices into fileUploadAttrs; the values are copied into fields before recycle.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.fileUploadAttrs, 0, 0);
        uploadIcon = a.getDrawable(2);
        progressDrawable = a.getDrawable(1);
        textVisibilityMode = a.getInteger(4, 0);
        titleText = a.getString(3);
        tintColors = a.getColorStateList(0);
        applyDrawables();
        applyTitle();
        a.recycle();
    }

    private void applyTitle() {
        uploadBinding.uploadTitle.setText(titleText);
        uploadBinding.uploadTitle.setVisibility(textVisibilityMode == 0 ? VISIBLE : GONE);
    }

    private void applyDrawables() {
        uploadBinding.uploadButton.setCompoundDrawablesWithIntrinsicBounds(null, uploadIcon, null, null);
        progressBinding.thumbnailImage.setImageDrawable(uploadIcon);
        progressBinding.progressBar.setProgressDrawable(progressDrawable);
        // Without a tint attribute, the cancel button keeps its own tint.
        if (tintColors != null) progressBinding.cancelButton.setImageTintList(tintColors);
    }

    public void hideClearButton() {
        if (progressBinding.clearButton.getVisibility() == VISIBLE) {
            // INVISIBLE keeps the button's space in the layout.
            progressBinding.clearButton.setVisibility(INVISIBLE);
        }
    }

    public void showUploadState() {
        // Resetting the bar first means the next upload starts from empty.
        progressBinding.progressBar.setProgress(0);
        removeAllViews();
        addView(uploadBinding.getRoot(), 0);
    }

    public void setPreview(Drawable drawable, String fileName) {
        progressBinding.thumbnailImage.setImageDrawable(drawable);
        progressBinding.fileNameText.setText(fileName);
    }

    public void showCompleted(int size, String unit) {
        // The layout is swapped only while the upload layout is shown, so repeated calls just
        // update the fields.
        if (getChildAt(0) == uploadBinding.getRoot()) {
            removeAllViews();
            addView(progressBinding.getRoot(), 0);
        }
        // Size 250 with unit "KB" gives "250 KB", the format getFileSize parses back.
        progressBinding.fileSizeText.setText(size + " " + unit);
        if (progressBinding.cancelButton.getVisibility() == VISIBLE) {
            progressBinding.cancelButton.setVisibility(GONE);
        }
        progressBinding.progressBar.setProgress(100);
        if (progressBinding.progressBar.getVisibility() != GONE) {
            progressBinding.progressBar.setVisibility(GONE);
        }
        if (progressBinding.clearButton.getVisibility() != VISIBLE) {
            progressBinding.clearButton.setVisibility(VISIBLE);
        }
        if (progressBinding.fileSizeText.getVisibility() != VISIBLE) {
            progressBinding.fileSizeText.setVisibility(VISIBLE);
        }
    }

    public String getFileName() {
        return progressBinding.fileNameText.getText().toString().trim();
    }

    public int getFileSize() {
        int size = 0;
        try {
            // Drops the last three characters, a space and a two-letter unit, so "250 KB" gives
            // 250; other unit lengths fail to parse and the method returns 0.
            size = Integer.parseInt(progressBinding.fileSizeText.getText().toString().substring(0, progressBinding.fileSizeText.length() - 3));
        } catch (NumberFormatException e) {}
        return size;
    }

    public Drawable getImageDrawable() {
        return progressBinding.thumbnailImage.getDrawable();
    }

    public int getState() {
        // Returns 3 when the upload layout is shown, 2 while the bar is visible (uploading) and 1
        // otherwise (completed).
        return getChildAt(0) == uploadBinding.getRoot() ? 3 : progressBinding.progressBar.getVisibility() == VISIBLE ? 2 : 1;
    }

    public AppCompatImageView getThumbnailImageView() {
        return progressBinding.thumbnailImage;
    }

    public void setFileClearActionListener(View.OnClickListener listener) {//clear file listener
        // The wrapper calls the listener passed in at the time this method was called.
        progressBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setOnUploadActionListener(View.OnClickListener listener) {//upload file listener
        uploadBinding.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setOnUploadCancelListener(View.OnClickListener listener) {
        //file cancel listener
        progressBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * showCompleted treats 100 as full, so progress values here use the same scale.
     */
    public void setProgressChanged(int progress) {
        if (getChildAt(0) == uploadBinding.getRoot()) {//upload layout shown
            removeAllViews();
            addView(progressBinding.getRoot(), 0);
        }
        progressBinding.cancelButton.setVisibility(VISIBLE);
        progressBinding.progressBar.setProgress(progress);
        if (progressBinding.progressBar.getVisibility() != VISIBLE) {
            progressBinding.progressBar.setVisibility(VISIBLE);
        }
        if (progressBinding.cancelButton.getVisibility() != VISIBLE) {
            progressBinding.cancelButton.setVisibility(VISIBLE);
        }
        if (progressBinding.clearButton.getVisibility() == VISIBLE) {
            progressBinding.clearButton.setVisibility(INVISIBLE);
        }
        // The size stays hidden until showCompleted fills it in.
        if (progressBinding.fileSizeText.getVisibility() == VISIBLE) {
            progressBinding.fileSizeText.setVisibility(INVISIBLE);
        }
    }


}
