/*
 * Collects a campaign's date, title and a list of expense entries, each with particulars, an
 * amount and uploaded photos, and posts them to the server in one request. Photos go from a
 * camera-or-gallery chooser through ImageCaptureHelper into the cropper, come back in
 * onActivityResult, and are uploaded by FileUploader into the last slot of attachments. Adding an
 * expense moves the current attachments into a new ExpensesModel at the head of expenses and
 * resets the form. Both ApiCaller requests report back through onRetryAttempt, keyed by code 6033
 * for task search and 6032 for submission, while submitting and the startTime timer guard against
 * repeated submits.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.talderio.R;
import com.talderio.adapters.ExpensesAdapter;
import com.talderio.adapters.ImageUploadAdapter2;
import com.talderio.databinding.ConversationBinding;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.helpers.SpaceTrimmingWatcher;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.expensesmodel.ExpensesModel;
import com.talderio.models.expensesmodel.RESULT;
import com.talderio.models.expensesmodel.TaskSearchModel;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as its own click listener for the controls wired in setupListeners, its own
 * UriIndexListener for chosen images and its own RetryDownloadListener for API results.
 */
public class AddExpensesActivity extends BonusRewardActivity implements UriIndexListener,
        View.OnClickListener, RetryDownloadListener {
    /**
     * Photos for the expense being entered; the last element is the slot that cropping, upload
     * progress and upload success write into, so the list is seeded with one empty MediaItem and
     * given a fresh one after each add.
     */
    public ArrayList<MediaItem> attachments;
    /**
     * Entries added so far, newest first because onClick inserts at index 0; the whole list is
     * serialized on submit.
     */
    public ArrayList<ExpensesModel> expenses;
    /**
     * Recreated in onCreate with this activity as both context and listener; being static, the
     * field stays reachable beyond the instance that set it.
     */
    @SuppressLint("StaticFieldLeak")
    private static ImageCaptureHelper imagePicker;
    private ConversationBinding binding;
    /**
     * Single-element holder: -1 means no timer, otherwise a start time in milliseconds from
     * startTimer, or whole elapsed seconds once stopTimer has converted it in place.
     */
    private long[] startTime = {-1};
    /**
     * Request code handed to the chooser and checked by handleCroppedImage and uploadFile; with
     * any other code both the slot update and the upload are skipped.
     */
    private int addPhotoRequestCode = 5202;
    private String filePath;
    /**
     * File URI created before cropping and given to the cropper as its output; handleCroppedImage
     * reads the cropped file's path from it.
     */
    private Uri photoUri;
    /**
     * Request code kept across the cropper round trip, passed on to handleCroppedImage and then
     * reset to 0.
     */
    private int pendingPosition;
    /**
     * True while an upload runs; validateParticulars refuses to add an expense meanwhile, and the
     * success, failure, error and cancel callbacks clear it.
     */
    private boolean uploading = false;
    private FileUploader uploader;
    /**
     * Sent as task_id; starts as "0", is set to "0" again when task search answers 202, and takes
     * the chosen suggestion's id on a pick.
     */
    private String taskId = "0";
    private boolean taskSelected;
    /**
     * Keeps a second tap from sending the expense twice; cleared when a 6032 answer or failure
     * arrives, when retries end, or after the one-minute wait in onClick.
     */
    private boolean submitting;
    private PopupWindow taskPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_expenses);
        // Must be set before any chooser, crop or permission callback, since all of them go
        // through imagePicker.
        imagePicker = ImageCaptureHelper.create(this, this);
        startTime[0] = -1;
        setupListeners();
        setupAttachmentList();
        setupExpenseList();
        setupTaskSearch();
    }

    @Override
    public void onBackPressed() {
        // Reports cancellation to the caller; the submit path sets RESULT_OK itself before
        // finishing.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void setupListeners() {
        binding.titleBar.setOnLeftIconClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.expenseForm.particularInput.addTextChangedListener(new SpaceTrimmingWatcher(binding.expenseForm.particularInput));
        binding.expenseForm.amountInput.addTextChangedListener(new SpaceTrimmingWatcher(binding.expenseForm.amountInput));
        binding.campaignTitleInput.addTextChangedListener(new SpaceTrimmingWatcher(binding.campaignTitleInput));
        // Date field and the form's add and upload buttons share onClick, which tells them apart
        // by view id.
        binding.dateInput.setOnClickListener(this);
        binding.expenseForm.addButton.setOnClickListener(this);
        binding.expenseForm.uploadButton.setOnClickListener(this);
    }

    // Method to create a new MediaItem for an attachment
    private MediaItem createAttachment(String filePath) {
        // Id and title are numbered by the current size of attachments, so with two slots present
        // the item gets id "2" and title "File2"; status -1 is stored as the string "-1".
        MediaItem mediaItem = new MediaItem();
        mediaItem.setId("" + attachments.size());
        // The upload name comes from generateUniqueId with a .jpg suffix and does not depend on
        // the local path.
        mediaItem.setFileName(AppUtils.generateUniqueId(".jpg"));
        mediaItem.setStatus(String.valueOf(-1));
        mediaItem.setTitle("File" + attachments.size());
        mediaItem.setPath(filePath);
        return mediaItem;
    }

    // Method to dismiss the task popup if it's showing
    private void dismissTaskPopup() {
        // The null check covers the first search, before any popup has been built.
        if (taskPopup != null && taskPopup.isShowing()) {
            taskPopup.dismiss();
        }
    }

    // Method to show the date picker dialog
    private void showDatePicker() {
        // Opens at the date already in the field if there is one, otherwise at today.
        Calendar cal = Calendar.getInstance();
        Date currentDate = binding.dateInput.length() > 0 ? AppUtils.parseDate(binding.dateInput.getText()
                .toString().trim(), "dd MMMM yyyy") : new Date();
        Date now = new Date();
        cal.setTime(currentDate);
        // The deprecated Date(year, month, day) constructor counts years from 1900, so subtracting
        // 80 gives the same month and day eighty years back.
        Date minDate = new Date(now.getYear() - 80, now.getMonth(), now.getDate());
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // The picker's month is zero-based, hence the pre-increment: picking day 5 of
                // March yields "<year>-3-5" before conversion.
                String date = i + "-" + (++i1) + "-" + i2;
                String formatedDate = AppUtils.convertDateFormat(date, "dd MMMM yyyy",
                        "yyyy-MM-dd");
                binding.dateInput.setText(formatedDate);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar
                .DAY_OF_MONTH));
        // Dates after today or more than eighty years back cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(now.getTime());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        datePickerDialog.show();
    }

    // Method to serialize the list of expenses into a JSON string
    private String serializeExpenses() {
        // Snapshots each model's image list so the finally block can restore it even when writing
        // fails; restoring by index relies on expenses holding the same models in the same order.
        ArrayList<List<MediaItem>> savedImages = new ArrayList<>();
        try {
            ArrayList<ExpensesModel> data = new ArrayList<>();
            // Mutates each model in place. Its image URLs are copied into mediaUrl as one
            // comma-separated string, and then its image list is emptied while the whole list is
            // written as JSON and refilled afterwards.
            for (ExpensesModel expensesModel : expenses) {
                expensesModel.setMediaUrl(expensesModel.getCommaSeparatedImageUrlList());
                savedImages.add(new ArrayList<>(expensesModel.getAddedImageList()));
                expensesModel.getAddedImageList().clear();
                data.add(expensesModel);
            }
            // Because the loop emptied them, the image lists serialize as empty and the images
            // travel only in mediaUrl.
            ObjectMapper mapper = new ObjectMapper();
            String jsonString = mapper.writeValueAsString(data);
            return jsonString;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } finally {
            // Runs after the return value has been computed, so the caller gets JSON written from
            // emptied lists while the models end up with their images again.
            for (int i = 0; i < savedImages.size(); i++) {
                expenses.get(i).getAddedImageList().addAll(savedImages.get(i));
            }
        }
        // Reached only after a JsonProcessingException, in which case an empty expense_file is
        // sent.
        return "";
    }

    // Method to request the task names for the campaign title field
    private void searchTasks(String callMode) {
        // callMode is passed straight to offlineTaskNames, and setupTaskSearch passes an empty
        // string; the answer comes back to onRetryAttempt under code 6033.
        Call<ResponseBody> call = ServiceFactory.createService(AddExpensesActivity.this,
                ApiInterface.class).offlineTaskNames(callMode);
        ApiCaller.getInstance().enqueueWithCallback(AddExpensesActivity.this, call,
                AddExpensesActivity.this, 6033);
    }

    // Method to convert a list of RESULT objects into a string array of task titles
    private String[] toTaskTitles(List<RESULT> taskResults) {
        // Titles keep the order of taskResults, so a list position in showTaskSuggestions maps
        // back to the same RESULT.
        String[] taskTitles = new String[taskResults.size()];
        for (int i = 0; i < taskResults.size(); i++) {
            taskTitles[i] = taskResults.get(i).getTaskTitle();
        }
        return taskTitles;
    }

    // Method to handle the cropped image result
    private void handleCroppedImage(Uri uri, int requestCode) {
        // onActivityResult passes photoUri itself as uri, so the null check and the path below
        // refer to the same cropped file.
        if (uri != null) {
            filePath = photoUri.getPath();
            MediaItem mediaItem = createAttachment(filePath);
            if (requestCode == addPhotoRequestCode) {
                // Replaces the placeholder in the last slot with the new item and shows a starting
                // progress of 10 before the uploader reports any.
                attachments.set(attachments.size() - 1, mediaItem);
                attachments.get(attachments.size() - 1).setProgress(10);
                binding.expenseForm.attachmentList.getAdapter().notifyItemChanged(attachments.size() - 1);
            }
            // The upload is skipped when the file URI yields no path.
            if (filePath != null && !filePath.equalsIgnoreCase("")) {
                uploadFile(filePath, requestCode, mediaItem);
            }
        }
    }


    // Method to set up the attachment list RecyclerView
    private void setupAttachmentList() {
        // Starts with one empty MediaItem so the last-slot logic elsewhere has a target from the
        // beginning.
        attachments = new ArrayList<>();
        attachments.add(new MediaItem());
        binding.expenseForm.attachmentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView
                .VERTICAL, false));
        binding.expenseForm.attachmentList.setAdapter(new ImageUploadAdapter2());
        ViewCompat.setNestedScrollingEnabled(binding.expenseForm.attachmentList, false);
        AppUtils.playRecyclerAnimation(binding.expenseForm.attachmentList);
    }

    // Method to set up the expense list RecyclerView
    private void setupExpenseList() {
        // Starts empty; validateSubmission refuses to submit while it stays that way.
        expenses = new ArrayList<>();
        binding.expenseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView
                .VERTICAL, false));
        binding.expenseList.setAdapter(new ExpensesAdapter());
        ViewCompat.setNestedScrollingEnabled(binding.expenseList, false);
        AppUtils.playRecyclerAnimation(binding.expenseList);
    }

    // Method to set up task search functionality
    private void setupTaskSearch() {
        // Tapping the title field queries the task names; suggestions appear when the 6033 answer
        // arrives.
        binding.campaignTitleInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchTasks("");
            }
        });
    }

    // Handles API responses by request code
    @Override
    public void onRetryAttempt(int attempt, String failureResponse, int callMode) throws
            IOException {
        // Skipped once the activity is finishing, so no toast or popup lands on a closing screen.
        // For both request codes the response body arrives in failureResponse.
        if (!isFinishing()) {
            AppUtils.dismissProgressDialog();
            switch (callMode) {
                case 6032:
                    // Handle campaign expense submission response
                    submitting = false;
                    try {
                        // Only CODE 200 closes the screen with RESULT_OK; any other code shows the
                        // server's MESSAGE and leaves the form filled, and since submitting is
                        // already cleared the user can send again.
                        JSONObject json = new JSONObject(failureResponse);
                        int code = json.getInt("CODE");
                        if (code == 200) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            AppUtils.showToast(AddExpensesActivity.this, json.getString
                                    ("MESSAGE"));
                        }
                    } catch (Exception e) {
                        // Unparseable bodies or a missing CODE or MESSAGE end up here with a
                        // generic error toast.
                        e.printStackTrace();
                        AppUtils.showToast(AddExpensesActivity.this, getString(R
                                .string.error));
                    }
                    break;
                case 6033:
                    // Handle task search response
                    try {
                        // Jackson maps the body onto TaskSearchModel; 200 shows the suggestions
                        // under the title field, 202 also resets taskId to "0" and closes any open
                        // list before showing the message, other codes only show it.
                        TaskSearchModel model = new ObjectMapper()
                                .readValue(failureResponse, TaskSearchModel.class);
                        if (model.getCODE() == 200) {
                            showTaskSuggestions(binding.campaignTitleInput, binding.campaignTitleInput, model.getRESULT());
                        } else if (model.getCODE() == 202) {
                            taskId = String.valueOf(0);
                            dismissTaskPopup();
                            AppUtils.showToast(AddExpensesActivity.this, model
                                    .getMESSAGE());
                        } else {
                            AppUtils.showToast(AddExpensesActivity.this, model
                                    .getMESSAGE());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast(AddExpensesActivity.this, getString(R
                                .string.error));
                    }
                    break;
            }
        }
    }

    @Override
    public void onRetryFailed(String message, int callMode, String failureResponse) {
        if (!isFinishing()) {
            // Restarts the timer; only a failed submission (6032) clears submitting, so a failed
            // task search leaves a pending submit alone.
            startTimer();
            if (callMode == 6032) {
                submitting = false;
            }
            AppUtils.dismissProgressDialog();
            AppUtils.showToast(this, getString(R.string.error));
        }
    }

    // Handles a request that failed to complete
    @Override
    public void onRetryDone() {
        if (!isFinishing()) {
            // Turns startTime into elapsed seconds, and clears submitting whichever request ended.
            stopTimer();
            submitting = false;
            AppUtils.dismissProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure_msg));
        }
    }

    // Override method to handle the URI chosen event
    @Override
    public void onUriChosen(Uri uri, int requestCode) {
        if (uri != null) {
            // Relative URIs are ignored. The request code is kept in pendingPosition because the
            // cropper result reaches onActivityResult under its own code.
            if (uri.isAbsolute()) {
                pendingPosition = requestCode;
                try {
                    // A new file from imagePicker becomes the cropper's output, so photoUri names
                    // the cropped image when result 203 comes back.
                    File photo = imagePicker.createImageFile();
                    photoUri = Uri.fromFile(photo);
                    ImageCropper.ActivityBuilder imageCropper =
                            ImageCropper.activity(uri);
                    imageCropper.setGuidelines(CropImageView.Guidelines.OFF);
                    imageCropper.setCropShape(CropImageView.CropShape.RECTANGLE);
                    imageCropper.setBorderLineColor(-1);
                    imageCropper.setBorderCornerColor(0);
                    imageCropper.setAspectRatio(80, 80);
                    imageCropper.setFixAspectRatio(false);
                    imageCropper.setBorderLineThickness(5.0F);
                    imageCropper.setOutputUri(photoUri);
                    imageCropper.setAutoZoomEnabled(true);
                    imageCropper.start(AddExpensesActivity.this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Method to set up and display the task suggestions popup
    private void showTaskSuggestions(View view, final AppCompatEditText editText, final
    List<RESULT> taskResults) {
        // Dismiss any open popup and create a new one
        dismissTaskPopup();
        taskPopup = new PopupWindow(this);

        // Inflate the popup menu layout
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_content, null);

        // Set the content view for the popup window
        taskPopup.setContentView(popupView);

        // Set the width and height of the popup window
        taskPopup.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        taskPopup.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);

        // Let touches outside the popup window dismiss it
        taskPopup.setOutsideTouchable(true);

        // Make the popup window focusable
        taskPopup.setFocusable(true);

        // Set the background of the popup window
        taskPopup.setBackgroundDrawable(ContextCompat.getDrawable(this,
                R.drawable.drawable_round_white_rect));

        // Show the popup window just below the specified view
        taskPopup.showAsDropDown(view);

        // Convert the list of RESULT objects to an array of task titles
        final String[] taskTitles = toTaskTitles(taskResults);

        // Create an ArrayAdapter to bind the task titles to the ListView
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_text_view,
                R.id.tv_list_item, taskTitles);

        // Find the ListView in the popup layout and set its adapter
        ListView listView = popupView.findViewById(R.id.lv_more_option);
        listView.setAdapter(adapter);

        // Set a click listener on the ListView to handle item clicks
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both taskResults and taskTitles, which toTaskTitles built in
                // the same order.
                taskSelected = true;

                // Dismiss the popup window
                taskPopup.dismiss();

                // Store the selected task id and show its title in the EditText
                taskId = taskResults.get(position).getTaskId();
                editText.setText(taskTitles[position]);
            }
        });

    }

    // Method to start the timer
    private void startTimer() {
        // Stores wall-clock milliseconds; stopTimer later turns the same slot into elapsed
        // seconds.
        startTime[0] = System.currentTimeMillis();
    }

    // Override method to handle activity results
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Capture and pick results reach imagePicker only with RESULT_OK; the cropper's successful
        // result hands the cropped file on; any other code or a cancelled result is ignored.
        if (requestCode != ImageCaptureHelper.captureRequestCode
                && requestCode != ImageCaptureHelper.pickRequestCode) {
            // 203 is the image cropper's result
            if (requestCode == 203 && resultCode == RESULT_OK) {
                handleCroppedImage(photoUri, pendingPosition);
                // Cleared once used; onUriChosen sets it again before the next crop.
                pendingPosition = 0;
            }
        } else if (resultCode == RESULT_OK) {
            imagePicker.onActivityResult(requestCode, resultCode, returnIntent);
        }
    }

    // Method to upload the file to the server
    private void uploadFile(String filePath, int requestCode, MediaItem mediaItem) {
        // Only the add-photo code uploads, and when offline nothing starts beyond the toast from
        // isNetworkAvailable.
        if (requestCode == addPhotoRequestCode) {
            if (isNetworkAvailable()) {
                // Hiding the upload button and setting uploading keep a second upload from
                // starting and block adding the expense until one of the callbacks below ends this
                // upload.
                uploading = true;
                binding.expenseForm.uploadButton.setVisibility(View.GONE);
                // A new FileUploader for each upload, given the storage settings from AppConstants
                // and this activity before uploadImage is called.
                uploader = new FileUploader();
                uploader.setS3Config(AppConstants.cognitoIdentityPoolId, AppConstants
                        .bucketName, AppConstants.bucketUrl,
                        AppConstants.bucketHost);
                uploader.setContext(AddExpensesActivity.this);
                uploader.setUploadListener(new UploadListener() {
                    @Override
                    public void onUploadCancelled(MediaItem item) {
                        uploading = false;
                        binding.expenseForm.uploadButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUploadProgress(MediaItem item) {
                        try {
                            // Progress goes to the last slot, the one handleCroppedImage filled
                            // before the upload started.
                            attachments.get(attachments.size() - 1).setProgress(item.getProgress());
                            binding.expenseForm.attachmentList.getAdapter().notifyItemChanged(attachments
                                    .size() - 1);
                        } catch (ArrayIndexOutOfBoundsException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onUploadFailed(Exception error, MediaItem item) {
                        uploading = false;
                        binding.expenseForm.uploadButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUploadError(MediaItem mediaItem, int statusCode) {
                        uploading = false;
                        binding.expenseForm.uploadButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUploadSuccess(MediaItem item) {
                        uploading = false;
                        binding.expenseForm.uploadButton.setVisibility(View.VISIBLE);
                        // The item returned by the uploader replaces the last slot; its uploaded
                        // URL is what hasAttachedFile checks before another slot may be added.
                        attachments.set(attachments.size() - 1, item);
                        binding.expenseForm.attachmentList.getAdapter().notifyItemChanged(attachments
                                .size() - 1);
                    }
                });
                uploader.uploadImage(mediaItem);
            }
        }
    }

    // Method to stop the timer
    private void stopTimer() {
        // Converts the start time in place to whole elapsed seconds; the long division already
        // truncates, so a start 75,400 ms ago leaves 75. With no timer (-1) nothing changes.
        if (startTime[0] != -1) {
            startTime[0] = Math.round((System.currentTimeMillis() - startTime[0]) /
                    (1000));
        }
    }

    // Method to check if the network is available
    private boolean isNetworkAvailable() {
        // Also shows the no-internet toast when offline.
        if (AppUtils.isNetworkAvailable(AddExpensesActivity.this)) {
            return true;
        } else {
            AppUtils.showToast(AddExpensesActivity.this, getString(R.string
                    .no_internet));
        }
        return false;
    }

    // Method to check if a file is attached
    private boolean hasAttachedFile() {
        // True when the last slot holds a non-empty uploaded URL, meaning its upload succeeded;
        // the empty placeholder fails this.
        return attachments.get(attachments.size() - 1).getUploadedUrl() != null && !attachments
                .get(attachments.size() - 1).getUploadedUrl().isEmpty();
    }

    // Method to validate particulars before submission
    private boolean validateParticulars() {
        // Called before an expense is added: particular and amount must be non-empty and no upload
        // may be running, and only the first failed check is reported.
        if (binding.expenseForm.particularInput.length() == 0) {
            AppUtils.showToast(AddExpensesActivity.this, getString(R
                    .string.enter_particular));
            return false;
        }
        if (binding.expenseForm.amountInput.length() == 0) {
            AppUtils.showToast(AddExpensesActivity.this, getString(R
                    .string.enter_amount));
            return false;
        }
        if (uploading) {
            AppUtils.showToast(AddExpensesActivity.this, getString(R
                    .string.please_wait_while_file_is_uploaded));
            return false;
        }
        return true;
    }

    // Method to check whether the recorded time has reached 60, then reset it
    private boolean hasWaitedOneMinute() {
        // Consumes the timer: any set value is reset to -1, so a second call returns false until
        // the timer starts again. The 60 is compared against the elapsed seconds that stopTimer
        // leaves in startTime.
        if (startTime[0] != -1) {
            stopTimer();
            // For example 75 elapsed seconds gives true and 30 gives false.
            boolean success = startTime[0] >= 60;
            startTime[0] = -1;
            return success;
        }
        return false;
    }

    // Method to validate the submission form
    private boolean validateSubmission() {
        // Checked only on submit: an empty date, empty title or empty expense list stops the
        // request with its own toast.
        if (binding.dateInput.length() == 0) {
            AppUtils.showToast(AddExpensesActivity.this, getString(R.string.enter_date));
            return false;
        }
        if (binding.campaignTitleInput.length() == 0) {
            AppUtils.showToast(AddExpensesActivity.this, getString(R.string
                    .enter_campaign_title));
            return false;
        }
        if (expenses.isEmpty()) {
            AppUtils.showToast(AddExpensesActivity.this, getString(R.string
                    .nothing_to_submit));
            return false;
        }
        return true;
    }

    // Method to submit the campaign expense data to the server
    private void submitCampaignExpense() {
        // The progress dialog is dismissed in onRetryAttempt, onRetryFailed or onRetryDone.
        AppUtils.showProgressDialog(this, "#4f72a1");
        ApiInterface anInterface = ServiceFactory.createService(AddExpensesActivity
                .this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        // Converts the displayed date into the form sent as campaign_date, using the date picker's
        // two patterns in the other order.
        String date = AppUtils.convertDateFormat(binding.dateInput.getText().toString()
                .trim(), "yyyy-MM-dd", "dd MMMM yyyy");
        params.put("campaign_date", date);
        params.put("campaign_title", binding.campaignTitleInput.getText().toString());
        // Stays "0" unless a suggestion was picked, even when a title was typed by hand.
        params.put("task_id", taskId);
        params.put("expense_file", serializeExpenses());
        Call<ResponseBody> call = anInterface.postCampaignExpense(params);
        // The answer returns to onRetryAttempt under code 6032.
        ApiCaller.getInstance().enqueueWithCallback(AddExpensesActivity.this, call, this, 6032);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded to imagePicker as well.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Method to show a dialog for selecting the image source (camera or gallery)
    private void showImageSourceDialog(final int requestCode) {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string
                .choose_from_library), getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Item indexes 0, 1 and 2 follow the order of items; camera and gallery both get
                // the same requestCode.
                if (item == 0) {
                    imagePicker.captureImage(requestCode);
                } else if (item == 1) {
                    imagePicker.pickImage(requestCode);
                } else if (item == 2) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_icon:
                onBackPressed();
                break;
            case R.id.et_date:
                showDatePicker();
                break;
            case R.id.tv_add:
                if (validateParticulars()) {
                    ExpensesModel expensesModel = new ExpensesModel();
                    expensesModel.setAddedImageList(attachments);
                    expensesModel.setAmount(binding.expenseForm.amountInput.getText().toString().trim());
                    expensesModel.setParticular(binding.expenseForm.particularInput.getText().toString().trim());
                    // Inserted at index 0 so the newest expense is listed first.
                    expenses.add(0, expensesModel);
                    AppUtils.playRecyclerAnimation(binding.expenseList);
                    // Resets the entry form: attachments goes back to a single empty slot and both
                    // text fields are cleared before the list redraws.
                    attachments.clear();
                    binding.expenseForm.particularInput.getText().clear();
                    binding.expenseForm.amountInput.getText().clear();
                    attachments.add(new MediaItem());
                    binding.expenseForm.attachmentList.getAdapter().notifyDataSetChanged();
                }
                break;
            case R.id.tv_upload:
                try {
                    // A new empty slot is added only after the last one has finished uploading, or
                    // when there are none; otherwise the tap only redraws the list.
                    if (hasAttachedFile() || attachments.isEmpty()) {
                        int itemCount = attachments.size();
                        attachments.add(new MediaItem());
                    }
                    binding.expenseForm.attachmentList.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ipac_file_upload:
            case R.id.tv_file_upload:
                // Both upload views open the camera-or-gallery chooser with the add-photo code.
                showImageSourceDialog(addPhotoRequestCode);
                break;
            case R.id.tv_submit:
                if (isNetworkAvailable()) {
                    if (validateSubmission()) {
                        // The first tap sends and starts the timer. Later taps while submitting
                        // only consult the timer: a tap 75 s after sending clears submitting so
                        // the next tap sends again, while a tap at 30 s consumes the timer and
                        // leaves the flag set, so further taps return false until the timer is
                        // restarted.
                        if (!submitting) {
                            submitting = true;
                            startTimer();
                            submitCampaignExpense();
                        } else {
                            if (hasWaitedOneMinute()) {
                                submitting = false;
                            }
                        }
                    }
                } else {
                    AppUtils.showToast(AddExpensesActivity.this, getString(R.string
                            .no_internet));
                }
                break;
        }
    }
}
