/*
 * Shows one task received under the "TASK_RESPONSE" extra: a countdown to its end date, a media
 * banner or carousel, instructions, sharing and download, and a bottom sheet for attaching up to
 * four photos as proof of completion. Each photo goes through a chooser dialog, the image helper,
 * a crop screen and an S3 upload through FileUploader, and it lands in the last entry of files,
 * which the upload callbacks and the sheet's buttons all read. Submitting sends the uploaded URLs
 * as a comma-joined list together with the task id. A successful submit sets uploaded, so pressing
 * back then returns RESULT_OK with the task id. onUriChosen must run before the crop result
 * arrives, because it creates photoUri and stores the slot tag that the upload later checks.
 */
package com.talderio.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.adapters.ImageUploadAdapter;
import com.talderio.adapters.MediaCarouselAdapter2;
import com.talderio.adapters.ImageUploadAdapter2;
import com.talderio.databinding.TaskDetailsBinding;
import com.talderio.helpers.DownloadController;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.tasksresponse.MediaResponse;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for every tappable view and as the UriIndexListener for the image
 * helper.
 */
public class TaskDetailActivity extends AppCompatActivity implements View.OnClickListener, UriIndexListener {

    private TaskDetailsBinding binding;
    /**
     * The helper is kept in a static field and is rebuilt in every init with this activity as both
     * host and listener.
     */
    @SuppressLint("StaticFieldLeak")
    private static ImageCaptureHelper imagePicker;

    private BottomSheetBehavior<LinearLayout> bottomSheet;
    private FileUploader uploader;

    /**
     * Set only after the server accepts a submit, and read by onBackPressed to choose the result
     * code.
     */
    private boolean uploaded;
    private Handler timerHandler;
    private Uri photoUri;
    /**
     * Slot tag passed to onUriChosen and kept until the crop screen returns, then handed to
     * handleCropResult and reset to 0.
     */
    private int pendingRequestCode;

