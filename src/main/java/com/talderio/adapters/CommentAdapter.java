/*
 * Renders a list of comments, each with the author's avatar, a name built with the verified and
 * approved flags, the comment text and a formatted time, and routes user actions to a
 * CommentListener. Top-level comments, whose parent id is the string "0", get a like icon that
 * reports touches; replies show an indent spacer and have no like icon. The current user's id
 * decides whether a row's action icon is shown, so only that user's own comments offer it. Each
 * row's binding is attached to its inflated view during every bind rather than in the holder.
 */
package com.talderio.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.CardItemBinding;
import com.talderio.listeners.CommentListener;
import com.talderio.models.commentresponse.CommentModel;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Compared with each comment's user id, ignoring case, to decide whether the action icon is
     * shown.
     */
    private String currentUserId;

    /**
     * This variables used to for maintaining the Comment list objects
     */
    private ArrayList<CommentModel> comments;

    /**
     * This variable used to for holding the context of the activity
     */
    private Context context;

    private CommentListener listener;


    /**
     * Initialization of Component in Comment Adapter
     *
     * @param context  - context
     * @param comments - list of comments
     * @param listener - listener
     */
    public CommentAdapter(Context context,
                          ArrayList<CommentModel> comments, String id, CommentListener listener) {
        this.context = context;
        this.comments = comments;
        this.currentUserId = id;
        this.listener = listener;

    }

    /**
     * Delegates the click on the action icon of the user's own comment to listener
     *
     * @param viewHolder - view holder of the item
     * @param view       - view of the click
     */
    private void onLikeClick(CommentViewHolder viewHolder, View view) {
        // Looks up the comment by the holder's binding position at click time rather than at bind
        // time, so the reported index and id match what the row currently shows.
        CommentModel comment = comments.get(viewHolder.getBindingAdapterPosition());
        listener.onCommentAction(viewHolder.getBindingAdapterPosition(), comment.getCommentId());
    }

    /**
     * Delegates the click on the comment's action text to listener
     *
     * @param viewHolder - view holder of the item
     * @param view       - view of the click
     */
    private void onEditClick(CommentViewHolder viewHolder, View view) {
        // Passes the whole comment model rather than only its id, so the listener can read any of
        // its fields.
        CommentModel comment = comments.get(viewHolder.getBindingAdapterPosition());
        listener.onCommentSelected(viewHolder.getBindingAdapterPosition(), comment);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {

        CommentModel commentModel = comments.get(position);

        // The holder is built from a plain inflated view, so the binding is obtained here; the
        // inflated layout's generated binding must be CardItemBinding for this cast to succeed.
        holder.binding = (CardItemBinding) DataBindingUtil.bind(holder.itemView);

        if (commentModel.getUserImage() != null && !commentModel.getUserImage().isEmpty()) {

            RequestCreator requestCreator = Picasso.get().load(commentModel.getUserImage());
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.transform(new CircleTransformation());
            requestCreator.error(R.drawable.ic_vector_person_placeholder);
            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.into(holder.binding.chevronIcon);


        } else {
            // Cancels any pending load for this recycled image view first; otherwise an earlier
            // row's avatar could still arrive and replace the placeholder.
            Picasso.get().cancelRequest(holder.binding.chevronIcon);
            holder.binding.chevronIcon.setImageResource(R.drawable.ic_vector_person_placeholder);
        }


        // equalsIgnoreCase is called on the comment's user id, so that id must be non-null.
        if (commentModel.getUserId().equalsIgnoreCase(currentUserId)) {

            holder.binding.rightIcon.setVisibility(View.VISIBLE);

        } else
            holder.binding.rightIcon.setVisibility(View.GONE);


        // The listener is attached on every row, but the icon is visible, and so clickable, only
        // on the current user's comments.
        holder.binding.rightIcon.setOnClickListener(view -> onLikeClick(holder, view));

        String comment = commentModel.getUserComment();

        holder.binding.subtitleText.setText(comment);

        // Reformats the submitted timestamp through AppUtils.convertDateFormat using a month-name
        // pattern and the numeric yyyy-MM-dd HH:mm:ss pattern.
        String timeStamp
                = AppUtils.convertDateFormat(commentModel.getSubmittedTimeStamp(), "MMMM dd',' hh:mm a", "yyyy-MM-dd HH:mm:ss");

        holder.binding.titleText.setText(timeStamp);


        holder.binding.valueText.setOnClickListener(view -> onEditClick(holder, view));


        // The literal comes first, so a null parent id falls to the reply branch instead of
        // throwing.
        if ("0".equalsIgnoreCase(commentModel.getParentCommentId())) {
            holder.binding.spacer.setVisibility(View.GONE);
            holder.binding.leftIcon.setVisibility(View.VISIBLE);
            holder.binding.valueText.setVisibility(View.VISIBLE);


            // When the comment is liked but its like type is null, the icon keeps the image it
            // already had; an unliked comment gets the ic_new_like_up drawable.
            if (commentModel.isLiked()) {

                if (commentModel.getLikeType() != null)
                    showLikeIcon(holder.binding.leftIcon, commentModel.getLikeType());

            } else
                holder.binding.leftIcon.setImageResource(R.drawable.ic_new_like_up);


            holder.binding.leftIcon.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // On ACTION_DOWN the listener learns whether the touch would like the comment
                    // (true, when not yet liked) or unlike it (false), along with the adapter
                    // position and the icon view.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (commentModel.isLiked()) {

                                listener.onCommentTouch(v, event, holder.getBindingAdapterPosition(), false, holder.binding.leftIcon);

                            } else {
                                listener.onCommentTouch(v, event, holder.getBindingAdapterPosition(), true, holder.binding.leftIcon);

                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // Calls performClick on release, as Android expects of a view with its
                            // own touch listener.
                            v.performClick();
                    }

                    // Returning false leaves the event unconsumed, so the view's normal touch
                    // handling still runs after the listener is told.
                    return false;
                }
            });


        } else {
            // Replies show the spacer as an indent and hide the like icon.
            holder.binding.spacer.setVisibility(View.VISIBLE);
            holder.binding.leftIcon.setVisibility(View.GONE);
            holder.binding.valueText.setVisibility(View.VISIBLE);
        }


        holder.binding.captionText.setText(AppUtils.buildVerifiedName(context, commentModel.getFull_name(), commentModel.getIsProfileVerified(), commentModel.getIsProfileApproved()));


    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_list_of_comment, parent, false));

    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding variable of comment view holder
         */
        private CardItemBinding binding;

        /**
         * Initialization of Component in Comment Adapter View Holder
         *
         * @param itemView -view of each item on list
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Sets the filled-heart drawable for each of the types heart, fist and clap, matched ignoring
     * case; any other type leaves the image unchanged.
     */
    public void showLikeIcon(ImageView imageView, String type) {

        if ("heart".equalsIgnoreCase(type)) {

            imageView.setImageResource(R.drawable.ic_vector_filled_heart);


        } else if ("fist".equalsIgnoreCase(type)) {

            imageView.setImageResource(R.drawable.ic_vector_filled_heart);

        } else if ("clap".equalsIgnoreCase(type)) {
            imageView.setImageResource(R.drawable.ic_vector_filled_heart);


        }


    }


}
