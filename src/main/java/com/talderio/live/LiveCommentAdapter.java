/*
 * Shows live comments in a RecyclerView. addComment appends a comment unless an equal one is
 * already present, clear empties the list, and each row is bound from a LiveCommentItemBinding
 * with the message, the name and a circular avatar. The adapter owns its list, so callers change
 * it only through these methods rather than handing in a list.
 */
package com.talderio.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.LiveCommentItemBinding;
import com.talderio.utils.CircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class LiveCommentAdapter extends RecyclerView.Adapter<LiveCommentAdapter.LiveCommentViewHolder> {

    private LayoutInflater inflater;

    private List<CommentModel> comments = new ArrayList<>();

    public LiveCommentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LiveCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveCommentViewHolder(LiveCommentItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveCommentViewHolder holder, int position) {

        // A non-empty profilePic URL is loaded by Picasso, sized to the view and cropped to a
        // circle, with the placeholder shown while loading and on error. A null or empty URL gets
        // the placeholder directly, which also replaces any avatar left over from a recycled row.
        final CommentModel comment = comments.get(position);
        holder.binding.commentText.setText(comment.message);
        holder.binding.commentUser.setText(comment.name);

        if (comment.profilePic != null && !comment.profilePic.isEmpty()) {

            RequestCreator requestCreator = Picasso.get().load(
                    comment.profilePic
            );
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.transform(new CircleTransformation());
            requestCreator.error(R.drawable.ic_vector_person_placeholder);
            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.into(holder.binding.commentAvatar);
        } else {
            holder.binding.commentAvatar.setImageResource(R.drawable.ic_vector_person_placeholder);
        }

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Duplicates are found with contains, a linear scan that uses CommentModel.equals. A new
     * comment goes to the end and only that position is announced; for example, a third comment is
     * notified at index 2.
     */
    public void addComment(CommentModel comment) {
        if (!comments.contains(comment)) {
            comments.add(comment);
            int index = comments.size() - 1;
            notifyItemInserted(index);
        }
    }

    public void clear() {
        comments.clear();
        // Every row is invalidated, since all items are removed at once.
        notifyDataSetChanged();
    }

    protected class LiveCommentViewHolder extends RecyclerView.ViewHolder {
        private LiveCommentItemBinding binding;

        public LiveCommentViewHolder(@NonNull LiveCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
