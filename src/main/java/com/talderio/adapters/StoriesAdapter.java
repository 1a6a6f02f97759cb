/*
 * Shows a list of stories, each with a title, an image and a divider, and opens StoriesActivity
 * when a story is tapped. onBindViewHolder passes the position to the holder's bindStory, which
 * reads the story list held by the adapter. On a click, that same list is sent whole to the next
 * screen along with the tapped position. Images are loaded through Picasso into the row's image
 * view.
 */
package com.talderio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.talderio.R;
import com.talderio.activities.StoriesActivity;
import com.talderio.databinding.StoryItemBinding;
import com.talderio.models.home.MediaResponse;
import com.talderio.models.home.RESULT;

import java.util.ArrayList;

public class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.StoryViewHolder> {

    private ArrayList<RESULT> stories;

    public StoriesAdapter(ArrayList<RESULT> stories) {
        this.stories = stories;
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryViewHolder(StoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {
        holder.bindStory(position);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    class StoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private StoryItemBinding binding;

        public StoryViewHolder(StoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        private void bindStory(int position) {
            // Hides the divider only on the last row; with 4 stories, position 3 gives 4 == 3 + 1,
            // so that row's divider is hidden.
            binding.viewDivider.setVisibility(((getItemCount() == position + 1)) ? View.GONE : View.VISIBLE);
            RESULT story = stories.get(position);
            binding.tvTitle.setText(story.getNewsTitle());
            if (story.getContentMediaSet() != null && !story.getContentMediaSet().isEmpty()) {
                MediaResponse response = story.getContentMediaSet().get(0);
                // Only the first media item is used: media type "1" loads the media URL itself,
                // and any other type loads its thumbnail.
                if ("1".equalsIgnoreCase(response.getMediaType())) {
                    Picasso.get()
                            .load(response.getMediaUrl())
                            .fit()
                            .centerCrop()
                            .into(binding.ivStory);
                } else {
                    Picasso.get()
                            .load(response.getMediaThumb())
                            .fit()
                            .centerCrop()
                            .into(binding.ivStory);
                }
            } else {
                // Cancelling first stops a Picasso load started for an earlier story in this
                // recycled view from later replacing the launcher icon.
                Picasso.get().cancelRequest(binding.ivStory);
                binding.ivStory.setImageResource(R.mipmap.ic_launcher);
            }
        }

        @Override
        public void onClick(View v) {
            final Context context = v.getContext();
            Intent intent = new Intent(context, StoriesActivity.class);
            // The adapter position at tap time is sent together with the full list, so
            // StoriesActivity receives both the stories and which one was tapped.
            intent.putExtra("clicked_position", getBindingAdapterPosition());
            intent.putExtra("stories", stories);
            context.startActivity(intent);
        }
    }
}
