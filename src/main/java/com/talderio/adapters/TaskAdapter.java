/*
 * Shows a list of task records as cards and keeps the countdowns of pending tasks ticking. A
 * Handler reposts refreshRunnable every 998 ms, and each tick asks the visible view holders to
 * update their countdown. Attaching to or detaching from a RecyclerView, and that view entering or
 * leaving a window, start and stop this loop. onBindViewHolder sets the per-card visibilities and
 * the share click, then populateItem fills the card and picks one of four status looks. The view
 * holder turns clicks into TaskActivity launches, listener callbacks, instruction dialogs, uploads
 * or a completed-users dialog, while updateTaskCompleted changes one record and rebinds only that
 * row.
 */
package com.talderio.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gtomato.android.ui.widget.CarouselView;
import com.squareup.picasso.Picasso;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.TaskActivity;
import com.talderio.databinding.SocialTaskItemBinding;
import com.talderio.dialogs.CompletedUsersDialog;
import com.talderio.fragments.HomeFragment;
import com.talderio.fragments.TaskActionListener;
import com.talderio.models.tasksresponse.MediaResponse;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;
import com.talderio.utils.DynamicLinkHelper;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.RoundedCornersTransform;
import com.talderio.utils.TaskUtils;

import com.gtomato.android.ui.transformer.LinearViewTransformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * The caller's list is kept by reference, not copied, so updateTaskCompleted changes the caller's
 * records in place. Any outside change to the list needs a matching notify call before the rows
 * change.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    /**
     * getItemCount and every bind and click read this list by position, so it must not be null.
     */
    private ArrayList<RESULT> results;
    private TaskActionListener callback;
    private Context context;
    /**
     * Stays null until onAttachedToRecyclerView runs. Ticks that happen before then throw inside
     * refreshRunnable's try block, are ignored there, and still repost.
     */
    private RecyclerView recyclerView;
    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter, so the
     * refresh ticks run on that thread and can touch views only if it is the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Read once from preferences under the referral code key and passed to DynamicLinkHelper when
     * a share link is built.
     */
    private String sessionId;

    // Refreshes the countdown of the visible items about once a second
    private final Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                // The upper bound is exclusive, so the last visible row is not refreshed by this
                // loop. With an empty list both bounds are NO_POSITION (-1) and the loop does not
                // run. A position with no holder makes requireNonNull throw, which ends the loop
                // early and skips the two extra updates below.
                for (int i = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition(); i < ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition(); i++) {
                    ((TaskViewHolder) Objects.requireNonNull(recyclerView.findViewHolderForAdapterPosition(i))).updateCountdown();

                }
                // Refreshes the first and last rows of the whole list whenever they have a holder.
                // The null checks skip a missing holder here instead of throwing.
                if (results != null && results.size() > 0) {
                    if (recyclerView.findViewHolderForAdapterPosition(0) != null)
                        ((TaskViewHolder) Objects.requireNonNull(recyclerView.findViewHolderForAdapterPosition(0))).updateCountdown();
                    if (recyclerView.findViewHolderForAdapterPosition(results.size() - 1) != null)
                        ((TaskViewHolder) Objects.requireNonNull(recyclerView.findViewHolderForAdapterPosition(results.size() - 1))).updateCountdown();
                }
            } catch (Exception ignored) {

            }
            // Reposts itself, so the refresh runs about once a second while the list is attached
            // to a window.
            handler.postDelayed(this, 998);
        }
    };

    // Stops the refresh while the list is off the window and starts it again when it returns
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Removing first leaves at most one queued copy, so repeated attach events never speed
            // the tick up.
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 998);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The loop stops entirely while detached, because refreshRunnable reposts only from
            // inside its own run.
            handler.removeCallbacks(refreshRunnable);
        }
    };

    public TaskAdapter(Context context, ArrayList<RESULT> results, TaskActionListener callback) {
        this.context = context;
        this.results = results;
        this.callback = callback;
        // The loop starts at construction, before any RecyclerView is known. The early ticks fail
        // quietly and keep reposting until recyclerView is set.
        handler.postDelayed(refreshRunnable, 998);
        sessionId = PrefsManager.getInstance().getStringPref(context, PrefsManager.referralCodeKey);
    }

    /**
     * Parses both strings with the same dd-MM-yyyy HH:mm:ss pattern and splits (second minus
     * first) into parts padded to two digits. For example, a gap of 90061000 ms gives "01d 01h 01m
     * 01s " with a trailing space. Days are the remainder after whole 365-day years, and a parse
     * failure returns "".
     */
    private String formatTimeDifference(String string, String string2){

        String result_duration = "";
        // No locale is given here, so the default locale is used, which matches the pattern used
        // to build the current-time string in populateItem.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        try {
            Date d1 = simpleDateFormat.parse(string);
            Date d2 = simpleDateFormat.parse(string2);

            // If the end time has already passed, the duration is negative. Every part then comes
            // out negative, and a value such as "-5" is already two characters long, so it is not
            // padded.
            long duration = d2.getTime() - d1.getTime();

            long second = (duration / 1000) % 60;
            long minute = (duration / (1000 * 60)) % 60;
            long hour = (duration / (1000 * 60 * 60)) % 24;
            // The long literal is needed because 1000*60*60*24*365 is 31,536,000,000, which is
            // more than an int can hold. The daily product of 86,400,000 still fits in an int.
            long year = (duration / (1000L * 60 * 60 * 24 * 365));
            long day = (duration / (1000 * 60 * 60 * 24)) % 365;

            // Adds a leading zero to one-digit values, so 7 becomes "07", while 12 and larger
            // values are left as they are.
            String secondsText=String.valueOf(second).length()==1?"0"+String.valueOf(second):String.valueOf(second);
            String minutesText=String.valueOf(minute).length()==1?"0"+minute:String.valueOf(minute);
            String hoursText=String.valueOf(hour).length()==1?"0"+hour:String.valueOf(hour);
            String daysText=String.valueOf(day).length()==1?"0"+day:String.valueOf(day);

            result_duration = daysText + "d " + hoursText + "h " + minutesText + "m " + secondsText+"s ";

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result_duration;
    }

    @SuppressLint("SetTextI18n")
    private void populateItem(TaskViewHolder holder) {
        // The position comes from the holder rather than from the bind argument, so it reflects
        // the holder's current place in the adapter.
        int position = holder.getAdapterPosition();
        RESULT result = results.get(position);

        if (result.getTaskCompleted() != "0") {
            // Both dates are expected in yyyy-MM-dd form at fixed offsets. The start date is
            // rewritten as dd.MM.yyyy by slicing out the day, month and year.
            String startDate = result.getCreatedDate();
            String endDate = result.getEndDate();

            // Set the task title (shares text)
            holder.binding.sharesText.setText(result.getTaskTitle());

            // Set the task description (likes text)
            holder.binding.likesText.setText(result.getTaskDescription());

            // Format and set the start date (comments text)
            holder.binding.commentsText.setText(
                    startDate.substring(8, 10) + "." +
                            startDate.substring(5, 7) + "." +
                            startDate.substring(0, 4)
            );
            holder.binding.commentsText.setMaxEms(7);

            // Set the completed time (count text)
            try {
                // A missing or short completed time makes formatCompletedTime throw. The error is
                // ignored, so countText keeps whatever text the recycled view already showed.
                String time = result.getCompletedTime();
                holder.binding.countText.setText(formatCompletedTime(time));
            } catch (Exception ignored) {
            }

            // Convert the endDate string to the desired format
            String endDate1 = formatEndDateTime(endDate);

            // Get the current date and time
            Date currentDate = Calendar.getInstance().getTime();

            // Format the current date and time to match the desired format
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            // The current time is written in the same pattern as endDate1 so that
            // formatTimeDifference can parse both strings the same way.
            String currentFormattedDate = dateFormat.format(currentDate);

            // Set the title text with the duration format
            holder.binding.titleText.setText(formatTimeDifference(currentFormattedDate.toString(), endDate1));

            // Hide the share icon and set the task avatar image based on task type
            holder.binding.shareIcon.setVisibility(View.GONE);
            // This icon comes from the task type. Some "default" actions further down replace it
            // with a fixed social icon.
            int resId = TaskUtils.getTaskIcon(result.getTaskType());
            holder.binding.avatarImage.setImageResource(resId);

            // Set the action text based on different conditions
            if (result.getAction().equalsIgnoreCase("form") && result.getTaskType().equalsIgnoreCase("online")) {
                // Builds a label from the action and form counts. For example, action "form" with
                // 2 of 5 forms done gives "FORM (2/5) ".
                String actionText = result.getAction().toUpperCase() + " (" + result.getTotalCompletedSurveyForms() + "/" + result.getTotalSurveyForms() + ") ";
                holder.binding.timeText.setText(actionText);
                // setWidth takes pixels, so the button has the same pixel width on every screen
                // density.
                holder.binding.timeText.setWidth(230);
            } else if (result.getAction().equalsIgnoreCase("follow") && result.getTaskType().equalsIgnoreCase("twitter")) {
                holder.binding.timeText.setText(R.string.task_like_follow);
                holder.binding.timeText.setWidth(230);
            } else if (result.getAction().equalsIgnoreCase("poll_retweet") && result.getTaskType().equalsIgnoreCase("twitter")) {
                holder.binding.timeText.setText(R.string.task_vote_retweet);
                holder.binding.timeText.setWidth(230);
            } else {
                // Only all-lower, capitalised and all-upper spellings match these branches. Any
                // other spelling, such as "lIke", falls to the final branch.
                String action = result.getAction().toString();
                if (action.equals("like") || action.equals("Like") || action.equals("LIKE")) {
                    holder.binding.timeText.setText(R.string.like);
                } else if (action.equals("subscribe") || action.equals("Subscribe") || action.equals("SUBSCRIBE")) {
                    holder.binding.timeText.setText(R.string.subscribe_task);
                    holder.binding.timeText.setWidth(260);
                    holder.binding.timeText.setPadding(20, 15, 20, 15);
                } else if (action.equals("tweet") || action.equals("Tweet") || action.equals("TWEET")) {
                    holder.binding.timeText.setText(R.string.tweet);
                } else if (action.equals("post") || action.equals("Post") || action.equals("POST")) {
                    holder.binding.timeText.setText(R.string.post_task);
                } else if (action.equals("video") || action.equals("Video") || action.equals("VIDEO")) {
                    holder.binding.timeText.setText(R.string.perform);
                } else if (action.equals("share") || action.equals("Share") || action.equals("SHARE")) {
                    holder.binding.timeText.setText(R.string.share_s);
                } else if (action.equals("image") || action.equals("Image") || action.equals("IMAGE")) {
                    holder.binding.timeText.setText(R.string.perform);
                } else {
                    // Capitalises the first letter and lowercases the rest, so "RETWEET" shows as
                    // "Retweet". An empty action string would make substring throw here.
                    holder.binding.timeText.setText(result.getAction().substring(0, 1).toUpperCase() + result.getAction().substring(1).toLowerCase());
                }
                // Runs after every branch in this else block, so each of those labels ends up 260
                // px wide.
                holder.binding.timeText.setWidth(260);
            }

            // Additional logic based on task type
            if ("default".equalsIgnoreCase(result.getTaskType())) {
                // For the "default" task type, these checks run after the labels above and replace
                // them, so the action names here win.
                if ("install_twitter".equalsIgnoreCase(result.getAction()) ||
                        "install_fb".equalsIgnoreCase(result.getAction()) ||
                        "install_whatsapp".equalsIgnoreCase(result.getAction()) ||
                        "install_youtube".equalsIgnoreCase(result.getAction())) {
                    holder.binding.timeText.setText(R.string.task_install);
                } else if ("follow_facebook".equalsIgnoreCase(result.getAction())) {
                    holder.binding.timeText.setText(R.string.task_follow);
                    holder.binding.avatarImage.setImageResource(R.drawable.facebook_social);
                } else if ("subscribe_youtube".equalsIgnoreCase(result.getAction())) {
                    holder.binding.timeText.setText(R.string.subscribe);
                    holder.binding.avatarImage.setImageResource(R.drawable.youtube_social);
                } else if ("upload_whatsapp".equalsIgnoreCase(result.getAction())) {
                    holder.binding.timeText.setText(R.string.login);
                    holder.binding.avatarImage.setImageResource(R.drawable.ic_profile_whatsapp);
                } else if ("follow_twitter".equalsIgnoreCase(result.getAction())) {
                    holder.binding.timeText.setText(R.string.task_follow);
                    holder.binding.avatarImage.setImageResource(R.drawable.twitter_social);
                }
            }

            // Set the points
            holder.binding.dateText.setText(result.getPoints());
            holder.binding.avatarImage.setVisibility(View.VISIBLE);
            holder.binding.cardContainer.setVisibility(View.VISIBLE);
            holder.binding.shareIcon.setVisibility(View.GONE);

            // Load media
            if (getItemCount() > 0)
                holder.mediaList = (ArrayList<MediaResponse>) results.get(holder.getAdapterPosition()).getTaskMediaSet();

            // A null media set, an empty one or one with several items uses the carousel. Exactly
            // one item is shown instead as a single thumbnail that opens a popup.
            if (holder.mediaList == null || holder.mediaList.size() != 1) {
                holder.binding.mediaCarousel.setAdapter(new MediaCarouselAdapter2(context, holder.mediaList));
                holder.binding.commentIcon.setVisibility(View.GONE);
                holder.binding.likeIcon.setVisibility(View.GONE);
                holder.binding.mediaCarousel.setVisibility(View.VISIBLE);
            } else {
                holder.binding.commentIcon.setVisibility(View.VISIBLE);
                holder.binding.mediaCarousel.setVisibility(View.GONE);
                // The position is read at click time so the popup gets the title of the row the
                // holder shows now.
                holder.binding.commentIcon.setOnClickListener(view -> AppUtils.showMediaPopup(context, holder.mediaList.get(0), results.get(holder.getAdapterPosition()).getTaskTitle()));
                // For media type "3" the thumbnail is hidden and no image is loaded.
                if ("3".equalsIgnoreCase(holder.mediaList.get(0).getMediaType()))
                    holder.binding.commentIcon.setVisibility(View.GONE);
                else
                    loadMediaImage(holder, holder.mediaList.get(0));
            }

            // Set the task status
            if ("1".equalsIgnoreCase(results.get(holder.getAdapterPosition()).getTaskCompleted())) {
                // The completion flag is checked before the end date, so records flagged "1" or
                // "0" never show as expired. Only other flag values reach the expiry check and the
                // pending countdown.
                holder.showCompleted();
            } else if ("0".equalsIgnoreCase(results.get(holder.getAdapterPosition()).getTaskCompleted())) {
                holder.showActive();
            } else if (results.get(holder.getAdapterPosition()).getEndDate() != null && new Date().after(AppUtils.parseDate(results.get(holder.getAdapterPosition()).getEndDate(), "yyyy-MM-dd HH:mm:ss"))) {
                holder.showExpired();
            } else {
                holder.showPending();
                holder.pending = true;
                try {
                    // This replaces the formatTimeDifference text with AppUtils' own countdown
                    // format. If it fails, the earlier text stays.
                    holder.binding.titleText.setText(AppUtils.formatDuration(AppUtils.getMillisUntil(results.get(holder.getAdapterPosition()).getEndDate(), "yyyy-MM-dd HH:mm:ss")));
                } catch (Exception ignored) {
                }
            }

            // Completed users
            if (result.getCompletedUsers() == null || result.getCompletedUsers().isEmpty()) {
                holder.binding.taskContainer.setVisibility(View.GONE);
            } else {
                holder.binding.taskContainer.setVisibility(View.VISIBLE);
                // Both views are hidden first so a recycled card does not show a second avatar or
                // count left from an earlier item.
                holder.binding.checkIcon.setVisibility(View.GONE);
                holder.binding.statusText.setVisibility(View.GONE);
                if (result.getCompletedUsers().get(0).getUserImage() != null && !result.getCompletedUsers().get(0).getUserImage().isEmpty()) {
                    Picasso.get()
                            .load(result.getCompletedUsers().get(0).getUserImage())
                            .placeholder(R.drawable.ic_vector_person_placeholder)
                            .error(R.drawable.ic_vector_person_placeholder)
                            .transform(new CircleTransformation())
                            .into(holder.binding.bookmarkIcon);
                } else {
                    // Cancelling any pending Picasso load for this view stops an older request
                    // from later replacing the placeholder on a recycled card.
                    Picasso.get().cancelRequest(holder.binding.bookmarkIcon);
                    holder.binding.bookmarkIcon.setImageResource(R.drawable.ic_vector_person_placeholder);
                }
                if (result.getCompletedUsers().size() > 1) {
                    holder.binding.checkIcon.setVisibility(View.VISIBLE);
                    if (result.getCompletedUsers().get(1).getUserImage() != null && !result.getCompletedUsers().get(1).getUserImage().isEmpty()) {
                        Picasso.get()
                                .load(result.getCompletedUsers().get(1).getUserImage())
                                .placeholder(R.drawable.ic_vector_person_placeholder)
                                .error(R.drawable.ic_vector_person_placeholder)
                                .transform(new CircleTransformation())
                                .into(holder.binding.checkIcon);
                    } else {
                        Picasso.get().cancelRequest(holder.binding.checkIcon);
                        holder.binding.checkIcon.setImageResource(R.drawable.ic_vector_person_placeholder);
                    }

                    // A missing or non-numeric count counts as 0, so the "others" text stays
                    // hidden.
                    int count = 0;
                    try {
                        count = Integer.parseInt(result.getTaskCompletedUserCount());
                    } catch (Exception ignored) {
                    }
                    if (count > 2) {
                        holder.binding.statusText.setVisibility(View.VISIBLE);
                        // Two avatars are already shown, so a count of 7 gives "5" others. A count
                        // of 2 or less leaves statusText hidden from the step above.
                        holder.binding.statusText.setText(context.getString(R.string.and_t_others, String.valueOf(count - 2)));
                    }
                }
            }
        }
    }

    /**
     * Media type "1" loads the media URL itself and hides likeIcon. Any other type loads the
     * thumbnail and shows likeIcon over it. Any exception, for example from a null media type,
     * falls back to the placeholder drawable with the same transform.
     */
    private void loadMediaImage(TaskViewHolder holder, MediaResponse mediaResponse) {
        String imageUrl;
        try {
            imageUrl = mediaResponse.getMediaType().equals("1")?mediaResponse.getMediaUrl():mediaResponse.getMediaThumb();
            holder.binding.likeIcon.setVisibility(mediaResponse.getMediaType().equals("1")?View.GONE:View.VISIBLE);
            RoundedCornersTransform cornersTransform = new RoundedCornersTransform(10, 0);
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .transform(cornersTransform)
                    .fit()
                    .centerCrop()
                    .into(holder.binding.commentIcon);
        } catch (Exception e) {
            RoundedCornersTransform cornersTransform = new RoundedCornersTransform(10, 0);
            Picasso.get()
                    .load(R.drawable.empty_image_placeholder)
                    .placeholder(R.drawable.empty_image_placeholder)
                    .error(R.drawable.empty_image_placeholder)
                    .transform(cornersTransform)
                    .fit()
                    .centerCrop()
                    .into(holder.binding.commentIcon);
        }
    }

    /**
     * Expects "yyyy-MM-dd HH:mm" at fixed offsets and returns "dd.MM.yyyy hh:mm" plus a label.
     * Hours 13 to 23 lose 12, so 15:05 gives "03:05 PM". The label becomes "NOON" only at 12:00
     * and "MID NIGHT" only at 00:00, and is "AM" for other hours before 12 and "PM" otherwise.
     */
    private String formatCompletedTime(String time){
        String completed_hour="";
        String completed_am_pm="PM";

        // Expects at least 16 characters, with the hour at 11–12 and the minutes at 14–15. Shorter
        // input throws, and populateItem's try block catches that.
        completed_hour=time.substring(11,13).toString();
        int num=Integer.parseInt(completed_hour);
        if (num < 12) {
            completed_am_pm="AM";
        }
        if (num > 12) {
            num=num-12;
        }
        // num can equal 12 here only when the hour was 12, because hours 13 to 23 were already
        // reduced to 1 to 11.
        if(num == 12 && "00".equals(time.substring(14,16))){
            completed_am_pm="NOON";
        }
        // Hour 0 keeps "00" in the output, so 00:30 gives "00:30 AM" and only 00:00 gives "MID
        // NIGHT".
        if (num == 0 && "00".equals(time.substring(14, 16))) {
            completed_am_pm = "MID NIGHT";
        }
        String secondsText=String.valueOf(num).length()==1?"0"+String.valueOf(num):String.valueOf(num);
        // The date part is written day first, as dd.MM.yyyy, followed by the 12-hour time and the
        // label.
        String striing=time.substring(8,10).toString()+"."+time.substring(5,7).toString()+"."+time.substring(0,4).toString()+" "+secondsText+":"+time.substring(14,16).toString()+" "+completed_am_pm;
        return striing;
    }

    /**
     * Turns "yyyy-MM-dd HH:mm..." into "dd-MM-yyyy HH:mm:00" for formatTimeDifference. Hours stay
     * in 24-hour form and seconds are always written as 00. For example, 15:45:30 becomes 15:45:00.
     */
    private String formatEndDateTime(String dateTime) {
        // Extract components from the original dateTime string
        String hour = dateTime.substring(11, 13);
        // A non-numeric hour makes parseInt below throw NumberFormatException, and populateItem
        // does not catch that call.
        String minutes = dateTime.substring(14, 16);

        int num = Integer.parseInt(hour);
        if (num == 12) {
            // For 12 o'clock, maintain minutes as is
            minutes = dateTime.substring(14, 16);
        } else if (num == 0) {
            // For hour 0, maintain minutes as is
            minutes = dateTime.substring(14, 16);
        }

        // Parsing and padding give back the same two digits, so "07" becomes 7 and then "07"
        // again.
        String secondsText=String.valueOf(num).length()==1?"0"+String.valueOf(num):String.valueOf(num);
        hour=secondsText;

        // Reconstruct the dateTime string as "dd-MM-yyyy HH:mm:00"
        String reconstructedDateTime =
                dateTime.substring(8, 10) + "-" +
                        dateTime.substring(5, 7) + "-" +
                        dateTime.substring(0, 4) + " " +
                        hour + ":" + minutes + ":00"; // Include seconds as "00"

        return reconstructedDateTime;
    }

    /**
     * Fades the view from full to 0.1 alpha over 5 s, then sets it to GONE. The listener is added
     * right after start, but the end callback comes only after the 5 s run, so it still fires.
     */
    private void fadeOut(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, .1f);
        anim.setDuration(5000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(anim);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {

        // A selected record shows its overlay and fades it out. Any other record hides the
        // overlay, so a recycled view never keeps one.
        if (results.get(position).isSelected()) {
            holder.binding.overlayFrame.setVisibility(View.VISIBLE);
            fadeOut(holder.binding.overlayFrame);
        } else {
            holder.binding.overlayFrame.setVisibility(View.GONE);
        }

        // && binds tighter than ||, so "offline" needs the "download media" action as well. A
        // whatsapp-containing type, the upload_whatsapp action or the instagram type is each
        // enough alone.
        if (results.get(position).getTaskType().contains("whatsapp")
                || "upload_whatsapp".equalsIgnoreCase(results.get(position).getAction()) || "instagram".equalsIgnoreCase(results.get(position).getTaskType())
                || "offline".equalsIgnoreCase(results.get(position).getTaskType()) && "download media".equalsIgnoreCase(results.get(position).getAction())) {
            holder.binding.descriptionText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.descriptionText.setVisibility(View.GONE);
        }

        // The instruction button shows when either the description or the video URL is non-empty
        // and not "0".
        if (results.get(position).getInstructionDescription() != null && !results.get(position).getInstructionDescription().isEmpty() && !results.get(position).getInstructionDescription().equalsIgnoreCase("0")
                || results.get(position).getInstructionVideoUrl() != null && !results.get(position).getInstructionVideoUrl().isEmpty() && !results.get(position).getInstructionVideoUrl().equalsIgnoreCase("0")) {

            holder.binding.pointsText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.pointsText.setVisibility(View.GONE);
        }

        // The listener is installed again at each bind. It reads the holder's position at click
        // time and ignores clicks while the holder has no position.
        holder.binding.footerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                // dynamic share link
                AppUtils.showProgressDialog(context, "#FFFFFF");
                DynamicLinkHelper.createTaskShareLink(results.get(adapterPosition).getTaskId(), sessionId, uri -> {
                    shareTask(adapterPosition, holder, uri);
                });
            }

            // Logs a task_share_click analytics event with the task id, then opens the system
            // chooser with a plain-text message built from the title string, task title, share
            // link and app name.
            private void shareTask(int adapterPosition, TaskViewHolder holder, Uri uri) {
                AppUtils.dismissProgressDialog();
                Bundle bundle = new Bundle();
                bundle.putString("task_id", results.get(adapterPosition).getTaskId());
                FirebaseAnalytics.getInstance(holder.context).logEvent("task_share_click", bundle);
                String title = context.getResources().getString(R.string.perfom_task_earn_points);
                Intent sendIntent = new Intent();
                sendIntent.setType("text/plain");
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.perfom_task_earn_points)
                        + "\n\n" + results.get(adapterPosition).getTaskTitle()
                        + "\n\n" + uri
                        + "\n\nShared via " + context.getString(R.string.app_name));

                context.startActivity(Intent.createChooser(sendIntent, title));
            }

        });

        // Runs last, after the overlay, the visibility rules and the share click are set for this
        // row.
        populateItem(holder);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params, but attachToRoot is false because
        // RecyclerView adds the view itself.
        return new TaskViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_social_task_item_updated, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnAttachStateChangeListener(attachStateListener);
        // If the RecyclerView is already on a window, no attach event will come for that attach,
        // so the refresh is started here directly.
        if (recyclerView.isAttachedToWindow()) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 998);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachStateListener);
        // Stops the ticks. Because refreshRunnable reposts only from run, nothing restarts the
        // loop until the adapter is attached again.
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Matches the first record whose id equals taskId ignoring case and ignores any later
     * duplicates. notifyItemChanged rebinds that row so populateItem shows the new status.
     */
    public void updateTaskCompleted(String taskId, String completed) {
        for(int i=0; i<results.size(); i++) {
            RESULT result = results.get(i);
            if(result.getTaskId().equalsIgnoreCase(taskId)) {
                result.setTaskCompleted(completed);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * An inner class, so each holder reads the adapter's results, callback and refresh handler
     * directly.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CarouselView.OnItemClickListener {
        public SocialTaskItemBinding binding;
        private ArrayList<MediaResponse> mediaList;
        /**
         * updateCountdown acts only while this is true. showCompleted, showExpired and showActive
         * clear it, while showPending sets it.
         */
        private boolean pending = true;
        /**
         * Taken from the item view, and used for the TaskActivity launches, dialogs and analytics
         * in this holder.
         */
        private Context context;

        private TaskViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            binding = SocialTaskItemBinding.bind(itemView);
            binding.cardContainer.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.VISIBLE);
            // All of these views route to onClick, which chooses its action by view id. Ids with
            // no case do nothing.
            binding.timeText.setOnClickListener(this);
            binding.actionRow.setOnClickListener(this);
            // CarouselView setup. This holder is registered through setOnItemClickListener as the item-click listener
            // that onItemClick answers.
            binding.mediaCarousel.setTransformer(new LinearViewTransformer());
            binding.mediaCarousel.setInfinite(true);
            binding.mediaCarousel.setEnableFling(false);
            // The carousel reports item clicks to onItemClick below.
            binding.mediaCarousel.setOnItemClickListener(this);
            binding.pointsText.setOnClickListener(this);
            binding.descriptionText.setOnClickListener(this);
            binding.taskContainer.setOnClickListener(this);
        }

        /**
         * Any exception while hiding is printed and not rethrown, so showCompleted can finish.
         */
        private void hideActionView() {
            try {
                binding.descriptionText.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Disables the action button and labels it completed. It hides the countdown title and
         * divider but shows countText, which holds the completion time.
         */
        private void showCompleted() {
            pending = false;
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setBackgroundResource(R.layout.completed_green_btn);
            binding.timeText.setPadding(20, 15, 20, 15);
            binding.timeText.setEnabled(false);
            binding.timeText.setText(R.string.completed);
            binding.shareIcon.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.countText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            hideActionView();
        }

        /**
         * Sets the same visibilities as showPending but clears pending. The countdown title keeps
         * its last text and stops updating.
         */
        private void showExpired() {
            pending = false;
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setEnabled(true);
            binding.shareIcon.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
        }

        /**
         * Only this state sets pending, so only pending cards are refreshed by the ticks.
         */
        private void showPending() {
            pending = true;
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setEnabled(true);
            binding.shareIcon.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
        }

        /**
         * The lint warning is suppressed because the switch uses R.id values as case constants.
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Opens TaskActivity with the task id and a pending or completed mode chosen by
                // the flag. Flags other than "0" and "1" open nothing.
                case R.id.ll_body:
                    if ("0".equalsIgnoreCase(results.get(getAdapterPosition()).getTaskCompleted())) {
                        Intent intent = new Intent(context, TaskActivity.class);
                        intent.putExtra("task_id", results.get(getAdapterPosition()).getTaskId());
                        intent.putExtra("task_type", "task_pending");
                        context.startActivity(intent);
                    } else if ("1".equalsIgnoreCase(results.get(getAdapterPosition()).getTaskCompleted())) {
                        Intent intent = new Intent(context, TaskActivity.class);
                        intent.putExtra("task_id", results.get(getAdapterPosition()).getTaskId());
                        intent.putExtra("task_type", "task_completed");
                        context.startActivity(intent);
                    }
                    break;

                // The choice depends on the text shown on the button. If it reads "tweet",
                // ignoring case, the task opens as in the body case. Any other text passes the
                // record to the adapter's listener.
                case R.id.tv_social_task_action:
                    if(binding.timeText.getText().toString().equalsIgnoreCase("tweet")) {
                        RESULT result=results.get(getAdapterPosition());
                        if ("0".equalsIgnoreCase(results.get(getAdapterPosition()).getTaskCompleted())) {
                            Intent intent = new Intent(context, TaskActivity.class);
                            intent.putExtra("task_id", results.get(getAdapterPosition()).getTaskId());
                            intent.putExtra("task_type", "task_pending");
                            context.startActivity(intent);
                        } else if ("1".equalsIgnoreCase(results.get(getAdapterPosition()).getTaskCompleted())) {
                            Intent intent = new Intent(context, TaskActivity.class);
                            intent.putExtra("task_id", results.get(getAdapterPosition()).getTaskId());
                            intent.putExtra("task_type", "task_completed");
                            context.startActivity(intent);
                        }
                    } else {
                        onTaskSelected(getAdapterPosition());
                    }
                    break;

                // A usable video URL goes through the application's proxy cache into a video
                // dialog. Otherwise the description is shown in an alert that can be closed only
                // with OK, and any exception here is ignored.
                case R.id.tv_instruction:
                    try {
                        if (results.get(getAdapterPosition()).getInstructionVideoUrl() != null &&
                                !results.get(getAdapterPosition()).getInstructionVideoUrl().isEmpty() &&
                                !results.get(getAdapterPosition()).getInstructionVideoUrl().equalsIgnoreCase("0")) {
                            AppUtils.showVideoDialog(context, IpacApplication.getProxyCache(context).
                                    getProxyUrl(results.get(getAdapterPosition()).getInstructionVideoUrl()), results.get(getAdapterPosition()).getInstructionDescription());
                        } else {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.DialogAlert);
                            alertDialogBuilder.setTitle(R.string.task_instruction);
                            alertDialogBuilder.setMessage(results.get(getAdapterPosition()).getInstructionDescription());
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            });
                            alertDialogBuilder.show();
                        }
                    } catch (Exception e) {
                    }
                    break;

                // Upload starts only when the context is MainMenuActivity and its current fragment
                // is HomeFragment. In any other case this click does nothing.
                case R.id.tv_file_upload:
                    try {
                        if (context instanceof MainMenuActivity && (((MainMenuActivity) context).getCurrentFragment() instanceof HomeFragment))
                            ((HomeFragment) ((MainMenuActivity) context).getCurrentFragment()).startUpload(TaskUtils.resolveActionType(results.get(getAdapterPosition())), results.get(getAdapterPosition()));
                    } catch (Exception ignored) {
                    }
                    break;

                // Opens a dialog for this task's id, without checking whether the task has any
                // completed users.
                case R.id.llCompletedBy:
                    RESULT result=results.get(getAdapterPosition());
                    new CompletedUsersDialog(context, result.getTaskId()).show();
                    break;
            }
        }

        /**
         * Picks the media item from the carousel's current position rather than from the clicked
         * indices, using the mediaList set by populateItem.
         */
        @Override
        public void onItemClick(RecyclerView.Adapter adapter, View carouselView, int itemPosition, int position) {
            AppUtils.showMediaPopup(context, mediaList.get(binding.mediaCarousel.getCurrentAdapterPosition()), results.get(getAdapterPosition()).getTaskTitle());
        }

        public void onTaskSelected(int adapterPosition) {
            // Skips NO_POSITION (-1), which the holder reports while it is not bound to a row.
            if (adapterPosition >= 0) {
                RESULT result = results.get(adapterPosition);
                callback.onTasksReceived(result);
            }
        }

        /**
         * Clears pending so the ticks leave this card alone. countText visibility is not changed
         * here.
         */
        public void showActive() {
            pending = false;
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setEnabled(true);
            binding.shareIcon.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
        }

        /**
         * If the end date has passed, the card switches to expired and stops ticking. Otherwise
         * the title is refreshed when the formatted countdown is non-empty. A ParseException is
         * printed here, while other exceptions reach refreshRunnable's catch.
         */
        private void updateCountdown() {
            if (pending) {
                try {
                    if (results.get(getAdapterPosition()).getEndDate() != null && new Date().after(AppUtils.parseDate(results.get(getAdapterPosition()).getEndDate(), "yyyy-MM-dd HH:mm:ss"))) {
                        showExpired();
                        pending = false;
                    } else if (AppUtils.formatDuration(AppUtils.getMillisUntil(results.get(getAdapterPosition()).getEndDate(), "yyyy-MM-dd HH:mm:ss")).length() > 0) {
                        binding.titleText.setText(AppUtils.formatDuration(AppUtils.getMillisUntil(results.get(getAdapterPosition()).getEndDate(), "yyyy-MM-dd HH:mm:ss")));
                        Log.i("Task Expiring Time", results.get(getAdapterPosition()).getEndDate());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
