/*
 * Shows one row per daily task record in a RecyclerView. Each row has channel progress views,
 * reward points, a completed/total count and a date. A row shows either its today layout or its
 * previous-day layout, chosen by comparing the record's added-on date with the current date. The
 * static category then selects a bind method. A single-channel method shows only that channel's
 * progress view and hides the other five, while the combined method shows four channels and uses
 * the overall totals. Counts arrive as strings and are parsed one setter at a time, so a bad value
 * skips only the call that needed it.
 */
package com.talderio.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.databinding.DailyProgressBinding2;
import com.talderio.customviews.IpacSocialTaskProgress;
import com.talderio.models.dashboardmodel.Task;

import java.util.ArrayList;
import java.util.Date;

public class TaskProgressAdapter extends RecyclerView.Adapter<TaskProgressAdapter.DailyProgressViewHolder> {

    /**
     * Static, so every instance shares it: each new adapter overwrites it, and all adapters then
     * bind with the latest value. onBindViewHolder switches on it, so it must not be null when
     * rows are bound.
     */
    public static String category;
    /**
     * Used only to get the LayoutInflater for row layouts.
     */
    private Context context;
    private ArrayList<Task> tasks;

    /**
     * Keeps the caller's list object rather than a copy, and sets the shared category for every
     * adapter of this class.
     */
    public TaskProgressAdapter(Context context, ArrayList<Task> tasks, String category) {
        this.context = context;
        this.tasks = tasks;
        TaskProgressAdapter.category = category;
    }

