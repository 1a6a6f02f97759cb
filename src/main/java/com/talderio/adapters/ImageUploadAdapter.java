/*
 * Shows a list of MediaItem uploads, each in an IpacFileUploadView with a downsampled preview,
 * file name and size once the item has an uploaded URL. The context is taken from the RecyclerView
 * on attach. It is used both to inflate rows and to switch to read-only behaviour inside
 * TaskDetailActivity, where the clear button is hidden and clear taps do nothing. Elsewhere, the
 * clear action removes the item from the list passed to the constructor.
 */
package com.talderio.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.activities.TaskDetailActivity;
import com.talderio.customviews.IpacFileUploadView;
import lib.social.upload.model.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class ImageUploadAdapter extends RecyclerView.Adapter<ImageUploadAdapter.ImageViewHolder> {
    private ArrayList<MediaItem> uploads;

    /**
     * Set only in onAttachedToRecyclerView; onCreateViewHolder and both TaskDetailActivity checks
     * depend on it being set.
     */
    private Context context;

    public ImageUploadAdapter(ArrayList<MediaItem> uploads) {
        this.uploads = uploads;
    }

    /**
     * Decodes in two passes. The first pass reads only the image size; the second decodes with the
     * chosen power-of-two sample size. Any failure, such as a missing file, returns null.
     */
    private Bitmap decodeSampledBitmap(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int scaleFactor = 1;
            while (true) {
                // Doubles the factor while halving once more would leave both sides at least 70
                // px. For example, 1000x800 goes 1→2→4→8 and stops because 1000/8/2 = 62, so the
                // decode is about 125x100.
                if (options.outWidth / scaleFactor / 2 >= 70
                        && options.outHeight / scaleFactor / 2 >= 70) {
                    scaleFactor *= 2;
                } else {
                    break;
                }
            }
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = scaleFactor;
            try (FileInputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options1);
            }
        }catch (Exception ignored){}
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        try {
            MediaItem item = uploads.get(position);

            // Only items with a non-empty uploaded URL get a preview and the completed state.
            // Other rows keep whatever the view already shows.
            if (item.getUploadedUrl() != null && !item.getUploadedUrl().isEmpty()) {
                Drawable drawable = new BitmapDrawable(decodeSampledBitmap(new File(item.getPath())));
                holder.uploadView.setPreview(drawable, item.getFileName());
                // Shows the file size divided by 1024, labelled as KB.
                holder.uploadView.showCompleted(Math.round(item.getFileSize() / 1024L), "KB");
            }
            // Inside TaskDetailActivity the clear button is hidden on every bind, so rows are
            // read-only there.
            if (context instanceof TaskDetailActivity) {
                holder.uploadView.hideClearButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_simple_image_upload, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.context = recyclerView.getContext();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private IpacFileUploadView uploadView;

        ImageViewHolder(View view) {
            super(view);

            uploadView = view.findViewById(R.id.ipac_file_upload);
            uploadView.setFileClearActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks removal inside TaskDetailActivity even if the click fires. It also
                    // ignores taps on a row that no longer has an adapter position.
                    if (context instanceof TaskDetailActivity)
                        return;

                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    uploads.remove(position);
                    ImageUploadAdapter.this.notifyDataSetChanged();
                }
            });
        }

    }
}
