/*
 * Hosts a ViewPager whose adapter is built for five pages and driven by a row of tab views, plus
 * an upload bottom sheet through which a task's image or video proof is captured or picked,
 * uploaded and then handed to the pending-tasks tab to complete the task. onViewCreated builds the
 * pager, reads navigation arguments to choose the first page and pass it a Bundle, sets up the
 * media list, and then wires the sheet. The sheet behavior is created inside handleNavigationArgs,
 * so setupBottomSheet must run after it. Media flows from onClick through a chooser dialog to the
 * capture helpers, back through onUriChosen or onActivityResult into handleMediaResult and
 * uploadMedia, whose listener writes into the last slot of mediaItems. Page changes funnel into
 * selectPage, and filter choices go to whichever shown page implements FilterListener.
 */
package com.talderio.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.NotificationListActivity;
import com.talderio.adapters.ImageUploadAdapter2;
import com.talderio.adapters.MainTabsPagerAdapter;
import com.talderio.databinding.TabbedFormBinding;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.helpers.VideoCaptureHelper;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.UriIndexCallback;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Main menu tabbed fragment.
 */
public class HomeFragment extends Fragment implements View.OnClickListener,
        RetryDownloadListener, MainMenuActivity.SocialLoginCallback,
        UriIndexListener, MainMenuActivity.RightIconHandler, UriIndexCallback {
    /**
     * Held statically and replaced each time handleNavigationArgs runs, so it refers to the helper
     * built with the most recent activity and with this fragment as its callback object.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageCaptureHelper imageCaptureHelper;
    @SuppressLint("StaticFieldLeak")
    public static VideoCaptureHelper videoCaptureHelper;
    /**
     * Assigned in onCreateView; every view access in this class goes through it, so no method may
     * run before the view exists.
     */
    private TabbedFormBinding binding;
    /**
     * Backs the media list in the sheet. setupMediaList and startUpload leave it holding one blank
     * placeholder, and the upload callbacks always write into the last entry, so the code relies
     * on the list never being empty while a sheet is open.
     */
    public ArrayList<MediaItem> mediaItems;
    /**
     * Set by startUpload; decides whether the upload buttons open the video or the photo chooser
     * and which validation message apply shows.
     */
    public TaskActionListener.TaskType uploadType;
    /**
     * The task passed to completeTask when apply succeeds on the pending-tasks tab; set together
     * with uploadType by startUpload.
     */
    public RESULT task;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Source of the path read by handleMediaResult: the crop output file for images, or the picked
     * uri itself for videos, both set in onUriChosen.
     */
    private Uri pendingUri;
    /**
     * Set to the image request code just before cropping starts and reset to 0 once the 203 result
     * has been handled.
     */
    private int pendingRequestCode;
    /**
     * True from the start of an upload until any terminal listener callback; while true, tapping
     * apply only shows a wait toast.
     */
    private boolean uploading;
    /**
     * Cached in onAttach and used as the Context for resources, dialogs and analytics, and cast to
     * MainMenuActivity for title, drawer and menu updates.
     */
    private Activity activity;
    /**
     * Order matches the pager indexes used by onClick: home 0, task 1, connect 2, dashboard 3,
     * leaderboard 4. updateTabIcons walks this array to restyle every tab.
     */
    int[] tabIds = new int[]{R.id.tv_home, R.id.tv_task, R.id.tv_connect,
            R.id.tv_dashboard, R.id.tv_leaderboard};

    /**
     * attachToRoot is false because the fragment framework adds the returned root to the container
     * itself.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the pager and its adapter must exist before handleNavigationArgs calls
        // showTab, and handleNavigationArgs creates bottomSheetBehavior, which setupBottomSheet
        // then uses. setupMediaList only needs the binding.
        setupViewPager();
        handleNavigationArgs();
        setupMediaList();
        setupBottomSheet();
        // Logs the stored device token under the "device" tag.
        Log.d("device", PrefsManager.getInstance().getStringPref(activity, PrefsManager.deviceTokenKey));
    }

    /**
     * Uploads a media item after capture or pick from gallery flows.
     * It can handle image, video
     */
    private void uploadMedia(int requestCode, MediaItem item) {
        // Only request codes 5902 and 5903 continue; any other code, or no network (which shows a
        // toast), returns before uploading is set or the button is hidden.
        if (!(requestCode == 5902 || requestCode == 5903) || !checkInternet()) {
            return;
        }
        // Raised before the upload starts so apply is refused, and the add button is hidden so a
        // second pick cannot begin while this one runs.
        uploading = true;
        binding.includedLayout.fileUploadButton.setVisibility(View.GONE);
        FileUploader fileUploader = new FileUploader();
        // A fresh uploader is built per call with the bucket settings from AppConstants; it
        // reports back only through the listener set below.
        fileUploader.setS3Config(AppConstants.cognitoIdentityPoolId, AppConstants.bucketName, AppConstants.bucketUrl, AppConstants.bucketHost);
        fileUploader.setContext(activity);
        // Every terminal callback clears uploading; error, cancel and failure also show the add
        // button again so the user can retry, while success leaves its visibility to the list
        // refresh.
        fileUploader.setUploadListener(new UploadListener() {
            @Override
            public void onUploadError(MediaItem mediaItem, int errorCode) {
                uploading = false;
                binding.includedLayout.fileUploadButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUploadSuccess(MediaItem mediaItem) {
                uploading = false;
                // The returned item replaces the last slot, the one handleMediaResult filled when
                // the pick arrived, so later checks such as hasMediaItems and the apply validation
                // read the item the uploader returned.
                mediaItems.set(mediaItems.size() - 1, mediaItem);
                // With exactly one item in the list, the apply button is restyled as enabled after
                // the first successful upload.
                if (mediaItems.size() == 1) {
                    setApplyEnabled(true);
                }
                if (mediaItems.size() < 1) {
                    mediaItems.add(new MediaItem());
                }
                // A full refresh follows because the slot's contents, not just its progress, have
                // changed.
                Objects.requireNonNull(binding.includedLayout.mediaList.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onUploadProgress(MediaItem mediaItem) {
                try {
                    // Progress is copied onto the last item and only that row is redrawn; an empty
                    // list or a missing adapter is caught so a late callback after the sheet is
                    // reset does not crash.
                    mediaItems.get(mediaItems.size() - 1).setProgress(mediaItem.getProgress());
                    Objects.requireNonNull(binding.includedLayout.mediaList.getAdapter()).notifyItemChanged(mediaItems.size() - 1);
                } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUploadCancelled(MediaItem mediaItem) {
                uploading = false;
                binding.includedLayout.fileUploadButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUploadFailed(Exception e, MediaItem mediaItem) {
                uploading = false;
                binding.includedLayout.fileUploadButton.setVisibility(View.VISIBLE);
            }
        });
        // 5902 uploads as an image; anything else reaching here is 5903 and uploads as a video.
        if (requestCode == 5902) {
            fileUploader.uploadImage(item);
        } else {
            fileUploader.uploadVideo(item);
        }
    }

    /**
     * Enables or disables the apply button.
     */
    private void setApplyEnabled(boolean enabled) {
        // Changes only styling; the click listener stays attached, so the tv_apply validation in
        // onClick is what actually blocks an incomplete submission.
        if (enabled) {
            binding.includedLayout.applyButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.action_button_bg));
            binding.includedLayout.applyButton.setTextColor(ContextCompat.getColor(activity, R.color.emoji_white));
        } else {
            binding.includedLayout.applyButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.action_button_bg));
            binding.includedLayout.applyButton.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }

    /**
     * Creates MediaItem.
     */
    private MediaItem createMediaItem(String path, String ext) {
        // The id and title come from the list size at creation time; with one placeholder in the
        // list the item gets id "1" and title "File1". The file name is made unique by AppUtils
        // with the given extension, and status starts at "-1".
        MediaItem item = new MediaItem();
        item.setId("" + mediaItems.size());
        item.setFileName(AppUtils.generateUniqueId(ext));
        item.setStatus(String.valueOf(-1));
        item.setTitle("File" + mediaItems.size());
        item.setPath(path);
        return item;
    }

    /**
     * Shows start/end date picker.
     */
    private void showDatePicker(final boolean isStartDate) {
        // The picker opens on the date already in a field: firstInput on the dashboard page,
        // secondInput elsewhere, both parsed as "dd MMM, yyyy". requireNonNull throws if the field
        // has no text object.
        Calendar now = Calendar.getInstance();
        if (getCurrentFragment() instanceof DashboardFragment) {
            Objects.requireNonNull(binding.firstInput.getText());
            now.setTime(AppUtils.parseDate(binding.firstInput.getText().toString().trim(), "dd MMM, yyyy"));
        } else {
            Objects.requireNonNull(binding.secondInput.getText());
            now.setTime(AppUtils.parseDate(binding.secondInput.getText().toString().trim(), "dd MMM, yyyy"));
        }

        // Calendar months are zero-based, so month 0 makes the earliest selectable day the first
        // of January 1941; setMinDate below applies it.
        Calendar minnCalendar = new GregorianCalendar(1941, 0, 1);
        DatePickerDialog dialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        onDatePicked(view, year, month, day, isStartDate);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // On the dashboard, a start pick may not go past the date now in firstInput and an end
        // pick may not go past today; on other pages the cap is the current time plus 10000 ms.
        if (getCurrentFragment() instanceof DashboardFragment) {
            if (isStartDate) {
                dialog.getDatePicker().setMaxDate(AppUtils.parseDate(binding.firstInput.getText().toString().trim(), "dd MMM, yyyy").getTime());
            } else {
                dialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        } else {
            dialog.getDatePicker().setMaxDate(new Date().getTime() + 10000);
        }

        try {
            Field mDatePickerField = dialog.getClass().getDeclaredField("mDatePicker");
            mDatePickerField.setAccessible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The minimum is set after the maximum and just before show, so both limits are in place
        // when the dialog appears.
        dialog.getDatePicker().setMinDate(minnCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Handles fragment current date picker.
     */
    private void onDatePicked(DatePicker view, int year, int month, int day, boolean isStart) {
        Date date;

        // The picked day as a Date, used only for the ordering check and the month-start value
        // below.
        date = AppUtils.createDate(year, month, day);

        // DatePicker months are zero-based, so the +1 gives the calendar month; March arrives as 2
        // and is written as 3. Day and month are not zero-padded here.
        String dateString = year + "-" + (month + 1) + "-" + day;
        // Reformats the yyyy-MM-dd string into the "dd MMM, yyyy" display form, the same form the
        // fields are parsed with, so the value written here can be read back by parseDate.
        String toSet = AppUtils.convertDateFormat(dateString, "dd MMM, yyyy", "yyyy-MM-dd");
        boolean isInValid;
        // A start pick is out of order when it falls after the date in firstInput; an end pick is
        // out of order when it falls before the date in secondInput. isBefore is strict, so equal
        // dates are always accepted.
        if (isStart) {
            Objects.requireNonNull(binding.firstInput.getText());
            isInValid = isBefore(AppUtils.parseDate(binding.firstInput.getText().toString().trim(), "dd MMM, yyyy"), date);
        } else {
            Objects.requireNonNull(binding.secondInput.getText());
            isInValid = isBefore(date, AppUtils.parseDate(binding.secondInput.getText().toString().trim(), "dd MMM, yyyy"));
        }
        // An out-of-order end date only shows a toast; neither field changes and no filter is
        // applied.
        if (isInValid) {
            if (!isStart) {
                AppUtils.showToast(activity, getString(R.string.invalid_end_date));
                return;
            }
            binding.secondInput.setText(formatMonthStart(date));
        }
        // A start pick lands in secondInput and an end pick in firstInput; the filter call below
        // passes secondInput as its first argument and firstInput as its second.
        if (isStart) {
            binding.secondInput.setText(toSet);
        } else {
            binding.firstInput.setText(toSet);
        }
        // Both fields are converted back to yyyy-MM-dd and sent to the shown page. If that page is
        // not a FilterListener the cast in getFilterListener throws, and the catch swallows it so
        // the fields keep the new dates.
        try {
            if (getFilterListener() != null) {
                //noinspection ConstantConditions
                getFilterListener().applyDateFilter(AppUtils.convertDateFormat(binding.secondInput.getText().toString().trim(),
                        "yyyy-MM-dd", "dd MMM, yyyy"),
                        AppUtils.convertDateFormat(binding.firstInput.getText().toString().trim(),
                                "yyyy-MM-dd", "dd MMM, yyyy"), isStart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides bottom sheet.
     */
    private void hideBottomSheet() {
        // Also hides the divider that startUpload shows, so the two stay in step.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.divider.setVisibility(View.GONE);
    }

    /**
     * Returns the current fragment as a filter listener.
     */
    private FilterListener getFilterListener() {
        // The cast is unchecked; callers wrap their use in try/catch because a shown page that
        // does not implement FilterListener throws here.
        return (FilterListener) getShownFragment();
    }

    /**
     * The page shown; on the tasks page, the tab its TaskFragment shows (Pending or Completed).
     */
    private Fragment getShownFragment() {
        Fragment page = getCurrentFragment();
        return page instanceof TaskFragment ? ((TaskFragment) page).getCurrentFragment() : page;
    }

    /**
     * Returns platform filter names.
     */
    private String[] getPlatformFilterNames() {
        // Display names paired by index with getPlatformFilterValues; showFilterPopup uses the
        // tapped position in both arrays, so the two resources must keep the same length and
        // order.
        return getResources().getStringArray(R.array.platform_filter);
    }

    /**
     * Returns platform filter values.
     */
    private String[] getPlatformFilterValues() {
        // API values matched by position to the names from getPlatformFilterNames.
        return getResources().getStringArray(R.array.platform_filter_api);
    }

    /**
     * Returns selected tab icon.
     */
    private Drawable getTabSelectedIcon(int id) {
        // tv_task has no case and takes the default selected icon; dashboard and leaderboard share
        // the same drawable.
        switch (id) {
            case R.id.tv_connect:
                return ContextCompat.getDrawable(activity, R.drawable.ic_bx_network_chart_selected);

            case R.id.tv_dashboard:
                return ContextCompat.getDrawable(activity, R.drawable.ic_bxs_dashboard_selected);

            case R.id.tv_home:
                return ContextCompat.getDrawable(activity, R.drawable.ic_tasks_selectnews);

            case R.id.tv_leaderboard:
                return ContextCompat.getDrawable(activity, R.drawable.ic_bxs_dashboard_selected);
            default:
                return ContextCompat.getDrawable(activity, R.drawable.ic_tasks_selectdashboard);
        }
    }

    /**
     * Returns status filter names.
     */
    private String[] getStatusFilterNames() {
        // Display names paired by index with getStatusFilterValues, under the same length and
        // order rule as the platform arrays.
        return getResources().getStringArray(R.array.status_filter);
    }

    /**
     * Returns status filter values.
     */
    private String[] getStatusFilterValues() {
        // API values matched by position to the status filter names.
        return getResources().getStringArray(R.array.status_filter_api);
    }

    /**
     * Returns unselected tab icon.
     */
    private Drawable getTabUnselectedIcon(int id) {
        // Mirrors getTabSelectedIcon: tv_task takes the default icon, and dashboard and
        // leaderboard share one drawable.
        switch (id) {
            case R.id.tv_connect:
                return ContextCompat.getDrawable(activity, R.drawable.ic_kcr_connect);

            case R.id.tv_dashboard:
                return ContextCompat.getDrawable(activity, R.drawable.ic_bxs_dashboard);

            case R.id.tv_home:
                return ContextCompat.getDrawable(activity, R.drawable.ic_tasks_news);

            case R.id.tv_leaderboard:
                return ContextCompat.getDrawable(activity, R.drawable.ic_bxs_dashboard);
            default:
                return ContextCompat.getDrawable(activity, R.drawable.ic_tasks_tasks);
        }
    }

    /**
     * Called from onUriChosen for videos and from the 203 result branch for images; type2 carries
     * the same 5902 or 5903 code the choosers used.
     */
    private void handleMediaResult(Uri uri, int type2) {
        // A null argument stops here before pendingUri is read, even though the path below comes
        // from pendingUri.
        if (uri == null) {
            return;
        }

        // The path is read from pendingUri, which onUriChosen sets before this call: the crop
        // output file for images, the picked uri itself for videos.
        String path = pendingUri.getPath();
        // The extension is ".mp4" only for 5903; every other code produces ".jpg".
        MediaItem mediaItem = createMediaItem(path, type2 == 5903 ? ".mp4" : ".jpg");

        // If it's image or video, handle by replacing item
        if (type2 == 5902 || type2 == 5903) {
            // The last slot, normally the blank placeholder, takes the new item with progress 10
            // so its row shows the upload as started before the uploader reports progress.
            mediaItems.set(mediaItems.size() - 1, mediaItem);
            mediaItems.get(mediaItems.size() - 1).setProgress(10);
            binding.includedLayout.mediaList.getAdapter().notifyItemChanged(mediaItems.size() - 1);
        }

        // An empty or null path leaves the item in the list but starts no upload.
        if (path != null && !path.equalsIgnoreCase("")) {
            uploadMedia(type2, mediaItem);
        }
    }

    /**
     * Check for pending started navigation actions.
     */
    @SuppressLint("StringFormatInvalid")
    private void handleNavigationArgs() {
        // Argument keys are tried in order: notif_type, then type, then the show_home flag, and
        // with none of them the tasks page opens. Every branch sets the title, drawer selection,
        // page, tab icons and screen log, and hides the date card.
        if (getArguments() != null && getArguments().getString("notif_type") != null) {
            String notifType = getArguments().getString("notif_type");
            // News-style notifications open page 0 and pass news_id to it under the key "id".
            if ("add_news".equalsIgnoreCase(notifType) ||
                    "edit_news".equalsIgnoreCase(notifType) ||
                    "add_gallery".equalsIgnoreCase(notifType) ||
                    "add_article".equalsIgnoreCase(notifType)) {
                String id = getArguments().getString("news_id");
                updateTabIcons(R.id.tv_home);
                // When AppUtils.isEnabled is true the greeting title gets an extra second line.
                if (AppUtils.isEnabled()) {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")) +
                            "\nStage - 2.0");
                } else {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")));
                }
                ((MainMenuActivity) activity).refreshDrawerSelection(0);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                showTab(0, bundle);
                updateDateFields(false, R.id.tv_home);
                logScreenView("Home");
            } else if ("add_task".equalsIgnoreCase(notifType) ||
                    "edit_task".equalsIgnoreCase(notifType)) {
                // deliverBundle hands this bundle only to a PendingTasksFragment shown inside the
                // task page, after the page switch has been posted.
                String id = getArguments().getString("task_id");
                updateTabIcons(R.id.tv_task);
                ((MainMenuActivity) activity).setTitle(getString(R.string.title_task));
                ((MainMenuActivity) activity).refreshDrawerSelection(2);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                showTab(1, bundle);
                updateDateFields(false, R.id.tv_task);
                logScreenView("Tasks");
            } else {
                if (AppUtils.isEnabled()) {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")) +
                            "\nStage - 2.0");
                } else {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")));
                }
                ((MainMenuActivity) activity).refreshDrawerSelection(0);
                showTab(0, null);
                updateTabIcons(R.id.tv_home);
                updateDateFields(false, R.id.tv_home);
                logScreenView("Home");
            }
        } else if (getArguments() != null && getArguments().getString("type") != null) {
            // With no notif_type, the "type" argument picks the page; unknown types open the tasks
            // page without a bundle.
            String type = getArguments().getString("type");
            if ("news".equalsIgnoreCase(type)) {
                String id = getArguments().getString("news_id");
                if (AppUtils.isEnabled()) {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")) +
                            "\nStage - 2.0");
                } else {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")));
                }
                ((MainMenuActivity) activity).refreshDrawerSelection(0);
                updateTabIcons(R.id.tv_home);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                showTab(0, bundle);
                updateDateFields(false, R.id.tv_home);
                logScreenView("Home");
            } else if ("tasks".equalsIgnoreCase(type)) {
                updateTabIcons(R.id.tv_task);
                String id = getArguments().getString("task_id");
                ((MainMenuActivity) activity).setTitle(getString(R.string.title_task));
                ((MainMenuActivity) activity).refreshDrawerSelection(2);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                showTab(1, bundle);
                updateDateFields(false, R.id.tv_task);
                logScreenView("Tasks");
            } else if ("task_pop_up".equalsIgnoreCase(type)) {
                updateTabIcons(R.id.tv_task);
                String id = getArguments().getString("task_id");
                // The popup variant also forwards the serialized task and the type string, so the
                // receiving tab can tell it apart from plain task navigation.
                RESULT result = (RESULT) getArguments().getSerializable("task");
                ((MainMenuActivity) activity).setTitle(getString(R.string.title_task));
                ((MainMenuActivity) activity).refreshDrawerSelection(2);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putSerializable("task", result);
                bundle.putString("type", type);
                showTab(1, bundle);
                updateDateFields(false, R.id.tv_task);
                logScreenView("Tasks");
            } else {
                ((MainMenuActivity) activity).setTitle(getString(R.string.title_task));
                ((MainMenuActivity) activity).refreshDrawerSelection(2);
                showTab(1, null);
                updateTabIcons(R.id.tv_task);
                updateDateFields(false, R.id.tv_task);
                logScreenView("Tasks");
            }
        } else if (getArguments() != null && getArguments().getBoolean("show_home", false)) {
            if (AppUtils.isEnabled()) {
                ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")) +
                        "\nStage - 2.0");
            } else {
                ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")));
            }
            ((MainMenuActivity) activity).refreshDrawerSelection(0);
            showTab(0, null);
            updateTabIcons(R.id.tv_home);
            updateDateFields(false, R.id.tv_home);
            logScreenView("Home");
        } else {
            ((MainMenuActivity) activity).setTitle(getString(R.string.title_task));
            ((MainMenuActivity) activity).refreshDrawerSelection(2);
            showTab(1, null);
            updateTabIcons(R.id.tv_task);
            updateDateFields(false, R.id.tv_task);
            logScreenView("Tasks");
        }

        // Every tab view routes to onClick, which switches page or, if the page is already shown,
        // runs that page's in-place action.
        binding.tabLayoutContainer.tvDashboard.setOnClickListener(this);

        binding.tabLayoutContainer.tvHome.setOnClickListener(this);
        binding.tabLayoutContainer.tvTask.setOnClickListener(this);
        binding.tabLayoutContainer.tvLeaderboard.setOnClickListener(this);
        binding.tabLayoutContainer.tvConnect.setOnClickListener(this);
        // The sheet behavior is created here, not in setupBottomSheet, so it must exist before
        // setupBottomSheet registers its callback.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includedLayout.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(-10);
        // Hideable must be true for hideBottomSheet to move the sheet to STATE_HIDDEN.
        bottomSheetBehavior.setHideable(true);
        // Both helpers are rebuilt with the current activity and this fragment on every view
        // creation, replacing the static instances.
        imageCaptureHelper = ImageCaptureHelper.create(activity, this);
        videoCaptureHelper = VideoCaptureHelper.create(activity, this);
    }

    /**
     * Setup recycler view for media select.
     */
    private void setupMediaList() {
        // Starts with one blank placeholder, the slot that handleMediaResult and the upload
        // callbacks overwrite.
        mediaItems = new ArrayList<>();
        mediaItems.add(new MediaItem());
        binding.includedLayout.mediaList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.includedLayout.mediaList.setAdapter(new ImageUploadAdapter2());
        // Nested scrolling is turned off so the list does not take scroll gestures from the bottom
        // sheet it sits in.
        ViewCompat.setNestedScrollingEnabled(binding.includedLayout.mediaList, false);
        AppUtils.playRecyclerAnimation(binding.includedLayout.mediaList);
    }

    /**
     * Setup view pager.
     */
    private void setupViewPager() {
        try {
            Field mField = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mOffscreenPageLimit");
            mField.setAccessible(true);
            mField.set(binding.viewPager, 5);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Built on the child fragment manager, so the pages are children of this fragment and
        // getCurrentFragment asks this adapter for them.
        MainTabsPagerAdapter pagerAdapter = new MainTabsPagerAdapter(getChildFragmentManager(), 5);
        binding.viewPager.setAdapter(pagerAdapter);
        // Five offscreen pages means all pages stay alive once created, so getCurrentFragment can
        // return a live fragment for any index.
        binding.viewPager.setOffscreenPageLimit(5);
        // Only page selection is acted on; swipes and tab taps both end in selectPage.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Checks for internet availability.
     */
    private boolean checkInternet() {
        // On failure the user sees a no-internet toast, and callers simply stop without changing
        // state.
        if (AppUtils.isNetworkAvailable(activity)) {
            return true;
        }

        AppUtils.showToast(activity, getString(R.string.no_internet));
        return false;
    }

    /**
     * Returns whether 1st date is before the 2nd.
     */
    private boolean isBefore(Date date1, Date date2) {
        // Strict comparison: two equal dates return false, so a pick equal to the other field's
        // date is never out of order.
        return date1.before(date2);
    }

    /**
     * Checks whether the last media item has an uploaded url.
     */
    private boolean hasMediaItems() {
        // Looks only at the last item and requires a non-empty list; a null or empty uploaded url
        // counts as not uploaded.
        return mediaItems.get(mediaItems.size() - 1).getUploadedUrl() != null
                && !mediaItems.get(mediaItems.size() - 1).getUploadedUrl().isEmpty();
    }

    /**
     * Delivers the bundle to the fragment in current display.
     */
    private void deliverBundle(Bundle bundle) {
        // Only two receivers exist: a PendingTasksFragment shown inside the task page, or the news
        // page. On any other page, or with a null bundle, nothing is handed on by the branch that
        // does not match.
        if (getShownFragment() instanceof PendingTasksFragment) {
            ((PendingTasksFragment) getShownFragment()).handleNotification(bundle);
        } else if (getCurrentFragment() instanceof NewsFragment2) {
            ((NewsFragment2) getCurrentFragment()).logBundle(bundle);
        }
    }

    /**
     * Log screen view events.
     */
    private void logScreenView(String screenName) {
        // The screen class is always reported as MainMenuActivity; only the screen name varies per
        // page.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Shows a dialog for choosing photo from camera or gallery.
     */
    private void showPhotoChooser() {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.add_photo_);
        // Item 0 captures, item 1 picks from the library and item 2 closes the dialog; both real
        // choices use 5902, which later routes to the image upload.
        builder.setItems(items, (dialog, item) -> {
            if (item == 0) {
                imageCaptureHelper.captureImage(5902);
            } else if (item == 1) {
                imageCaptureHelper.pickImage(5902);
            } else if (item == 2) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows a dialog for choosing video from camera or gallery.
     */
    private void showVideoChooser() {
        final CharSequence[] items = {getString(R.string.take_video), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.add_video_);
        // Same layout as the photo chooser, but both choices use 5903, which handleMediaResult and
        // uploadMedia treat as a video.
        builder.setItems(items, (dialog, item) -> {
            if (item == 0) {
                videoCaptureHelper.captureVideo(5903);
            } else if (item == 1) {
                videoCaptureHelper.pickVideo(5903);
            } else if (item == 2) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Prepares bottom sheet for use.
     */
    private void setupBottomSheet() {
        binding.includedLayout.applyButton.setOnClickListener(this);
        binding.includedLayout.fileUploadButton.setOnClickListener(this);
        binding.includedLayout.messageText.setText(getString(R.string.add_1_image));
        // A collapse is turned straight into a hide, so collapseBottomSheet, which only collapses,
        // ends with the sheet and the divider hidden.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideBottomSheet();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Handles displaying filter popup.
     */
    private void showFilterPopup(final View view, final String[] options, final String[] values, @IdRes int id) {

        // The popup is built fresh on each tap and anchored under the tapped view.
        final PopupWindow popupWindow = new PopupWindow(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.popup_content, null);
        popupWindow.setContentView(layout);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen._120sdp));
        popupWindow.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.drawable_round_white_rect));
        popupWindow.showAsDropDown(view);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.simple_text_view, R.id.tv_list_item, options
        );
        ListView lvMoreOption = layout.findViewById(R.id.lv_more_option);
        lvMoreOption.setAdapter(adapter);
        lvMoreOption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemLayout, int position, long index) {
                popupWindow.dismiss();
                // The tapped position indexes both arrays: the name goes into the field and the
                // value goes to the filter listener.
                String value = values[position];
                String text = options[position];
                ((AppCompatEditText) binding.getRoot().findViewById(id)).setText(text);
                try {
                    // The value goes to the shown page's filter listener; if that page does not
                    // implement FilterListener the cast throws and the empty catch keeps only the
                    // new field text.
                    switch (id) {
                        case R.id.et_filter_platform:
                            getFilterListener().setPlatformFilter(value);
                            break;
                        case R.id.et_filter_status:
                            getFilterListener().setStatusFilter(value);
                            break;
                    }
                } catch (Exception ignore) {
                }
            }
        });
    }

    /**
     * Filter date fields.
     */
    private void updateDateFields(boolean show, int selectedTabId) {
        // With show false only the card visibility changes; the container and hint choices below
        // apply only when it is shown.
        binding.cardView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // The tasks tab shows the second container with a task-date hint, the dashboard the
            // first container with a start-date hint; other tab ids change nothing beyond the
            // card.
            switch (selectedTabId) {
                case R.id.tv_task:
                    binding.firstTabContainer.setVisibility(View.GONE);
                    binding.secondTabContainer.setVisibility(View.VISIBLE);
                    binding.tabTitleText.setHint(getString(R.string.task_date));
                    break;
                case R.id.tv_dashboard:
                    binding.firstTabContainer.setVisibility(View.VISIBLE);
                    binding.secondTabContainer.setVisibility(View.GONE);
                    binding.tabTitleText.setHint(getString(R.string.start_date));
                    break;
            }
        }
    }

    /**
     * Shows the selected tab.
     */
    public void showTab(int index, Bundle bundle) {
        // Smooth-scrolls to the page, then posts delivery so the bundle reaches the page that is
        // current after the switch. A null bundle is passed along as it is.
        binding.viewPager.setCurrentItem(index, true);
        binding.viewPager.post(() -> deliverBundle(bundle));
    }

    /**
     * Returns the current fragment in view.
     */
    public Fragment getCurrentFragment() {
        // Depends on the pager adapter already being set; the result can be null, which
        // refreshFragment checks before use.
        MainTabsPagerAdapter adapter = (MainTabsPagerAdapter) binding.viewPager.getAdapter();
        return adapter.getFragment(binding.viewPager.getCurrentItem());
    }

    @SuppressWarnings("deprecation")
    public String formatMonthStart(Date date) {
        // The deprecated getYear returns the year minus 1900 and the same constructor expects that
        // offset, so the year round-trips; a date on the 17th becomes the 1st of the same month
        // and year.
        Date d = new Date(date.getYear(), date.getMonth(), 1);
        return AppUtils.formatDate(d, "dd MMM, yyyy");
    }

    public boolean collapseBottomSheet() {
        // Returns true only when the fragment is added and the sheet was expanded; the collapse
        // then fires the callback from setupBottomSheet, which hides the sheet and the divider.
        if (isAdded() && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    /**
     * Retry events need no handling here; the three retry callbacks are left empty.
     */
    @Override
    public void onRetryAttempt(int attempts, String name, int requestCode) {
    }

    @Override
    public void onRetryFailed(String error, int attempts, String requestName) {
    }

    @Override
    public void onRetryDone() {
    }

    @Override
    public void onUriChosen(Uri uri, int requestCode) {
        // Images go through a crop step first; a null or relative uri is dropped without changing
        // any pending state.
        if (requestCode == 5902) {
            if (uri == null || !uri.isAbsolute()) {
                return;
            }
            // The request code is stored before cropping so the 203 result branch of
            // onActivityResult can pass it on to handleMediaResult together with pendingUri.
            pendingRequestCode = requestCode;
            try {
                // The crop is written to a new file from the image helper, and that file, not the
                // picked uri, becomes the path that gets uploaded.
                pendingUri = Uri.fromFile(imageCaptureHelper.createImageFile());
                ImageCropper.ActivityBuilder cropper = ImageCropper.activity(uri);
                cropper.setGuidelines(CropImageView.Guidelines.OFF);
                cropper.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropper.setBorderLineColor(-1);
                cropper.setBorderCornerColor(0);
                cropper.setAspectRatio(80, 80);
                cropper.setFixAspectRatio(false);
                cropper.setBorderLineThickness(5.0f);
                cropper.setOutputUri(pendingUri);
                cropper.setAutoZoomEnabled(true);
                cropper.start(activity);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 5903) {
            // Videos skip cropping: the picked uri is stored as pendingUri and handled at once.
            pendingUri = uri;
            handleMediaResult(uri, requestCode);
        }
    }

    @Override
    public void onSocialLoginResult(int requestCode, String resultCode, String data) {
        // Forwarded only while the tasks page is current, to the tab it shows.
        if (!(getCurrentFragment() instanceof TaskFragment) || !(getShownFragment() instanceof MainMenuActivity.SocialLoginCallback))
            return;
        ((MainMenuActivity.SocialLoginCallback) getShownFragment()).onSocialLoginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRightIconClick() {
        if (getCurrentFragment() instanceof TaskFragment) {
            // Opens the notification list with its title passed as the "title" extra.
            startActivity(new Intent(activity, NotificationListActivity.class).putExtra("title", getString(R.string.title_notification)));
        } else {
            startActivity(new Intent(activity, NotificationListActivity.class).putExtra("title", getString(R.string.title_notification)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every request code under the "PICS" tag before routing.
        Log.e("PICS", requestCode + "");
        super.onActivityResult(requestCode, resultCode, data);
        // Capture and pick results for images are passed to the image helper only on RESULT_OK;
        // any exception from the helper is ignored.
        if (requestCode == ImageCaptureHelper.pickRequestCode || requestCode == ImageCaptureHelper.captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    imageCaptureHelper.onActivityResult(requestCode, resultCode, data);
                } catch (Exception ignore) {
                }
            }
        } else if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                handleMediaResult(pendingUri, pendingRequestCode);
                pendingRequestCode = 0;
            }
        } else if (requestCode == VideoCaptureHelper.pickRequestCode || requestCode == VideoCaptureHelper.captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    videoCaptureHelper.onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Implemented by pages that accept the filter card's choices. applyDateFilter receives
     * secondInput's date first and firstInput's date second, both in yyyy-MM-dd.
     */
    public interface FilterListener {
        void setStatusFilter(String id);

        void applyDateFilter(String toDate, String startDate, boolean isFirst);

        void setPlatformFilter(String id);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Every later use of activity relies on this cache; before attach it is null.
        activity = getActivity();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the tabs, the sheet's apply and upload buttons, and the date and
        // filter fields.
        switch (v.getId()) {
            case R.id.tv_file_upload:
            case R.id.ipac_file_upload:
                // Only OFFLINE_VIDEO opens the video chooser; every other task type opens the
                // photo chooser.
                if (uploadType == TaskActionListener.TaskType.OFFLINE_VIDEO) {
                    showVideoChooser();
                } else {
                    showPhotoChooser();
                }
                break;
            case R.id.tv_apply:
                // Apply checks run in order: an upload in progress, then a missing uploaded url on
                // the first item, then blank remarks for offline tasks. Each failure shows a
                // message and leaves the sheet open.
                if (uploading) {
                    AppUtils.showToast(activity, getString(R.string.please_wait_while_image_is_uploaded));
                    return;
                } else if (mediaItems != null && (mediaItems.size() < 1 || mediaItems.get(0).getUploadedUrl() == null || mediaItems.get(0).getUploadedUrl().isEmpty())) {
                    // The message depends on uploadType; types without their own message fall back
                    // to the generic add-image text.
                    if (TaskActionListener.TaskType.WHATSAPP_SET_DP == uploadType) {
                        AppUtils.showMessageDialog(activity, "", getString(R.string.please_add_whatsapp_profile), false, (dialog, which) -> dialog.dismiss());
                    } else if (TaskActionListener.TaskType.INSTAGRAM_SET_DP == uploadType) {
                        AppUtils.showMessageDialog(activity, "", getString(R.string.please_add_instagram_profile), false, (dialog, which) -> dialog.dismiss());
                    } else if (TaskActionListener.TaskType.OFFLINE_IMAGE == uploadType) {
                        AppUtils.showMessageDialog(activity, "", getString(R.string.validation_add_task_image), false, (dialog, which) -> dialog.dismiss());
                    } else if (TaskActionListener.TaskType.OFFLINE_VIDEO == uploadType) {
                        AppUtils.showMessageDialog(activity, "", getString(R.string.validation_add_task_video), false, (dialog, which) -> dialog.dismiss());
                    } else {
                        AppUtils.showMessageDialog(activity, "", getString(R.string.please_add_image), false, (dialog, which) -> dialog.dismiss());
                    }
                    return;
                } else if ((TaskActionListener.TaskType.OFFLINE_IMAGE == uploadType || TaskActionListener.TaskType.OFFLINE_VIDEO == uploadType) &&
                        binding.includedLayout.remarksInput.getText().toString().trim().isEmpty()) {
                    AppUtils.showMessageDialog(activity, "", getString(R.string.validation_task_remarks), false, (dialog, which) -> dialog.dismiss());
                    return;
                }
                // Passing validation always hides the sheet, even when no task is completed below.
                hideBottomSheet();
                // The task is completed only when the tab shown is a PendingTasksFragment. On
                // other pages apply just hides the sheet.
                if (isAdded() && checkInternet() && getShownFragment() instanceof PendingTasksFragment) {
                    try {
                        StringBuilder url = new StringBuilder();
                        boolean hasItem = false;
                        // Uploaded urls are joined with ", " in list order; two items with urls a
                        // and b produce "a, b", and a single item produces its url alone.
                        for (int i = 0; i < mediaItems.size(); i++) {
                            if (hasItem)
                                url.append(", ");
                            url.append(mediaItems.get(i).getUploadedUrl());
                            hasItem = true;
                        }
                        ((PendingTasksFragment) getShownFragment()).completeTask(task, binding.includedLayout.remarksInput.getText().toString(), url.toString());
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                }
                break;
            case R.id.tv_home:
                // Each tab switches to its page when another is shown, otherwise runs an in-place
                // action on the shown page such as scrolling to the top, refreshing or releasing.
                // The menu item index is then set on the host: 2 for tasks, 0 for every other tab.
                if (!(getCurrentFragment() instanceof NewsFragment2)) {
                    binding.viewPager.setCurrentItem(0, true);
                } else {
                    ((NewsFragment2) getCurrentFragment()).scrollToTop();
                }
                ((MainMenuActivity) activity).setSelectedMenuItem(0);
                break;
            case R.id.tv_task:
                if (!(getCurrentFragment() instanceof TaskFragment)) {
                    binding.viewPager.setCurrentItem(1, true);
                } else {
                    ((TaskFragment) getCurrentFragment()).refresh();
                }
                ((MainMenuActivity) activity).setSelectedMenuItem(2);
                break;
            case R.id.tv_connect:
                if (!(getCurrentFragment() instanceof ConnectFragment)) {
                    binding.viewPager.setCurrentItem(2, true);
                } else {
                    ((ConnectFragment) getCurrentFragment()).release();
                }
                ((MainMenuActivity) activity).setSelectedMenuItem(0);
                break;
            case R.id.tv_dashboard:
                if (!(getCurrentFragment() instanceof DashboardFragment)) {
                    binding.viewPager.setCurrentItem(3, true);
                } else {
                    ((DashboardFragment) getCurrentFragment()).scrollToTop();
                }
                ((MainMenuActivity) activity).setSelectedMenuItem(0);
                break;
            case R.id.tv_leaderboard:
                if (!(getCurrentFragment() instanceof LeaderBoardFragment)) {
                    binding.viewPager.setCurrentItem(4, true);
                } else {
                    ((LeaderBoardFragment) getCurrentFragment()).release();
                }
                ((MainMenuActivity) activity).setSelectedMenuItem(0);
                break;
            // The wrapping layout and the field itself open the same picker; true marks a
            // start-date pick.
            case R.id.til_start_end:
            case R.id.et_start_date:
                showDatePicker(true);
                break;
            case R.id.til_end_date:
            case R.id.et_end_date:
                showDatePicker(false);
                break;
            // The field id, not the tapped view, is what showFilterPopup writes the chosen text
            // into.
            case R.id.til_platform:
            case R.id.et_filter_platform:
                showFilterPopup(v, getPlatformFilterNames(), getPlatformFilterValues(), R.id.et_filter_platform);
                break;
            case R.id.til_status:
            case R.id.et_filter_status:
                showFilterPopup(v, getStatusFilterNames(), getStatusFilterValues(), R.id.et_filter_status);
                break;
        }
    }

    public void refreshFragment(int id) {
        // Each case casts the current page to the class expected at that index, so it relies on
        // the pager already being on that page; a null or detached page is skipped.
        if (getCurrentFragment() != null && getCurrentFragment().isAdded()) {
            switch (id) {
                case 0:
                    ((NewsFragment2) getCurrentFragment()).refreshAfterLogin();
                    break;
                case 2:
                    ((ConnectFragment) getCurrentFragment()).refresh();
                    break;
                case 3:
                    // The dashboard loads when created and again through its filter listener.
                    break;
                case 4:
                    ((LeaderBoardFragment) getCurrentFragment()).refresh();
                    break;
                default:
                    ((NewsFragment2) getCurrentFragment()).refreshAfterLogin();
                    break;
            }
        }
    }

    // Updates tabs/icons.
    public void updateTabIcons(int id) {
        // Every tab is restyled on each call; updateTabIcons(R.id.tv_task) gives tv_task its
        // selected icon and color and resets the other four to unselected.
        for (int tabId : tabIds) {
            if (tabId == id) {
                ((AppCompatTextView) binding.getRoot().findViewById(tabId)).setCompoundDrawablesWithIntrinsicBounds(null, getTabSelectedIcon(tabId), null, null);
                ((AppCompatTextView) binding.getRoot().findViewById(tabId)).setTextColor(ContextCompat.getColor(activity, R.color.tab_selected_text));
            } else {
                ((AppCompatTextView) binding.getRoot().findViewById(tabId)).setCompoundDrawablesWithIntrinsicBounds(null, getTabUnselectedIcon(tabId), null, null);
                ((AppCompatTextView) binding.getRoot().findViewById(tabId)).setTextColor(ContextCompat.getColor(activity, R.color.tab_unselected_text));
            }
        }
    }

    //Update tab icons/titles/actions.
    public void selectPage(int index) {
        // Called from onPageSelected for swipes and tab taps alike. Each case sets the tab
        // styling, title, drawer selection and right icon, then calls showTab for the same index
        // and refreshes or scrolls the page.
        switch (index) {
            case 1:
                updateTabIcons(R.id.tv_task);
                ((MainMenuActivity) activity).setTitle(getString(R.string.title_task));
                ((MainMenuActivity) activity).refreshDrawerSelection(2);
                // The bell icon is set on the tasks page only when the selected language is "en";
                // other languages leave the right icon as it was.
                String language = PrefsManager.getSelectedLanguage(activity);
                if (language.equals("en")) {
                    ((MainMenuActivity) activity).setRightIcon(R.drawable.rotated_bell_notification_icon);
                } else if (language.equals("te")) {
                }
                // The pager is already on this index, so setCurrentItem does not select the page
                // again, and showTab here only posts a null bundle delivery.
                showTab(1, null);
                if (!(getCurrentFragment() instanceof TaskFragment)) {
                    refreshFragment(1);
                } else {
                    ((TaskFragment) getCurrentFragment()).refresh();
                }
                logScreenView("Tasks");
                break;
            case 0:
                updateTabIcons(R.id.tv_home);

                if (AppUtils.isEnabled()) {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")) +
                            "\nStage - 2.0");
                } else {
                    ((MainMenuActivity) activity).setTitle(getString(R.string.hi_s, PrefsManager.getInstance().getStringPref(activity, "user_name")));
                }
                ((MainMenuActivity) activity).refreshDrawerSelection(0);
                ((MainMenuActivity) activity).setRightIcon(R.drawable.rotated_bell_notification_icon);
                showTab(0, null);

                // If the page is already the news page it scrolls to the top; otherwise
                // refreshFragment(0) runs against whatever is current.
                if (!(getCurrentFragment() instanceof NewsFragment2)) {
                    refreshFragment(0);
                } else {
                    ((NewsFragment2) getCurrentFragment()).scrollToTop();
                }
                logScreenView("Home");
                break;
            case 2:
                updateTabIcons(R.id.tv_connect);
                ((MainMenuActivity) activity).setTitle(getString(R.string.txt_connect));
                ((MainMenuActivity) activity).refreshDrawerSelection(0);
                ((MainMenuActivity) activity).setRightIcon(R.drawable.rotated_bell_notification_icon);
                showTab(2, null);
                if (!(getCurrentFragment() instanceof ConnectFragment)) {
                    refreshFragment(2);
                } else {
                    ((ConnectFragment) getCurrentFragment()).release();
                }
                logScreenView("LeadersConnect");
                break;
            case 3:
                updateTabIcons(R.id.tv_dashboard);
                ((MainMenuActivity) activity).setTitle(getString(R.string.menu_dashboard));
                ((MainMenuActivity) activity).refreshDrawerSelection(0);
                ((MainMenuActivity) activity).setRightIcon(R.drawable.rotated_bell_notification_icon);
                showTab(3, null);
                // refreshFragment(3) does nothing, so the dashboard keeps its data until its own
                // loading or its filter listener runs.
                refreshFragment(3);
                logScreenView("Dashboard");
                break;
            case 4:
                updateTabIcons(R.id.tv_leaderboard);
                ((MainMenuActivity) activity).setTitle(getString(R.string.menu_dashboard));
                ((MainMenuActivity) activity).refreshDrawerSelection(0);
                ((MainMenuActivity) activity).setRightIcon(R.drawable.rotated_bell_notification_icon);
                showTab(4, null);
                refreshFragment(4);
                logScreenView("Leaderboard");
                break;
        }
    }

    /**
     * Opens the upload bottom sheet for the given task.
     */
    public void startUpload(TaskActionListener.TaskType type, RESULT item) {
        // Recorded for onClick: uploadType picks the chooser and the validation message, and task
        // is what completeTask receives.
        uploadType = type;
        task = item;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.divider.setVisibility(View.VISIBLE);
        // Any earlier picks are discarded and the list returns to a single blank placeholder
        // before the adapter is told to redraw.
        mediaItems.clear();
        mediaItems.add(new MediaItem());

        Objects.requireNonNull(binding.includedLayout.mediaList.getAdapter()).notifyDataSetChanged();
        // With the single fresh placeholder, the first part of the condition is true and the
        // second rests on hasMediaItems for that item.
        setApplyEnabled(!mediaItems.isEmpty() && (mediaItems.size() != 1 || hasMediaItems()));
        binding.includedLayout.remarksInput.setText("");
        binding.includedLayout.remarksInput.clearFocus();
        // Only the offline image and video types retitle the sheet and show remarks; other types
        // keep whatever titles and remarks visibility the sheet last had.
        if (type == TaskActionListener.TaskType.OFFLINE_IMAGE) {
            binding.includedLayout.titleText.setText(R.string.upload_images);
            binding.includedLayout.messageText.setText(R.string.message_add_image);
            binding.includedLayout.remarksInput.setVisibility(View.VISIBLE);
        } else if (type == TaskActionListener.TaskType.OFFLINE_VIDEO) {
            binding.includedLayout.titleText.setText(R.string.upload_videos);
            binding.includedLayout.messageText.setText(R.string.message_add_video);
            binding.includedLayout.remarksInput.setVisibility(View.VISIBLE);
        }
    }

    public void updateAddButtonVisibility() {
        // At four or more items the add button is hidden. Below that it is shown only when the
        // last item has an uploaded url; otherwise its visibility is left unchanged, so three
        // items whose last one has finished uploading show it again.
        if (mediaItems.size() >= 4) {
            binding.includedLayout.fileUploadButton.setVisibility(View.GONE);
        } else if (!mediaItems.isEmpty() &&
                hasMediaItems()) {
            binding.includedLayout.fileUploadButton.setVisibility(View.VISIBLE);
        }
    }
}