    @NonNull
    @Override
    public DailyProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_dashboard_daily_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyProgressViewHolder holder, int position) {

        // The two included layouts have the same child views. Only the one matching the record's
        // date is made visible, and the bind methods below pick their views from that same layout
        // using the same check.
        if (isAddedToday(position)) {
            holder.binding.previousDayLayout.getRoot().setVisibility(View.GONE);
            holder.binding.todayLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            holder.binding.previousDayLayout.getRoot().setVisibility(View.VISIBLE);
            holder.binding.todayLayout.getRoot().setVisibility(View.GONE);
        }

        // Matching is exact and case-sensitive. The six channel names each pick a single-channel
        // bind; All, all and any other string fall through to the combined bind.
        switch (category) {
            case "Facebook":
                bindFacebookTask(holder);
                break;
            case "Twitter":
                bindTwitterTask(holder);
                break;
            case "WhatsApp":
                bindWhatsappTask(holder);
                break;
            case "YouTube":
                bindYoutubeTask(holder);
                break;
            case "Offline-Tasks":
                bindOfflineTask(holder);
                break;
            case "Online-Form":
                bindFormTask(holder);
                break;
            case "All":
            case "all":
            default:
                bindAllTasks(holder);
                break;
        }
    }

    /**
     * Builds text such as 3/10 and colors from just after the completed digits to the end. For 3
     * and 10 the string is 4 characters long and the span covers indexes 1 to 4, which is the /10
     * part.
     */
    private SpannableString buildProgressSpan(int position, int completed, int total) {

        SpannableString spannableString = new SpannableString(completed + "/" + total);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00862D"));

        spannableString.setSpan(foregroundColorSpan, String.valueOf(completed).length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * True when AppUtils.isDateDifferent reports no difference between the record's added-on date
     * and today's date formatted as yyyy-MM-dd. Today's date is read again on each call.
     */
    private boolean isAddedToday(int position) {

        return !com.talderio.utils.AppUtils.isDateDifferent(tasks.get(position).getAddedOn(), com.talderio.utils.AppUtils.formatDate(new Date(), "yyyy-MM-dd"));
    }

    /**
     * Shows only the Facebook progress view in the visible layout. It fills that view's completed
     * and total counts, then sets the shared reward, count and date texts and the today flag.
     */
    private void bindFacebookTask(DailyProgressViewHolder holder) {

        // Reads the record at the holder's adapter position. The same position is used for the
        // date check, so the layout picked below matches the one onBindViewHolder made visible.
        Task task = tasks.get(holder.getAdapterPosition());

        IpacSocialTaskProgress progressView;
        FrameLayout twitter;
        FrameLayout youtube;
        FrameLayout whatsapp;
        FrameLayout offline;
        FrameLayout form;

        // The five hidden channels are held as FrameLayout because they only need setVisibility.
        // The binding's progress views can be assigned to that type.
        if (isAddedToday(holder.getAdapterPosition())) {
            progressView = holder.binding.todayLayout.facebookProgress;
            twitter = holder.binding.todayLayout.twitterProgress;
            youtube = holder.binding.todayLayout.youtubeProgress;
            whatsapp = holder.binding.todayLayout.whatsappProgress;
            offline = holder.binding.todayLayout.offlineProgress;
            form = holder.binding.todayLayout.formProgress;
        } else {
            progressView = holder.binding.previousDayLayout.facebookProgress;
            twitter = holder.binding.previousDayLayout.twitterProgress;
            youtube = holder.binding.previousDayLayout.youtubeProgress;
            whatsapp = holder.binding.previousDayLayout.whatsappProgress;
            offline = holder.binding.previousDayLayout.offlineProgress;
            form = holder.binding.previousDayLayout.formProgress;
        }

        progressView.setVisibility(View.VISIBLE);
        // Each parse has its own try block. If the completed count is not a number, setProgress is
        // skipped and the view keeps the value from its last bind, but the maximum and the steps
        // after it still run.
        try {
            progressView.setProgress(Integer.parseInt(task.getCompletedFbTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setMaxProgress(Integer.parseInt(task.getTotalFbTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Hides the other five channels, which an earlier bind of this recycled view may have
        // shown.
        try {
            twitter.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            offline.setVisibility(View.GONE);
            form.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // If setting the reward points throws anything, the exception is printed and the bind
            // goes on to the count text.
            holder.binding.rewardPointsText.setText(task.getRewardpoints());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Both Facebook counts are parsed again for the text. If either is not a number, the
            // text keeps whatever an earlier bind put there.
            holder.binding.progressText.setText(buildProgressSpan(holder.getAdapterPosition(), Integer.parseInt(task.getCompletedFbTask()), Integer.parseInt(task.getTotalFbTask())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // Hands the added-on date and the two patterns to AppUtils.convertDateFormat. Any
            // failure is printed and leaves the previous date text in place.
            holder.binding.dateText.setText(com.talderio.utils.AppUtils.convertDateFormat(task.getAddedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gives the view the same today flag that chose the layout, so the view and its layout
        // agree.
        progressView.setToday(isAddedToday(holder.getAdapterPosition()));
    }

    /**
     * Same steps as bindFacebookTask, using the Twitter counts. The difference is that the other
     * channels are hidden before the counts are set.
     */
    private void bindTwitterTask(DailyProgressViewHolder holder) {

        Task task = tasks.get(holder.getAdapterPosition());

        FrameLayout facebook;
        IpacSocialTaskProgress progressView;
        FrameLayout whatsapp;
        FrameLayout youtube;
        FrameLayout offline;
        FrameLayout form;

        if (isAddedToday(holder.getAdapterPosition())) {
            facebook = holder.binding.todayLayout.facebookProgress;
            progressView = holder.binding.todayLayout.twitterProgress;
            youtube = holder.binding.todayLayout.youtubeProgress;
            whatsapp = holder.binding.todayLayout.whatsappProgress;
            offline = holder.binding.todayLayout.offlineProgress;
            form = holder.binding.todayLayout.formProgress;
        } else {
            facebook = holder.binding.previousDayLayout.facebookProgress;
            progressView = holder.binding.previousDayLayout.twitterProgress;
            youtube = holder.binding.previousDayLayout.youtubeProgress;
            whatsapp = holder.binding.previousDayLayout.whatsappProgress;
            offline = holder.binding.previousDayLayout.offlineProgress;
            form = holder.binding.previousDayLayout.formProgress;
        }

        progressView.setVisibility(View.VISIBLE);
        try {
            facebook.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            offline.setVisibility(View.GONE);
            form.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // The completed and total Twitter counts are parsed separately, so one bad string does
            // not stop the other from being applied.
            progressView.setProgress(Integer.parseInt(task.getCompletedTwitterTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setMaxProgress(Integer.parseInt(task.getTotalTwitterTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.rewardPointsText.setText(task.getRewardpoints());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The count text here uses only the Twitter counts, not the record's overall totals.
            holder.binding.progressText.setText(buildProgressSpan(holder.getAdapterPosition(), Integer.parseInt(task.getCompletedTwitterTask()), Integer.parseInt(task.getTotalTwitterTask())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.dateText.setText(com.talderio.utils.AppUtils.convertDateFormat(task.getAddedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressView.setToday(isAddedToday(holder.getAdapterPosition()));

    }

    /**
     * Shows Facebook, Twitter, WhatsApp and YouTube together and hides offline and form, yet still
     * fills all six views with counts and today flags. The count text uses the record's overall
     * completed and total values.
     */
    private void bindAllTasks(DailyProgressViewHolder holder) {

        Task task = tasks.get(holder.getAdapterPosition());

        IpacSocialTaskProgress facebook;
        IpacSocialTaskProgress twitter;
        IpacSocialTaskProgress whatsapp;
        IpacSocialTaskProgress youtube;
        IpacSocialTaskProgress offline;
        IpacSocialTaskProgress form;

        // All six views are typed as IpacSocialTaskProgress here because each one receives counts,
        // not just a visibility change.
        if (isAddedToday(holder.getAdapterPosition())) {
            facebook = holder.binding.todayLayout.facebookProgress;
            twitter = holder.binding.todayLayout.twitterProgress;
            youtube = holder.binding.todayLayout.youtubeProgress;
            whatsapp = holder.binding.todayLayout.whatsappProgress;
            offline = holder.binding.todayLayout.offlineProgress;
            form = holder.binding.todayLayout.formProgress;
        } else {
            facebook = holder.binding.previousDayLayout.facebookProgress;
            twitter = holder.binding.previousDayLayout.twitterProgress;
            youtube = holder.binding.previousDayLayout.youtubeProgress;
            whatsapp = holder.binding.previousDayLayout.whatsappProgress;
            offline = holder.binding.previousDayLayout.offlineProgress;
            form = holder.binding.previousDayLayout.formProgress;
        }

        facebook.setVisibility(View.VISIBLE);
        twitter.setVisibility(View.VISIBLE);
        whatsapp.setVisibility(View.VISIBLE);
        youtube.setVisibility(View.VISIBLE);
        // Offline and form stay hidden in the combined view even though their counts are set
        // below. They are shown only by their own single-channel binds.
        offline.setVisibility(View.GONE);
        form.setVisibility(View.GONE);

        // Each of the twelve parses below is guarded on its own. A non-numeric count affects only
        // its own setter, and that view keeps the value from its last bind.
        try {
            facebook.setProgress(Integer.parseInt(task.getCompletedFbTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            facebook.setMaxProgress(Integer.parseInt(task.getTotalFbTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            twitter.setProgress(Integer.parseInt(task.getCompletedTwitterTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            twitter.setMaxProgress(Integer.parseInt(task.getTotalTwitterTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            whatsapp.setProgress(Integer.parseInt(task.getCompletedWhatsappTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            whatsapp.setMaxProgress(Integer.parseInt(task.getTotalWhatsappTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            youtube.setProgress(Integer.parseInt(task.getCompletedYoutubeTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            youtube.setMaxProgress(Integer.parseInt(task.getTotalYoutubeTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            offline.setProgress(Integer.parseInt(task.getCompletedOfflineTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            offline.setMaxProgress(Integer.parseInt(task.getTotalOfflineTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            form.setProgress(Integer.parseInt(task.getCompletedFormTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            form.setMaxProgress(Integer.parseInt(task.getTotalFormTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            holder.binding.rewardPointsText.setText(task.getRewardpoints());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Unlike the single-channel methods, this uses getCompletedTask and getTotalTask. For
            // example, 7 and 12 give 7/12 with the /12 part colored.
            holder.binding.progressText.setText(buildProgressSpan(holder.getAdapterPosition(), Integer.parseInt(task.getCompletedTask()), Integer.parseInt(task.getTotalTask())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            holder.binding.dateText.setText(com.talderio.utils.AppUtils.convertDateFormat(task.getAddedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every view, hidden or not, gets the same today flag that chose the layout.
        twitter.setToday(isAddedToday(holder.getAdapterPosition()));
        facebook.setToday(isAddedToday(holder.getAdapterPosition()));
        whatsapp.setToday(isAddedToday(holder.getAdapterPosition()));
        youtube.setToday(isAddedToday(holder.getAdapterPosition()));
        offline.setToday(isAddedToday(holder.getAdapterPosition()));
        form.setToday(isAddedToday(holder.getAdapterPosition()));
    }

    /**
     * Single-channel bind for the WhatsApp counts, in the same order as bindTwitterTask: hide the
     * other channels, set the counts, then the shared texts and the today flag.
     */
    private void bindWhatsappTask(DailyProgressViewHolder holder) {

        Task task = tasks.get(holder.getAdapterPosition());

        FrameLayout facebook;
        FrameLayout twitter;
        IpacSocialTaskProgress progressView;
        FrameLayout youtube;
        FrameLayout offline;
        FrameLayout form;

        if (isAddedToday(holder.getAdapterPosition())) {
            facebook = holder.binding.todayLayout.facebookProgress;
            twitter = holder.binding.todayLayout.twitterProgress;
            youtube = holder.binding.todayLayout.youtubeProgress;
            progressView = holder.binding.todayLayout.whatsappProgress;
            offline = holder.binding.todayLayout.offlineProgress;
            form = holder.binding.todayLayout.formProgress;
        } else {
            facebook = holder.binding.previousDayLayout.facebookProgress;
            twitter = holder.binding.previousDayLayout.twitterProgress;
            youtube = holder.binding.previousDayLayout.youtubeProgress;
            progressView = holder.binding.previousDayLayout.whatsappProgress;
            offline = holder.binding.previousDayLayout.offlineProgress;
            form = holder.binding.previousDayLayout.formProgress;
        }

        progressView.setVisibility(View.VISIBLE);
        try {
            facebook.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            offline.setVisibility(View.GONE);
            form.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            progressView.setProgress(Integer.parseInt(task.getCompletedWhatsappTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setMaxProgress(Integer.parseInt(task.getTotalWhatsappTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.rewardPointsText.setText(task.getRewardpoints());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If either WhatsApp count fails to parse, the count text is left as it was from an
            // earlier bind.
            holder.binding.progressText.setText(buildProgressSpan(holder.getAdapterPosition(), Integer.parseInt(task.getCompletedWhatsappTask()), Integer.parseInt(task.getTotalWhatsappTask())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.dateText.setText(com.talderio.utils.AppUtils.convertDateFormat(task.getAddedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressView.setToday(isAddedToday(holder.getAdapterPosition()));

    }

    /**
     * Single-channel bind for the YouTube counts. It hides Facebook, Twitter, WhatsApp, offline
     * and form in whichever layout matches the record's date.
     */
    private void bindYoutubeTask(DailyProgressViewHolder holder) {

        Task task = tasks.get(holder.getAdapterPosition());

        FrameLayout facebook;
        FrameLayout twitter;
        IpacSocialTaskProgress progressView;
        FrameLayout whatsapp;
        FrameLayout offline;
        FrameLayout form;

        if (isAddedToday(holder.getAdapterPosition())) {
            facebook = holder.binding.todayLayout.facebookProgress;
            twitter = holder.binding.todayLayout.twitterProgress;
            progressView = holder.binding.todayLayout.youtubeProgress;
            whatsapp = holder.binding.todayLayout.whatsappProgress;
            offline = holder.binding.todayLayout.offlineProgress;
            form = holder.binding.todayLayout.formProgress;
        } else {
            facebook = holder.binding.previousDayLayout.facebookProgress;
            twitter = holder.binding.previousDayLayout.twitterProgress;
            progressView = holder.binding.previousDayLayout.youtubeProgress;
            whatsapp = holder.binding.previousDayLayout.whatsappProgress;
            offline = holder.binding.previousDayLayout.offlineProgress;
            form = holder.binding.previousDayLayout.formProgress;
        }

        progressView.setVisibility(View.VISIBLE);
        try {
            facebook.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            offline.setVisibility(View.GONE);
            form.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setProgress(Integer.parseInt(task.getCompletedYoutubeTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setMaxProgress(Integer.parseInt(task.getTotalYoutubeTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.rewardPointsText.setText(task.getRewardpoints());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The count text comes from the YouTube completed and total values, so it matches the
            // single visible progress view.
            holder.binding.progressText.setText(buildProgressSpan(holder.getAdapterPosition(), Integer.parseInt(task.getCompletedYoutubeTask()), Integer.parseInt(task.getTotalYoutubeTask())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.dateText.setText(com.talderio.utils.AppUtils.convertDateFormat(task.getAddedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressView.setToday(isAddedToday(holder.getAdapterPosition()));

    }

    /**
     * Single-channel bind for the offline counts. This is one of the two views the combined bind
     * hides, and here it is the only one shown.
     */
    private void bindOfflineTask(DailyProgressViewHolder holder) {

        Task task = tasks.get(holder.getAdapterPosition());

        FrameLayout facebook;
        FrameLayout twitter;
        FrameLayout whatsapp;
        FrameLayout youtube;
        IpacSocialTaskProgress progressView;
        FrameLayout form;

        if (isAddedToday(holder.getAdapterPosition())) {
            facebook = holder.binding.todayLayout.facebookProgress;
            twitter = holder.binding.todayLayout.twitterProgress;
            youtube = holder.binding.todayLayout.youtubeProgress;
            whatsapp = holder.binding.todayLayout.whatsappProgress;
            progressView = holder.binding.todayLayout.offlineProgress;
            form = holder.binding.todayLayout.formProgress;
        } else {
            facebook = holder.binding.previousDayLayout.facebookProgress;
            twitter = holder.binding.previousDayLayout.twitterProgress;
            youtube = holder.binding.previousDayLayout.youtubeProgress;
            whatsapp = holder.binding.previousDayLayout.whatsappProgress;
            progressView = holder.binding.previousDayLayout.offlineProgress;
            form = holder.binding.previousDayLayout.formProgress;
        }

        progressView.setVisibility(View.VISIBLE);
        try {
            facebook.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            form.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            progressView.setProgress(Integer.parseInt(task.getCompletedOfflineTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setMaxProgress(Integer.parseInt(task.getTotalOfflineTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.rewardPointsText.setText(task.getRewardpoints());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If either offline count fails to parse, both the progress view and the count text
            // may keep values from an earlier bind of this recycled row.
            holder.binding.progressText.setText(buildProgressSpan(holder.getAdapterPosition(), Integer.parseInt(task.getCompletedOfflineTask()), Integer.parseInt(task.getTotalOfflineTask())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.dateText.setText(com.talderio.utils.AppUtils.convertDateFormat(task.getAddedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressView.setToday(isAddedToday(holder.getAdapterPosition()));

    }

    /**
     * Single-channel bind for the form counts. It follows the same hide-then-fill order as the
     * other single-channel binds, with form as the only visible view.
     */
    private void bindFormTask(DailyProgressViewHolder holder) {

        Task task = tasks.get(holder.getAdapterPosition());

        FrameLayout facebook;
        FrameLayout twitter;
        FrameLayout whatsapp;
        FrameLayout youtube;
        FrameLayout offline;
        IpacSocialTaskProgress progressView;

        if (isAddedToday(holder.getAdapterPosition())) {
            facebook = holder.binding.todayLayout.facebookProgress;
            twitter = holder.binding.todayLayout.twitterProgress;
            youtube = holder.binding.todayLayout.youtubeProgress;
            whatsapp = holder.binding.todayLayout.whatsappProgress;
            offline = holder.binding.todayLayout.offlineProgress;
            progressView = holder.binding.todayLayout.formProgress;
        } else {
            facebook = holder.binding.previousDayLayout.facebookProgress;
            twitter = holder.binding.previousDayLayout.twitterProgress;
            youtube = holder.binding.previousDayLayout.youtubeProgress;
            whatsapp = holder.binding.previousDayLayout.whatsappProgress;
            offline = holder.binding.previousDayLayout.offlineProgress;
            progressView = holder.binding.previousDayLayout.formProgress;
        }

        progressView.setVisibility(View.VISIBLE);
        try {
            facebook.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            offline.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setProgress(Integer.parseInt(task.getCompletedFormTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            progressView.setMaxProgress(Integer.parseInt(task.getTotalFormTask()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.rewardPointsText.setText(task.getRewardpoints());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Like the other single-channel binds, the count text uses only this channel's
            // completed and total values.
            holder.binding.progressText.setText(buildProgressSpan(holder.getAdapterPosition(), Integer.parseInt(task.getCompletedFormTask()), Integer.parseInt(task.getTotalFormTask())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            holder.binding.dateText.setText(com.talderio.utils.AppUtils.convertDateFormat(task.getAddedOn(), "dd MMMM yyyy", "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The today flag is set last, after counts and texts, and uses the same date check as the
        // layout choice.
        progressView.setToday(isAddedToday(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // One row per task record. The list is held by reference, so any change the caller makes
        // to it needs a matching notify call on the adapter.
        return tasks.size();
    }

    /**
     * Holds the generated binding for one row, which gives the bind methods both included layouts
     * and the shared reward, count and date text views.
     */
    public class DailyProgressViewHolder extends RecyclerView.ViewHolder {

        private DailyProgressBinding2 binding;

        public DailyProgressViewHolder(View itemView) {
            super(itemView);
            // Binds to the already-inflated row, so the inflated layout has to be the one
            // DailyProgressBinding2 was generated from.
            binding = DailyProgressBinding2.bind(itemView);
        }
    }
}
