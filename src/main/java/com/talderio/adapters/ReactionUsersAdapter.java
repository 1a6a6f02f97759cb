/*
 * Lists the users who reacted, one row per RESULT. Data binding sets the RESULT on the row,
 * Picasso loads a circular avatar or falls back to a placeholder, and the reaction type picks the
 * left icon. The list is held by reference, and the row binding is attached during
 * onBindViewHolder rather than when the holder is created.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.ItemFriendReactionBinding;
import com.talderio.models.friendreactionmodel.RESULT;
import com.talderio.utils.CircleTransformation;

import java.util.ArrayList;

public class ReactionUsersAdapter extends RecyclerView.Adapter<ReactionUsersAdapter.ReactionViewHolder> {
    private ArrayList<RESULT> reactions;
    private Context context;

    public ReactionUsersAdapter(Context context, ArrayList<RESULT> reactions) {
        this.context = context;
        this.reactions = reactions;
    }

    @Override
    public void onBindViewHolder(@NonNull ReactionUsersAdapter.ReactionViewHolder holder, int position) {
        RESULT reaction = reactions.get(position);
        // The holder's constructor leaves binding null, so the binding is taken from the row view
        // here, before any view access below.
        holder.binding = (ItemFriendReactionBinding) DataBindingUtil.bind(holder.itemView);
        holder.binding.setResult(reaction);
        // Only a non-empty URL triggers a load. fit and centerCrop size the image to the view
        // before the circle transform, and the placeholder shows while loading and on error.
        if (reaction.getUserImage() != null && !reaction.getUserImage().isEmpty() && !reaction.getUserImage().equalsIgnoreCase("")) {
            RequestCreator creator = Picasso.get().load(reaction.getUserImage());
            creator.fit();
            creator.centerCrop();
            creator.transform(new CircleTransformation());
            creator.error(R.drawable.ic_vector_person_placeholder);
            creator.placeholder(R.drawable.ic_vector_person_placeholder);
            creator.into(holder.binding.rightImage);
        } else {
            // Cancels any load still pending for this recycled image view, so a late result cannot
            // overwrite the placeholder.
            Picasso.get().cancelRequest(holder.binding.rightImage);
            holder.binding.rightImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }

        // The literal is the receiver, so a null type matches nothing. Types other than heart,
        // fist and clap leave the left image as it already was.
        if ("heart".equalsIgnoreCase(reaction.getLikeTye())) {
            holder.binding.leftImage.setImageResource(R.drawable.ic_new_like_up_fill);
        } else if ("fist".equalsIgnoreCase(reaction.getLikeTye())) {
            holder.binding.leftImage.setImageResource(R.drawable.ic_insightful_fill);
        } else if ("clap".equalsIgnoreCase(reaction.getLikeTye())) {
            holder.binding.leftImage.setImageResource(R.drawable.ic_clap);
        }
    }

    @NonNull
    @Override
    public ReactionUsersAdapter.ReactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it, since RecyclerView attaches it.
        return new ReactionUsersAdapter.ReactionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_reaction_users, parent, false));
    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    public class ReactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned in onBindViewHolder, and stays null until the holder is first bound.
         */
        private ItemFriendReactionBinding binding;

        public ReactionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
