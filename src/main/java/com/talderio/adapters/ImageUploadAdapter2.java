/*
 * Shows a list of media attachments in a RecyclerView, one IpacFileUploadView per item. When the
 * adapter is attached, it takes its context from the RecyclerView. For four known host screens it
 * also swaps its item list for that host's own list, so edits made here reach the host directly.
 * Each row shows one of three states, chosen from the item's uploaded URL and progress: an empty
 * upload state, an in-progress preview with progress, or a completed thumbnail with its size in
 * KB. Clearing or cancelling a row edits the shared list in place and, on some hosts, adds a blank
 * placeholder item. It then asks the host to refresh its buttons and redraws every row.
 */
package com.talderio.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.activities.AddExpensesActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.TaskActivity;
import com.talderio.activities.TaskDetailActivity;
import com.talderio.customviews.IpacFileUploadView;
import com.talderio.fragments.HomeFragment;
import lib.social.upload.model.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageUploadAdapter2 extends RecyclerView.Adapter<ImageUploadAdapter2.UploadViewHolder> {

    /**
     * Once attached, this is the host's own list object. The remove listener changes it in place,
     * so the host sees each removal without any copy being passed back.
     */
    private ArrayList<MediaItem> items;
    /**
     * Null until onAttachedToRecyclerView runs. onCreateViewHolder and the view holder constructor
     * both read it, so the adapter has to be attached before any row is created.
     */
    private Context context;
    private View.OnClickListener listener;

    /**
     * The list passed here is replaced in onAttachedToRecyclerView when the host is one of the
     * four known screens. For any other host it stays in use.
     */
    public ImageUploadAdapter2(ArrayList<MediaItem> items, View.OnClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Leaves items and listener null. The list must then come from onAttachedToRecyclerView, which
     * fills it only for the four known host types.
     */
    public ImageUploadAdapter2() {
    }

    @NonNull
    @Override
    public UploadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UploadViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_simple_image_upload, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UploadViewHolder holder, int position) {

        MediaItem item = items.get(position);

        // An item with no uploaded URL is still pending. A positive progress shows a preview and
        // the progress value. Zero or less shows the empty upload state, which is also what the
        // blank placeholder items get.
        if (item.getUploadedUrl() == null || item.getUploadedUrl().isEmpty()) {
            if (item.getProgress() > 0) {
                // For in-progress items the preview is built straight from the file path, without
                // the downsampling used for completed items.
                holder.uploadView.setPreview(new BitmapDrawable(item.getPath()), item.getFileName());
                holder.uploadView.setProgressChanged(item.getProgress());
            } else {
                holder.uploadView.showUploadState();
            }
        } else {
            // A completed item gets a downsampled thumbnail, and decodeSampledBitmap returns null
            // if the file cannot be read. The size is the byte count divided by 1024, so 2048
            // bytes shows as 2 KB.
            holder.uploadView.setPreview(new BitmapDrawable(decodeSampledBitmap(new File(item.getPath()))), item.getFileName());
            holder.uploadView.showCompleted(Math.round(item.getFileSize() / 1024L), "KB");
        }
    }

    /**
     * Reads the file twice. The first pass decodes only the image bounds. The second decodes the
     * pixels at a power-of-two sample size chosen so that halving again would take a side under 70
     * pixels. Returns null on IOException.
     */
    private Bitmap decodeSampledBitmap(File file) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, o);
            }

            // Find the correct scale value. It should be the power of 2.
            final int REQUIRED_SIZE = 70;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // For a 1000x800 image, the halved sizes at scales 1, 2 and 4 are 500x400, 250x200 and
            // 125x100, all at least 70, so scale doubles each time and reaches 8. At scale 8 the
            // halved width is 62, so the loop stops and the image decodes at about 125x100. If the
            // bounds could not be read, the first check fails at once and scale stays 1.
            while (true) {
                if (width_tmp / scale / 2 < REQUIRED_SIZE
                        || height_tmp / scale / 2 < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            try (FileInputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, o2);
            }
        } catch (IOException e) {
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Captured here because every row and every listener reads this context.
        context = recyclerView.getContext();

        // Each known host owns the list this adapter shows. On MainMenuActivity the current
        // fragment is cast to HomeFragment without a check, so it has to be one at attach time.
        if (context instanceof AddExpensesActivity) {
            items = ((AddExpensesActivity) context).attachments;
        } else if (context instanceof MainMenuActivity) {
            items = ((HomeFragment) ((MainMenuActivity) context).getCurrentFragment()).mediaItems;
        } else if (context instanceof TaskActivity) {
            items = ((TaskActivity) context).mediaItems;
        } else if (context instanceof TaskDetailActivity) {
            items = ((TaskDetailActivity) context).files;
        }
    }

    /**
     * Wires a row's clear, cancel and upload actions once, at creation. The listeners it picks
     * depend on the context and the host's current fragment at that moment.
     */
    public class UploadViewHolder extends RecyclerView.ViewHolder {

        private IpacFileUploadView uploadView;

        public UploadViewHolder(View itemView) {
            super(itemView);

            // The clear action and the cancel action share this one listener.
            View.OnClickListener removeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ArrayList<MediaItem> temp = items;

                    // When one item is left, the list is reset to a single blank item instead of
                    // being emptied. This keeps at least one upload row on screen.
                    if (temp.size() == 1) {
                        temp.clear();
                        temp.add(new MediaItem());
                    } else {
                        int position = getBindingAdapterPosition();
                        // A holder that is no longer bound to a position is ignored, so a stale
                        // click cannot remove the wrong item.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        temp.remove(position);

                        // On the Home and Task hosts, a blank item is appended after each removal,
                        // so the list size stays the same. Other hosts only lose the removed item.
                        if (context instanceof MainMenuActivity && ((MainMenuActivity) context).getCurrentFragment() instanceof HomeFragment && ((MainMenuActivity) context).getCurrentFragment().isAdded()) {
                            temp.add(new MediaItem());
                        } else if (context instanceof TaskActivity) {
                            temp.add(new MediaItem());
                        }
                    }

                    // Lets the host recompute its FAB or add-button visibility from the list that
                    // was just changed.
                    if (context instanceof TaskDetailActivity) {
                        ((TaskDetailActivity) context).updateFabVisibility();
                    } else if (context instanceof MainMenuActivity && ((MainMenuActivity) context).getCurrentFragment() instanceof HomeFragment && ((MainMenuActivity) context).getCurrentFragment().isAdded()) {
                        ((HomeFragment) ((MainMenuActivity) context).getCurrentFragment()).updateAddButtonVisibility();
                    } else if (context instanceof TaskActivity) {
                        ((TaskActivity) context).updateAddButtonVisibility();
                    }

                    // Redraws every row, because a removal shifts the position of each later item.
                    notifyDataSetChanged();
                }
            };

            uploadView = itemView.findViewById(R.id.ipac_file_upload);
            uploadView.setFileClearActionListener(removeListener);
            uploadView.setOnUploadCancelListener(removeListener);

            // The constructor's listener, when given, takes the upload actions. Else, on
            // MainMenuActivity, they go to the HomeFragment only when it is current and added;
            // otherwise no upload listener is set. Other hosts use the context itself, which must
            // then implement View.OnClickListener or the cast throws ClassCastException.
            if (ImageUploadAdapter2.this.listener != null) {
                uploadView.setOnUploadActionListener(ImageUploadAdapter2.this.listener);
            } else if (context instanceof MainMenuActivity) {
                if (((MainMenuActivity) context).getCurrentFragment() instanceof HomeFragment && ((MainMenuActivity) context).getCurrentFragment().isAdded()) {
                    uploadView.setOnUploadActionListener(((HomeFragment) ((MainMenuActivity) context).getCurrentFragment()));
                }
            } else {
                uploadView.setOnUploadActionListener((View.OnClickListener) context);
            }
        }
    }
}
