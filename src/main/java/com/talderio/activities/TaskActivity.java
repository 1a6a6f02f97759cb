/*
 * Shows one task fetched from the server, lets the user carry out its action, and reports
 * completion back. onCreate wires the views, the photo and video choosers, the upload list and the
 * bottom sheet, then loadTask asks for the task; the reply comes back to onRetryAttempt under
 * PENDING_TASK_LIST, which stores it in the task field and binds the card through bindTaskViews
 * and bindTaskDetails. Twitter and Facebook actions go through login helpers and API calls, while
 * media tasks go through the bottom sheet, where a chosen file is uploaded and its path submitted
 * with remarks. Replies to media submission and completion come back through the same
 * onRetryAttempt switch and move the card between its active, partly completed, completed and
 * expired looks, while a handler-driven runnable refreshes the countdown of an active task.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.dnitinverma.twitterlibrary.twitter_api_client.CustomTwitterApiClient;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.adapters.ImageUploadAdapter2;
import com.talderio.databinding.ProfileBinding3;
import com.talderio.dialogs.CompletedUsersDialog;
import com.talderio.fragments.TaskActionListener;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.helpers.InstagramShareHandler;
import com.talderio.helpers.VideoCaptureHelper;
import com.talderio.helpers.WhatsAppSender;
import com.talderio.listeners.HelperItemListener;
import com.talderio.listeners.HelperSelectListener;
import com.talderio.listeners.ObjectCallback;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.StringCallback;
import com.talderio.listeners.TaskListener;
import com.talderio.listeners.UriIndexCallback;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.tasksresponse.MediaResponse;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.models.tasksresponse.TaskResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.CongratulationsDialog;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.RoundedCornersTransform;
import com.talderio.utils.TaskUtils;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import lib.social.facebook.FacebookLoginManager;
import lib.social.facebook.callback.FacebookLoginCallback;
import lib.social.twitter.TwitterAuthClient;
import lib.social.twitter.callback.TwitterLoginCallback;
import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for API replies, chosen URIs, task results, string events and
 * clicks, so nearly every flow started here loops back into this class through one of those
 * callbacks.
 */
public class TaskActivity extends BonusRewardActivity implements StringCallback, TaskListener, RetryDownloadListener, View.OnClickListener, UriIndexListener, UriIndexCallback {
    /**
     * Set in onCreate before any other method runs; every view access in this class goes through
     * it.
     */
    private ProfileBinding3 binding;
    /**
     * Created in onCreate and handed every activity result, ahead of the login helpers.
     */
    public CallbackManager callbackManager;
    /**
     * Stays null until setupFacebookLogin runs; onStringReady relies on the NullPointerException
     * from a null helper to fall back to setupFacebookLogin.
     */
    public FacebookLoginManager facebookHelper;
    /**
     * Assigned by loginWithTwitter only after the server returns non-empty keys; until then
     * startLogin throws on null, and each caller catches that and calls loginWithTwitter.
     */
    public TwitterAuthClient twitterHelper;
    /**
     * Null until the PENDING_TASK_LIST reply arrives, which is why the reply handlers and the
     * rebind paths check it before use.
     */
    private RESULT task = null;
    /**
     * Built while the activity is constructed, so it posts to that thread's looper and the
     * countdown ticks run where views may be changed.
     */
    private final Handler handler = new Handler();
    private HelperItemListener actionHelper;
    private HelperSelectListener fileHelper;
    private ImageCaptureHelper photoChooser;
    private VideoCaptureHelper videoChooser;
    /**
     * Target of the current pick: the cropper's output file for images, the chosen URI itself for
     * videos; read later by the 203 branch of onActivityResult.
     */
    private Uri mediaUri;
    /**
     * Remembers 5902 while the cropper is open, so the 203 result knows it came from an image;
     * reset to 0 once consumed.
     */
    private int requestCode;
    private BottomSheetBehavior<View> bottomSheet;
    public TaskActionListener.TaskType uploadType;
    /**
     * Starts with one empty placeholder item; the upload and progress callbacks write into the
     * last slot, so the list must not be empty while they run.
     */
    public ArrayList<MediaItem> mediaItems;
    /**
     * True from the start of an upload until any of its listener callbacks ends it; tv_apply
     * refuses to submit while it is set.
     */
    private boolean uploadInProgress;
    /**
     * Filled from the post URL when the retweet action runs; 0 when that URL has no numeric last
     * segment.
     */
    private long tweetId = 0;

    /**
     * The task_type extra; loadTask picks its endpoint from it.
     */
    private String taskType;

