/*
 * Bottom sheet that attaches a photo or video to a remark and sends both to the server. The user
 * picks a media type and source through chained AlertDialogs. Photos go through a cropping
 * activity, and handleMediaResult then fills the last list entry and starts a FileUploader
 * transfer. Upload callbacks update that row's progress and the uploading flag that blocks submit.
 * On submit, the uploaded URLs and types are joined with commas and posted with the remarks
 * through userUploads, and the reply arrives in the RetryDownloadListener callbacks.
 */
package com.talderio.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.adapters.ImageUploadAdapter2;
import com.talderio.databinding.BottomSheetUploadImagesBinding;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.helpers.VideoCaptureHelper;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.UriIndexCallback;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.GeneralResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppUtils;

import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UploadDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, UriIndexListener, UriIndexCallback, RetryDownloadListener {
    private MainMenuActivity activity;
    private BottomSheetUploadImagesBinding binding;
    /**
     * Both helpers are created in onViewCreated with this fragment as host and callback.
     * onActivityResult and onRequestPermissionsResult forward to them.
     */
    public ImageCaptureHelper photoPicker;
    public VideoCaptureHelper videoPicker;
    /**
     * Starts with one placeholder entry. New media replaces the last entry instead of being
     * appended, and submit joins every entry's uploaded URL and type.
     */
    public ArrayList<MediaItem> mediaItems;
    /**
     * File to upload: the crop output for photos, the picked Uri for videos. handleMediaResult
     * reads its path.
     */
    private Uri capturedUri;
    private boolean uploading;
    /**
     * Request code saved before cropping so the crop result can be handled as a photo. It is reset
     * to 0 once used.
     */
    private int pendingRequest;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainMenuActivity, or this cast throws.
        this.activity = (MainMenuActivity) context;
    }



    /**
     * Id and title come from the current list size. With only the placeholder present the size is
     * 1, giving id "1" and title "File1". Status starts at "-1", and the file name is a unique id
     * ending in the given extension.
     */
    private MediaItem createMediaItem(String filePath, String extension) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.setId("" + mediaItems.size());
        mediaItem.setFileName(AppUtils.generateUniqueId(extension));
        mediaItem.setStatus(String.valueOf(-1));
        mediaItem.setTitle("File" + mediaItems.size());
        mediaItem.setPath(filePath);
        return mediaItem;
    }

    /**
     * Posts remarks, media_type and media_url while a progress dialog is shown. When offline, only
     * a toast appears and nothing is sent. Each of the three reply callbacks dismisses the
     * progress dialog.
     */
    private void uploadMedia(String urlPath, String mediaTypeList) {
        if (AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showProgressDialog(activity, "#FFFFFF");
            ApiInterface apiService = ServiceFactory.createService(activity, ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("remarks", binding.etRemarks.getText().toString());
            hashMap.put("media_type", mediaTypeList);
            hashMap.put("media_url", urlPath);
            Call<ResponseBody> get = apiService.userUploads(hashMap);
            ApiCaller.getInstance().enqueueWithCallback(activity, get, this, 1);
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    // Request code 5902 is used for photos, 5903 for videos.
    private void handleMediaResult(Uri result, int requestCode) {
        Log.e("PICS", requestCode + " 2");
        // The result Uri is only null-checked; the path itself comes from capturedUri, which
        // onUriChosen stores before this runs.
        if (result != null) {
            String path = capturedUri.getPath();
            // Code 5903 gives a .mp4 name and type "2". Any other code, here 5902, gives .jpg and
            // type "1".
            MediaItem mediaItem = createMediaItem(path, requestCode == 5903 ? ".mp4" : ".jpg");
            if (requestCode == 5903) {
                mediaItem.setType("2");
            } else {
                mediaItem.setType("1");
            }
            // The new item overwrites the last entry, which is the placeholder at first, and shows
            // 10 progress before any upload callback arrives.
            if (requestCode == 5902 || requestCode == 5903) {
                mediaItems.set(mediaItems.size() - 1, mediaItem);
                mediaItems.get(mediaItems.size() - 1).setProgress(10);
                binding.rvMedia.getAdapter().notifyItemChanged(mediaItems.size() - 1);
            }
            // For a null or empty path no upload starts, and the row stays at 10 progress.
            if (path != null && !path.equalsIgnoreCase(""))
                uploadFile(requestCode, mediaItem);

        }
    }

    /**
     * Called from onViewCreated. The single empty MediaItem means the list starts with one row
     * before any file is chosen.
     */
    private void setupMediaList() {
        mediaItems = new ArrayList<>();
        mediaItems.add(new MediaItem());
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rvMedia.setAdapter(new ImageUploadAdapter2(mediaItems, this));
        ViewCompat.setNestedScrollingEnabled(binding.rvMedia, false);
        AppUtils.playRecyclerAnimation(binding.rvMedia);
    }

    private boolean checkInternet() {
        if (AppUtils.isNetworkAvailable(activity)) {
            return true;
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
            return false;
        }
    }

    /**
     * The index follows the items array in showMediaTypeDialog: 0 opens the photo chooser, 1 the
     * video chooser, 2 cancels.
     */
    private void onImageSourceSelected(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            showPhotoDialog();
        } else if (i == 1) {
            showVideoDialog();
        } else if (i == 2) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Index 0 captures with the camera and 1 picks from the library. Both use request code 5902,
     * which later routes the result as a photo. Index 2 cancels.
     */
    private void onPhotoSourceSelected(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            photoPicker.captureImage(5902);
        } else if (i == 1) {
            photoPicker.pickImage(5902);
        } else if (i == 2) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Same order as the photo chooser, but with 5903 so the result is handled as a video.
     */
    private void onVideoSourceSelected(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            videoPicker.captureVideo(5903);
        } else if (i == 1) {
            videoPicker.pickVideo(5903);
        } else if (i == 2) {
            dialogInterface.dismiss();
        }
    }

    /**
     * First step of the chain. The choice goes through onImageSourceSelected to showPhotoDialog or
     * showVideoDialog.
     */
    private void showMediaTypeDialog() {
        final CharSequence[] items = {getString(R.string.photo), getString(R.string.video),
                getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.select_image_or_video);
        builder.setItems(items, (dialogInterface, i) -> onImageSourceSelected(dialogInterface, i));
        builder.show();
    }

    private void showPhotoDialog() {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library),
                getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, (dialogInterface, i) -> onPhotoSourceSelected(dialogInterface, i));
        builder.show();
    }

    private void showVideoDialog() {
        final CharSequence[] items = {getString(R.string.take_video), getString(R.string.choose_from_library),
                getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.add_video_);
        builder.setItems(items, (dialogInterface, i) -> onVideoSourceSelected(dialogInterface, i));
        builder.show();
    }

    /**
     * Only the submit button is bound here; the file-upload ids in onClick are reached through
     * whichever view has this fragment as its click listener.
     */
    private void bindListeners() {
        binding.tvApply.setOnClickListener(this);
    }

    /**
     * Only 5902 uploads an image and 5903 a video. Other codes, or an offline check, start nothing
     * and leave uploading as it was.
     */
    private void uploadFile(int imageCode, MediaItem mediaItem) {
        if (imageCode == 5902 || imageCode == 5903) {
            if (checkInternet()) {
                // While this is true, submit is refused. Every callback below except onUploadProgress clears it.
                uploading = true;
                binding.uploadFailedView.setVisibility(View.GONE);
                FileUploader fileUploader = new FileUploader();
                // Storage settings for the uploader come from AppConstants.
                fileUploader.setS3Config(com.talderio.utils.AppConstants.cognitoIdentityPoolId, com.talderio.utils.AppConstants.bucketName, com.talderio.utils.AppConstants.bucketUrl, com.talderio.utils.AppConstants.bucketHost);
                fileUploader.setContext(activity);
                // onUploadError, onUploadCancelled and onUploadFailed all end the upload and show the failed view.
                fileUploader.setUploadListener(new UploadListener() {
                    @Override
                    public void onUploadError(MediaItem mediaItem, int i) {
                        uploading = false;
                        binding.uploadFailedView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUploadSuccess(MediaItem mediaItem) {
                        uploading = false;
                        mediaItems.set(mediaItems.size() - 1, mediaItem);
                        if (mediaItems.size() == 1) updateUploadButton(true);
                        if (mediaItems.size() < 1) mediaItems.add(new MediaItem());
                        Objects.requireNonNull(binding.rvMedia.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    public void onUploadProgress(MediaItem mediaItem) {
                        // Copies the progress from the callback's item onto the last entry and redraws that
                        // row. Exceptions are only logged.
                        try {
                            mediaItems.get(mediaItems.size() - 1).setProgress(mediaItem.getProgress());
                            Objects.requireNonNull(binding.rvMedia.getAdapter()).notifyItemChanged(mediaItems.size() - 1);
                        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onUploadCancelled(MediaItem mediaItem) {
                        uploading = false;
                        binding.uploadFailedView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUploadFailed(Exception e, MediaItem mediaItem) {
                        uploading = false;
                        binding.uploadFailedView.setVisibility(View.VISIBLE);
                    }
                });
                // Request code 5902 picks the image upload; any other code reaching here, 5903,
                // uploads as video.
                if (imageCode == 5902) fileUploader.uploadImage(mediaItem);
                else
                    fileUploader.uploadVideo(mediaItem);
            }
        }
    }

    /**
     * true gives the action background with white text, and false the outlined background with
     * normal text color. Only true is passed within this class.
     */
    private void updateUploadButton(boolean buttonLabel) {
        if (buttonLabel) {
            binding.tvApply.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.action_button_bg));
            binding.tvApply.setTextColor(ContextCompat.getColor(activity, R.color.White));
        } else {
            binding.tvApply.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_stroke_rect_progress_background_black));
            binding.tvApply.setTextColor(ContextCompat.getColor(activity, R.color.text_color_normal));
        }
    }

    /**
     * Parses the reply with Gson. Code 200 shows the success toast and closes the sheet. Any other
     * code shows the server message and leaves the sheet open.
     */
    @Override
    public void onRetryAttempt(int taskId, String responseBody, int code) {
        AppUtils.dismissProgressDialog();
        Gson gson = new Gson();
        GeneralResponse response = gson.fromJson(responseBody, GeneralResponse.class);
        if (response.getCode() == 200) {
            AppUtils.showToast(activity, getString(R.string.message_success_file_upload));
            this.dismiss();
        } else {
            AppUtils.showToast(activity, response.getMessage());
        }
    }

    /**
     * Hides the progress dialog and shows the failure toast. The uploaded media and remarks stay
     * in place.
     */
    @Override
    public void onRetryFailed(String message, int taskId, String responseBody) {
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(activity, getString(R.string.failure_msg));
    }

    /**
     * A photo with an absolute Uri is cropped. A new image file is created, its Uri is stored in
     * capturedUri as the crop output, and pendingRequest keeps 5902 for when the crop returns. A
     * photo Uri that is null or relative is dropped, as is an IOException from creating the file.
     * Videos skip cropping and go straight to handleMediaResult with their own Uri.
     */
    @Override
    public void onUriChosen(Uri uri, int requestCode) {
        if (requestCode == 5902) {
            if (uri != null && uri.isAbsolute()) {
                pendingRequest = requestCode;
                try {
                    Log.e("PICS", requestCode + " 1");
                    File outputDir = photoPicker.createImageFile();
                    capturedUri = Uri.fromFile(outputDir);
                    ImageCropper.ActivityBuilder imageCropper = ImageCropper.activity(uri);
                    imageCropper.setGuidelines(CropImageView.Guidelines.OFF);
                    imageCropper.setCropShape(CropImageView.CropShape.RECTANGLE);
                    imageCropper.setBorderLineColor(-1);
                    imageCropper.setBorderCornerColor(0);
                    // 80 by 80 sets a 1:1 starting ratio; with fixing turned off, the crop window
                    // is not held to it.
                    imageCropper.setAspectRatio(80, 80);
                    imageCropper.setFixAspectRatio(false);
                    imageCropper.setBorderLineThickness(5.0F);
                    imageCropper.setOutputUri(capturedUri);
                    imageCropper.setAutoZoomEnabled(true);
                    // Started with the fragment so that the crop result is delivered to this
                    // fragment's onActivityResult.
                    imageCropper.start(activity, this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 5903) {
            capturedUri = uri;
            handleMediaResult(uri,requestCode);
        }
    }

    @Override
    public void onRetryDone() {
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(activity, getString(R.string.failure_msg));
    }

    /**
     * Results for the helpers' own request codes go back to the matching helper only on RESULT_OK.
     * Helper exceptions are ignored for photos and printed for videos. Code 203 with RESULT_OK
     * replays capturedUri and the stored pendingRequest through handleMediaResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.e("PICS", requestCode + " 3");
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageCaptureHelper.pickRequestCode || requestCode == ImageCaptureHelper.captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    photoPicker.onActivityResult(requestCode, resultCode, data);
                } catch (Exception ignored) {

                }
            }
        } else if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                handleMediaResult(capturedUri,pendingRequest);
                // Reset so that a later 203 result without a new crop does not reuse the old code.
                pendingRequest = 0;
            }
        } else if (requestCode == VideoCaptureHelper.pickRequestCode || requestCode == VideoCaptureHelper.captureRequestCode) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    videoPicker.onActivityResult(requestCode, resultCode, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_file_upload:
            case R.id.ipac_file_upload:
                showMediaTypeDialog();
                break;
            case R.id.tv_apply:
                // Submit checks run in this order: an upload in progress, then a non-empty uploaded URL on
                // the first item, then non-blank remarks.
                if (uploading) {
                    AppUtils.showToast(activity, getString(R.string.please_wait_while_image_is_uploaded));
                    return;
                }
                // A null list skips the media check. Otherwise the first entry must carry a
                // non-empty uploaded URL.
                if (mediaItems != null) {
                    if (mediaItems.size() < 1 || mediaItems.get(0).getUploadedUrl() == null || mediaItems.get(0).getUploadedUrl().isEmpty()) {
                        AppUtils.showToast(activity, getString(R.string.please_add_photo_video));
                        return;
                    }
                }
                if (binding.etRemarks.getText().toString().trim().isEmpty()) {
                    AppUtils.showToast(activity, getString(R.string.please_add_remarks));
                    return;
                }

                StringBuilder completePath = new StringBuilder();
                StringBuilder completeMediaType = new StringBuilder();

                boolean alreadyProcessed = false;
                // Joins every entry, the first included. Two entries with URLs a and b and types 1
                // and 2 give "a,b" and "1,2", since the flag adds a comma before each entry after
                // the first.
                for (int x = 0; x < mediaItems.size(); x++) {
                    if (alreadyProcessed) {
                        completePath.append(",");
                        completeMediaType.append(",");
                    }
                    completePath.append(mediaItems.get(x).getUploadedUrl());
                    completeMediaType.append(mediaItems.get(x).getType());
                    alreadyProcessed = true;
                }
                uploadMedia(completePath.toString(), completeMediaType.toString());
                break;

        }
    }

    /**
     * Each permission result is forwarded to both helpers whatever its request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        videoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetUploadImagesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The remarks field and header are shown and the failure view hidden on every creation,
        // since submit requires non-blank remarks.
        binding.etRemarks.setVisibility(View.VISIBLE);
        binding.remarksHeader.setVisibility(View.VISIBLE);
        binding.uploadFailedView.setVisibility(View.GONE);
        binding.tvTitle.setText(R.string.upload_photos_videos);
        binding.tvDescription.setText("");
        bindListeners();
        setupMediaList();
        updateUploadButton(true);
        // The helpers are created here with this fragment as both host and listener, so picker
        // results and permission callbacks reach this class.
        photoPicker = ImageCaptureHelper.createWithFragment(activity, this, this);
        videoPicker = VideoCaptureHelper.createWithFragment(activity, this, this);

        Bundle params1 = new Bundle();
        params1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "upload_documents");
        params1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent("screen_view", params1);
    }
}
