/*
 * Lists, adds, replies to, edits, likes and deletes comments on one news item, holding all rows in
 * a single flat list where each top-level comment is followed by its replies. Every server call is
 * sent through ApiCaller with a request type, and all responses come back to onRetryAttempt, which
 * re-enables input, hides progress, updates commentList and the adapter for that type, then
 * refreshes the empty-state view. Fields such as selectedIndex, clickedPosition, isDisliking,
 * likeType and isRefreshing carry the user's choice from the action that sends a request to the
 * response handler that applies it. resultCode becomes RESULT_OK once a comment is added or
 * deleted, and finish() returns it to the caller.
 */
package com.talderio.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.talderio.R;
import com.talderio.adapters.CommentAdapter;
import com.talderio.customviews.EndlessScrollListener;
import com.talderio.databinding.ContentListBinding;
import com.talderio.dialogs.CommentReplyDialog;
import com.talderio.helpers.CircleTransformation;
import com.talderio.listeners.CommentListener;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.GeneralResponse;
import com.talderio.models.commentresponse.AddCommentResponse;
import com.talderio.models.commentresponse.CommentModel;
import com.talderio.models.commentresponse.CommentResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import lib.reactions.popup.config.PopupGravity;
import lib.reactions.popup.config.ReactionPopupBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsCommentActivity extends BonusRewardActivity implements RetryDownloadListener, View.OnClickListener, CommentListener {

    private ContentListBinding binding;
    private CommentAdapter adapter;
    private String newsId = "";
    private String newsTitle = "";
    private Context context;
    /**
     * "-1" means no further page, so scroll loading stays off until the first fetch response
     * stores the server's next page value here.
     */
    private String nextPage = "-1";
    /**
     * Remembered from loadComments so the fetch response knows whether to clear the list before
     * appending, since refresh and paging share request type 801.
     */
    private boolean isRefreshing = false;
    private String commentText = "";
    private String userId = "";

    private boolean isDisliking = false;
    /**
     * Reaction sent with the pending like request; read again when the 804 response arrives to
     * store it on the row.
     */
    private String likeType = "";
    /**
     * Row touched for the pending like or dislike; a second touch before the response arrives
     * moves it, so the response is applied to the newer row.
     */
    private int clickedPosition = 0;


    private final String[] reactionLabels = new String[]{"Like", "Clap", "Insightful"};

    /**
     * Row targeted by the pending reply, edit or delete; set to -1 after a delete so that row is
     * not reused.
     */
    private int selectedIndex = 0;
    private boolean isEditing = false;
    /**
     * Flat list shared with CommentAdapter: a top-level comment is followed by its replies, and
     * each parent's sub-comment list mirrors those reply rows, so both must be changed together.
     */
    private ArrayList<CommentModel> commentList = new ArrayList<>();
    private int resultCode = Activity.RESULT_CANCELED;

    /**
     * Only sends the request; the row is removed in removeComment once the 805 response reports
     * code 200, using the selectedIndex set by onDeleteConfirmed.
     */
    private void requestDeleteComment(String commentId) {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);
        Call<ResponseBody> callApi = apiService.deleteComment(commentId);
        ApiCaller.getInstance().enqueueWithCallback(this, callApi, this, 805);
    }

    private void dislikeComment(String commentId) {
        binding.loadingBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);
        // Uses the same request type 804 as liking, so isDisliking decides which way the response
        // updates the row.
        Call<ResponseBody> callApi = apiService.dislikeCommentApi(commentId);
        ApiCaller.getInstance().enqueueWithCallback(this, callApi, this, 804);
    }

    private void submitEdit() {
        // The edited comment is the row at selectedIndex, the one the edit response replaces.
        CommentModel edited = commentList.get(selectedIndex);
        ApiInterface apiService = ServiceFactory.createService(context, ApiInterface.class);
        Call<ResponseBody> callApi = apiService.submitEditComment(newsId, commentText, edited.getParentCommentId(), edited.getCommentId());
        ApiCaller.getInstance().enqueueWithCallback(context, callApi, this, 803);
    }

    /**
     * A refresh always asks for page "0"; otherwise the page stored from the previous response is
     * requested.
     */
    private void loadComments(boolean isRefreshing) {
        binding.loadingBar.setVisibility(View.VISIBLE);
        this.isRefreshing = isRefreshing;
        ApiInterface apiService = ServiceFactory.createService(context, ApiInterface.class);
        Call<ResponseBody> callApi = apiService.getComment(isRefreshing ? "0" : nextPage, newsId);
        ApiCaller.getInstance().enqueueWithCallback(context, callApi, this, 801);
    }

    private void likeComment(String commentId, String emoji) {
        binding.loadingBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);
        Call<ResponseBody> callApi = apiService.likeCommentApi(commentId, emoji);
        ApiCaller.getInstance().enqueueWithCallback(this, callApi, this, 804);
    }

    private void submitComment() {
        ApiInterface apiService = ServiceFactory.createService(context, ApiInterface.class);
        // Parent id "0" and reason "0" mark a top-level comment; the 802 handler places it at the
        // top of the list.
        Call<ResponseBody> callApi = apiService.addComment(newsId, "0", "0", commentText, newsTitle);
        ApiCaller.getInstance().enqueueWithCallback(context, callApi, this, 802);
    }

    private void submitReply(String commentId, String reason, String commentText) {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService = ServiceFactory.createService(context, ApiInterface.class);
        // The chosen comment's id is sent as the parent, so the 802 handler finds it and files the
        // reply under it.
        Call<ResponseBody> callApi = apiService.addComment(newsId, commentId, reason, commentText, newsTitle);
        ApiCaller.getInstance().enqueueWithCallback(context, callApi, this, 802);
    }

    private void setupSendButton() {
        binding.iconImage.setOnClickListener(v -> onSendClicked(v));
    }

    private void removeComment() {
        resultCode = Activity.RESULT_OK;
        // Rows are located through selectedIndex, so it must still point at the deleted comment
        // when the delete response arrives.
        CommentModel commentModel = commentList.remove(selectedIndex);
        Bundle params = new Bundle();
        params.putString("comment_id", commentModel.getCommentId());
        FirebaseAnalytics.getInstance(this).logEvent("delete_comment", params);

        // A parent id other than "0" marks a reply, which is also held in its parent's sub-comment
        // list, so it is removed there as well as from the flat list.
        if (!"0".equalsIgnoreCase(commentModel.getParentCommentId())) {
            // check for main comment index
            String parentId = commentModel.getParentCommentId();
            for (CommentModel parentComment : commentList
            ) {
                if (parentComment.getCommentId().equalsIgnoreCase(parentId)) {

                    // delete from sub comment
                    ListIterator<CommentModel> cIterator = parentComment.getSubCommentList().listIterator();
                    while (cIterator.hasNext()) {
                        CommentModel subComment = (CommentModel) cIterator.next();

                        if (commentModel.getCommentId().equalsIgnoreCase(subComment.getCommentId())) {
                            Log.d("NewsCommentActivity", "condition inside");
                            cIterator.remove();
                            break;
                        }
                    }
                    break;
                }
            }
            // Only the deleted reply's row moved, so a single-item notification is enough.
            adapter.notifyItemRemoved(selectedIndex);
        } else {
            // remove the replies of the deleted comment
            String parentId = commentModel.getCommentId();
            Iterator<CommentModel> iterator = commentList.iterator();
            while (iterator.hasNext()) {
                CommentModel subComment = (CommentModel) iterator.next();

                if (parentId.equalsIgnoreCase(subComment.getParentCommentId())) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
        selectedIndex = -1;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        newsId = intent.getStringExtra("news_id");
        newsTitle = intent.getStringExtra("news_title");
        binding.subtitleText.setText(newsTitle);

        // Loads the first page only when online; offline, the toast from isNetworkAvailable is the
        // only feedback and the list stays empty.
        if (isNetworkAvailable()) {
            loadComments(true);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.itemsList.setLayoutManager(linearLayoutManager);
        adapter = new CommentAdapter(context, commentList, userId, this);
        binding.itemsList.setAdapter(adapter);

        ViewCompat.setNestedScrollingEnabled(binding.itemsList, false);

        binding.itemsList.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // Pages are requested only while the server has reported a next page.
                if (!nextPage.equalsIgnoreCase("-1")) {
                    if (isNetworkAvailable()) {
                        loadComments(false);
                    }
                }
            }
        });
    }

    private void setupToolbar() {
        binding.actionBar.setVisibilityRightIcon(View.GONE);
        binding.actionBar.setOnLeftIconClickListener(this);

        // One dimension sets the reaction size, twice the horizontal margin and the vertical
        // margin, so the popup scales as a whole.
        int likeSize = getResources().getDimensionPixelSize(R.dimen._10sdp);

        new ReactionPopupBuilder(this)
                .setReactionSize(likeSize)
                .setHorizontalMargin(likeSize / 2)
                .setReactionTexts(integer -> getReactionLabel(integer))
                .setVerticalMargin(likeSize)
                .setPopupGravity(PopupGravity.PARENT_LEFT)
                .setReactions(new int[]{
                        R.drawable.ic_new_like_up_fill,
                        R.drawable.ic_clap,
                        R.drawable.ic_insightful_fill})
                .build();
    }

    private boolean isNetworkAvailable() {
        // Shows the offline toast itself, so callers only skip their request on false.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    private void onSendClicked(View v) {
        // Whitespace-only input counts as empty and gets the validation toast instead of a
        // request.
        if (Objects.requireNonNull(binding.inputField.getText()).toString().trim().length() > 0) {
            if (isNetworkAvailable()) {
                binding.loadingBar.setVisibility(View.VISIBLE);
                commentText = binding.inputField.getText().toString().trim();
                // Send button and input stay disabled until onRetryAttempt, onRetryFailed or
                // onRetryDone re-enables them, which blocks a second send while one is pending.
                binding.iconImage.setEnabled(false);
                binding.inputField.setEnabled(false);

                if (isEditing) {
                    submitEdit();
                } else {
                    submitComment();
                }
            }
            AppUtils.hideKeyboard(context);
        } else {
            AppUtils.showToast(context, context.getString(R.string.comment_text_validation));
        }
    }

    private void onDeleteConfirmed(int position, String commentId, DialogInterface d, int which) {
        // selectedIndex is set only on confirmation, so cancelling leaves any pending edit or
        // reply target unchanged.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.selectedIndex = position;
            requestDeleteComment(commentId);
        }
    }

    private CharSequence getReactionLabel(Integer pos) {
        // Positions 0 to 2 match the order of the reaction drawables set in setupToolbar; any
        // other position throws.
        return reactionLabels[pos];
    }

    private void loadUserImage() {
        // An empty or unset image preference keeps the layout's default image.
        if (PrefsManager.getInstance().getStringPref(this, "user_image") != null
                && !PrefsManager.getInstance().getStringPref(this, "user_image").isEmpty()) {
            Picasso.get()
                    .load(PrefsManager.getInstance().getStringPref(this, "user_image"))
                    .placeholder(R.drawable.ic_vector_person_placeholder)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_vector_person_placeholder)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransformation())
                    .into(binding.closeIcon);
        }
    }

    private void updateEmptyState() {
        // Called after every response type, so the empty message follows any change to the list.
        if (commentList.isEmpty()) {
            binding.itemsList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.itemsList.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetryAttempt(int responseCode, String responseBody, int requestType) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.iconImage.setEnabled(true);
        binding.inputField.setEnabled(true);
        AppUtils.dismissProgressDialog();

        // 801: fetch, 802: add, 803: edit, 804: like/dislike, 805: delete
        if (requestType == 801) {
            try {
                CommentResponse commentResponse = new Gson().fromJson(responseBody, CommentResponse.class);
                if (commentResponse.getcODE() == 200) {
                    // Stored before the list is changed, so the next scroll-triggered load asks
                    // for the following page even if building the rows fails.
                    nextPage = String.valueOf(commentResponse.getNext());

                    if (isRefreshing) {
                        commentList.clear();
                    }

                    for (int i = 0; i < commentResponse.getrESULT().size(); i++) {
                        CommentModel model = commentResponse.getrESULT().get(i);
                        commentList.add(model);

                        // Replies are flattened right after their parent, producing the
                        // parent-then-replies order that the add and delete handlers rely on.
                        if (model.getSubCommentList() != null && model.getSubCommentList().size() > 0) {
                            List<CommentModel> subCommentList = model.getSubCommentList();
                            commentList.addAll(subCommentList);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Code 202 is treated as no comments and empties the list without a toast.
                    if (commentResponse.getcODE().intValue() == 202) {
                        commentList.clear();
                    } else {
                        AppUtils.showToast(context, commentResponse.getmESSAGE());
                    }
                }
            } catch (Exception e) {
                AppUtils.showToast(context, context.getString(R.string.error));
                e.printStackTrace();
            }
        } else if (requestType == 802) {
            try {
                AddCommentResponse response = new Gson().fromJson(responseBody, AddCommentResponse.class);
                if (response.getcODE() == 200) {
                    binding.inputField.setText("");

                    CommentModel resultModel = response.getrESULT();
                    int itemPos = 0;
                    if (!"0".equalsIgnoreCase(resultModel.getParentCommentId())) {
                        // check for main comment index
                        for (int i = 0; i < commentList.size(); i++) {
                            CommentModel commentModel = commentList.get(i);

                            if (commentModel.getCommentId().equalsIgnoreCase(resultModel.getParentCommentId())) {
                                if (commentModel.getSubCommentList() == null) {
                                    commentModel.setSubCommentList(new ArrayList<>());
                                }
                                commentModel.getSubCommentList().add(resultModel);
                                // The reply goes after the parent's existing replies: a parent at
                                // index 4 with two replies at 5 and 6 now has three, so itemPos is
                                // 4 + 3 = 7.
                                itemPos = i + commentModel.getSubCommentList().size();
                                commentList.add(itemPos, resultModel);
                                break;
                            }
                        }
                        adapter.notifyItemInserted(itemPos);
                        binding.itemsList.scrollToPosition(itemPos);
                    } else {
                        commentList.add(0, resultModel);
                        adapter.notifyItemInserted(0);
                        binding.itemsList.scrollToPosition(0);
                    }
                } else {
                    AppUtils.showToast(context, response.getmESSAGE());
                }
            } catch (Exception e) {
                AppUtils.showToast(context, context.getString(R.string.error));
                e.printStackTrace();
            }
            // Set after any add response, successful or not, and returned by finish().
            resultCode = Activity.RESULT_OK;
        } else if (requestType == 803) {
            try {
                AddCommentResponse response = new Gson().fromJson(responseBody, AddCommentResponse.class);
                if (response.getcODE() == 200) {
                    Bundle params = new Bundle();
                    params.putString("comment_id", commentList.get(selectedIndex).getCommentId());
                    FirebaseAnalytics.getInstance(this).logEvent("edit_comment", params);

                    binding.inputField.setText("");
                    // The server's returned model replaces the row as a whole, so fields not
                    // returned by the edit are taken from the response rather than kept.
                    commentList.set(selectedIndex, response.getrESULT());
                    binding.itemsList.scrollToPosition(selectedIndex);
                    adapter.notifyItemChanged(selectedIndex);
                } else {
                    AppUtils.showToast(context, response.getmESSAGE());
                }
            } catch (Exception e) {
                AppUtils.showToast(context, context.getString(R.string.error));
                e.printStackTrace();
            }
            // Cleared whatever the outcome, so the next send posts a new comment unless editing is
            // entered again.
            isEditing = false;
        } else if (requestType == 804 && responseCode == 200) {
            try {
                if (isDisliking) {
                    commentList.get(clickedPosition).setLiked(false);
                } else {
                    commentList.get(clickedPosition).setLiked(true);
                    commentList.get(clickedPosition).setLikeType(likeType);
                }
                adapter.notifyItemChanged(clickedPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType == 805) {
            GeneralResponse response = new Gson().fromJson(responseBody, GeneralResponse.class);
            if (response.getCode() == 200) {
                removeComment();
            } else {
                AppUtils.showToast(context, response.getMessage());
            }
        }
        updateEmptyState();
    }

    @Override
    public void onRetryFailed(String responseBody, int requestType, String message) {
        AppUtils.dismissProgressDialog();
        binding.iconImage.setEnabled(true);
        binding.inputField.setEnabled(true);
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onRetryDone() {
        AppUtils.dismissProgressDialog();
        binding.iconImage.setEnabled(true);
        binding.inputField.setEnabled(true);
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        Intent resultIntent = new Intent();
        // Sends resultCode with an empty intent, covering both the toolbar back arrow and any
        // other way the activity finishes.
        setResult(resultCode, resultIntent);
        super.finish();
    }

    @Override
    public void onCommentTouch(View view, MotionEvent event, int position, boolean isKey, ImageView likeIconView) {
        clickedPosition = position;
        CommentModel model = commentList.get(position);
        // The row's liked flag is changed right away, before the request; the 804 response then
        // sets it again from isDisliking and likeType.
        if (isKey) {
            isDisliking = false;
            commentList.get(position).setLiked(true);
            // Touch likes always use the "heart" type, which the 804 response stores on the row.
            likeType = "heart";
            if (isNetworkAvailable()) {
                likeComment(model.getCommentId(), likeType);
            }
        } else {
            isDisliking = true;
            commentList.get(position).setLiked(false);
            if (isNetworkAvailable()) {
                dislikeComment(model.getCommentId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left_icon) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_comment);
        context = this;
        // userId must be loaded before setupRecyclerView, which hands it to the adapter.
        userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey);

        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            FirebaseAnalytics.getInstance(this).logEvent("notification_news_comments", null);
        }

        setupToolbar();
        loadUserImage();
        // Starts the first fetch before setupRecyclerView creates the adapter, so its response
        // handling needs the adapter to exist by the time the response arrives.
        readIntentExtras();
        setupSendButton();
        setupRecyclerView();
    }

    @Override
    public void onCommentSelected(int position, CommentModel commentModel) {
        // Stored before the reply dialog opens, so later edit handling has the chosen row's
        // position.
        selectedIndex = position;
        CommentReplyDialog replyDialog = new CommentReplyDialog(this, commentModel, this);
        replyDialog.show();
    }

    @Override
    public void onCommentAction(int position, String commentId) {
        AppUtils.showConfirmDialog(this, "", getString(R.string.delete_comment_confirmation), getString(R.string.yes), getString(R.string.no), true, (d, which) -> onDeleteConfirmed(position, commentId, d, which));
    }

    @Override
    public void onCommentPosted(String parentId, String reasonType, String commentFromBottomSheet) {
        submitReply(parentId, reasonType, commentFromBottomSheet);
    }
}
