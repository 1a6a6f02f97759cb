/*
 * Lists special videos with a title, description, formatted date, thumbnail and like state.
 * onBindViewHolder hands each ResultItem to the holder's bind. bind parses the creation timestamp
 * by fixed character positions into a day.month.year string with a 12-hour time, and loads the
 * thumbnail with Picasso. It also wires three click listeners that report the adapter position and
 * the item to the SpecialVideoListener passed at construction.
 */
package com.talderio.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.listeners.SpecialVideoListener;
import com.talderio.models.getspecialvideolisting.ResultItem;
import com.talderio.utils.RoundedCornersTransform;

import java.util.List;

public class SpecialVideoAdapter extends RecyclerView.Adapter<SpecialVideoAdapter.VideoViewHolder> {
    private List<ResultItem> items;
    private SpecialVideoListener listener;

    public SpecialVideoAdapter(List<ResultItem> items, SpecialVideoListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_special_video_listing, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        ResultItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView description;
        private TextView date;
        private ImageView thumb;
        private RelativeLayout container;
        private AppCompatImageView shareButton;
        private ImageView likeButton;
        /**
         * Each holder keeps its own reference to the adapter's listener, handed over in
         * onCreateViewHolder.
         */
        private SpecialVideoListener listener;

        public VideoViewHolder(@NonNull View itemView, SpecialVideoListener listener) {
            super(itemView);
            this.listener = listener;
            findViews(itemView);
        }

        private void findViews(View itemView) {
            this.title = itemView.findViewById(R.id.tv_title_special_video);
            this.description = itemView.findViewById(R.id.tv_description_special_video);
            this.thumb = itemView.findViewById(R.id.iv_video_thumb_special_video);
            this.container = itemView.findViewById(R.id.rlSpecialVideo);
            this.shareButton = itemView.findViewById(R.id.imgShare);
            this.likeButton = itemView.findViewById(R.id.imgLike);
            this.date = itemView.findViewById(R.id.tv_date);
        }

        public void bind(final ResultItem item) {
            this.title.setText(item.getVideoTitle());
            this.description.setText(item.getVideoDesc());

            // Date and time parts are read from fixed positions of the timestamp
            final String time=item.getCreatedTime();
            // Characters 11–13 are taken as the two-digit hour, assuming a "yyyy-MM-dd HH:mm"
            // layout. A shorter string throws StringIndexOutOfBoundsException, and a non-digit
            // hour throws NumberFormatException.
            String hour =time.substring(11,13).toString();

            String post_AM_PM = "AM";

            String formated_time;

          int converted_time = Integer.parseInt(hour);

            // Hours 13–23 become 1–11; hours 0 through 12 stay as they are.
            if  (converted_time > 12) {
                converted_time = converted_time - 12;
            }



            // The "AM" default is kept before noon. Exactly 12:00 gives "NOON", 00:00 gives "MID
            // NIGHT", and every other time from 12:00 on gives "PM".
            if(converted_time==12&&time.substring(14,16).equals("00")){
                post_AM_PM = "NOON";
            }else if(Integer.parseInt(hour) >= 12){
                post_AM_PM = "PM";
            }


            // Checked after the noon/PM branch, so 00:00 replaces the AM default, while 00:15
            // stays "00:15 AM".
            if(converted_time==0&&time.substring(14,16).equals("00")){
                post_AM_PM = "MID NIGHT";
            }



              String converted_time_str = String.valueOf(converted_time);

            // Pads single-digit hours, so hour 3 becomes "03".
            if  (converted_time_str.length() == 1) {
                formated_time  = "0" + converted_time_str;
            } else {
                formated_time = converted_time_str;

            }

            String date_display;

          String date =time.substring(8,10).toString();
          String month =time.substring(5,7).toString();
            String year =time.substring(0,4).toString();
          String min =time.substring(14,16).toString();

          // For hour "15" and minutes "30" this gives "DD.MM.YYYY 03:30 PM", with the day, month
          // and year copied from their fixed positions in the timestamp.
          date_display = date + "." +  month + "." + year + " " + formated_time  +   ":" +  min   + " " + post_AM_PM;



          this. date.setText(date_display);

            // The thumbnail loads only when its URL is non-empty. Otherwise any pending Picasso
            // load into this reused view is cancelled, so it cannot replace the placeholder with
            // the previous item's image.
            if (item.getMediaThumb() != null && !item.getMediaThumb().isEmpty()) {
                RoundedCornersTransform transform = new RoundedCornersTransform(6, 0);

                RequestCreator request = Picasso.get().load(item.getMediaThumb());

                request.placeholder(R.drawable.ic_special_video_listing_placeholder);
                request.error(R.drawable.ic_special_video_listing_placeholder);

                request.into(this.thumb);


            } else {
                Picasso.get().cancelRequest(this.thumb);
                this.thumb.setImageResource(R.drawable.ic_special_video_listing_placeholder);
            }

            // The filled heart is shown only for "1"; any other value shows the outline icon.
            if (item.getIsLiked().equals("1")) {
                this.likeButton.setBackgroundResource(R.drawable.ic_vector_filled_heart);
            } else {
                this.likeButton.setBackgroundResource(R.drawable.ic_new_like_up);
            }

            this.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onVideoShare(getAdapterPosition(), item);
                }
            });

            this.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onVideoPlay(getAdapterPosition(), item);
                }
            });

            this.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Also passes likeButton itself, so the listener receives the view along with
                    // the position and item.
                    listener.onVideoClick(getAdapterPosition(), item, likeButton);
                }
            });
        }
    }
}
