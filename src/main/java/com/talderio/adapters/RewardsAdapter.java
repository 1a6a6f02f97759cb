/*
 * Lists reward results in a RecyclerView and decides for each row whether a date header is shown.
 * onBindViewHolder delegates to bindRewardRow. That method binds the row's data binding, wraps the
 * RESULT at the holder's adapter position in a ResultDataModel, and sets a show-date flag from
 * shouldShowDate. Any exception during binding is caught and printed, and that row is left
 * unfilled.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.databinding.FragmentResultBinding;
import com.talderio.models.walletmodel.RESULT;
import com.talderio.models.walletmodel.ResultDataModel;
import com.talderio.utils.AppUtils;

import java.util.ArrayList;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.RewardsViewHolder> {

    private Context context;
    private ArrayList<RESULT> results;

    public RewardsAdapter(Context context, ArrayList<RESULT> results) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public RewardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RewardsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_rewards_item, parent, false));
    }

    /**
     * The first row always shows its date, because the position <= 0 test short-circuits before
     * results.get(position - 1), so index -1 is never read. Later rows show the date when
     * AppUtils.isDateDifferent reports a difference from the row above; for example, position 2
     * compares results[2] with results[1].
     */
    private boolean shouldShowDate(int position) {
        return (position <= 0) || (getItemCount() <= 0) || AppUtils.isDateDifferent(results.get(position).getCreatedDate(), results.get(position - 1).getCreatedDate());
    }

    private void bindRewardRow(RewardsViewHolder holder) {
        try {

            // Runs on every bind, and its result replaces the holder's binding each time.
            holder.binding = (FragmentResultBinding) DataBindingUtil.bind(holder.itemView);

            ResultDataModel dataModel = new ResultDataModel();
            dataModel.setDate(holder.getResult());
            dataModel.setShowDate(shouldShowDate(holder.getItemPosition()));
            holder.binding.setResult(dataModel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RewardsViewHolder holder, int position) {
          bindRewardRow(holder);
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    public class RewardsViewHolder extends RecyclerView.ViewHolder {

        private FragmentResultBinding binding;

        public RewardsViewHolder(View itemView) {
            super(itemView);
        }

        private int getItemPosition() {
            return getAdapterPosition();
        }

        private RESULT getResult() {
            return RewardsAdapter.this.results.get(getItemPosition());
        }
    }
}
