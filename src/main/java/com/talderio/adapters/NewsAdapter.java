/*
 * Shows a strip of news stories, each with its title and a preview picture from its first media
 * item, and keeps the selected story's index. A tap on a story other than the selected one updates
 * the selection, rebinds all rows and passes the view and position to the ViewIndexListener.
 * setSelectedPosition lets the owner change the selection directly, which also rebinds every row.
 */
package com.talderio.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.ItemStoriesBinding;
import com.talderio.listeners.ViewIndexListener;
import com.talderio.models.home.MediaResponse;
import com.talderio.models.home.RESULT;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    /**
     * Index of the selected story; onClick ignores a tap at this same index.
     */
    private int selectedPosition;
    private ArrayList<RESULT> news;
    private ViewIndexListener listener;

    public NewsAdapter(ArrayList<RESULT> news, ViewIndexListener listener, int selectedPosition) {
        this.news = news;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(ItemStoriesBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemStoriesBinding binding;

        public NewsViewHolder(ItemStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        private void bind(int position) {

            // Hides the separator after the last row; example: with 5 stories, position 4 gives 4
            // + 1 == 5, so the spacer is gone.
            binding.spacer.setVisibility(getItemCount()==position+1?View.GONE:View.VISIBLE);

            RESULT result = news.get(position);

            binding.titleText.setText(result.getNewsTitle());

            if (result.getContentMediaSet() != null && !result.getContentMediaSet().isEmpty()) {

                MediaResponse mediaResponse = result.getContentMediaSet().get(0);

                // Media type "1" loads the media URL itself; any other type loads its thumbnail,
                // both center-cropped to the view's size.
                if ("1".equalsIgnoreCase(mediaResponse.getMediaType())) {

                    RequestCreator requestCreator = Picasso.get().load(mediaResponse.getMediaUrl());
                    requestCreator.fit();
                    requestCreator.centerCrop();
                    requestCreator.into(binding.avatarImage);

                } else {

                    RequestCreator requestCreator = Picasso.get().load(mediaResponse.getMediaThumb());
                    requestCreator.fit();
                    requestCreator.centerCrop();
                    requestCreator.into(binding.avatarImage);

                }

            } else {
                // Cancels any pending load so a recycled view cannot later receive another story's
                // image, then shows the launcher icon.
                Picasso.get().cancelRequest(binding.avatarImage);
                binding.avatarImage.setImageResource(R.mipmap.ic_launcher);
            }

        }

        @Override
        public void onClick(View v) {

            int position = getBindingAdapterPosition();

            // A repeated tap on the selected story does nothing, so the listener is told only of
            // changes.
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onViewIndexClick(v, position);
            }
        }
    }
}
