/*
 * Shows a leaderboard whose visible rows are capped by a growing limit that starts at 6.
 * onBindViewHolder fills ordinary rows through bindItem and turns the row at position itemLimit -
 * 1 into a load-more row. Tapping that row raises the limit by 6 and rebinds every row. When the
 * network is up, it also asks the DistrictFragment passed in to load more leaders. Rank badges are
 * styled on every row.
 */
package com.talderio.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.LeaderboardItemBinding;
import com.talderio.fragments.DistrictFragment;
import com.talderio.models.dashboardmodel.Topleader;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.PrefsManager;

import java.util.ArrayList;

public class TopLeaderAdapter extends RecyclerView.Adapter<TopLeaderAdapter.TopLeaderViewHolder> {

    private Context context;
    private ArrayList<Topleader> leaders;
    private DistrictFragment dataLoader;
    /**
     * Cap on visible rows; it changes only through the load-more click, 6 at a time.
     */
    private int itemLimit = 6;

    public TopLeaderAdapter(Context context, ArrayList<Topleader> leaders, DistrictFragment dataLoader) {
        this.context = context;
        this.leaders = leaders;
        this.dataLoader = dataLoader;
    }

    @NonNull
    @Override
    public TopLeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopLeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_leaderboard_item, parent, false));
    }

    private int getItemLimit() {
        return itemLimit;
    }

    private void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(TopLeaderViewHolder holder) {

        // get the selected item
        Topleader topleader = leaders.get(holder.getAdapterPosition());

        // set the appropriate user image
        if (topleader.getUserImage() != null && !topleader.getUserImage().isEmpty()) {

            RequestCreator creator = Picasso.get()
                    .load(topleader.getUserImage());
            creator.placeholder(R.drawable.ic_vector_person_placeholder);
            creator.error(R.drawable.ic_vector_person_placeholder);
            // The placeholder shows while the image loads and also replaces it on failure; the
            // circle transformation crops the loaded avatar.
            creator.transform(new CircleTransformation())
                    .into(holder.binding.avatarImage);

        } else {
            // Cancelling before setting the placeholder stops an earlier load for this recycled
            // row from overwriting it.
            Picasso.get().cancelRequest(holder.binding.avatarImage);
            holder.binding.avatarImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }

        if (topleader.getFullName().length() > 7) {
            holder.binding.nameText.setText(topleader.getFullName());
        } else {
            holder.binding.nameText.setText(topleader.getFullName());
        }
        holder.binding.scoreText.setText(topleader.getRanking());
        holder.binding.timeText.setText(topleader.getRewards());
        holder.binding.levelText.setText(context.getString(R.string.ratings) + " " + topleader.getRating());
    }

    @Override
    public int getItemCount() {
        // With 20 leaders this gives min(6, 20) = 6 rows, and after one click min(12, 20) = 12;
        // with 5 or fewer leaders no position equals 5, so no load-more row appears.
        return Math.min(getItemLimit(), leaders.size());
    }

    @Override
    public void onBindViewHolder(@NonNull TopLeaderViewHolder holder, int position) {
        // With the limit at 6 the load-more row is position 5, so it takes the place of the sixth
        // leader instead of being added after it.
        if (position != getItemLimit() - 1) {
            holder.binding.firstRow.setVisibility(View.VISIBLE);
            holder.binding.secondRow.setVisibility(View.GONE);
            bindItem(holder);
        } else {
            holder.binding.firstRow.setVisibility(View.GONE);
            holder.binding.secondRow.setVisibility(View.VISIBLE);


            // The label is set only when fewer than six leaders lie beyond the current limit, and
            // only for the en and te languages; with limit 6 and 20 leaders, 12 > 20 is false and
            // the label is left as it was.
            if (getItemLimit() + 6 > leaders.size()) {
                leaders.size();
                if (PrefsManager.getSelectedLanguage(context).equals("en")) {
                    holder.binding.loadMoreText.setText("Load More...");
                } else if (PrefsManager.getSelectedLanguage(context).equals("te")) {
                    holder.binding.loadMoreText.setText("మరింత లోడ్ చేయండి...");
                }

            }
            holder.binding.secondRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The limit is raised before notifyDataSetChanged, so the refresh already
                    // counts up to six more rows from the list as it stands.
                    setItemLimit(getItemLimit() + 6);
                    notifyDataSetChanged();
                    // The context is cast to Activity here, so the adapter must be built with an
                    // Activity context.
                    if (AppUtils.isNetworkAvailable((Activity) context)) {
                        dataLoader.loadMoreLeaders();
                    } else {
                        AppUtils.showToast((Activity) context, context.getString(R.string.no_internet));
                    }
                }
            });
        }

        // Rankings are compared as text: "1" to "3" get the cup background and all others get the
        // badge drawable, including the load-more row, which uses the leader at its position.
        if ("1".equals(leaders.get(position).getRanking()) ||
                "2".equals(leaders.get(position).getRanking()) ||
                "3".equals(leaders.get(position).getRanking())) {

            holder.binding.rankText.setBackgroundResource(R.drawable.ic_home_cup);
            holder.binding.scoreText.getResources().getColor(R.color.leaderGreen);
            holder.binding.scoreText.setPadding(0, 0, 0, 0);

        } else {
            holder.binding.rankText.setBackgroundResource(R.drawable.drawable_reward_badge_count);
            holder.binding.scoreText.getResources().getColor(R.color.leaderGreen);
            holder.binding.scoreText.setPadding(0, 0, 0, 0);
        }
        holder.binding.levelText.setTextColor(Color.BLACK);
    }

    public class TopLeaderViewHolder extends RecyclerView.ViewHolder {

        private LeaderboardItemBinding binding;

        public TopLeaderViewHolder(View itemView) {
            super(itemView);
            try {

                // If binding or the colour lookup throws, the exception is ignored and binding may
                // stay null.
                binding = LeaderboardItemBinding.bind(itemView);
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.Black));

            } catch (Exception e) {

            }
        }
    }
}
