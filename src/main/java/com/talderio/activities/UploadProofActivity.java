/*
 * Collects an identity proof: an ID type from a spinner, an ID number, and one or two photos,
 * which are posted to the profile endpoint. A photo travels from the source dialog through
 * ImageCaptureHelper to onUriChosen, which starts the cropper writing into cropOutputUri.
 * onActivityResult then hands the crop to handleCroppedImage and showSelectedImage, which give it
 * to the front or back FileUploadPresenter. The presenters' listeners keep hasFrontImage,
 * hasBackImage and uploadInProgress in step, and the back slot is reached only through the add
 * icon shown after a front upload ends. validateForm checks these flags and the ID number before
 * submitProof sends the uploaded file names; a 200 reply stores the profile JSON and returns
 * RESULT_OK.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.google.gson.Gson;
import com.talderio.R;
import com.talderio.adapters.StringArrayAdapter;
import com.talderio.databinding.SpinnerCardBinding;
import com.talderio.helpers.FileUploadPresenter;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.listeners.SimpleActionListener;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lib.social.upload.model.MediaItem;

public class UploadProofActivity extends BonusRewardActivity implements View.OnClickListener, UriIndexListener {
    /**
     * One presenter per photo slot; submitProof reads each one's currentUpload file name.
     */
    private FileUploadPresenter frontUpload, backUpload;
    private SpinnerCardBinding binding;
    @SuppressLint("StaticFieldLeak")
    private static ImageCaptureHelper imagePicker;
    private String selectedIdType;
    /**
     * Spinner index plus one, so the first entry gives 1. validateForm subtracts 1 and treats 0 as
     * no type chosen, and the same value is sent as proof_type.
     */
    private int selectedIdTypePosition;
    private boolean hasFrontImage = false;
    private boolean hasBackImage = false;
    /**
     * File the cropper writes into; it is created in onUriChosen and read back in
     * handleCroppedImage.
     */
    private Uri cropOutputUri = Uri.EMPTY;
    /**
     * Slot chosen for the image in flight, carried across the cropper round trip: 1901 means the
     * front slot in showSelectedImage and any other value the back slot. It is reset to 0 after a
     * successful crop.
     */
    private int pendingUploadTarget = 0;
    /**
     * Set when a cropped image is handed to a presenter and cleared by the presenter listeners and
     * by cancel or remove. While it is set, validateForm blocks submission.
     */
    private boolean uploadInProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_signup_upload_id);
        setupViews();
        setupUploadClickListeners();
        setupIdTypeSpinner();
        setupIdTypeListener();
    }

    /**
     * Each call gets a fresh unique ".jpg" file name, which is the name submitProof later sends;
     * type, id and title are fixed.
     */
    private MediaItem createUploadParams(String path) {
        MediaItem item = new MediaItem();
        item.setType("1");
        item.setFileName(AppUtils.generateUniqueId(".jpg"));
        item.setId(String.valueOf(-1));
        item.setTitle("sample");
        item.setPath(path);
        return item;
    }


    /**
     * resultUri is only null-checked. The path is read from cropOutputUri, the same Uri
     * onActivityResult passes in, and an empty path shows nothing.
     */
    private void handleCroppedImage(Uri resultUri, int uploadType) {
        if (resultUri != null) {
            String croppedPath = cropOutputUri.getPath();
            uploadInProgress = true;
            if (croppedPath != null && !croppedPath.equalsIgnoreCase("")) {
                showSelectedImage(croppedPath, uploadType);
            }
        }
    }

    private void setupViews() {
        binding.labelText.setText(getString(R.string.Submit));
        imagePicker = ImageCaptureHelper.create(this, this);
        // When a front upload starts, the flag is cleared and updateUploadViews(false) hides the
        // add icon, moving any back image forward. When it ends, the flag is set and the add icon
        // is shown.
        frontUpload = new FileUploadPresenter(binding.dropdownField.frontUploadView, this, new SimpleActionListener() {
            @Override
            public void onActionStart() {
                hasFrontImage = false;
                uploadInProgress = false;
                binding.dropdownField.frontUploadView.showUploadState();
                updateUploadViews(false);
            }

            @Override
            public void onActionEnd() {
                hasFrontImage = true;
                uploadInProgress = false;
                updateUploadViews(true);
            }
        });
        // The back slot's listener only tracks its own flags and does not touch the add icon.
        backUpload = new FileUploadPresenter(binding.dropdownField.backUploadView, this, new SimpleActionListener() {
            @Override
            public void onActionStart() {
                hasBackImage = false;
                uploadInProgress = false;
                binding.dropdownField.backUploadView.showUploadState();
            }

            @Override
            public void onActionEnd() {
                hasBackImage = true;
                uploadInProgress = false;
            }
        });
        binding.dropdownField.addIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
    }

    private void submitProof() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        // This is 1 exactly when the front image is uploaded; the back image does not affect it.
        params.put("isProofUploaded", String.valueOf(hasFrontImage ? 1 : 0));
        params.put("proof_type", String.valueOf(selectedIdTypePosition));
        // validateForm requires a front image, so a submitted value is "a.jpg" for the front alone
        // or "a.jpg,b.jpg" with a back image as well.
        StringBuilder builder = new StringBuilder();
        if (hasFrontImage) {
            builder.append(frontUpload.currentUpload.getFileName());
        }
        if (hasBackImage) {
            builder.append(",");
            builder.append(backUpload.currentUpload.getFileName());
        }
        params.put("proof_image", builder.toString());
        params.put("id_number", binding.editText.getText().toString().trim());

        apiInterface.postProfile(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissProgressDialog();
                AppUtils.showToast(UploadProofActivity.this, getString(R.string.failure_msg));
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // the body can be read only once
                    String responseJson = response.body().string();
                    // Parsed with Gson into the profile model, and the raw string is kept so it
                    // can be stored unchanged on success.
                    ProfileModelGetRequest modelGetRequest = new Gson().fromJson(responseJson, ProfileModelGetRequest.class);
                    AppUtils.dismissProgressDialog();
                    if (modelGetRequest.getCODE() == 200) {
                        PrefsManager.getInstance().setStringPref(UploadProofActivity.this, PrefsManager.profileKey, responseJson);
                        setResult(RESULT_OK);
                        finish();
                    } else if (modelGetRequest.getCODE() == 401 || modelGetRequest.getCODE() == 101) {
                        AppUtils.logoutUser(UploadProofActivity.this);
                    } else {
                        AppUtils.showToast(UploadProofActivity.this, modelGetRequest.getMESSAGE());
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing the reply, including a missing body,
                    // dismisses the dialog and shows a generic error toast.
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(UploadProofActivity.this, getString(R.string.error));
                }
            }
        });
    }

    /**
     * The target slot passes through ImageCaptureHelper and returns to onUriChosen as uploadType;
     * the third item only dismisses the dialog.
     */
    private void showImageSourceDialog(final int target) {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library),
                getString(R.string.cap_c_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    imagePicker.captureImage(target);
                } else if (item == 1) {
                    imagePicker.pickImage(target);
                } else if (item == 2) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void setupIdTypeSpinner() {
        // Spinner rows come from R.array.idType, and their order fixes the numbers validateForm
        // checks.
        ArrayAdapter<String> adapter = new StringArrayAdapter(UploadProofActivity.this, R.layout.row_spinner_item_black);
        adapter.setDropDownViewResource(R.layout.row_dropdown);
        adapter.addAll(getResources().getStringArray(R.array.idType));
        binding.spinner.setAdapter(adapter);
    }

    /**
     * Only the front slot and the submit label use this activity as their listener. The back slot
     * gets its own listener in setupFileActionListeners once the add icon is tapped.
     */
    private void setupUploadClickListeners() {
        binding.dropdownField.frontUploadView.setOnClickListener(this);
        binding.dropdownField.frontUploadView.getThumbnailImageView().setOnClickListener(this);
        binding.dropdownField.frontUploadView.setOnUploadCancelListener(this);
        binding.dropdownField.frontUploadView.setFileClearActionListener(this);
        binding.dropdownField.frontUploadView.setOnUploadActionListener(this);
        binding.dropdownField.frontUploadView.getThumbnailImageView().setOnClickListener(this);
        binding.labelText.setOnClickListener(this);
    }

    /**
     * Mirrors the front-slot branches of onClick for the back slot, with target 1902. Cancel and
     * remove reset only the back flags and never call updateUploadViews.
     */
    private void setupFileActionListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_file_upload:
                        showImageSourceDialog(1902);
                        break;
                    case R.id.iv_cancel_upload:
                        backUpload.cancel();
                        binding.dropdownField.backUploadView.showUploadState();
                        hasBackImage = false;
                        uploadInProgress = false;
                        break;
                    case R.id.iv_remove:
                        backUpload.start();
                        binding.dropdownField.backUploadView.showUploadState();
                        uploadInProgress = false;
                        hasBackImage = false;
                        break;
                }
            }
        };
        binding.dropdownField.backUploadView.setOnUploadCancelListener(listener);
        binding.dropdownField.backUploadView.setOnUploadActionListener(listener);
        binding.dropdownField.backUploadView.setFileClearActionListener(listener);
    }

    /**
     * With true, the add icon is shown, and tapping it reveals the back slot and wires that slot's
     * listeners. With false, the icon is hidden, and if a back image exists it is moved into the
     * front view and the back slot is hidden again.
     */
    private void updateUploadViews(boolean state) {
        if (state) {
            binding.dropdownField.addIcon.setVisibility(View.VISIBLE);
            binding.dropdownField.addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.dropdownField.addIcon.setVisibility(View.GONE);
                    binding.dropdownField.backUploadView.setVisibility(View.VISIBLE);
                    setupFileActionListeners();

                }
            });
        } else {
            binding.dropdownField.addIcon.setVisibility(View.GONE);
            if (hasBackImage) {
                // move the back image into the front slot
                hasBackImage = false;
                binding.dropdownField.addIcon.setVisibility(View.VISIBLE);
                // The front view takes the back view's preview, file name and size in KB, so the
                // back photo now fills the front slot.
                binding.dropdownField.frontUploadView.setPreview(binding.dropdownField.backUploadView.getImageDrawable(), binding.dropdownField.backUploadView.getFileName());
                binding.dropdownField.frontUploadView.showCompleted(binding.dropdownField.backUploadView.getFileSize(), "KB");
                binding.dropdownField.backUploadView.showUploadState();
                binding.dropdownField.backUploadView.setVisibility(View.GONE);
            }
        }
    }


    private void setupIdTypeListener() {
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIdType = parent.getItemAtPosition(position).toString();
                // Example: picking the third entry, index 2, stores 3.
                selectedIdTypePosition = parent.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showSelectedImage(final String path, int uploadType) {
        // Front and back previews are labelled "Image File 1" and "Image File 2"; the drawable is
        // decoded straight from the cropped file path.
        if (1901 == uploadType) {
            frontUpload.setUpload(createUploadParams(path));
            binding.dropdownField.frontUploadView.setPreview(new BitmapDrawable(path), "Image File 1");
        } else {
            backUpload.setUpload(createUploadParams(path));
            binding.dropdownField.backUploadView.setPreview(new BitmapDrawable(path), "Image File 2");
        }
    }

    private Boolean validateForm() {
        // Checks run in order, and the first failure toasts and returns false. After subtracting
        // 1, index 0 means no type, 1 needs a length strictly between the voter min and max, 2
        // needs the exact Aadhaar length in digits only, 3 needs the exact PAN length, and 4 needs
        // a length strictly between the DL bounds.
        if (selectedIdTypePosition - 1 == 0) {
            AppUtils.showToast(this, getString(R.string.please_select_id_type));
            return false;
        } else if (binding.editText.length() == 0 || binding.editText.getText().toString().trim().isEmpty()) {
            AppUtils.showToast(this, getString(R.string.enter_id_number));
            return false;
        } else if (selectedIdTypePosition - 1 == 1 && (binding.editText.length() <= getResources().getInteger(R.integer.voterIdLengthMin) || binding.editText.length() >= getResources().getInteger(R.integer.voterIdLengthMax))) {
            AppUtils.showToast(this, getString(R.string.invalid_voters_id_length));
            return false;
        } else if (selectedIdTypePosition - 1 == 2 && (binding.editText.length() != getResources().getInteger(R.integer.aadhaarIdLength) || !TextUtils.isDigitsOnly(binding.editText.getText().toString()))) {
            AppUtils.showToast(this, getString(R.string.invalid_adhar_id_length));
            return false;
        } else if (selectedIdTypePosition - 1 == 3 && (binding.editText.length() != getResources().getInteger(R.integer.panIdLength))) {
            AppUtils.showToast(this, getString(R.string.invalid_pan_id_length));
            return false;
        } else if (selectedIdTypePosition - 1 == 4 && (binding.editText.length() <= getResources().getInteger(R.integer.dlLengthMin) || binding.editText.length() >= getResources().getInteger(R.integer.dlLengthMax))) {
            AppUtils.showToast(this, getString(R.string.invalid_dl_id_length));
            return false;
        } else if (!hasFrontImage) {
            AppUtils.showToast(this, getString(R.string.select_image));
            return false;
        } else if (uploadInProgress) {
            AppUtils.showToast(this, getString(R.string.please_wait_while_file_is_uploaded));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Handles the front slot and the submit label. Cancel and remove both call
        // updateUploadViews(false), which can pull a back image forward, and they clear
        // hasFrontImage only when the view reports state 3.
        switch (v.getId()) {
            case R.id.tv_file_upload:
                showImageSourceDialog(1901);
                break;
            case R.id.iv_cancel_upload:
                frontUpload.cancel();
                binding.dropdownField.frontUploadView.showUploadState();
                updateUploadViews(false);
                uploadInProgress = false;
                if (binding.dropdownField.frontUploadView.getState() == 3) {
                    hasFrontImage = false;
                }
                break;
            case R.id.iv_remove:
                frontUpload.start();
                binding.dropdownField.frontUploadView.showUploadState();
                updateUploadViews(false);
                if (binding.dropdownField.frontUploadView.getState() == 3) {
                    hasFrontImage = false;
                }
                break;
            case R.id.tv_next:
                // Connectivity is checked before validation, so an offline user sees the
                // no-internet toast even when the form is incomplete.
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateForm()) {
                        submitProof();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
        }
    }

    @Override
    public void onUriChosen(Uri uri, int uploadType) {
        // Null or relative URIs are ignored. The crop output file is created before the cropper
        // starts, and if creating it throws, no cropper is launched.
        if (uri != null && uri.isAbsolute()) {
            pendingUploadTarget = uploadType;
            try {
                cropOutputUri = Uri.fromFile(imagePicker.createImageFile());
                ImageCropper.ActivityBuilder builder = ImageCropper.activity(uri);
                builder.setGuidelines(CropImageView.Guidelines.OFF);
                builder.setCropShape(CropImageView.CropShape.RECTANGLE);
                builder.setBorderLineColor(-1);
                builder.setBorderCornerColor(0);
                builder.setAspectRatio(80, 80);
                builder.setFixAspectRatio(false);
                builder.setBorderLineThickness(5.0F);
                builder.setOutputUri(cropOutputUri);
                builder.setAutoZoomEnabled(true);
                builder.start(UploadProofActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Pick and capture results are forwarded to the helper only on RESULT_OK, so a cancelled
        // pick leaves everything unchanged.
        if (requestCode == ImageCaptureHelper.pickRequestCode || requestCode == ImageCaptureHelper.captureRequestCode) {
            if (resultCode == RESULT_OK) {
                imagePicker.onActivityResult(requestCode, resultCode, intent);
            }
        } else if (requestCode == 203) {
            // result of the image cropper
            if (resultCode == RESULT_OK) {
                // Uses the slot saved in onUriChosen, then clears it so a later crop cannot reuse
                // it.
                handleCroppedImage(cropOutputUri, pendingUploadTarget);
                pendingUploadTarget = 0;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after the default handling so the helper receives every permission result.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Always closes with RESULT_CANCELED and does not cancel uploads that are still running.
        setResult(RESULT_CANCELED);
        finish();
    }


}
