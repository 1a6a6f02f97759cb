/*
 * Lists the users linked to a completed task, binding each result object to a data-bound row
 * layout and loading the user's picture as a circular avatar. Rows without a picture URL show a
 * person placeholder instead. The results list is kept by reference and its size is read on each
 * getItemCount call.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.RewardDetailsBindingBase;
import com.talderio.models.taskcompleted.RESULT;
import com.talderio.utils.CircleTransformation;

import java.util.ArrayList;

public class TaskUsersAdapter extends RecyclerView.Adapter<TaskUsersAdapter.TaskUserViewHolder> {

    private Context context;
    private ArrayList<RESULT> results;

    public TaskUsersAdapter(Context context, ArrayList<RESULT> results) {
        this.context = context;
        this.results = results;

    }

    @Override
    public void onBindViewHolder(@NonNull TaskUserViewHolder holder, int position) {

        // Uses the holder's adapter position rather than the position argument; the two agree
        // during a normal bind.
        int currentPosition = holder.getAdapterPosition();

        RESULT data = results.get(currentPosition);

        // Hands the whole result to the layout's data binding, so the layout's binding expressions
        // read its fields.
        holder.binding.setResult(data);


        if (data.getUserImage() != null && !data.getUserImage().isEmpty()) {


            RequestCreator requestCreator = Picasso.get().load(results.get(holder.getAdapterPosition()).getUserImage());

            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.transform(new CircleTransformation());

            requestCreator.error(R.drawable.ic_vector_person_placeholder);
            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.into(holder.binding.avatarImage);


        } else {
            // Cancels any in-flight load for this recycled image view before setting the
            // placeholder, so a previous row's avatar cannot replace it later.
            Picasso.get().cancelRequest(holder.binding.avatarImage);
            holder.binding.avatarImage.setImageResource(R.drawable.ic_vector_person_placeholder);
        }


    }

    @NonNull
    @Override
    public TaskUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil infers the binding type from the constructor parameter, so this layout's
        // generated binding must be RewardDetailsBindingBase or a subclass of it.
        return new TaskUserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_task_completed_users, parent, false));

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class TaskUserViewHolder extends RecyclerView.ViewHolder {
        private RewardDetailsBindingBase binding;

        public TaskUserViewHolder(RewardDetailsBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
