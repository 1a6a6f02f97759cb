/*
 * Feeds a CarouselView with media items and loads each one through Picasso. Type "1" loads the
 * media URL; any other type loads the thumbnail and shows a play icon. Inside NewsDetailActivity
 * the image loads with a progress bar that is hidden on success; elsewhere it gets a
 * rounded-corner transform. The carousel is captured on attach, and getItemCount turns infinite
 * scrolling off for a single item.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gtomato.android.ui.widget.CarouselView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.activities.NewsDetailActivity;
import com.talderio.models.home.MediaResponse;
import com.talderio.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class MediaCarouselAdapter extends RecyclerView.Adapter<MediaCarouselAdapter.MediaViewHolder> {
    private ArrayList<MediaResponse> mediaList;
    private Context context;
    private CarouselView carousel;

    public MediaCarouselAdapter(Context context, List<MediaResponse> mediaList) {
        this.context = context;
        // The caller must pass an ArrayList or null; any other List type throws ClassCastException
        // here.
        this.mediaList = (ArrayList<MediaResponse>) mediaList;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        try {
            String link;
            // Media type "1" loads the full media URL and hides the play icon. Any other type
            // loads the thumbnail and shows the icon.
            if (mediaList.get(holder.getAdapterPosition()).getMediaType().equals("1")) {
                link = mediaList.get(holder.getAdapterPosition()).getMediaUrl();
            } else {
                link = mediaList.get(holder.getAdapterPosition()).getMediaThumb();
            }
            holder.playIcon.setVisibility(mediaList.get(holder.getAdapterPosition()).getMediaType().equals("1") ? View.GONE : View.VISIBLE);
            // In NewsDetailActivity the progress bar is shown while loading and hidden only in
            // onSuccess. After an error it stays visible over the placeholder.
            if (context instanceof NewsDetailActivity) {
                holder.progressBar.setVisibility(View.VISIBLE);
                RequestCreator request = Picasso.get().load(link);
                request.placeholder(R.drawable.empty_image_placeholder);
                request.error(R.drawable.empty_image_placeholder);
                request.fit();
                request.into(holder.image, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            } else {
                RoundedCornersTransform transform = new RoundedCornersTransform(10, 0);
                RequestCreator request = Picasso.get().load(link);
                request.placeholder(R.drawable.empty_image_placeholder);
                request.error(R.drawable.empty_image_placeholder);
                request.transform(transform);
                request.transform(transform).fit();
                request.into(holder.image);
            }
        } catch (Exception e) {
            // Any exception during binding, such as a null media type, leaves the placeholder
            // image in the row.
            e.printStackTrace();
            holder.image.setImageResource(R.drawable.empty_image_placeholder);
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_image_view, parent, false));
    }

    @Override
    public int getItemCount() {
        // Also calls carousel.setInfinite(false) for exactly one item and setInfinite(true) otherwise, including a
        // null or empty list. carousel is set only on attach, so this must not run earlier.
        if (mediaList != null && mediaList.size() == 1) {
            carousel.setInfinite(false);
        } else {
            carousel.setInfinite(true);
        }

        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView this adapter is attached to must be a CarouselView, or this cast
        // throws.
        carousel = (CarouselView) recyclerView;
    }

    class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView image, playIcon;
        ProgressBar progressBar;

        MediaViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_image_view);
            playIcon = view.findViewById(R.id.play_icon);
            progressBar =  view.findViewById(R.id.pb);

        }
    }
}
