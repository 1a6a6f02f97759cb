/*
 * Shows a top-leaders list through a window that grows, ending in a load-more row. Only
 * visibleCount items are listed at a time, and when the list fills the window its last slot is
 * bound as the load-more row instead of a leader. Tapping that row widens the window by six,
 * rebinds every row and, when the device is online, asks the dashboard fragment to fetch more
 * leaders. Leaders ranked "1", "2" or "3" get a cup background behind their rank.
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
import com.talderio.fragments.DashboardFragment2;
import com.talderio.models.dashboardmodel.Topleader;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.PrefsManager;

import java.util.ArrayList;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder> {

    private Context context;
    private ArrayList<Topleader> topLeaders;
    private DashboardFragment2 listener;
    /**
     * Upper bound on the rows shown; each load-more tap adds six, and no shown code lowers it.
     */
    private int visibleCount = 6; // Initially show 6 items




    private int getVisibleCount() {
        return visibleCount;
    }

    private void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public LeaderboardAdapter(Context context, ArrayList<Topleader> result, DashboardFragment2 listener) {
        this.context = context;
        this.topLeaders = result;

        this.listener = listener;




    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaderboardViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_leaderboard_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    private void bindLeader(LeaderboardViewHolder holder) {

        // Uses the holder's adapter position rather than a passed index; during a normal bind the
        // two agree.
        Topleader currentLeader = topLeaders.get(holder.getAdapterPosition());

        if (currentLeader.getUserImage() != null && !currentLeader.getUserImage().isEmpty()) {


            RequestCreator requestCreator = Picasso.get().load(currentLeader.getUserImage());

            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.error(R.drawable.ic_vector_person_placeholder);


            requestCreator.transform(new CircleTransformation());

            requestCreator.into(holder.binding.avatarImage);


        } else {
            Picasso.get().cancelRequest(holder.binding.avatarImage);
            holder.binding.avatarImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }


        if (currentLeader.getFullName().length() > 7) {

            holder.binding.nameText.setText(currentLeader.getFullName());
        } else {
            holder.binding.nameText.setText(currentLeader.getFullName());
        }


        holder.binding.scoreText.setText(currentLeader.getRanking());
        holder.binding.levelText.setText(context.getString(R.string.ratings) + " " + currentLeader.getRating());
        holder.binding.timeText.setText(currentLeader.getRewards());


    }

    @Override
    public int getItemCount() {
        // Example: with 10 leaders and visibleCount 6 this returns 6; with 4 leaders it returns 4.
        return Math.min(getVisibleCount(), topLeaders.size());
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, int position) {


        // Only index visibleCount - 1 becomes the load-more row. Example: visibleCount 6 with 10
        // leaders binds rows 0 to 4 as leaders and row 5 as load-more; with only 4 leaders the
        // count is 4, index 5 never appears and no load-more row is shown.
        if (position != getVisibleCount() - 1) {
            holder.binding.firstRow.setVisibility(View.VISIBLE);
            holder.binding.secondRow.setVisibility(View.GONE);

            bindLeader(holder);

        } else {

            holder.binding.firstRow.setVisibility(View.GONE);
            holder.binding.secondRow.setVisibility(View.VISIBLE);


            int remainingItems = topLeaders.size() - getVisibleCount();
            // The localized label is set only when the next window would pass the list size, as in
            // 6 + 6 = 12 > 10; otherwise the layout's own text stays, as it also does for
            // languages other than en and te.
            if ((getVisibleCount() + 6) > (topLeaders.size())) {

                // Show the "Load More..." label in the selected language
                if (PrefsManager.getSelectedLanguage(context).equals("en")) {

                    holder.binding.loadMoreText.setText("Load More...");
                } else if (PrefsManager.getSelectedLanguage(context).equals("te")) {

                    holder.binding.loadMoreText.setText("మరింత లోడ్ చేయండి...");
                }


            }

            // The window is widened and all rows are rebound before the network check, so the slot
            // that held load-more is bound as a leader even when no fetch follows. Both casts
            // require the context to be an Activity.
            holder.binding.secondRow.setOnClickListener(view -> {
                setVisibleCount(getVisibleCount() + 6);
                notifyDataSetChanged();

                if (AppUtils.checkInternetConnection((Activity) context))
                    listener.fetchMoreLeaders();
                else
                    AppUtils.showToast((Activity) context, context.getString(R.string.no_internet));
            });

        }


        // Runs for the load-more row as well, styling the rank view from the leader at that index.
        if (topLeaders.get(position).getRanking() != null &&
                (topLeaders.get(position).getRanking().equals("1") || topLeaders.get(position).getRanking().equals("2") || topLeaders.get(position).getRanking().equals("3"))) {

            holder.binding.rankText.setBackgroundResource(R.drawable.ic_home_cup);


            holder.binding.scoreText.getResources().getColor(R.color.leaderGreen);
            holder.binding.scoreText.setPadding(0, 0, 0, 0);

        } else {
            // Resource id 0 removes the background, so a recycled holder that showed a top-three
            // cup loses it.
            holder.binding.rankText.setBackgroundResource(0);
            holder.binding.scoreText.getResources().getColor(R.color.leaderGreen);
            holder.binding.scoreText.setPadding(0, 0, 0, 0);
        }


        holder.binding.levelText.setTextColor(Color.BLACK);


    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        private LeaderboardItemBinding binding;

        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            try {
                binding = LeaderboardItemBinding.bind(itemView);
                // The name color is set once per holder here, not on every bind.
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.Black));
            } catch (Exception e) {

            }

        }
    }


}