    private List<MediaResponse> mediaList;
    /**
     * Upload slots shown in the sheet. setupRecyclerViews seeds one blank entry, and the code
     * treats the last entry as the slot currently being filled or uploaded.
     */
    public final ArrayList<MediaItem> files = new ArrayList<>(4);
    /**
     * Snapshot of files copied after a successful submit; it is the list behind the preview
     * RecyclerView.
     */
    public final ArrayList<MediaItem> uploadedFiles = new ArrayList<>(4);
    private RESULT task;
    private String filePath;
    /**
     * Tag carried from the chooser through the crop to startUpload. An upload starts only when the
     * tag that comes back equals this value.
     */
    private int requestCode = 5202;
    /**
     * True while an upload is running. While it is true, tv_apply shows a wait toast instead of
     * submitting.
     */
    private boolean uploading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail);
        // Every later method dereferences task, so this screen needs the extra to be present.
        task = (RESULT) getIntent().getSerializableExtra("TASK_RESPONSE");
        binding.setResult(task);
        init();
        setupRecyclerViews();
        setClickListeners();
    }

    /**
     * Builds the slot entry for a cropped image. With two slots already in files, it gets id "2",
     * title "File2" and status "-1", plus a unique ".jpg" file name from AppUtils.
     */
    private MediaItem newFileEntry(String path) {
        MediaItem item = new MediaItem();
        item.setId(String.valueOf(files.size()));
        item.setFileName(AppUtils.generateUniqueId(".jpg"));
        item.setStatus(String.valueOf(-1));
        item.setTitle("File" + files.size());
        item.setPath(path);
        return item;
    }

    /**
     * Drops a trailing slot that has no uploaded URL, then joins the URLs. Slots "a" and "b" build
     * ",a,b", and substring(1) strips the leading comma to give "a,b".
     */
    private String getMediaIds() {
        if (!hasValidLastFile())
            files.remove(files.size() - 1);
        StringBuilder ids = new StringBuilder();
        for (MediaItem item : files) {
            ids.append(",").append(item.getUploadedUrl());
        }
        return ids.toString().substring(1);
    }

    // Refreshes the remaining time every second.
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            try {
                binding.subtitleText.setText(AppUtils.formatDuration(AppUtils.getMillisUntil(task.getEndDate(), "yyyy-MM-dd HH:mm:ss")));
                timerHandler.postDelayed(this, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Matching ignores case, so "Twitter" and "twitter" map to the same drawable. Any type not
     * listed falls back to the info icon.
     */
    private int getTaskIcon(String type) {
        switch (type.toLowerCase()) {
            case "twitter":
                return R.drawable.ic_home_twitter;
            case "facebook":
                return R.drawable.ic_home_facebook;
            case "whatsapp":
                return R.drawable.ic_media_tasks;
            case "offline":
                return R.drawable.ic_form_tasks;
        }
        return R.drawable.ic_info;
    }

    /**
     * photoUri is the crop output file that was created in onUriChosen. When the tag matches, the
     * last slot is replaced in place and shown at 10% progress before the real upload reports
     * progress.
     */
    private void handleCropResult(Uri imageUri, int requestCode) {
        if (imageUri != null) {
            filePath = photoUri.getPath();
            MediaItem item = newFileEntry(filePath);
            if (requestCode == this.requestCode) {
                files.set(files.size() - 1, item);
                files.get(files.size() - 1).setProgress(10);
                binding.includedLayout.uploadList.getAdapter().notifyItemChanged(files.size() - 1);
            }
            // The upload needs a non-empty path. startUpload checks the tag again and also checks
            // connectivity.
            if (filePath != null && !filePath.equalsIgnoreCase(""))
                startUpload(filePath, requestCode, item);
        }
    }

    /**
     * Hides the upload sheet and shows the action button again.
     */
    private void showTaskForm() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.shareIcon.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
    }


    /**
     * Sheet and toolbar views use their view ids as keys in onClick, so every clickable here must
     * have a case there.
     */
    private void setClickListeners() {
        binding.actionBar.setOnLeftIconClickListener(this);
        binding.actionBar.setOnRightIconClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        binding.includedLayout.applyButton.setOnClickListener(this);
        binding.includedLayout.uploadButton.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
    }

    private void setupRecyclerViews() {
        // Seeding one blank slot means files is never empty at start, and the first photo fills
        // this entry instead of adding a new one.
        files.add(new MediaItem());

        // Upload list setup
        binding.includedLayout.uploadList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.includedLayout.uploadList.setAdapter(new ImageUploadAdapter2());
        ViewCompat.setNestedScrollingEnabled(binding.includedLayout.uploadList, false);
        AppUtils.playRecyclerAnimation(binding.includedLayout.uploadList);

        // Uploaded file preview list setup
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The hint stays hidden, and the preview list shows nothing until a submit fills
        // uploadedFiles.
        binding.includedLayout.uploadHint.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(new ImageUploadAdapter(uploadedFiles));
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        AppUtils.playRecyclerAnimation(binding.recyclerView);
    }

    /**
     * Shows the no-internet toast as a side effect, so callers can simply skip their work when it
     * returns false.
     */
    private boolean checkInternet() {
        if (AppUtils.isNetworkAvailable(this))
            return true;
        AppUtils.showToast(this, getString(R.string.no_internet));
        return false;
    }

    /**
     * A slot counts as done only when it carries a non-empty uploaded URL. This throws if files is
     * empty, so callers check isEmpty first or rely on the seeded slot.
     */
    private boolean hasValidLastFile() {
        return files.get(files.size() - 1).getUploadedUrl() != null && !files.get(files.size() - 1).getUploadedUrl().isEmpty();
    }

    /**
     * The chosen requestCode is passed on to the helper unchanged, so it can come back later as
     * the index in onUriChosen.
     */
    private void showPhotoPicker(final int requestCode) {
        CharSequence[] items = new CharSequence[]{getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the camera, 1 is the library and 2 is cancel, in the same order as
                // the items array.
                if (which == 0) {
                    imagePicker.captureImage(requestCode);
                } else if (which == 1) {
                    imagePicker.pickImage(requestCode);
                } else if (which == 2) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the sheet fully and swaps the share icon for the divider. The submit button looks
     * enabled only when at least one uploaded slot exists. A single blank seeded slot gives the
     * disabled look, which tv_apply then treats as a block.
     */
    private void toggleUploadSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.shareIcon.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        updateFabVisibility();
        if (files.isEmpty() || files.size() == 0 || (files.size() == 1 && !hasValidLastFile()))
            updateUploadButton(false);
        else updateUploadButton(true);
    }

    private void init() {
        // Recreated on each onCreate so the static helper points at the current activity instance.
        imagePicker = ImageCaptureHelper.create(TaskDetailActivity.this, this);
        try {
            timerHandler = new Handler();
            timerHandler.postDelayed(timerTask, 1000);
        } catch (Exception e) {
        }

        // The instruction link appears when either the description or the video URL is non-empty
        // and not the literal "0". Task fields use "0" as a no-value marker.
        if ((task.getInstructionDescription() != null && !task.getInstructionDescription().isEmpty() && !task.getInstructionDescription().equalsIgnoreCase("0")) || (task.getInstructionVideoUrl() != null && !task.getInstructionVideoUrl().isEmpty() && !task.getInstructionVideoUrl().equalsIgnoreCase("0"))) {
            binding.instructionText.setVisibility(View.VISIBLE);
            binding.instructionText.setOnClickListener(this);
        } else {
            binding.instructionText.setVisibility(View.GONE);
        }

        // "2" shows the partly-complete badge and "1" the done badge. Any other value keeps the
        // layout's default icon.
        if (task.getTaskCompleted() != null && !task.getTaskCompleted().isEmpty()) {
            if (task.getTaskCompleted().equalsIgnoreCase("2")) {
                binding.moreIcon.setImageResource(R.drawable.drawable_task_complete_partly);
            } else if (task.getTaskCompleted().equalsIgnoreCase("1")) {
                binding.moreIcon.setImageResource(R.drawable.drawable_task_complete_done);
            }
        }

        // Peek height 0 plus hideable makes the sheet invisible until toggleUploadSheet expands
        // it. Collapsing it, by drag or by hideSheetIfExpanded, runs showTaskForm, which hides it
        // fully and restores the share icon.
        bottomSheet = BottomSheetBehavior.from(binding.includedLayout.sheetLayout);
        bottomSheet.setPeekHeight(0);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View sheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    showTaskForm();
            }

            @Override
            public void onSlide(@NonNull View sheet, float offset) {
            }
        });

        ViewCompat.setNestedScrollingEnabled(binding.includedLayout.uploadList, false);
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        int icon = getTaskIcon(task.getTaskType());
        binding.thumbnailImage.setImageResource(icon);
        // Exactly one media item shows a single image that opens a popup, while two or more go to
        // the carousel adapter. With no media, the whole banner is hidden.
        if (task.getTaskMediaSet() != null && !task.getTaskMediaSet().isEmpty()) {
            binding.bannerContainer.setVisibility(View.VISIBLE);
            mediaList = new ArrayList<>();
            mediaList.addAll(task.getTaskMediaSet());
            if (mediaList != null && mediaList.size() == 1) {
                binding.favouriteIcon.setVisibility(View.VISIBLE);
                binding.carouselView.setVisibility(View.GONE);

                binding.favouriteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.showMediaPopup(TaskDetailActivity.this, mediaList.get(0), task.getTaskTitle());
                    }
                });
                binding.favouriteIcon.setVisibility(View.VISIBLE);
                // Media type "1" loads the full media URL into the image. Other types load the
                // thumbnail and also show backIcon over it.
                if (mediaList.get(0).getMediaType().equalsIgnoreCase("1")) {
                    binding.backIcon.setVisibility(View.GONE);
                    RequestCreator requestCreator = Picasso.get().load(mediaList.get(0).getMediaUrl());
                    requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                    requestCreator.error(R.drawable.ic_vector_person_placeholder);
                    requestCreator.fit();
                    requestCreator.centerCrop();
                    requestCreator.into(binding.favouriteIcon);
                } else {
                    binding.backIcon.setVisibility(View.VISIBLE);
                    try {
                        RequestCreator requestCreator = Picasso.get().load(mediaList.get(0).getMediaThumb());
                        requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
                        requestCreator.error(R.drawable.ic_vector_person_placeholder);
                        requestCreator.fit();
                        requestCreator.centerCrop();
                        requestCreator.into(binding.favouriteIcon);
                    } catch (Exception e) {
                        binding.favouriteIcon.setImageResource(R.drawable.ic_vector_person_placeholder);
                    }
                }
            } else {
                binding.carouselView.setAdapter(new MediaCarouselAdapter2(this, mediaList));
                binding.favouriteIcon.setVisibility(View.GONE);
                binding.backIcon.setVisibility(View.GONE);
                binding.carouselView.setVisibility(View.VISIBLE);
            }
        } else
            binding.bannerContainer.setVisibility(View.GONE);
    }

    /**
     * pos must equal requestCode, so results tagged otherwise never upload. The upload button
     * stays hidden while the transfer runs. Error, cancel and failure callbacks clear uploading
     * and show the button again, so the user can add another slot.
     */
    private void startUpload(final String filePath, int pos, MediaItem fileItem) {
        if (pos == requestCode && checkInternet()) {
            uploading = true;
            binding.includedLayout.uploadButton.setVisibility(View.GONE);
            uploader = new FileUploader();
            uploader.setS3Config(AppConstants.cognitoIdentityPoolId, AppConstants.bucketName, AppConstants.bucketUrl, AppConstants.bucketHost);
            uploader.setContext(this);
            uploader.setUploadListener(new UploadListener() {
                @Override
                public void onUploadError(MediaItem item, int statusCode) {
                    uploading = false;
                    binding.includedLayout.uploadButton.setVisibility(View.VISIBLE);

                }

                @Override
                public void onUploadSuccess(MediaItem item) {
                    uploading = false;
                    // The returned item replaces the last slot, which is the one handleCropResult
                    // filled. Its uploaded URL is what makes hasValidLastFile true and lets
                    // getMediaIds include it.
                    files.set(files.size() - 1, item);
                    binding.includedLayout.uploadList.getAdapter().notifyItemChanged(files.size() - 1);
                    updateUploadButton(true);
                    updateFabVisibility();
                }

                @Override
                public void onUploadProgress(MediaItem item) {
                    try {
                        // Progress is written into the last slot's own entry, and that row is
                        // redrawn.
                        files.get(files.size() - 1).setProgress(item.getProgress());
                        binding.includedLayout.uploadList.getAdapter().notifyItemChanged(files.size() - 1);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onUploadCancelled(MediaItem item) {
                    uploading = false;
                    binding.includedLayout.uploadButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onUploadFailed(Exception error, MediaItem item) {
                    uploading = false;
                    binding.includedLayout.uploadButton.setVisibility(View.VISIBLE);
                }
            });
            uploader.uploadImage(fileItem);
        }
    }

    /**
     * Only the look changes here. tv_apply detects the disabled state by comparing the background
     * drawable's constant state with the disabled drawable.
     */
    private void updateUploadButton(boolean valid) {
        if (valid) {
            binding.includedLayout.applyButton.setBackgroundDrawable(ContextCompat.getDrawable(TaskDetailActivity.this, R.drawable.action_button_gradient));
            binding.includedLayout.applyButton.setTextColor(Color.WHITE);
        } else {
            binding.includedLayout.applyButton.setBackgroundDrawable(ContextCompat.getDrawable(TaskDetailActivity.this, R.drawable.shape_stroke_rect_progress_background_exp));
            binding.includedLayout.applyButton.setTextColor(ContextCompat.getColor(this, R.color.text_color_normal));
        }
    }

    /**
     * Sends a form-style map of the task id, the joined media URLs and empty coordinates. The
     * progress dialog is dismissed in both callbacks.
     */
    private void submitTask() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("task_id", task.getTaskId());
        map.put("media", getMediaIds());
        map.put("lattitude", "");
        map.put("longitude", "");

        Call<ResponseBody> call = apiService.updateTaskCompleteService(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtils.dismissProgressDialog();
                try {
                    // Handling follows the CODE field in the JSON body: 200 marks the task
                    // submitted, 401 or 101 logs the user out, and any other code shows the
                    // server's MESSAGE. A body that fails to parse falls to the generic failure
                    // toast.
                    JSONObject obj = new JSONObject(response.body().string());
                    if (obj.getInt("CODE") == 200) {
                        uploaded = true;
                        uploadedFiles.clear();
                        // Copies every slot, including the seeded and appended ones, into the
                        // preview list.
                        uploadedFiles.addAll(files);
                        AppUtils.playRecyclerAnimation(binding.recyclerView);

                    } else if (obj.getInt("CODE") == 401 || obj.getInt("CODE") == 101) {
                        AppUtils.logoutUser(TaskDetailActivity.this);

                    } else {
                        AppUtils.showToast(TaskDetailActivity.this, obj.getString("MESSAGE"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(TaskDetailActivity.this, getString(R.string.failure_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissProgressDialog();
                t.printStackTrace();
                AppUtils.showToast(TaskDetailActivity.this, getString(R.string.failure_msg));
            }
        });

    }

    @Override
    public void onUriChosen(Uri uri, int index) {
        if (uri != null && uri.isAbsolute()) {
            pendingRequestCode = index;
            try {
                photoUri = Uri.fromFile(imagePicker.createImageFile());
                ImageCropper.ActivityBuilder cropBuilder = ImageCropper.activity(uri);
                cropBuilder.setGuidelines(CropImageView.Guidelines.OFF);
                cropBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropBuilder.setBorderLineColor(-1);
                cropBuilder.setBorderCornerColor(0);
                cropBuilder.setAspectRatio(80, 80);
                cropBuilder.setFixAspectRatio(false);
                cropBuilder.setBorderLineThickness(5.0F);
                cropBuilder.setOutputUri(photoUri);
                cropBuilder.setAutoZoomEnabled(true);
                cropBuilder.start(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when it consumed a back press by collapsing the sheet. The collapse callback
     * then hides the sheet completely.
     */
    public boolean hideSheetIfExpanded() {
        if (isFinishing())
            return false;

        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        } else return false;
    }

    /**
     * Four or more slots hide the add button. Otherwise it is shown only when the last slot has
     * finished uploading. In any other state the visibility is left unchanged.
     */
    public void updateFabVisibility() {

        if (files.size() >= 4) {
            binding.includedLayout.uploadButton.setVisibility(View.GONE);
        } else if (!files.isEmpty() && hasValidLastFile()) {
            binding.includedLayout.uploadButton.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results are forwarded to the helper only on RESULT_OK, so cancelled
        // picks are dropped.
        if (requestCode == ImageCaptureHelper.captureRequestCode || requestCode == ImageCaptureHelper.pickRequestCode) {
            if (resultCode == RESULT_OK) {
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 203 && resultCode == RESULT_OK) {
            handleCropResult(photoUri, pendingRequestCode);
            pendingRequestCode = 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown loop so it does not post again after the activity is gone.
        timerHandler.removeCallbacks(timerTask);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (hideSheetIfExpanded())
            return;
        // The task id is returned under the same extra key that carried the full task in.
        // RESULT_OK tells the caller that the task was submitted during this visit.
        setResult(uploaded ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("TASK_RESPONSE", task.getTaskId()));
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ipac_file_upload:
            case R.id.tv_file_upload:
                showPhotoPicker(requestCode);
                break;

            case R.id.iv_left_icon:
                onBackPressed();
                break;

            // Finishing here does not go through onBackPressed, so no result is set.
            case R.id.iv_right_icon:
                startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
                finish();
                break;

            case R.id.iv_fab:
                toggleUploadSheet();
                break;

            case R.id.tv_apply:
                // A button still showing the disabled background ignores the tap. This covers the
                // case where no slot has been uploaded.
                Drawable background = ContextCompat.getDrawable(this, R.drawable.shape_stroke_rect_progress_background_exp);
                if (background != null && binding.includedLayout.applyButton.getBackground().getConstantState() == background.getConstantState())
                    return;
                if (!uploading) {
                    showTaskForm();
                    if (checkInternet())
                        submitTask();
                } else
                    AppUtils.showToast(this, getString(R.string.please_wait_while_file_is_uploaded));
                break;

            // Appends a slot whose adapter row is then notified as inserted. A blank last slot
            // blocks appending.
            case R.id.tv_upload:
                try {
                    // A new slot is appended when the last slot is done and there are fewer than 4
                    // slots.
                    if (files.isEmpty() || (hasValidLastFile() && files.size() < 4)) {
                        files.add(new MediaItem());
                        binding.includedLayout.uploadList.getAdapter().notifyItemInserted(files.size());
                    }
                    // Recomputed after a possible append. The new blank slot has no URL, so the
                    // button keeps its current visibility until that slot uploads.
                    updateFabVisibility();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_instruction:
                try {
                    // A usable video URL takes priority and opens the video dialog with the
                    // description as text. Otherwise the description is shown in a non-cancelable
                    // alert.
                    if (task.getInstructionVideoUrl() != null && !task.getInstructionVideoUrl().isEmpty() && !task.getInstructionVideoUrl().equalsIgnoreCase("0"))
                        AppUtils.showVideoDialog(this, task.getInstructionVideoUrl(), task.getInstructionDescription());
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogAlert);
                        builder.setTitle(R.string.task_instruction);
                        builder.setMessage(task.getInstructionDescription());
                        builder.setCancelable(false);
                        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {
                }
                break;

            case R.id.tv_share:
                // Shares only the first media item's URL as plain text, prefixed by the download
                // label.
                if (task.getTaskMediaSet() == null || task.getTaskMediaSet().isEmpty()) {
                    AppUtils.showToast(this, getString(R.string.no_file_found_to_download));
                    break;
                }
                ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
                builder.setText(getString(R.string.download_file) + " " + task.getTaskMediaSet().get(0).getMediaUrl());
                builder.setType("text/plain");
                builder.startChooser();
                break;

            case R.id.tv_social_task_action:
                // Download starts only when the first media item has a non-empty URL. The file
                // name is taken from that URL, and the host only dismisses the progress dialog
                // when the file is ready.
                if (task.getTaskMediaSet() != null && !task.getTaskMediaSet().isEmpty() && task.getTaskMediaSet().get(0) != null && task.getTaskMediaSet().get(0).getMediaUrl() != null && !task.getTaskMediaSet().get(0).getMediaUrl().isEmpty())
                    DownloadController.install(new DownloadController.DownloadHost() {


                        @Override
                        public void onDownloadReady(Uri uri, String fileName) {
                            AppUtils.dismissProgressDialog();
                        }

                        @Override
                        public Context getContext() {
                            return TaskDetailActivity.this;
                        }
                    }).downloadFromUrl(task.getTaskMediaSet().get(0).getMediaUrl(), AppUtils.getFileNameFromUrl(task.getTaskMediaSet().get(0).getMediaUrl()));
                else
                    AppUtils.showToast(this, getString(R.string.no_file_found_to_download));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Codes 3, 4 and 5 go to the image helper, which started those permission requests.
            case 3:
            case 4:
            case 5:
                imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

            case 33312:
                // On API 23 and above, a denied storage write permission with no rationale to show
                // gets a dialog that opens this app's system settings page, where the permission
                // can be granted by hand.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(TaskDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AppUtils.showMessageDialog(TaskDetailActivity.this, getString(R.string.permissions),
                                getString(R.string.required_permissions), false, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(i);
                                    }
                                });
                    }
                }
                break;
        }
    }
}
