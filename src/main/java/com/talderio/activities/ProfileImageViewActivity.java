/*
 * Lets the user replace their profile picture by capturing or picking an image, cropping it to a
 * square, uploading it to an S3 bucket, and then posting the uploaded URL to the profile-update
 * API. Control runs from the click listeners through imagePicker to onUriChosen, which launches
 * the cropper. onActivityResult then hands the crop file to onImageCropped, then uploadImage, and
 * on upload success to sendProfileUpdate. cropOutputUri and cropRequestCode carry state across the
 * cropper round trip, isUploading blocks leaving mid-upload, and profileUpdated decides the result
 * code returned to the caller. imagePicker can only be used after onCreate has created it.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.databinding.ProfileActionBarBinding;
import com.talderio.helpers.CircleTransformation;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.profile.RESULT;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.HashMap;

import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileImageViewActivity extends BonusRewardActivity implements UriIndexListener {

    /**
     * Local file path of the latest crop output; a null or empty value stops onImageCropped before
     * any upload starts.
     */
    private String imagePath = "";
    @SuppressLint("StaticFieldLeak")
    private static ImageCaptureHelper imagePicker;

    /**
     * isUploading is set by the upload callbacks and read by onBackPressed. profileUpdated becomes
     * true only after the server answers 200, and then selects RESULT_OK on exit.
     */
    private boolean isUploading, profileUpdated = false;
    private String imageUrl;
    private FileUploader imageUploader;
    private Uri cropOutputUri;
    private RESULT profileResult;
    /**
     * Request code remembered from onUriChosen until the crop result arrives, then reset to 0.
     */
    private int cropRequestCode = 0;
    private ProfileActionBarBinding binding;

    /**
     * Builds the upload descriptor for one local file, with a freshly generated unique .jpg file
     * name and fixed values for the other fields.
     */
    private MediaItem createUploadRequest(final String path) {
        final MediaItem mediaItem = new MediaItem();
        mediaItem.setType("1");
        mediaItem.setFileName(AppUtils.generateUniqueId(".jpg"));
        mediaItem.setId(String.valueOf(-1));
        mediaItem.setTitle("sample");
        mediaItem.setPath(path);
        return mediaItem;
    }

    /**
     * Shows the cropped image in the menu icon and starts the upload. The path comes from
     * cropOutputUri, the file the cropper was told to write; the passed URI only serves as the
     * null guard and the preview source. From onActivityResult both are the same value.
     */
    private void onImageCropped(Uri imageUri, int requestCode) {
        if (imageUri == null) {
            return;
        }
        imagePath = cropOutputUri.getPath();

        // Preview failures are swallowed so they never prevent the upload below.
        try {
            RequestCreator requestCreator = Picasso.get().load(imageUri);
            requestCreator.error(R.drawable.empty_image_placeholder);
            requestCreator.into(binding.menuIcon);
        } catch (Exception e) {
            // no-op
        }
        if (imagePath == null || imagePath.equalsIgnoreCase(""))
            return;
        uploadImage(imagePath, requestCode);
    }

    private void openGallery(int requestCode) {
        // Delegates to the helper; its result comes back through onActivityResult, which forwards
        // it to the helper.
        imagePicker.pickImage(requestCode);
    }

    private void openCamera(int requestCode) {
        imagePicker.captureImage(requestCode);
    }

    /**
     * Load Profile Image Here if Present
     */
    private void loadUserImage() {
        // When the stored URL is null or empty the view keeps whatever it already shows, so a
        // freshly cropped preview is not overwritten. Otherwise the image is loaded as a circle,
        // with the person placeholder shown while loading and on error.
        if (PrefsManager.getInstance().getStringPref(this, "user_image") == null) {
            return;
        }
        if (PrefsManager.getInstance().getStringPref(this, "user_image").equals("")) {
            return;
        }

        RequestCreator requestCreator = Picasso.get().load(PrefsManager.getInstance().getStringPref(this, "user_image"));
        requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
        requestCreator.error(R.drawable.ic_vector_person_placeholder);
        requestCreator.transform(new CircleTransformation());
        requestCreator.into(binding.menuIcon);
    }

    /**
     * Upload Cropped Image Here
     */
    private void uploadImage(String path, int index) {
        // Only request code 1701 triggers an upload. Every listener in setListener passes 1701, so
        // a crop uploads when that code reaches here unchanged through onUriChosen and
        // cropRequestCode. Any other code leaves the cropped image as a local preview only.
        int PICK_IMAGE = 1701;
        if (index == PICK_IMAGE) {
            // A new uploader is built for each upload, configured with the bucket settings from
            // AppConstants and this activity as context.
            imageUploader = new FileUploader();
            imageUploader.setS3Config(AppConstants.cognitoIdentityPoolId, AppConstants.bucketName, AppConstants.bucketUrl, AppConstants.bucketHost);
            imageUploader.setContext(this);
            imageUploader.setUploadListener(new UploadListener() {
                // These callbacks keep isUploading and the progress bar in step; while isUploading
                // is true, onBackPressed refuses to close.
                @Override
                public void onUploadError(MediaItem mediaItem, int statusCode) {
                    isUploading = false;
                    binding.progressBar.setVisibility(View.GONE);
                }

                // The uploaded URL is sent as the profileImage field; the screen closes only once
                // that second call answers 200.
                @Override
                public void onUploadSuccess(MediaItem mediaItem) {
                    isUploading = false;
                    imageUrl = mediaItem.getUploadedUrl();
                    sendProfileUpdate("profileImage", imageUrl);
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onUploadProgress(MediaItem mediaItem) {
                    isUploading = true;
                    binding.progressBar.setVisibility(View.VISIBLE);

                }

                @Override
                public void onUploadCancelled(MediaItem mediaItem) {
                    isUploading = false;
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onUploadFailed(Exception e, MediaItem mediaItem) {
                    isUploading = false;
                }
            });
            imageUploader.uploadImage(createUploadRequest(path));
        }
    }

    /**
     * Webservice call to Update any fields of user
     */
    private void sendProfileUpdate(String reqId, String value) {
        // Sends a single-field update: reqId "profileImage" with an uploaded URL gives the body
        // map {profileImage: url}. The progress dialog stays up until one of the callbacks below
        // dismisses it.
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService = ServiceFactory.createService(this, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put(reqId, value);

        Call<ResponseBody> serviceCall = apiService.updateProfile(map);

        Callback<ResponseBody> progressResponse = new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                AppUtils.dismissProgressDialog();
                try {
                    // For a non-2xx response Retrofit gives a null body, so this line throws and
                    // the catch block shows the generic failure message.
                    String responseString = response.body().string();
                    ProfileModelGetRequest request = new Gson().fromJson(responseString, ProfileModelGetRequest.class);
                    int responseCode = request.getCODE();

                    // Code 200 stores the server's image URL in preferences, reloads the icon from
                    // it, and closes through onBackPressed. That returns RESULT_OK because
                    // profileUpdated is set first.
                    if (responseCode == 200) {
                        ProfileImageViewActivity.this.profileResult = request.getRESULT();
                        ProfileImageViewActivity.this.profileUpdated = true;
                        PrefsManager.getInstance().setStringPref(ProfileImageViewActivity.this, "user_image", profileResult.getUserImage());
                        loadUserImage();
                        onBackPressed();
                    } else {
                        // Any other code keeps the previously stored image and shows the server's
                        // message.
                        ProfileImageViewActivity.this.profileUpdated = false;
                        loadUserImage();
                        AppUtils.showToast(ProfileImageViewActivity.this, request.getMESSAGE());
                    }
                } catch (Exception e) {
                    ProfileImageViewActivity.this.profileUpdated = false;
                    loadUserImage();
                    e.printStackTrace();
                    AppUtils.showToast(ProfileImageViewActivity.this, getString(R.string.failure_msg));
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                AppUtils.dismissProgressDialog();
                t.printStackTrace();
                loadUserImage();
                ProfileImageViewActivity.this.profileUpdated = false;
                AppUtils.showToast(ProfileImageViewActivity.this, getString(R.string.failure_msg));

            }
        };

        serviceCall.enqueue(progressResponse);

    }

    /**
     * The top layout and the right action icon open the camera, and the bottom layout opens the
     * gallery; all pass 1701, the code uploadImage requires.
     */
    private void setListener() {
        binding.actionBar.setOnLeftIconClickListener(view -> onBackPressed());
        binding.actionBar.setOnRightIconClickListener(view -> openCamera(1701));
        binding.topLayout.setOnClickListener(view -> openCamera(1701));
        binding.bottomLayout.setOnClickListener(view -> openGallery(1701));
    }

    /**
     * Ignores null or relative URIs. For an absolute one it remembers the request code, asks the
     * helper for a new image file as crop output, and launches the cropper with a 1:1 aspect
     * ratio, no guidelines and auto zoom. If the output file cannot be created, the IOException is
     * logged and no cropper starts.
     */
    @Override
    public void onUriChosen(Uri imageUri, int requestCode) {
        if (imageUri != null && imageUri.isAbsolute()) {
            cropRequestCode = requestCode;
            try {
                cropOutputUri = Uri.fromFile(imagePicker.createImageFile());
                ImageCropper.ActivityBuilder builder = ImageCropper.activity(imageUri);
                builder.setGuidelines(CropImageView.Guidelines.OFF);
                builder.setCropShape(CropImageView.CropShape.RECTANGLE);
                builder.setBorderLineColor(-1);
                builder.setBorderCornerColor(0);
                builder.setAspectRatio(80, 80);
                builder.setBorderLineThickness(5.0F);
                builder.setOutputUri(cropOutputUri);
                builder.setAutoZoomEnabled(true);
                builder.start(this);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Permission results are passed on to the helper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Results for the helper's pick and capture codes are forwarded only with RESULT_OK, so
     * cancelling the picker changes nothing. A result with code 203 and RESULT_OK is treated as
     * the finished crop, and it reads the stored cropOutputUri rather than the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageCaptureHelper.pickRequestCode || requestCode == ImageCaptureHelper.captureRequestCode) {
            if (resultCode != RESULT_OK) {
                return;
            }
            imagePicker.onActivityResult(requestCode, resultCode, data);

        } else if (requestCode == 203 && resultCode == RESULT_OK) {
            onImageCropped(cropOutputUri, cropRequestCode);
            cropRequestCode = 0;
        }
    }

    /**
     * Blocks leaving while an upload is running. Otherwise it finishes with RESULT_OK only after a
     * confirmed profile update, and with RESULT_CANCELED in every other case.
     */
    @Override
    public void onBackPressed() {
        if (isUploading) {
            AppUtils.showToast(this, getString(R.string.please_wait_while_image_is_uploaded));
            return;
        }
        if (profileUpdated) {
            setResult(RESULT_OK);
            supportFinishAfterTransition();
        } else {
            setResult(RESULT_CANCELED);
            supportFinishAfterTransition();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_image_view);
        loadUserImage();
        setListener();
        // This activity is passed as the listener, so picked images arrive in onUriChosen.
        imagePicker = ImageCaptureHelper.create(this, this);
    }

    /**
     * The action bar is shown on every resume and hidden again in supportFinishAfterTransition
     * before the exit transition runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.actionBar.setVisibility(View.VISIBLE);
        binding.backIcon.setVisibility(View.GONE);
    }

    @Override
    public void supportFinishAfterTransition() {
        binding.actionBar.setVisibility(View.GONE);
        binding.backIcon.setVisibility(View.GONE);
        super.supportFinishAfterTransition();
    }
}
