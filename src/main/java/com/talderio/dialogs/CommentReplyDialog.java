/*
 * Shows a full-screen reply box for one comment, with the commenter's avatar, verified name, text
 * and time above an input field. Submitting non-empty text hands it to the CommentListener with
 * the thread's parent id and the replied comment's id, then closes the dialog. Tapping outside the
 * card closes it without posting. onCreate must inflate the binding before bindComment, which
 * fills every view and installs the click handlers.
 */
package com.talderio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.DialogSubCommentBinding;
import com.talderio.listeners.CommentListener;
import com.talderio.models.commentresponse.CommentModel;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.PrefsManager;

public class CommentReplyDialog extends Dialog {

    private DialogSubCommentBinding binding;

    private Context context;
    private CommentModel comment;
    /**
     * Receives the reply; it is called at most once per submit, just before dismiss.
     */
    private CommentListener listener;

    public CommentReplyDialog(@NonNull Context context, CommentModel comment, CommentListener listener) {
        super(context);
        this.context = context;
        this.comment = comment;
        this.listener = listener;
    }

    private void bindComment() {

        // A null or empty URL skips the network and shows the placeholder directly; otherwise
        // Picasso crops the image to the view's size, rounds it with CircleTransformation and
        // shows the placeholder while loading and on error.
        if(comment.getUserImage() != null && !comment.getUserImage().isEmpty()){

            RequestCreator requestCreator = Picasso.get().load(comment.getUserImage());
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.transform(new CircleTransformation());
            requestCreator.error(R.drawable.ic_vector_person_placeholder);
            requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
            requestCreator.into(binding.imageView);
        } else {
            binding.imageView.setImageResource(R.drawable.ic_vector_person_placeholder);
        }

        // Both verification values passed to AppUtils.buildVerifiedName come from the
        // "verified_profile" preference.
        String verifiedProfile = PrefsManager.getInstance().getStringPref(context, "verified_profile");
        String verifiedProduction = PrefsManager.getInstance().getStringPref(context, "verified_profile");

        binding.thirdText.setText(AppUtils.buildVerifiedName(context, comment.getFull_name(), verifiedProfile, verifiedProduction));
        binding.secondText.setText(comment.getUserComment());

        // The submitted timestamp is converted between the two patterns given to
        // AppUtils.convertDateFormat for display.
        String commentTime = AppUtils.convertDateFormat(comment.getSubmittedTimeStamp(), "MMMM dd',' hh:mm a", "yyyy-MM-dd HH:mm:ss");
        binding.firstText.setText(commentTime);

        binding.fourthText.setOnClickListener(this::onSubmitClick);
        // The root covers the full-screen window, so a tap anywhere outside the card dismisses the
        // dialog.
        binding.rootLayout.setOnClickListener(this::onCancelClick);
        // Consumes clicks on the card so they don't reach the root layout
        binding.cardView.setOnClickListener(v -> {

        });
    }

    private void onSubmitClick(View view){

        // Starts empty so that a null Editable counts as no input and takes the validation branch.
        String commentText = "";

        if(binding.editText.getText() != null){
            commentText = binding.editText.getText().toString();
        }

        if(!commentText.isEmpty()){

            // A parent id of "0" marks a top-level comment, so the reply goes under the comment
            // itself: comment 42 with parent "0" posts (42, 42, text), and comment 57 with parent
            // 42 posts (42, 57, text), which keeps replies one level deep.
            if("0".equalsIgnoreCase(comment.getParentCommentId())){
                listener.onCommentPosted(comment.getCommentId(), comment.getCommentId(), commentText);
            } else {
                listener.onCommentPosted(comment.getParentCommentId(), comment.getCommentId(), commentText);
            }

            dismiss();
        } else {
            // The dialog stays open on empty input so the user can type and try again.
            AppUtils.showToast(context, context.getString(R.string.comment_text_validation));
        }
    }

    private void onCancelClick(View view){

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogSubCommentBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The display size makes the window fill the screen, since both factors are 1.0.
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        if (getWindow() != null) {
            getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }

        bindComment();
    }
}
