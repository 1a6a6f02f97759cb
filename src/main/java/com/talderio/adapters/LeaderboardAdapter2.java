/*
 * Shows a list of Topleader entries in a RecyclerView, one row each, with a circular avatar loaded
 * by Picasso, the full name, the ranking and a rating line. The adapter keeps the caller's list by
 * reference, so edits to that list appear only after the adapter is notified. Each row's view
 * holder holds the generated binding, and bindLeader reads the item at the holder's current
 * adapter position.
 */
package com.talderio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.LeaderboardItemBinding;
import com.talderio.models.dashboardmodel.Topleader;
import com.talderio.utils.CircleTransformation;

import java.util.ArrayList;

public class LeaderboardAdapter2 extends RecyclerView.Adapter<LeaderboardAdapter2.LeaderboardViewHolder> {

    private ArrayList<Topleader> leaders;
    private Context context;

    /**
     * Stores the context and the list reference. The context is used later for the localized
     * ratings label and for inflating rows.
     */
    public LeaderboardAdapter2(Context context, ArrayList<Topleader> leader) {
        this.context = context;
        this.leaders = leader;
    }

    /**
     * Looks up the item by the holder's adapter position, not by an index passed in, and reads the
     * avatar, name, ranking and rating from it.
     */
    @SuppressLint("SetTextI18n")
    private void bindLeader(LeaderboardViewHolder holder) {

        Topleader leader = leaders.get(holder.getAdapterPosition());
        // A null or empty image URL cancels any pending load and shows the placeholder avatar.
        if (leader.getUserImage() != null && !leader.getUserImage().isEmpty()) {

            // The same person vector serves as the placeholder while loading and as the error
            // image on failure. The CircleTransformation is applied to the loaded bitmap before it
            // goes into avatarImage.
            RequestCreator creator = Picasso
                    .get()
                    .load(leader.getUserImage());
            creator.placeholder(R.drawable.ic_vector_person_placeholder);
            creator.error(R.drawable.ic_vector_person_placeholder);
            creator.transform(new CircleTransformation());
            creator.into(holder.binding.avatarImage);


        } else {
            Picasso.get().cancelRequest(holder.binding.avatarImage);
            holder.binding.avatarImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }

        // The full name goes into pointsText and the ranking string goes into scoreText.
        holder.binding.pointsText.setText(leader.getFullName());
        holder.binding.scoreText.setText(leader.getRanking());
        holder.binding.scoreText.getResources().getColor(R.color.leaderGreen);
        // The line is the localized ratings label, one space, then the rating value, so a label
        // "Ratings" with rating 4 reads "Ratings 4".
        holder.binding.levelText.setText(context.getString(R.string.ratings) + " " + leader.getRating());

        // Only the exact strings "1", "2" and "3" get 20 px of bottom padding on the score text.
        // Any other rank, including null or " 1", is set back to 0, so a recycled row does not
        // keep the padding.
        if (leaders.get(holder.getAdapterPosition()).getRanking() != null && (leaders.get(holder.getAdapterPosition()).getRanking().equals("1") ||
                leaders.get(holder.getAdapterPosition()).getRanking().equals("2") || leaders.get(holder.getAdapterPosition()).getRanking().equals("3"))) {
            holder.binding.scoreText.getResources().getColor(R.color.leaderGreen);
            holder.binding.scoreText.setPadding(0, 0, 0, 20);
        } else {
            holder.binding.scoreText.getResources().getColor(R.color.leaderGreen);
            holder.binding.scoreText.setPadding(0, 0, 0, 0);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, int position) {
        bindLeader(holder);
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches the row itself.
        return new LeaderboardViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_leaderboard_item, parent, false));
    }


    @Override

    public int getItemCount() {
        return leaders.size();
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once from the row view, so bindLeader can reach child views without findViewById.
         */
        private LeaderboardItemBinding binding;

        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            try {
                binding = LeaderboardItemBinding.bind(itemView);
            } catch (Exception e) {
            }
        }
    }
}
