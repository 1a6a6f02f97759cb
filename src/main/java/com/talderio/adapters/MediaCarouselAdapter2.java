/*
 * Feeds media items into a carousel view, showing each item's image, or a thumbnail with a play
 * icon for other media. Items whose media type is "1" load their media URL; all others load their
 * thumbnail URL. Inside NewsDetailActivity images load with a progress bar that is hidden on
 * success; elsewhere they get rounded corners. The carousel is captured when the adapter is
 * attached, and getItemCount uses it to turn infinite scrolling off when there is exactly one
 * item.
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
import com.talderio.models.tasksresponse.MediaResponse;
import com.talderio.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class MediaCarouselAdapter2 extends RecyclerView.Adapter<MediaCarouselAdapter2.MediaViewHolder> {

    private Context context;
    private ArrayList<MediaResponse> mediaList;
    /**
     * Assigned only in onAttachedToRecyclerView, so getItemCount must not run before the adapter
     * is attached to a CarouselView.
     */
    private CarouselView carousel;


    public MediaCarouselAdapter2(Context context, List<MediaResponse> mediaList) {

        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.mediaList = (ArrayList<MediaResponse>) mediaList;

    }

    @NonNull
    @Override
    public MediaCarouselAdapter2.MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaCarouselAdapter2.MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_image_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaCarouselAdapter2.MediaViewHolder holder, int position) {
        try {

            String url = "";

            // Type "1" is treated as an image: its full URL is loaded and the play icon is hidden.
            if (mediaList.get(holder.getAdapterPosition()).getMediaType().equals("1")) {
                url = mediaList.get(holder.getAdapterPosition()).getMediaUrl();

            } else
                url = mediaList.get(holder.getAdapterPosition()).getMediaThumb();

            holder.playIcon.setVisibility(mediaList.get(holder.getAdapterPosition()).getMediaType().equals("1") ? View.GONE : View.VISIBLE);


            // The loading style is chosen by the concrete activity the adapter was built with.
            if (context instanceof NewsDetailActivity) {

                holder.progressBar.setVisibility(View.VISIBLE);

                RequestCreator requestCreator = Picasso.get().load(url);
                requestCreator.placeholder(R.drawable.empty_image_placeholder);


                requestCreator.error(R.drawable.empty_image_placeholder);
                requestCreator.fit();


                requestCreator.into(holder.image, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Only success hides the progress bar; onError does nothing, so after a
                        // failed load the bar stays visible.
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            } else {
                // Round corners
                int radius = 10; // Adjust the radius as needed
                int margin = 0; // No margin needed
                RoundedCornersTransform transform = new RoundedCornersTransform(radius, margin);

                RequestCreator requestCreator = Picasso.get().load(url);
                requestCreator.placeholder(R.drawable.empty_image_placeholder);
                requestCreator.error(R.drawable.empty_image_placeholder);

                requestCreator.transform(transform);
                requestCreator.transform(transform);

                requestCreator.fit();
                requestCreator.into(holder.image);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while binding, such as a null media type, falls back to the empty
            // placeholder image.
            holder.image.setImageResource(R.drawable.empty_image_placeholder);
        }
    }

    @Override
    public int getItemCount() {


        // Example: one item gives a non-infinite carousel; zero items, a null list or two or more
        // items turn infinite mode on.
        if (mediaList != null && mediaList.size() == 1)
            carousel.setInfinite(false);
        else
            carousel.setInfinite(true);

        // A null list counts as empty.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires the RecyclerView to be a CarouselView.
        carousel = (CarouselView) recyclerView;
    }

    class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView playIcon;

        ProgressBar progressBar;

        MediaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image_view);
            playIcon = itemView.findViewById(R.id.play_icon);
            progressBar = itemView.findViewById(R.id.pb);

        }
    }


}
