/*
 * Shows campaign images in a RecyclerView and reports taps to a CampaignListener with the position
 * and the Campaign. The imageMode given at construction chooses, on each bind, which of the
 * campaign's two image URLs Picasso loads into the row.
 */
package com.talderio.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.databinding.ItemCampaignBinding;
import com.talderio.listeners.CampaignListener;
import com.talderio.models.campaign.Campaign;

import java.util.List;

public class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder> {
    private List<Campaign> campaigns;
    /**
     * Compared case-insensitively with "ta" in onBindViewHolder to choose between the two image
     * fields.
     */
    private String imageMode;
    private CampaignListener listener;

    public CampaignAdapter(List<Campaign> campaigns, String imageMode, CampaignListener listener) {
        this.campaigns = campaigns;
        this.imageMode = imageMode;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CampaignViewHolder(ItemCampaignBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder holder, int position) {
        Campaign currentCampaign = campaigns.get(position);
        String imageUrl = currentCampaign.getImage();

        // With imageMode "ta" or "TA" the getImageTn URL replaces getImage. Any other value,
        // including null, keeps getImage.
        if ("ta".equalsIgnoreCase(imageMode)) {
            imageUrl = currentCampaign.getImageTn();
        }

        RequestCreator request = Picasso.get().load(imageUrl);
        // fit() waits for campaignIcon to be measured and resizes the image to its size.
        request.fit();
        request.into(holder.binding.campaignIcon);
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    class CampaignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemCampaignBinding binding;

        public CampaignViewHolder(ItemCampaignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, clicks are ignored. The position is read once at click time and
            // clicks without a valid position are ignored.
            int position = getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onCampaignSelected(position, campaigns.get(position));
            }
        }
    }
}