    /**
     * Each run refreshes the countdown and then queues itself again, so one post starts a
     * repeating tick of 998 ms that stops only when removeCallbacks clears it.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            updateCountdown();
            handler.postDelayed(this, 998);
        }
    };

    /**
     * Item positions 0, 1 and 2 are the indexes onPhotoChooserSelected switches on, so reordering
     * this array changes which action each row starts.
     */
    private void showPhotoChooser() {
        CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, (dialog, which) -> {
            onPhotoChooserSelected(dialog, which);
        });
        builder.show();
    }

    /**
     * Same three-row layout as the photo chooser, with positions handled by
     * onVideoChooserSelected.
     */
    private void showVideoChooser() {
        CharSequence[] items = {getString(R.string.take_video), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_video_);
        builder.setItems(items, (dialog, which) -> {
            onVideoChooserSelected(dialog, which);
        });
        builder.show();
    }


    /**
     * Fills the task card from the task field; it needs a non-null task with non-null completion
     * flag, action and type, and a created date of at least ten characters in yyyy-MM-dd order.
     */
    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    private void bindTaskDetails() {
        String createdDate = task.getCreatedDate();

        binding.partyText.setText(task.getTaskTitle());
        binding.blockText.setText(task.getTaskDescription());

        String endDate = task.getEndDate();
        String completedDate = task.getCompletedTime();


         // A flag of "0" shows the time left as text, computed once here; every other value shows
         // the completion time, so that branch needs a completed time of at least sixteen
         // characters.
         if (task.getTaskCompleted().equals("0")) {
            binding.districtText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.VISIBLE);
            // Both dates are brought to dd-MM-yyyy HH:mm:ss so formatTimeDifference can parse them
            // with one pattern; for an end time 90061 seconds away the text reads "01d 01h 01m
            // 01s".
            String endDateFormat = formatEndDate(endDate);
            Date c = Calendar.getInstance().getTime();

            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            String formattedDate = df.format(c);
            String timeDifference = formatTimeDifference(formattedDate.toString(),endDateFormat);
            binding.nameText.setText(timeDifference);
        }else {
            binding.nameText.setVisibility(View.GONE);
            binding.districtText.setVisibility(View.VISIBLE);
            binding.districtText.setText(formatCompletedDate(completedDate));
        }

        binding.editIcon.setVisibility(View.GONE);
        // Characters 8-10, 5-7 and 0-4 are day, month and year of a yyyy-MM-dd value, so the label
        // is shown in dd.MM.yyyy order.
        binding.panchayatText.setText(getString(R.string.task_Completed_on) + createdDate.substring(8,10) + "." + createdDate.substring(5,7) + "." + createdDate.substring(0,4));
        int taskIcon = TaskUtils.getTaskIcon(task.getTaskType());
        binding.logoIcon.setImageResource(taskIcon);

        // Online form tasks show progress in the button; action "form" with 2 of 5 forms done
        // gives "FORM (2/5) ".
        if (task.getAction().equalsIgnoreCase("form") && task.getTaskType().equalsIgnoreCase("online")) {
            String actionText = task.getAction().toUpperCase() + " ("+ task.getTotalCompletedSurveyForms()+"/"+task.getTotalSurveyForms()+") ";
            binding.dobText.setText(actionText);
            binding.dobText.setWidth(350);
            binding.dobText.setPadding(65, 25, 65, 25);
        } else if (task.getAction().equalsIgnoreCase("follow") && task.getTaskType().equalsIgnoreCase("twitter")) {
            binding.dobText.setText(getString(R.string.task_like_follow));
            binding.dobText.setWidth(350);
            binding.dobText.setPadding(65, 25, 65, 25);
        }else if (task.getAction().equalsIgnoreCase("poll_retweet") && task.getTaskType().equalsIgnoreCase("twitter")) {
            binding.dobText.setText(getString(R.string.task_vote_retweet));
            binding.dobText.setWidth(400);
            binding.dobText.setPadding(65, 25, 65, 25);
        } else {
            // Labels match the three listed casings only; a mixed-case action such as "lIkE" falls
            // to the default branch.
            switch (task.getAction().toString()) {
                case "like":
                case "Like":
                case "LIKE":
                    binding.dobText.setText(R.string.like);
                    binding.dobText.setPadding(50, 16, 50, 16);
                    break;

                case "subscribe":
                case "Subscribe":
                case "SUBSCRIBE":
                    binding.dobText.setText(R.string.subscribe_task);
                    break;

                case "tweet":
                case "Tweet":
                case "TWEET":
                    binding.dobText.setText(R.string.tweet);
                    break;

                case "retweet":
                case "Retweet":
                case "RETWEET":
                    binding.dobText.setText(R.string.retweet);
                    break;

                case "post":
                case "Post":
                case "POST":
                    binding.dobText.setText(R.string.post_task);
                    break;

                case "video":
                case "Video":
                case "VIDEO":
                    binding.dobText.setText(R.string.perform);
                    break;

                case "share":
                case "Share":
                case "SHARE":
                    binding.dobText.setText(R.string.share_s);
                    break;

                case "image":
                case "Image":
                case "IMAGE":
                    binding.dobText.setText(R.string.perform);
                    break;

                default:
                    // Capitalises the first letter and lowercases the rest, so "comment" becomes
                    // "Comment"; an empty action string throws here.
                    binding.dobText.setText(task.getAction().substring(0, 1).toUpperCase() + task.getAction().substring(1).toLowerCase());
                    break;
            }
        }
        // Runs after the switch, so for "default" tasks these labels and icons replace whatever
        // was set above; actions not listed keep the earlier label.
        if ("default".equalsIgnoreCase(task.getTaskType())){
             if ("install_twitter".equalsIgnoreCase(task.getAction()) ||
                     "install_fb".equalsIgnoreCase(task.getAction()) ||
                     "install_whatsapp".equalsIgnoreCase(task.getAction()) ||
                     "install_youtube".equalsIgnoreCase(task.getAction())
             ){
                 binding.dobText.setText(R.string.task_install);
             }else if ("follow_facebook".equalsIgnoreCase(task.getAction())){
                 binding.dobText.setText(getString(R.string.task_follow));
                 binding.logoIcon.setImageResource(R.drawable.facebook_social);
             }else if ("subscribe_youtube".equalsIgnoreCase(task.getAction())){
                 binding.dobText.setText(getString(R.string.subscribe));
                 binding.logoIcon.setImageResource(R.drawable.youtube_social);
             }else if ("upload_whatsapp".equalsIgnoreCase(task.getAction())){
                 binding.dobText.setText(getString(R.string.login));
                 binding.logoIcon.setImageResource(R.drawable.ic_profile_whatsapp);
             }else if ("follow_twitter".equalsIgnoreCase(task.getAction())){
                 binding.dobText.setText(getText(R.string.task_follow));
                 binding.logoIcon.setImageResource(R.drawable.twitter_social);
             }
        }

        // Points are shown as text from the task as received.
        binding.genderText.setText(task.getPoints());
        binding.logoIcon.setVisibility(View.VISIBLE);
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.editIcon.setVisibility(View.GONE);

        // The first media item is loaded as a circle, then, unless its type is "3",
        // loadMediaPreview loads into the same view again; with Picasso the later request for a
        // view replaces the earlier one, so the rounded preview is what remains.
        if (task.getTaskMediaSet() != null && task.getTaskMediaSet().size() >= 1) {

            binding.cameraIcon.setVisibility(View.VISIBLE);

            RequestCreator requestCreator = Picasso.get().load(task.getTaskMediaSet().get(0).getMediaUrl());
            requestCreator.placeholder(R.drawable.empty_image_placeholder);
            requestCreator.error(R.drawable.empty_image_placeholder);
            requestCreator.transform(new CircleTransformation());
            requestCreator.into(binding.cameraIcon);

            binding.cameraIcon.setOnClickListener(this::onMediaClick);

            // Type "3" media hides the thumbnail view entirely, although a click listener was
            // already attached to it.
            if ("3".equalsIgnoreCase(task.getTaskMediaSet().get(0).getMediaType())) {
                binding.cameraIcon.setVisibility(View.GONE);
            } else {
                loadMediaPreview(task.getTaskMediaSet().get(0));
            }

        } else {
            binding.cameraIcon.setVisibility(View.GONE);
            binding.profileImage.setVisibility(View.GONE);
        }

        // Chooses the card state in order: "1" completed, "0" partly completed, then expired when
        // the end time has passed, otherwise active with the countdown running.
        if ("1".equalsIgnoreCase(task.getTaskCompleted())){
            showCompletedState();
        }else if ("0".equalsIgnoreCase(task.getTaskCompleted())){
            showPartlyCompletedState();
        } else if(task.getEndDate() != null && new Date().after(AppUtils.parseDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss"))) {
            showExpiredState();
        } else {
            showActiveState();
            // Writes the first countdown value at once so the text does not wait 998 ms for the
            // first tick; parse failures leave the text as set earlier.
            try {
                binding.nameText.setText(AppUtils.formatDuration(AppUtils.getMillisUntil(task.getEndDate(), "yyyy-MM-dd HH:mm:ss")));
            } catch (Exception ignore) {
            }
        }

        // All three avatar views are made visible first; the size branches below decide which ones
        // get an image, and a missing or empty image URL falls back to the person placeholder.
        if (task.getCompletedUsers() != null && !task.getCompletedUsers().isEmpty()) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarSmall.setVisibility(View.VISIBLE);
            binding.avatarThird.setVisibility(View.VISIBLE);
            binding.mobileText.setVisibility(View.VISIBLE);
            // Shows the server's total count, which can differ from the number of users returned
            // in the list.
            binding.mobileText.setText(task.getTaskCompletedUserCount() + " " + getString(R.string.task_completed_count2));

           // With one user only avatarImage gets a picture; the other two visible slots keep
           // whatever drawable the layout gives them.
           if (task.getCompletedUsers().size() == 1) {
                if (task.getCompletedUsers().get(0).getUserImage() != null &&
                        !task.getCompletedUsers().get(0).getUserImage().isEmpty()) {
                    RequestCreator requestCreator = Picasso.get().load(task.getCompletedUsers().get(0).getUserImage());
                    requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                    requestCreator.error(R.drawable.ic_vector_person_placeholder);
                    requestCreator.transform(new CircleTransformation());
                    requestCreator.into(binding.avatarImage);
                } else {
                    binding.avatarImage.setImageResource(R.drawable.ic_vector_person_placeholder);
                }
            } else if (task.getCompletedUsers().size() == 2) {
                binding.avatarSmall.setVisibility(View.VISIBLE);
               binding.avatarImage.setVisibility(View.VISIBLE);

               if (task.getCompletedUsers().get(0).getUserImage() != null &&
                        !task.getCompletedUsers().get(0).getUserImage().isEmpty()) {
                    RequestCreator requestCreator = Picasso.get().load(task.getCompletedUsers().get(0).getUserImage());
                    requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                    requestCreator.error(R.drawable.ic_vector_person_placeholder);
                    requestCreator.transform(new CircleTransformation());
                    requestCreator.into(binding.avatarImage);
                } else {
                    binding.avatarImage.setImageResource(R.drawable.ic_vector_person_placeholder);
                }

                if (task.getCompletedUsers().get(1).getUserImage() != null &&
                        !task.getCompletedUsers().get(1).getUserImage().isEmpty()) {
                    RequestCreator requestCreator = Picasso.get().load(task.getCompletedUsers().get(1).getUserImage());
                    requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                    requestCreator.error(R.drawable.ic_vector_person_placeholder);
                    requestCreator.transform(new CircleTransformation());
                    requestCreator.into(binding.avatarSmall);
                } else {
                    binding.avatarSmall.setImageResource(R.drawable.ic_vector_person_placeholder);
                }
            } else if (task.getCompletedUsers().size() > 2) {
               binding.avatarThird.setVisibility(View.VISIBLE);
               binding.avatarSmall.setVisibility(View.VISIBLE);
               binding.avatarImage.setVisibility(View.VISIBLE);


               if (task.getCompletedUsers().get(0).getUserImage() != null &&
                        !task.getCompletedUsers().get(0).getUserImage().isEmpty()) {
                   RequestCreator requestCreator = Picasso.get().load(task.getCompletedUsers().get(0).getUserImage());
                   requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                   requestCreator.error(R.drawable.ic_vector_person_placeholder);
                   requestCreator.transform(new CircleTransformation());
                   requestCreator.into(binding.avatarImage);
                } else {
                    binding.avatarImage.setImageResource(R.drawable.ic_vector_person_placeholder);
                }

               if (task.getCompletedUsers().get(1).getUserImage() != null &&
                        !task.getCompletedUsers().get(1).getUserImage().isEmpty()) {

                   RequestCreator requestCreator = Picasso.get().load(task.getCompletedUsers().get(1).getUserImage());
                   requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                   requestCreator.error(R.drawable.ic_vector_person_placeholder);
                   requestCreator.transform(new CircleTransformation());
                   requestCreator.into(binding.avatarSmall);
                } else {
                    binding.avatarSmall.setImageResource(R.drawable.ic_vector_person_placeholder);
                }

               if (task.getCompletedUsers().get(2).getUserImage() != null &&
                        !task.getCompletedUsers().get(2).getUserImage().isEmpty()) {
                   RequestCreator requestCreator = Picasso.get().load(task.getCompletedUsers().get(2).getUserImage());
                   requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                   requestCreator.error(R.drawable.ic_vector_person_placeholder);
                   requestCreator.transform(new CircleTransformation());
                   requestCreator.into(binding.avatarThird);
                } else {
                    binding.avatarThird.setImageResource(R.drawable.ic_vector_person_placeholder);
                }

                // A count that is missing or not numeric leaves othersCount at 0, so the text from
                // above stays.
                int othersCount = 0;
                try {
                    othersCount = Integer.parseInt(task.getTaskCompletedUserCount());
                } catch (Exception ignore) {}
                // Replaces the count text with "and N others", where N is the total minus one; a
                // total of 10 gives 9.
                if (othersCount > 2) {
                    binding.mobileText.setVisibility(View.VISIBLE);
                    binding.mobileText.setText(getString(R.string.and_t_others, String.valueOf(othersCount - 1)));
                }
            }

        } else {
            // With no completed users the first two avatar slots are hidden.
            binding.avatarImage.setVisibility(View.GONE);
            binding.avatarSmall.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the visibility of the two task-dependent buttons, then binds the rest of the card;
     * getTaskType must be non-null because contains is called on it.
     */
    private void bindTaskViews() {
        // WhatsApp and Instagram tasks, and the upload_whatsapp action, get the extra button whose
        // click this activity receives.
        if (task.getTaskType().contains("whatsapp") || "upload_whatsapp".equalsIgnoreCase(task.getAction()) || "instagram".equalsIgnoreCase(task.getTaskType())) {
            binding.logoutText.setVisibility(View.VISIBLE);
        } else {
            binding.logoutText.setVisibility(View.GONE);
        }
        // The instruction button shows when either the description or the video URL is non-empty
        // and not the string "0".
        if (((task.getInstructionDescription() != null && !task.getInstructionDescription().isEmpty() && !task.getInstructionDescription().equalsIgnoreCase("0"))
                ||(task.getInstructionVideoUrl() != null && !task.getInstructionVideoUrl().isEmpty() && !task.getInstructionVideoUrl().equalsIgnoreCase("0")))){
            binding.emailText.setVisibility(View.VISIBLE);
        } else {
            binding.emailText.setVisibility(View.GONE);
        }

        bindTaskDetails();
    }

    /**
     * Stops the countdown, disables the action button and shows the completed label; the
     * completion date text is left as bindTaskDetails wrote it.
     */
    private void showCompletedState() {
        try {
            handler.removeCallbacks(countdownRunnable);
        } catch (Exception ignore) {
        }
        binding.dobText.setBackgroundResource(R.layout.completed_green_btn);
        binding.dobText.setVisibility(View.VISIBLE);
        binding.dobText.setWidth(415);
        binding.dobText.setPadding(30, 20, 30, 20);
        // Disabling the button is what stops a completed task from being started again through
        // tv_social_task_action.
        binding.dobText.setEnabled(false);
        binding.dobText.setText(getString(R.string.completed));
        binding.editIcon.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.linearContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect_expired));
        binding.logoutText.setVisibility(View.GONE);
        binding.districtText.setVisibility(View.VISIBLE);
    }

    /**
     * Removes any countdown tick already queued and keeps the action button enabled, with the
     * expired card background.
     */
    private void showExpiredState() {
        try {
            handler.removeCallbacks(countdownRunnable);
        } catch (Exception ignore) {
        }
        binding.dobText.setVisibility(View.VISIBLE);
        binding.dobText.setEnabled(true);
        binding.editIcon.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        binding.linearContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect_expired));

    }

    /**
     * Media type "1" loads the full URL and hides profileImage; any other type loads the thumbnail
     * and shows profileImage above it.
     */
    private void loadMediaPreview(MediaResponse media) {
        String mediaUrl = null;
        try {
            if (media.getMediaType().equals("1")) {
                mediaUrl = media.getMediaUrl();
            } else {
                mediaUrl = media.getMediaThumb();
            }
            binding.profileImage.setVisibility(media.getMediaType().equals("1") ? View.GONE : View.VISIBLE);

            RoundedCornersTransform transformation = new RoundedCornersTransform(10, 0);
            RequestCreator requestCreator = Picasso.get().load(mediaUrl);
            requestCreator.placeholder(R.drawable.empty_image_placeholder);
            requestCreator.error(R.drawable.empty_image_placeholder);
            requestCreator.transform(transformation);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(binding.cameraIcon);

        } catch (Exception e) {
            // Any exception while reading the media, such as a null type, falls back to loading
            // the placeholder with the same transform.
            RoundedCornersTransform transformation = new RoundedCornersTransform(10, 0);
            RequestCreator requestCreator = Picasso.get().load(R.drawable.empty_image_placeholder);
            requestCreator.placeholder(R.drawable.empty_image_placeholder);
            requestCreator.error(R.drawable.empty_image_placeholder);
            requestCreator.transform(transformation);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(binding.cameraIcon);
        }
    }


    /**
     * The first tick runs 998 ms later and then repeats; calling this again before removeCallbacks
     * would queue a second chain of ticks.
     */
    private void showActiveState() {
        handler.postDelayed(countdownRunnable, 998);
        binding.dobText.setVisibility(View.VISIBLE);
        binding.dobText.setEnabled(true);
        binding.editIcon.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        binding.linearContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect));
    }

    /**
     * Turns yyyy-MM-dd HH:mm:ss text into dd.MM.yyyy hh:mm with a suffix; 14:30 becomes "02:30
     * PM", 12:00 becomes "12:00 NOON" and 00:00 becomes "00:00 MID NIGHT".
     */
    private String formatCompletedDate(String dateString) {
        String mgNP = null;
        String hr1 = null;

        int hr = Integer.parseInt(dateString.substring(11, 13).toString());

        if (hr > 12) {
            hr -= 12;
        }
        // NOON is only used at exactly twelve with minutes "00"; 12:15 gets "PM" from the original
        // 24-hour value.
        if (hr == 12 && "00".equals(dateString.substring(14, 16))) {
            mgNP = "NOON";
        } else {
            mgNP = Integer.parseInt(dateString.substring(11, 13)) >= 12 ? "PM" : "AM";
        }
        // Hour 0 is not shifted to 12, so 00:15 is shown as "00:15 AM" and only 00:00 gets "MID
        // NIGHT".
        if (hr == 0 && "00".equals(dateString.substring(14, 16))) {
            mgNP = "MID NIGHT";
        }

        // Pads to two digits, so 2 becomes "02".
        hr1 = String.valueOf(hr);
        if (hr1.length() == 1)
            hr1 = "0" + hr1;

        String d = "";
        // Seconds from the source are dropped in this display form.
        d = dateString.substring(8, 10).toString() + "."
                + dateString.substring(5, 7).toString() + "."
                + dateString.substring(0, 4).toString() + " " + hr1 + ":"
                + dateString.substring(14, 16).toString() + " " + mgNP;

        return d;
    }

    /**
     * Uses the same character positions as formatCompletedDate, but returns dd-MM-yyyy HH:mm:00 so
     * that formatTimeDifference can parse it.
     */
    private String formatEndDate(String dateString) {
        String mgNP = null;
        String hr1 = null;

        int hr = Integer.parseInt(dateString.substring(11, 13).toString());

        if (hr > 12) {
            hr -= 12;
        }
        if (hr == 12 && (dateString.substring(14, 16) == "00")) {
            mgNP = "NOON";
        } else {
            mgNP = "PM";
        }
        if (hr == 0 && (dateString.substring(14, 16) == "00")) {
            mgNP = "MID NIGHT";
        }
        hr1 = String.valueOf(hr);
        if (hr1.length() == 1) {
            hr1 = "0" + hr1;
        }

        // The hour here is taken directly from characters 11-13 in 24-hour form, so the result
        // parses back to the same moment, to the minute.
        return dateString.substring(8, 10).toString() + "-"
                + dateString.substring(5, 7).toString() + "-"
                + dateString.substring(0, 4).toString() + " " + dateString.substring(11, 13) + ":"
                + dateString.substring(14, 16).toString() + ":00";
    }


    /**
     * Only image (5902) and video (5903) codes upload, and only with a connection; anything else,
     * including a reset code of 0, returns without a call.
     */
    private void uploadMedia(int mediaType, MediaItem mediaItem) {
        if ((mediaType == 5902 || mediaType == 5903) && hasInternetConnection()) {

            // Hiding the add button while an upload runs keeps a second file from being added
            // before the last slot is filled.
            uploadInProgress = true;
            binding.header.addButton.setVisibility(View.GONE);
            FileUploader fileUploader = new FileUploader();
            fileUploader.setS3Config(AppConstants.cognitoIdentityPoolId, AppConstants.bucketName, AppConstants.bucketUrl, AppConstants.bucketHost);
            fileUploader.setContext(this);
            fileUploader.setUploadListener(new UploadListener() {
                @Override
                public void onUploadError(MediaItem item, int error) {
                    uploadInProgress = false;
                    binding.header.addButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onUploadSuccess(MediaItem item) {
                    uploadInProgress = false;
                    // The upload writes its result into the last slot, which is the slot
                    // handleMediaResult filled or the placeholder added before the pick.
                    mediaItems.set(mediaItems.size() - 1, item);
                    // With exactly one item after the upload, the apply button takes its enabled
                    // look; the button's real check is done in tv_apply.
                    if (mediaItems.size() == 1) {
                        setApplyButtonEnabled(true);
                    }
                    if (mediaItems.size() < 1) {
                        mediaItems.add(new MediaItem());
                    }
                    RecyclerView.Adapter<?> adapter = binding.header.recyclerView.getAdapter();
                    Objects.requireNonNull(adapter);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onUploadProgress(MediaItem item) {
                    try {
                        // Progress goes to the last slot only; a missing adapter or empty list is
                        // caught and logged so a late callback cannot crash the screen.
                        mediaItems.get(mediaItems.size() - 1).setProgress(item.getProgress());
                        RecyclerView.Adapter<?> adapter = binding.header.recyclerView.getAdapter();
                        Objects.requireNonNull(adapter);
                        adapter.notifyItemChanged(mediaItems.size() - 1);
                    } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onUploadCancelled(MediaItem item) {
                    uploadInProgress = false;
                    binding.header.addButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onUploadFailed(Exception e, MediaItem item) {
                    uploadInProgress = false;
                    binding.header.addButton.setVisibility(View.VISIBLE);
                }
            });

            // The same request code chooses the uploader method, so a video needs 5903 all the way
            // from the chooser to here.
            if (mediaType == 5902) {
                fileUploader.uploadImage(mediaItem);
            } else {
                fileUploader.uploadVideo(mediaItem);
            }
        }
    }

    /**
     * Changes only background and text colour; the button stays clickable either way, and tv_apply
     * validates the list itself.
     */
    private void setApplyButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.header.applyButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.action_button_bg));
            binding.header.applyButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            binding.header.applyButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_stroke_rect_progress_background_black));
            binding.header.applyButton.setTextColor(ContextCompat.getColor(this, R.color.text_color_normal));
        }
    }

    /**
     * With a stored Twitter username, follows the account named in the task using the saved
     * session id; without one it starts Twitter login instead.
     */
    private void followOnTwitter(String twitterName) {
        String screenname = PrefsManager.getInstance().getStringPref(TaskActivity.this, "SESSION_TWITTER_USERNAME");
        Log.d("tname",screenname);

        // getStringPref must return a non-null value, because equalsIgnoreCase is called on it
        // before the null test.
        if (!screenname.equalsIgnoreCase("") && screenname != null) {
            // The saved session id has to be numeric text, otherwise parseLong throws here before
            // any request is made.
            long userSessionID = Long.parseLong(PrefsManager.getInstance().getStringPref(TaskActivity.this, "TWITTER_SESSION_ID"));
            TwitterCore.getInstance().getApiClient().getStatusesService();

            // calling async callback method to follow user
            new CustomTwitterApiClient(new TwitterSession(TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken(), userSessionID, screenname))
                    .getFollowService()
                    .follow(task.getTwitterFollowName(), String.valueOf(task.getTwitterFollowId()), true)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                response.body().string();

                                // Codes 200 and 403 both mark the task complete; any exception
                                // while reading the reply, including a missing body, is only
                                // logged.
                                if (response.code() != 200 && response.code() != 403) {
                                    Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                                } else {
                                    updateTaskCompleteService(task.getTaskId());
                                    Toast.makeText(TaskActivity.this, "Done", Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );

        } else {
            // A null twitterHelper throws here, and the catch builds the helper through
            // loginWithTwitter instead.
            try {
                twitterHelper.startLogin();
            } catch (Exception e) {
                loginWithTwitter();
            }
        }
    }

    /**
     * Sends two profile fields; on success stores the linked account in preferences and rebinds
     * the task, which starts its action again now that the account is linked.
     */
    private void updateProfile(String param1, String value1, String param2, String value2) {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgressDialog(this, "#FFFFFF");
            ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put(param1, value1);
            params.put(param2, value2);

            apiInterface.updateProfile(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    AppUtils.dismissProgressDialog();
                    try {
                        String successResponse = response.body().string();
                        ProfileModelGetRequest model = new Gson().fromJson(successResponse, ProfileModelGetRequest.class);
                        if (model.getCODE() == 200) {
                            // Facebook stores value1, the account id; Twitter stores value2 plus
                            // the username and id returned by the server.
                            if (param1.equalsIgnoreCase("facebookId")) {
                                PrefsManager.getInstance().setStringPref(TaskActivity.this, "facebook_id", value1);
                            } else if (param1.equalsIgnoreCase("twitterId")) {
                                PrefsManager.getInstance().setStringPref(TaskActivity.this, "twitter_id", value2);
                                PrefsManager.getInstance().setStringPref(TaskActivity.this, "SESSION_TWITTER_USERNAME", model.getRESULT().getTwitterUsername());
                                PrefsManager.getInstance().setStringPref(TaskActivity.this, "TWITTER_SESSION_ID", model.getRESULT().getTwitterId());
                            }

                            // bindTask hands the task to TaskUtils again, so the action that
                            // needed a login resumes.
                            if (task != null) {
                                bindTask(task);
                            }
                        } else if (model.getCODE() == 401 || model.getCODE() == 101) {
                            // Codes 401 and 101 end the session here, as in the other reply
                            // handlers.
                            AppUtils.logoutUser(TaskActivity.this);
                        } else {
                            AppUtils.showToast(TaskActivity.this, model.getMESSAGE());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(TaskActivity.this, getString(R.string.failure_msg));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    AppUtils.dismissProgressDialog();
                    t.printStackTrace();
                    AppUtils.showToast(TaskActivity.this, getString(R.string.failure_msg));
                }
            });
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Called on every tick; once the end time has passed it switches the card to the expired look
     * and writes no countdown text.
     */
    private void updateCountdown() {
        try {
            if (task.getEndDate() != null && new Date().after(AppUtils.parseDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss"))) {
                showExpiredState();
                return;
            }
            // An empty formatted duration leaves the previous text in place instead of blanking
            // it.
            if( AppUtils.formatDuration(AppUtils.getMillisUntil(task.getEndDate(), "yyyy-MM-dd HH:mm:ss")).length() >0 ) {
                binding.nameText.setText(AppUtils.formatDuration(AppUtils.getMillisUntil(task.getEndDate(), "yyyy-MM-dd HH:mm:ss")));
            }


        } catch (ParseException ignore) {
        }
    }



    /**
     * The id and title use the list size before the item is added, so with the single placeholder
     * present the new item gets id "1" and title "File1".
     */
    private MediaItem createMediaItem(String path, String ext) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.setId("" + mediaItems.size());
        mediaItem.setFileName(AppUtils.generateUniqueId(ext));
        mediaItem.setStatus(String.valueOf(-1));
        mediaItem.setTitle("File" + mediaItems.size());
        mediaItem.setPath(path);
        return mediaItem;
    }


    /**
     * The argument is the tweet id as text; it is parsed with Long.valueOf, so 0 or a non-numeric
     * value still reaches the API or throws here.
     */
    private void retweet2(String screenname) {
        String screen = PrefsManager.getInstance().getStringPref(TaskActivity.this, "SESSION_TWITTER_USERNAME");
        Log.d("tname",screen);

        if (!screen.equalsIgnoreCase("") && screen!= null){

            // Retrofit calls onResponse for any HTTP reply, so completion is reported whatever
            // status code comes back.
            TwitterCore.getInstance().getApiClient().getStatusesService().retweet(Long.valueOf(screenname), null).enqueue(new Callback<Tweet>() {
                @Override
                public void onFailure(Call<Tweet> call, Throwable t) {
                    Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onResponse(Call<Tweet> call, Response<Tweet> response) {
                    updateTaskCompleteService(task.getTaskId());
                    Toast.makeText(TaskActivity.this, "Done", Toast.LENGTH_SHORT).show();

                }
            });
        }

        else {

            try {
                twitterHelper.startLogin();
            } catch (Exception e) {
                loginWithTwitter();
            }


        }

    }

    /**
     * Posts the task description as a new tweet through the active session, or starts Twitter
     * login when no username is stored.
     */
    private void updateTweet(String description){

        String screenname = PrefsManager.getInstance().getStringPref(TaskActivity.this, "SESSION_TWITTER_USERNAME");
        String twitterId = PrefsManager.getInstance().getStringPref(TaskActivity.this, "twitter_id");
        long userSessionID = Long.parseLong("1234567890123456789");

        Log.d("tname",screenname);

        if (!screenname.equalsIgnoreCase("") && screenname != null){

            // As with retweet, any HTTP reply reports the task complete and shows "Done".
            TwitterCore.getInstance().getApiClient().getStatusesService().update(description, null, null, null, null, null, null, null, null).enqueue(new Callback<Tweet>() {

                @Override
                public void onFailure(Call<Tweet> call, Throwable t) {
                    Toast.makeText(TaskActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Tweet> call, Response<Tweet> response) {
                    updateTaskCompleteService(task.getTaskId());
                    Toast.makeText(TaskActivity.this, "Done", Toast.LENGTH_SHORT).show();
                }

            });

        }else {

            try {
                twitterHelper.startLogin();
            } catch (Exception e) {
                loginWithTwitter();
            }

        }


    }


    /**
     * Parses both values as dd-MM-yyyy HH:mm:ss and splits the gap into days, hours, minutes and
     * seconds; a parse failure returns an empty string.
     */
    private String formatTimeDifference(String formattedDate,String endDateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date startDate;
        Date endDate;
        long difference = 0L;
        String formattedSec = null;
        String formattedMin = null;
        String formattedHours = null;
        String formattedDays = null;
        try {
            startDate = sdf.parse(formattedDate);
            endDate = sdf.parse(endDateFormat);
            // A negative gap, once the end time has passed, gives negative parts; -5 seconds is
            // two characters long, so it is not padded.
            difference = endDate.getTime() - startDate.getTime();
            long differenceS = (difference / 1000) % 60;
            long differenceM = (difference / (1000 * 60)) % 60;
            long differenceH = (difference / (1000 * 60 * 60)) % 24;
            long differenceY = (difference / (1000 * 60 * 60)) / 8760;
            // Days wrap at 365, so a gap of 400 days is shown as "35d".
            long differenceD = (difference / (1000 * 60 * 60 * 24)) % 365;

            formattedSec = String.valueOf(differenceS);
            formattedMin = String.valueOf(differenceM);
            formattedHours = String.valueOf(differenceH);
            formattedDays = String.valueOf(differenceD);

            // Each part is padded to two digits, turning 1 into "01"; three-digit day counts are
            // left as they are.
            if (formattedSec.length() == 1)
                formattedSec = "0"+formattedSec;
            if (formattedMin.length() == 1)
                formattedMin = "0"+formattedMin;
            if (formattedHours.length() == 1)
                formattedHours = "0"+formattedHours;
            if (formattedDays.length() == 1)
                formattedDays = "0"+formattedDays;

        } catch (ParseException parseException) {
            parseException.printStackTrace();
            return "";
        }

        return formattedDays + "d " + formattedHours + "h " + formattedMin + "m " + formattedSec + "s" ;
    }


    /**
     * Only "task_pending" and "task_completed" send a request; any other type shows nothing and
     * leaves the screen unbound.
     */
    private void loadTask(String taskId) {
        if (AppUtils.isNetworkAvailable(this)) {
            if(taskType.equals("task_pending")) {
                AppUtils.showProgressDialog(this, "#CC1100");
                ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("task_id", taskId);

                Call<ResponseBody> call = apiInterface.getPendingTaskList(params);

                // The reply comes back to onRetryAttempt with PENDING_TASK_LIST.
                ApiCaller.getInstance().enqueueWithCallback(this, call, this, PENDING_TASK_LIST);
            }else if(taskType.equals("task_completed")) {
                AppUtils.showProgressDialog(this, "#CC1100");
                ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("task_id", taskId);

                Call<ResponseBody> call = apiInterface.getCompletedTaskList(params);

                // Completed tasks use the same reply code, so both lists are parsed and bound by
                // the same branch.
                ApiCaller.getInstance().enqueueWithCallback(this, call, this, PENDING_TASK_LIST);
            }
        } else {
                // Without a connection the screen closes, since nothing can be shown without the
                // task.
                AppUtils.showToast(this, getString(R.string.no_internet));
            finish();
        }
    }

    /**
     * The path is read from the mediaUri field; both callers set that field to the same URI before
     * calling, so the parameter only serves the null test.
     */
    private void handleMediaResult(Uri mediaUri, int requestCode) {
        if (mediaUri != null) {
            String filePath = this.mediaUri.getPath();
            MediaItem mediaItem = createMediaItem(filePath, requestCode == 5903 ? ".mp4" : ".jpg");
            // Images fill the last slot at once with a progress of 10 so the row shows activity
            // before the uploader reports; videos keep the placeholder until the upload succeeds.
            if (requestCode == 5902) {
                mediaItems.set(mediaItems.size() - 1, mediaItem);
                mediaItems.get(mediaItems.size() - 1).setProgress(10);
                RecyclerView.Adapter<?> adapter = binding.header.recyclerView.getAdapter();
                Objects.requireNonNull(adapter);
                adapter.notifyItemChanged(mediaItems.size() - 1);
            }
            // An empty path skips the upload, leaving the slot as it is.
            if (filePath != null && !filePath.equalsIgnoreCase("")) {
                uploadMedia(requestCode, mediaItem);
            }
        }
    }

    /**
     * Hides the sheet and the dimming overlay together so the overlay never stays behind on its
     * own.
     */
    private void hideBottomSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.overlayView.setVisibility(View.GONE);
    }


    /**
     * Collapsing is treated as dismissing: the callback below hides the sheet whenever it reaches
     * the collapsed state.
     */
    private void setupBottomSheet() {
        bottomSheet = BottomSheetBehavior.from(binding.header.bottomSheetView);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheet.setPeekHeight(-10);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        binding.header.applyButton.setOnClickListener(this);
        binding.header.addButton.setOnClickListener(this);
         binding.header.messageText.setText(getString(R.string.add_1_image));

        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Because of this, closeBottomSheet only has to collapse the sheet to hide it and
                // its overlay.
                if (i == BottomSheetBehavior.STATE_COLLAPSED) hideBottomSheet();
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }


    /**
     * The list starts with one empty item so the upload code always has a last slot to fill.
     */
    private void setupRecyclerView() {
        mediaItems = new ArrayList<>();
        mediaItems.add(new MediaItem());
        binding.header.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.header.recyclerView.setAdapter(new ImageUploadAdapter2());
        ViewCompat.setNestedScrollingEnabled(binding.header.recyclerView, false);
        AppUtils.playRecyclerAnimation(binding.header.recyclerView);
    }



    /**
     * Shows the no-internet toast itself, so callers only need the returned flag.
     */
    private boolean hasInternetConnection() {
        if (AppUtils.isNetworkAvailable(this)) {
            return true;
        }
        AppUtils.showToast(this, getString(R.string.no_internet));
        return false;
    }


    /**
     * Sets up the WhatsApp and Instagram helpers that bindTask later passes to TaskUtils, then
     * routes the card's clicks to onClick.
     */
    private void init() {
        WhatsAppSender whatsAppSender = new WhatsAppSender();
        whatsAppSender.withActivity(this);
        whatsAppSender.toSender();
        fileHelper = whatsAppSender;
        InstagramShareHandler shareHandler = new InstagramShareHandler();
        shareHandler.withActivity(this);
        shareHandler.asShareHandler();
        actionHelper = shareHandler;
        binding.dobText.setOnClickListener(this);
        binding.relativeContainer.setOnClickListener(this);
        binding.emailText.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);
        binding.actionBar.setOnLeftIconClickListener(this::onBackClick);
    }
    /**
     * Checks the last slot's path; the list must not be empty, or the index becomes -1 and throws.
     */
    private boolean hasMediaItems() {
        return mediaItems.get(mediaItems.size() - 1).getPath() != null && !mediaItems.get(mediaItems.size() - 1).getPath().isEmpty();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Index 2 is the cancel row; the image request code 5902 is what later routes the result
     * through the cropper.
     */
    private void onPhotoChooserSelected(DialogInterface dialog, int index) {
        if (index == 0) {
            photoChooser.captureImage(5902);
        } else if (index == 1) {
            photoChooser.pickImage(5902);
        } else if (index == 2) {
            dialog.dismiss();
        }
    }

    /**
     * Passes 5903 so onUriChosen sends the video straight to handleMediaResult without cropping.
     */
    private void onVideoChooserSelected(DialogInterface dialog, int index) {
        if (index == 0) {
            videoChooser.captureVideo(5903);
        } else if (index == 1) {
            videoChooser.pickVideo(5903);
        } else if (index == 2) {
            dialog.dismiss();
        }
    }

    /**
     * Opens the first media item of the task; the listener is only attached when that list has at
     * least one item.
     */
    private void onMediaClick(View view) {
        AppUtils.showMediaPopup(this, task.getTaskMediaSet().get(0), task.getTaskTitle());
    }

    /**
     * Request tags passed to ApiCaller and matched in onRetryAttempt to tell the three replies
     * apart.
     */
    private static final int PENDING_TASK_LIST = 207;
    private static final int UPDATE_TASK_MEDIA = 208;
    private static final int UPDATE_TASK_COMPLETE = 209;

    /**
     * Handles every successful reply by its tag; any exception while parsing or binding ends in
     * onRetryDone, which shows a failure toast and closes the screen.
     */
    @Override
    public void onRetryAttempt(int index, String result, int taskId) {
        try {
            AppUtils.dismissProgressDialog();
            switch (taskId) {
                case PENDING_TASK_LIST:

                    ObjectMapper mapper = new ObjectMapper();
                    TaskResponse responseModel = mapper.readValue(result, TaskResponse.class);

                    if (responseModel.getCODE() == 200) {
                        if (!responseModel.getRESULT().isEmpty()) {
                            // Only the first task in the reply is used; it is stored before
                            // binding because every bind method reads the field.
                            task = responseModel.getRESULT().get(0);
                            binding.dobText.setEnabled(true);
                            bindTaskViews();
                        } else {
                            // An empty result or a non-200 code closes the screen, because the
                            // task cannot be shown.
                            finish();
                            AppUtils.showToast(TaskActivity.this, getString(R.string.failure_msg));
                        }
                    } else {
                        finish();
                        AppUtils.showToast(TaskActivity.this, responseModel.getMESSAGE());
                    }
                    break;

                case UPDATE_TASK_MEDIA:
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt(AppConstants.responseCodeKey) == 200) {

                            if (task != null) {
                                // Tasks that need media, and Twitter tasks, wait for verification
                                // and so show the partly completed state; others are marked
                                // complete right away.
                                if (TaskUtils.requiresMediaUpload(task) || "twitter".equalsIgnoreCase(task.getTaskType())) {
                                    showPartlyCompletedState();
                                    AppUtils.showToast(this, getString(R.string.like_status_will_be_verified_updated));
                                } else {
                                    showCompletedState();
                                    AppUtils.showToast(this, getString(R.string.task_completed_success));
                                }
                            }

                    } else if (jsonObject.getInt(AppConstants.responseCodeKey) == 401 || jsonObject.getInt(AppConstants.responseCodeKey) == 101) {
                        AppUtils.logoutUser(TaskActivity.this);
                    } else {
                        AppUtils.showToast(TaskActivity.this, jsonObject.getString(AppConstants.messageKey));
                    }
                    break;

                case UPDATE_TASK_COMPLETE:
                    JSONObject jsonObjectComplete = new JSONObject(result);
                    if (jsonObjectComplete.getInt(AppConstants.responseCodeKey) == 200) {
                        // new_unlock is optional and defaults to false, so replies without it skip
                        // the dialog.
                        if (jsonObjectComplete.optBoolean("new_unlock", false)){
                            CongratulationsDialog dialog = new CongratulationsDialog(this, jsonObjectComplete.optString("new_unlock_message"),  new ObjectCallback() {
                                @Override public void onObjectReady(Object data) {
                                }
                            });
                            dialog.show();
                        }
                        if (task != null) {
                            // For "default" tasks showCompletedState is reached twice, once here
                            // and once through the final else, with the same result.
                            if (TaskUtils.requiresMediaUpload(task)) {
                                showPartlyCompletedState();
                            } else {
                                if ("default".equalsIgnoreCase(task.getTaskType())){
                                    showCompletedState();
                                }

                                if ("online".equalsIgnoreCase(task.getTaskType())){
                                    // Form counts are compared as text, so "3" and "3" count as
                                    // complete while "2" and "3" keep the task partly completed.
                                    if (task.getTotalCompletedSurveyForms().equalsIgnoreCase(task.getTotalSurveyForms())){
                                        showCompletedState();
                                    }else {
                                        showPartlyCompletedState();
                                    }
                                }
                                else {
                                    showCompletedState();
                                }

                            }
                        }
                    } else if (jsonObjectComplete.getInt(AppConstants.responseCodeKey) == 401 || jsonObjectComplete.getInt(AppConstants.responseCodeKey) == 101) {
                        AppUtils.logoutUser(TaskActivity.this);
                    } else {
                        AppUtils.showToast(TaskActivity.this, jsonObjectComplete.getString(AppConstants.messageKey));
                    }
                    break;

            }
        } catch (Exception e) {
            // Any failure inside the switch closes the screen through onRetryDone.
            onRetryDone();
        }
    }


    /**
     * Stops the countdown but keeps the action button enabled so the user can act on the task
     * again.
     */
    public void showPartlyCompletedState() {
        try {
            handler.removeCallbacks(countdownRunnable);
        } catch (Exception ignore) {
        }
        binding.dobText.setVisibility(View.VISIBLE);
        // The edit icon gets its drawable but stays hidden.
        binding.dobText.setEnabled(true);
        binding.editIcon.setVisibility(View.GONE);
        binding.editIcon.setImageResource(R.drawable.drawable_task_complete_partly);
        binding.divider.setVisibility(View.VISIBLE);
        binding.linearContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.card_view_background_round_rect));

    }

    /**
     * A failed call of any tag, including a completion update, shows a failure toast and closes
     * the screen.
     */
    @Override
    public void onRetryFailed(String error, int errorCode, String bodyError) {
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure_msg));
        finish();
    }

    /**
     * Opens the upload sheet for the given type and resets the list to a single empty placeholder,
     * so each opening starts with no files.
     */
    public void setUploadType(TaskActionListener.TaskType uploadType) {
        this.uploadType = uploadType;
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.overlayView.setVisibility(View.VISIBLE);
        // Clearing and adding one item keeps the invariant that the list has a last slot for the
        // next upload.
        mediaItems.clear();
        mediaItems.add(new MediaItem());
        RecyclerView.Adapter<?> adapter = binding.header.recyclerView.getAdapter();
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
        // After the reset the list holds one item, so the look depends on whether that placeholder
        // has a path.
        if (mediaItems.isEmpty() || (mediaItems.size() == 1 && !hasMediaItems())) {
            setApplyButtonEnabled(false);
        } else {
            setApplyButtonEnabled(true);
        }
        binding.header.remarksInput.setText("");
        binding.header.remarksInput.clearFocus();
        // Only the offline image and video types change the title and message and show the remarks
        // field; other types keep the texts already set.
        if (uploadType == TaskActionListener.TaskType.OFFLINE_IMAGE){
            binding.header.titleText.setText(R.string.upload_images);
            binding.header.messageText.setText(R.string.message_add_image);
            binding.header.remarksInput.setVisibility(View.VISIBLE);
        }
        else if (uploadType == TaskActionListener.TaskType.OFFLINE_VIDEO){
            binding.header.titleText.setText(R.string.upload_videos);
            binding.header.messageText.setText(R.string.message_add_video);
            binding.header.remarksInput.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Hides the add button at four or more items and shows it once the last item has a path;
     * otherwise visibility is left unchanged.
     */
    public void updateAddButtonVisibility() {
        if (mediaItems.size() >= 4) {
            binding.header.addButton.setVisibility(View.GONE);
        } else if (!mediaItems.isEmpty() && hasMediaItems()) {
            binding.header.addButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the joined media paths and remarks; the reply comes back under UPDATE_TASK_MEDIA.
     */
    public void submitTask(String remarks, String media) {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", task.getTaskId());
        params.put("media", media);
        params.put("remarks", remarks);
        // Twitter tasks add set_pending so the server holds them for verification, matching the
        // partly completed state shown on success.
        if (task!=null && "twitter".equalsIgnoreCase(task.getTaskType())){
            params.put("set_pending","1");
        }

        Call<ResponseBody> call = apiInterface.updateTaskCompleteService(params);

        ApiCaller.getInstance().enqueueWithCallback(this, call, this, UPDATE_TASK_MEDIA);
    }



    /**
     * Images go to the cropper, which writes to a new file, while videos are uploaded as chosen.
     */
    @Override public void onUriChosen(Uri uri, int requestCode) {
        if (requestCode == 5902) {
            // Relative image URIs are ignored with no message.
            if (uri != null && uri.isAbsolute()) {
                this.requestCode = requestCode;
                try {
                    // The output file is created before the cropper opens; if that fails the pick
                    // is dropped after logging.
                    mediaUri = Uri.fromFile(photoChooser.createImageFile());
                    ImageCropper.ActivityBuilder cropper = ImageCropper.activity(uri);
                    cropper.setGuidelines(CropImageView.Guidelines.OFF);
                    cropper.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropper.setBorderLineColor(-1);
                    cropper.setBorderCornerColor(0);
                    cropper.setAspectRatio(80, 80);
                    cropper.setFixAspectRatio(false);
                    cropper.setBorderLineThickness(5.0F);
                    cropper.setOutputUri(mediaUri);
                    cropper.setAutoZoomEnabled(true);
                    cropper.start(this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 5903) {
            // The field is set first because handleMediaResult reads the path from it.
            mediaUri = uri;
            handleMediaResult(uri, requestCode);
        }
    }

    /**
     * Also used as the fallback when a reply cannot be handled, so a bad reply closes the screen.
     */
    @Override
    public void onRetryDone() {
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure_msg));
        finish();
    }
    /**
     * Returns true when the sheet was open, so onBackPressed consumes the press instead of closing
     * the activity.
     */
    public boolean closeBottomSheet() {
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }
    /**
     * TaskUtils reports the upload type a task needs, and the sheet opens for it.
     */
    @Override
    public void onTaskResult(TaskActionListener.TaskType taskType, RESULT data) {
        setUploadType(taskType);
    }

    @Override
    public void onTaskStatus(String type, String message) {

    }

    /**
     * Runs only when no helper exists yet; on success the Facebook id and name are saved through
     * updateProfile.
     */
    public void setupFacebookLogin() {
        if (facebookHelper == null) {
            FacebookLoginCallback callback = new FacebookLoginCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        updateProfile("facebookId", object.getString("id"), AppConstants.facebookUsernameKey, object.getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.showToast(TaskActivity.this, getString(R.string.error));
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel logs out and asks for a retry only when a Facebook token is already
                    // present; with no token it does nothing.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        AppUtils.showToast(TaskActivity.this, getString(R.string.retry));
                    }
                }

                @Override
                public void onError(FacebookException error) {
                    // Only authorization errors with an existing token trigger logout; other
                    // errors are ignored.
                    if (error instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        AppUtils.showToast(TaskActivity.this, getString(R.string.retry));
                    }
                }
            };

            facebookHelper = new FacebookLoginManager();

            facebookHelper.attach(this);
            facebookHelper.login(callback);

        }
    }

    /**
     * Fetches the Twitter consumer key and secret from the server, initialises Twitter with them
     * and only then creates the auth client and starts login.
     */
    public void loginWithTwitter() {
        if (twitterHelper == null) {
                ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);

                Call<ResponseBody> call = apiService.twitterTwitter();

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                        try {
                            String completeResponse = response.body().string();
                            JSONObject jsonObject = new JSONObject(completeResponse);

                            // Any other code, an empty key or a parse error leaves twitterHelper
                            // null, so the next attempt fetches the keys again.
                            if (jsonObject.getInt("CODE") == 200) {

                                String twitter_secret_key = jsonObject.getJSONObject("RESULT").getString("twitter_secret_key");

                                if (!twitter_secret_key.isEmpty()) {
                                    String twitter_consumer_key = jsonObject.getJSONObject("RESULT").getString("twitter_consumer_key");

                                    if (!twitter_consumer_key.isEmpty()) {

                                        // The keys are stored on the application before
                                        // initTwitter, which reads them from there.
                                        IpacApplication.twitterSecret = jsonObject.getJSONObject("RESULT").getString("twitter_secret_key");
                                        IpacApplication.twitterKey = jsonObject.getJSONObject("RESULT").getString("twitter_consumer_key");

                                        IpacApplication.getInstance().initTwitter();



                                        TwitterLoginCallback callBack=new TwitterLoginCallback() {
                                            @Override
                                            public void onSuccess(Result<TwitterSession> result) {
                                                // Links the account by sending the Twitter user id
                                                // and username to updateProfile.
                                                updateProfile("twitterId", String.valueOf(result.data.getUserId()), AppConstants.twitterUsernameKey, result.data.getUserName());
                                            }

                                            @Override
                                            public void onFailure(TwitterException exception) {

                                            }
                                        };

                                        twitterHelper = new TwitterAuthClient();

                                        twitterHelper.attach(TaskActivity.this);
                                        twitterHelper.login(callBack);


                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

                    }
                });
        }
    }


    /**
     * Every result is forwarded to the Facebook and Twitter clients and to TaskUtils before
     * the media branches below. Picker results are forwarded only when they are RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // The Facebook callback manager sees each result first, ahead of the other helpers.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, result);

        }
        if(facebookHelper != null){
            facebookHelper.handleActivityResult(requestCode, resultCode, result);
        }

        if(twitterHelper != null){
            twitterHelper.handleActivityResult(requestCode, resultCode, result);
        }

        TaskUtils.handleTaskActivityResult(this, requestCode, resultCode, result, task, this);

        // Photo pick and capture results go back to the photo helper only on RESULT_OK; its
        // exceptions are swallowed.
        if (requestCode == ImageCaptureHelper.pickRequestCode || requestCode == ImageCaptureHelper.captureRequestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    photoChooser.onActivityResult(requestCode, resultCode, result);
                } catch (Exception ignore) {
                }
            }
        } else if (requestCode == 203) {
            // The 203 result reads the URI and code stored by onUriChosen before the cropper
            // opened.
            if (resultCode == RESULT_OK) {
                handleMediaResult(mediaUri, this.requestCode);
                // Resetting to 0 makes a later 203 result without a new pick reach
                // handleMediaResult with a code that uploadMedia ignores.
                this.requestCode = 0;
            }
        } else if (requestCode == VideoCaptureHelper.pickRequestCode || requestCode == VideoCaptureHelper.captureRequestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    videoChooser.onActivityResult(requestCode, resultCode, result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Back closes the upload sheet first, and leaves the screen only when the sheet was not open.
     */
    @Override public void onBackPressed() {
        if (!closeBottomSheet()) {
            super.onBackPressed();
        }
    }

    /**
     * Routes the card and sheet clicks by view id; the social action branch depends on the label
     * bindTaskDetails put on the button.
     */
    @Override public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_upload_file:
                // TaskUtils decides the upload type from the task, and the sheet opens for it.
                setUploadType(TaskUtils.resolveActionType(task));
                break;

            case R.id.tv_file_upload:
            case R.id.ipac_file_upload:
                // Only the offline video type gets the video chooser; every other type picks
                // photos.
                if (uploadType == TaskActionListener.TaskType.OFFLINE_VIDEO){
                    showVideoChooser();
                }else showPhotoChooser();
                break;
            case R.id.iv_right_icon:
                startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
                finish();
                break;


            case R.id.llCompletedBy:
                // Opens the list of users who completed the task.
                new CompletedUsersDialog(this,task.getTaskId()).show();
                break;


            case R.id.tv_instruction:{
                // A video URL other than "0" plays the video with the description; otherwise the
                // description alone is shown in a dialog.
                if (task.getInstructionVideoUrl() != null && !"0".equals(task.getInstructionVideoUrl())) {
                    AppUtils.showVideoDialog(this,task.getInstructionVideoUrl(),task.getInstructionDescription());
                }else {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this,R.style.DialogAlert);
                    builder1.setTitle(R.string.task_instruction);
                    builder1.setMessage(task.getInstructionDescription());
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(getString(R.string.ok), (dialog1, which) -> dialog1.dismiss());
                    builder1.show();
                }
            }
             break;

            case R.id.tv_social_task_action:

               String tweetName = task.getTaskTitle();
               String tweetDescription = task.getTaskDescription();

               Log.d("tweet",tweetName);
               Log.d("TweetDescription",tweetDescription);

               // The action is chosen by comparing the button's shown label with fixed strings, so
               // changing a label resource can change which branch runs.
               if (binding.dobText.getText().toString().equalsIgnoreCase("tweet") || binding.dobText.getText().toString().equalsIgnoreCase("ट्वीट")){
                   updateTweet(tweetDescription);

               } else if (binding.dobText.getText().toString().equalsIgnoreCase("Retweet") || binding.dobText.getText().toString().equalsIgnoreCase("రీట్వీట్")){
                   try{
                       // Takes the last segment of the post URL as the tweet id, so a URL ending
                       // in 12345 gives 12345; a missing or non-numeric segment gives 0.
                       tweetId = Uri.parse(task.getPostUrl()).getLastPathSegment() != null?Long.parseLong(Uri.parse(task.getPostUrl()).getLastPathSegment()):0l;
                   }catch (Exception e) {tweetId = 0l;}
                   Log.d("retweet",String.valueOf(tweetId));
                    retweet2(String.valueOf(tweetId));

               }
               else if (binding.dobText.getText().toString().equalsIgnoreCase("Follow") || binding.dobText.getText().toString().equalsIgnoreCase("ఫాలో")){
                   // The follow name passed here is not what the request uses; followOnTwitter
                   // reads the follow name and id from the task itself.
                   String facebookPageName = task.getTwitterFollowName();
                   Log.d("facebookPage",facebookPageName);
                   followOnTwitter(facebookPageName);
               }


                else {
                    // Any other label hands the task to TaskUtils again through bindTask.
                    if (task != null) {
                        bindTask(task);
                    }
                }
                break;

            case R.id.tv_apply:
                // Submission waits for the running upload so the last slot holds the uploaded
                // item.
                if (uploadInProgress) {
                    AppUtils.showToast(this, getString(R.string.please_wait_while_image_is_uploaded));
                    return;
                }
                // An empty list or a first item without a path shows a message that depends on the
                // upload type, and nothing is sent.
                if (mediaItems != null && (mediaItems.size() < 1 || (mediaItems.get(0).getPath() == null || mediaItems.get(0).getPath().isEmpty()))) {
                    if (uploadType == TaskActionListener.TaskType.WHATSAPP_SET_DP) {
                        AppUtils.showMessageDialog(this, "", getString(R.string.please_add_whatsapp_profile), false, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    } else if (uploadType == TaskActionListener.TaskType.INSTAGRAM_SET_DP) {
                        AppUtils.showMessageDialog(this, "", getString(R.string.please_add_instagram_profile), false, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    } else if (uploadType == TaskActionListener.TaskType.OFFLINE_IMAGE) {
                        AppUtils.showMessageDialog(this, "", getString(R.string.validation_add_task_image), false, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }  else if (uploadType == TaskActionListener.TaskType.OFFLINE_VIDEO) {
                        AppUtils.showMessageDialog(this, "", getString(R.string.validation_add_task_video), false, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }  else {
                        AppUtils.showMessageDialog(this, "", getString(R.string.please_add_image), false, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }
                    return;
                }else if ((TaskActionListener.TaskType.OFFLINE_IMAGE == uploadType || TaskActionListener.TaskType.OFFLINE_VIDEO == uploadType) && binding.header.remarksInput.getText().toString().trim().isEmpty()){
                    AppUtils.showMessageDialog(this, "", getString(R.string.validation_task_remarks), false, (dialog, which) -> {
                        dialog.dismiss();
                    });
                    return;
                }
                // The sheet is hidden before the request so the progress dialog is not shown over
                // it.
                hideBottomSheet();
                StringBuilder mediaPaths = new StringBuilder();
                // Paths are joined with ", ", so two items give "first, second" in list order.
                for (int i = 0, mediaItemsSize = mediaItems.size(); i < mediaItemsSize; i++) {
                    MediaItem mediaItem = mediaItems.get(i);
                    if (i != 0) {
                        mediaPaths.append(", ");
                    }
                    mediaPaths.append(mediaItem.getPath());
                }
                submitTask(binding.header.remarksInput.getText().toString(), mediaPaths.toString());
                break;

            default:
                break;
        }
    }

    /**
     * task_type is required (its callers pass "task_pending"). The choosers, the list
     * and the bottom sheet are set up before loadTask, since its response binds views that depend
     * on them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_task);
        callbackManager = CallbackManager.Factory.create();

        init();
        String taskId = getIntent().getStringExtra("task_id");

        taskType = getIntent().getStringExtra("task_type").toString();


        // Counts opens that came from a notification as an analytics event.
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            FirebaseAnalytics.getInstance(this).logEvent("notification_task", null);
        }
        photoChooser = ImageCaptureHelper.create(this, this);
        videoChooser = VideoCaptureHelper.create(this, this);
        setupRecyclerView();
        binding.actionBar.setOnRightIconClickListener(this);
        setupBottomSheet();
        loadTask(taskId);
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks here keeps the countdown from touching views after the activity
        // is destroyed.
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    @Override
    public void onStringReady(String callback) {
        // An existing helper starts login directly; a null helper throws and the catch creates
        // one, which logs in. Other strings are ignored.
        switch (callback) {
            case "facebook":
                try {
                    facebookHelper.startLogin();
                } catch (Exception e) {
                    setupFacebookLogin();
                }
                break;

            case "twitter":
                try {
                    twitterHelper.startLogin();
                } catch (Exception e) {
                    loginWithTwitter();
                }
                break;
        }
    }

    @Override
    public void updateTaskCompleteService(String taskId) {

        // Sends only the task id; the reply comes back under UPDATE_TASK_COMPLETE and sets the
        // final card state.
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.updateTaskCompleteService((taskId));
        ApiCaller.getInstance().enqueueWithCallback(this, call, this, UPDATE_TASK_COMPLETE);
    }

    /**
     * Stores the task, then starts its action through TaskUtils, with this activity as
     * every listener and the two share helpers.
     */
    public void bindTask(RESULT task) {
        this.task = task;
        TaskUtils.startTask(this, null, task, this, fileHelper, actionHelper, this);
    }
}
