/*
 * Runs a sign-up screen made of panels inside one layout. Panel one collects name, password,
 * mobile, district, constituency and a referral code, then posts a registration. A successful
 * registration triggers an OTP request, and that in turn opens the OTP screen. Panel three
 * requests an OTP for a stored registration number, and panel two uploads ID proof images before
 * signing the user in. Dropdowns are PopupWindows filled from address lookups, and picked images
 * pass through ImageCaptureHelper and a cropper before being uploaded by request code. Every
 * ApiCaller reply returns to onRetryAttempt, which tells the replies apart by request id 1, 2 or
 * 1909.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionManager;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.talderio.R;
import com.talderio.adapters.StringArrayAdapter;
import com.talderio.databinding.ActivityDetailBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.SimpleActionListener;
import com.talderio.listeners.UriIndexListener;
import com.talderio.helpers.FileUploadPresenter;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.helpers.SpaceTrimmingWatcher;
import com.talderio.models.addressresponse.AddressDistrict;
import com.talderio.models.addressresponse.AssemblyConstituency;
import com.talderio.models.addressresponse.AssemblyConstituencyResult;
import com.talderio.models.verifyuserresponse.BlockData;
import com.talderio.models.verifyuserresponse.BlockResponse;
import com.talderio.models.addressresponse.DistrictResult;
import com.talderio.models.addressresponse.Panchayat;
import com.talderio.models.addressresponse.PanchayatResponse;
import com.talderio.models.signupresponse.SignupRegistrationResponse;
import com.talderio.models.signupresponse.SignupResponse;
import com.talderio.models.userregistrationresponse.UserRegistrationResponse;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AddressApi;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves every bound view and branches on view id. RetryDownloadListener receives
 * ApiCaller replies, and UriIndexListener receives picked image URIs. The index given to
 * onUriChosen is kept as pendingCropTarget and later becomes the upload request code.
 */
public class SignUpActivity extends BonusRewardActivity implements View.OnClickListener, RetryDownloadListener, UriIndexListener {
    /**
     * Set to the proof spinner position plus one and sent as proof_type. For example, the second
     * item (position 1) gives 2.
     */
    private int proofType;
    private ActivityDetailBinding binding;
    private Uri imageUri;
    /**
     * Holds the request code between onUriChosen and the cropper result (request 203). It is reset
     * to 0 only after a successful crop.
     */
    private int pendingCropTarget = 0;
    /**
     * Starts true, so the terms check in both validators passes until the terms checkbox reports
     * unchecked.
     */
    private boolean termsAccepted = true;
    /**
     * Set by the front uploader's listener. validateProofForm requires it, and submitProof
     * includes the front URL only when it is true.
     */
    private boolean idFrontUploaded = false;
    /**
     * Set by the back uploader's listener. The back URL is appended to proof_image only when this
     * is true, and updateUploadState(false) clears it when the back image moves to the front slot.
     */
    private boolean idBackUploaded = false;
    /**
     * Flipped by the tv_show_hide case, which also swaps the label and the input type of
     * etPincode.
     */
    private boolean passwordVisible = false;
    /**
     * True after tv_register. While true, back returns to panel one through showLoginView instead
     * of leaving the activity.
     */
    private boolean inRegistration = false;
    @SuppressLint("StaticFieldLeak")
    private static ImageCaptureHelper imagePicker;
    /**
     * True from the first profile upload progress report until success, failure or cancel. While
     * true, the profile image taps do not open the photo dialog.
     */
    private boolean imageUploading;
    /**
     * URL returned by a successful profile upload. submitRegistration sends it as user_image only
     * when it is non-null and non-empty.
     */
    private String profileImagePath;
    private AssemblyConstituency constituencyResponse;
    /**
     * Sent as "ac" in the registration. It stays empty until a constituency row is selected in
     * applySelection.
     */
    private String constituencyId = "";
    private AddressDistrict districtResponse;
    /**
     * Null until a district row is picked. It feeds the constituency request, the block lookup and
     * the "district" registration field.
     */
    private String districtCode;
    private BlockResponse blockResponse;
    private String partyName = "";
    private PanchayatResponse panchayatResponse;
    /**
     * Loaded from a string array in showLoginView and shown by the et_gender case.
     */
    private String[] genderNames;
    /**
     * Cached party list. It is refetched only while null or empty.
     */
    private String[] partyNames;
    /**
     * Block names from blockNamesWithOther: one entry per block plus a trailing "other" entry, so
     * a row index equals the block list index except for the last row.
     */
    private String[] blockNames;
    /**
     * Panchayat names built the same way as blockNames, with one trailing "other" entry.
     */
    private String[] panchayatNames;
    /**
     * "0" stands for the "other" block and is also the initial value. It is passed to
     * fetchPanchayats, so panchayats are looked up for whatever block is current.
     */
    private String blockId = "0";
    /**
     * Presenter for the front ID slot. Its listener drives idFrontUploaded and the retry layout
     * through updateUploadState.
     */
    private FileUploadPresenter idFrontUploader;
    /**
     * Presenter for the back ID slot. Its listener only toggles idBackUploaded and resets the slot
     * view on start.
     */
    private FileUploadPresenter idBackUploader;
    /**
     * Replaced with a new FileUploader on every profile upload (request 1910).
     */
    private FileUploader imageUploader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before any helper below runs, because they all reach views
        // through it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        // A stored VERIFICATION_REQUIRED flag opens the OTP panel directly. Otherwise the
        // registration form is shown.
        if (PrefsManager.getInstance().getBooleanPref(this, "VERIFICATION_REQUIRED")) {
            showOtpView();
        } else {
            showLoginView();
        }
        bindListeners();
        setupProofSpinner();
        setupProofSpinnerListener();
        // Created after the listeners are bound, so the picker and permission callbacks
        // (onUriChosen, onActivityResult, onRequestPermissionsResult) reach this instance.
        imagePicker = ImageCaptureHelper.create(this, this);
    }


    /**
     * Shows tilAddress only while rb_member_yes is checked in rgGender. The transition animates
     * the visibility change inside containerTwo.
     */
    private void onMemberChoiceChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_member_yes) {
            TransitionManager.beginDelayedTransition(binding.containerTwo);
            binding.panelOne.tilAddress.setVisibility(View.VISIBLE);
        } else {
            TransitionManager.beginDelayedTransition(binding.containerTwo);
            binding.panelOne.tilAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Only records the checkbox state. The validators read termsAccepted when the user submits.
     */
    private void onTermsToggled(CompoundButton buttonView, boolean isChecked) {
        termsAccepted = isChecked;
    }

    /**
     * Click handler for the back ID slot, attached by bindUploadListeners. It shares view ids with
     * the front slot's cases in onClick, but these branches act only on idBackUploader and
     * backUpload.
     */
    private void onUploadAction(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel_upload:
                idBackUploader.cancel();
                binding.panelTwo.documentUpload.backUpload.showUploadState();
                break;
            case R.id.iv_remove:
                idBackUploader.start();
                binding.panelTwo.documentUpload.backUpload.showUploadState();
                break;
            case R.id.tv_file_upload:
                // Request 1902 matches neither 1910 nor 1901, so uploadImage routes the resulting
                // image to the back slot.
                showPhotoSourceDialog(1902);
                break;
        }
    }

    /**
     * Runs when the retry layout is tapped after the front upload finished. It swaps the layout
     * for the back slot and binds that slot's own listeners, so its clicks reach onUploadAction
     * instead of onClick.
     */
    private void onRetryUploadClick(View v) {
        binding.panelTwo.documentUpload.retryLayout.setVisibility(View.GONE);
        binding.panelTwo.documentUpload.backUpload.setVisibility(View.VISIBLE);
        bindUploadListeners();
    }

    /**
     * Handles a row tap in a popup built by showDropdown. position indexes items and also the
     * response list behind it, which is why the arrays are built in list order.
     */
    private void onPopupItemSelected(PopupWindow popup, AppCompatEditText editText, String[] items, AdapterView<?> parent, View view, int position, long id) {
        popup.dismiss();
        editText.setText(items[position]);
        // Only these edit texts need extra work. Any other target, such as the language field
        // etCountry, just receives the text.
        if (editText == binding.panelOne.etMiddleName || editText == binding.panelOne.etFirstName || editText == binding.panelOne.etState || editText == binding.panelOne.etNickname || editText == binding.panelOne.etLastName || editText == binding.panelOne.etAddress) {
            applySelection(editText.getId(), position);
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void applySelection(int id, int position) {
        TransitionManager.beginDelayedTransition(binding.containerTwo);
        switch (id) {
            case R.id.et_ac_name:
                // Looks up the constituency at the same position in the response that built the
                // name array.
                constituencyId = constituencyResponse.getConstituencyResult().get(position).getConstituencyId();
                break;
            case R.id.et_district:
                TransitionManager.beginDelayedTransition(binding.containerTwo);
                // The district id comes from the cached districtResponse at the tapped row, and
                // the constituency field is revealed and cleared. Constituency names depend on
                // this district.
                districtCode = districtResponse.getDistrictResult().get(position).getDistrictId();
                binding.panelOne.tilName.setVisibility(View.VISIBLE);
                binding.panelOne.etFirstName.getText().clear();
                break;
            case R.id.et_block:
                // The last row of blockNames is the appended "other" entry. For example, with 3
                // blocks, position 3 is "other" and positions 0 to 2 index blockResponse.
                String selectedBlock = blockNames[position];
                TransitionManager.beginDelayedTransition(binding.containerTwo);
                if (selectedBlock.equalsIgnoreCase(getString(R.string.other))) {
                    // The "other" block has no id, so "0" is stored. The panchayat field is hidden
                    // and the free-text fields are shown.
                    blockId = "0";
                    binding.panelOne.tilPhone.setVisibility(View.VISIBLE);
                    binding.panelOne.tilPanchayat.setVisibility(View.GONE);
                    binding.panelOne.tilState.setVisibility(View.VISIBLE);
                } else {
                    blockId = blockResponse.getResult().get(position).getId();
                    binding.panelOne.tilPhone.setVisibility(View.GONE);
                    binding.panelOne.tilPanchayat.setVisibility(View.VISIBLE);
                    binding.panelOne.tilState.setVisibility(View.GONE);
                }
                // Clears the panchayat text (etAddress receives panchayat names) and etCity,
                // because both depend on the block that was just changed.
                binding.panelOne.etAddress.setText("");
                binding.panelOne.etCity.setText("");
                break;
            case R.id.et_panchayat:
                String selectedPanchayat = panchayatNames[position];
                TransitionManager.beginDelayedTransition(binding.containerTwo);
                // As with blocks, the trailing "other" row is matched by its text and shows
                // tilState for free entry.
                if (selectedPanchayat.equalsIgnoreCase(getString(R.string.other))) {
                    binding.panelOne.tilState.setVisibility(View.VISIBLE);
                } else {
                    binding.panelOne.tilState.setVisibility(View.GONE);
                    panchayatResponse.getResult().get(position).getId();
                }
                break;
            case R.id.et_party_name:
                // The party name is stored from the cached array at the tapped row.
                partyName = partyNames[position];
                // Only the one party name literal reveals llDob. tilAddress is also shown when the
                // member radio is already on rb_member_yes; any other party hides both.
                if ("DMK".equalsIgnoreCase(partyName)) {
                    TransitionManager.beginDelayedTransition(binding.containerTwo);
                    binding.panelOne.llDob.setVisibility(View.VISIBLE);
                    if (binding.panelOne.rgGender.getCheckedRadioButtonId() == R.id.rb_member_yes) {
                        binding.panelOne.tilAddress.setVisibility(View.VISIBLE);
                    }
                } else {
                    TransitionManager.beginDelayedTransition(binding.containerTwo);
                    binding.panelOne.llDob.setVisibility(View.GONE);
                    binding.panelOne.tilAddress.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Offers camera, gallery or cancel. The request code is passed to the picker, and uploadImage
     * later routes by 1910 (profile), 1901 (ID front) or any other code (ID back).
     */
    private void showPhotoSourceDialog(final int requestCode) {
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo_);
        builder.setItems(options, (dialog, item) -> {
            if (item == 0) {
                imagePicker.captureImage(requestCode);
            } else if (item == 1) {
                imagePicker.pickImage(requestCode);
            } else if (item == 2) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Passing false makes the field read-only by removing focus, click and cursor. showOtpView
     * uses this to lock a prefilled registration number.
     */
    private void setFieldEditable(AppCompatEditText view, boolean isEnable) {
        view.setFocusableInTouchMode(isEnable);
        view.setFocusable(isEnable);
        view.setClickable(isEnable);
        view.setCursorVisible(isEnable);
    }

    /**
     * The order of these adds defines proofType: voter id 1, Aadhaar 2, PAN 3, driving licence 4.
     */
    private void setupProofSpinner() {
        final ArrayAdapter<String> spinnerAdapter = new StringArrayAdapter(this, R.layout.row_spinner_item);
        spinnerAdapter.setDropDownViewResource(R.layout.row_dropdown);
        spinnerAdapter.add(getString(R.string.voter_id));
        spinnerAdapter.add(getString(R.string.adhaar_card));
        spinnerAdapter.add(getString(R.string.pan_card));
        spinnerAdapter.add(getString(R.string.driving_licence));
        binding.panelTwo.proofSpinner.setAdapter(spinnerAdapter);
    }

    /**
     * Routes nearly every view to onClick. The front upload slot's cancel, clear and action
     * listeners are this activity too, so its iv_remove and iv_cancel_upload taps land in
     * onClick's cases.
     */
    private void bindListeners() {
        binding.titleText.setOnClickListener(this);
        binding.panelOne.tvSubmit.setOnClickListener(this);
        binding.panelOne.tvLabel.setOnClickListener(this);
        binding.panelOne.etCountry.setOnClickListener(this);
        binding.panelOne.etMiddleName.setOnClickListener(this);
        binding.panelOne.etFirstName.setOnClickListener(this);
        binding.panelOne.etState.setOnClickListener(this);
        binding.panelOne.etNickname.setOnClickListener(this);
        binding.panelOne.etLastName.setOnClickListener(this);
        binding.panelOne.etAddress.setOnClickListener(this);
        binding.panelOne.llGender.setOnClickListener(this);
        binding.panelOne.rivProfile.setOnClickListener(this);
        binding.panelOne.ivEditProfile.setOnClickListener(this);
        binding.panelThree.tvSendOtp.setOnClickListener(this);
        binding.panelTwo.tvFileUpload.setOnClickListener(this);
        binding.panelTwo.documentUpload.frontUpload.setOnClickListener(this);
        binding.panelTwo.documentUpload.frontUpload.getThumbnailImageView().setOnClickListener(this);
        binding.panelTwo.documentUpload.frontUpload.setOnUploadCancelListener(this);
        binding.panelTwo.documentUpload.frontUpload.setFileClearActionListener(this);
        binding.panelTwo.documentUpload.frontUpload.setOnUploadActionListener(this);
        binding.panelTwo.documentUpload.frontUpload.getThumbnailImageView().setOnClickListener(this);
        binding.actionBar.setOnLeftIconClickListener(this);
        // Attaches SpaceTrimmingWatcher to the name field. validateRegistrationForm reads this
        // field's length and requires at least 3.
        binding.panelOne.etOccupation.addTextChangedListener(new SpaceTrimmingWatcher(binding.panelOne.etOccupation));
        binding.panelOne.cbMarketing.setOnCheckedChangeListener((buttonView, isChecked) -> onPartyCheckChanged(buttonView, isChecked));
        binding.panelOne.rgMarital.setOnCheckedChangeListener((group, checkedId) -> onPartyChoiceChanged(group, checkedId));
        binding.panelOne.rgGender.setOnCheckedChangeListener((group, checkedId) -> onMemberChoiceChanged(group, checkedId));
        // A tap on the span is forwarded to onClick as a click on tvHeader, so tvHeader's view id
        // picks the case.
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                SignUpActivity.this.onClick(binding.panelOne.tvHeader);
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };

        String intro = getString(R.string.i_accept_terms_conditions);
        SpannableString spanText = new SpannableString(intro);
        // For the "ta" language, the span runs from the start of the text to where the fixed
        // suffix begins. Otherwise it runs from the terms title to the end: for example, intro
        // length 30 with the title at 9 gives the range 9 to 30. Either substring must occur in
        // intro, because indexOf returns -1 when it is absent.
        if ("ta".equalsIgnoreCase(PrefsManager.getSelectedLanguage(this))) {
            String value = " \u0b8f\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0b95\u0bbf\u0bb1\u0bc7\u0ba9\u0bcd";
            spanText.setSpan(clickableSpan, 0, intro.indexOf(value), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spanText.setSpan(clickableSpan, intro.indexOf(getString(R.string.title_terms_conditions)), intro.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        binding.panelOne.tvHeader.setText(spanText);
        // ClickableSpan taps are delivered only when the TextView uses LinkMovementMethod.
        binding.panelOne.tvHeader.setMovementMethod(LinkMovementMethod.getInstance());
        binding.panelOne.cbTerms.setOnCheckedChangeListener((buttonView, isChecked) -> onTermsToggled(buttonView, isChecked));
        // Front slot: a start resets the flag and calls updateUploadState(false), which may move a
        // finished back image forward. Completion sets the flag and calls updateUploadState(true)
        // to offer adding a back image.
        idFrontUploader = new FileUploadPresenter(binding.panelTwo.documentUpload.frontUpload, this, new SimpleActionListener() {
            @Override
            public void onActionStart() {
                idFrontUploaded = false;
                binding.panelTwo.documentUpload.frontUpload.showUploadState();
                updateUploadState(false);
            }

            @Override
            public void onActionEnd() {
                idFrontUploaded = true;
                updateUploadState(true);
            }
        });
        // Back slot: only the flag and the slot view change. submitProof reads the flag to decide
        // whether to append the back URL.
        idBackUploader = new FileUploadPresenter(binding.panelTwo.documentUpload.backUpload, this, new SimpleActionListener() {
            @Override
            public void onActionStart() {
                idBackUploaded = false;
                binding.panelTwo.documentUpload.backUpload.showUploadState();
            }

            @Override
            public void onActionEnd() {
                idBackUploaded = true;
            }
        });
    }

    /**
     * One listener serves cancel, action and clear on the back slot. onUploadAction then tells
     * them apart by view id.
     */
    private void bindUploadListeners() {
        final View.OnClickListener listener = v -> onUploadAction(v);
        binding.panelTwo.documentUpload.backUpload.setOnUploadCancelListener(listener);
        binding.panelTwo.documentUpload.backUpload.setOnUploadActionListener(listener);
        binding.panelTwo.documentUpload.backUpload.setFileClearActionListener(listener);
    }

    /**
     * true runs after the front upload completes: the retry layout appears, and tapping it reveals
     * the back slot. false runs when the front upload restarts or is cancelled: the layout is
     * hidden, or the back slot is promoted as described below.
     */
    private void updateUploadState(boolean back) {
        if (back) {
            binding.panelTwo.documentUpload.retryLayout.setVisibility(View.VISIBLE);
            binding.panelTwo.documentUpload.retryLayout.setOnClickListener(v -> onRetryUploadClick(v));
        } else {
            binding.panelTwo.documentUpload.retryLayout.setVisibility(View.GONE);
            if (idBackUploaded) {
                // the back image moves into the front slot
                idBackUploaded = false;
                // The retry layout is shown again here because the back slot is now empty and
                // hidden. It is made visible after the earlier hide in this branch.
                binding.panelTwo.documentUpload.retryLayout.setVisibility(View.VISIBLE);
                binding.panelTwo.documentUpload.frontUpload.setPreview(binding.panelTwo.documentUpload.backUpload.getImageDrawable(), binding.panelTwo.documentUpload.backUpload.getFileName());
                binding.panelTwo.documentUpload.frontUpload.showCompleted(binding.panelTwo.documentUpload.backUpload.getFileSize(), "KB");
                binding.panelTwo.documentUpload.backUpload.showUploadState();
                binding.panelTwo.documentUpload.backUpload.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new PopupWindow on every call, below the anchor. The anchor and the edit text that
     * receives the pick can differ, as in onBlocksLoaded. Being focusable and outside-touchable,
     * the popup closes on an outside tap; a row tap closes it in onPopupItemSelected.
     */
    private void showDropdown(View anchor, AppCompatEditText editText, String[] item) {
        final PopupWindow wirelesspopup = new PopupWindow(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View popupContent = layoutInflater.inflate(R.layout.popup_content, null);
        wirelesspopup.setContentView(popupContent);
        wirelesspopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        wirelesspopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        wirelesspopup.setOutsideTouchable(true);
        wirelesspopup.setFocusable(true);
        wirelesspopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_round_white_rect));
        wirelesspopup.showAsDropDown(anchor);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_text_view, R.id.tv_list_item, item);
        ListView wirelessPopupListView = popupContent.findViewById(R.id.lv_more_option);
        wirelessPopupListView.setAdapter(arrayAdapter);
        wirelessPopupListView.setOnItemClickListener((parent, view, position, id) -> onPopupItemSelected(wirelesspopup, editText, item, parent, view, position, id));
    }

    private void setupProofSpinnerListener() {
        binding.panelTwo.proofSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected position from the parent rather than from the position
                // argument. The result is still position plus one.
                proofType = parent.getSelectedItemPosition() + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // 1910: profile photo, 1901: ID front image, otherwise ID back image
    private void uploadImage(String filePath, int requestCode) {
        // Profile photo: a new uploader is configured with the AppConstants bucket settings. Its
        // listener shows pbSave and sets imageUploading on progress; success stores the uploaded
        // URL in profileImagePath.
        if (requestCode == 1910) {
            imageUploader = new FileUploader();
            imageUploader.setS3Config(AppConstants.cognitoIdentityPoolId, AppConstants.bucketName, AppConstants.bucketUrl, AppConstants.bucketHost);
            imageUploader.setContext(this);
            imageUploader.setUploadListener(new UploadListener() {
                @Override
                public void onUploadProgress(MediaItem item) {
                    binding.panelOne.pbSave.setVisibility(View.VISIBLE);
                    imageUploading = true;
                }

                @Override
                public void onUploadError(MediaItem item, int statusCode) {

                }

                @Override
                public void onUploadSuccess(MediaItem item) {
                    imageUploading = false;
                    profileImagePath = item.getUploadedUrl();
                    binding.panelOne.pbSave.setVisibility(View.GONE);

                }

                @Override
                public void onUploadFailed(Exception ex, MediaItem item) {
                    imageUploading = false;
                    binding.panelOne.pbSave.setVisibility(View.GONE);
                }

                @Override
                public void onUploadCancelled(MediaItem item) {
                    imageUploading = false;
                    binding.panelOne.pbSave.setVisibility(View.GONE);
                }
            });
            imageUploader.uploadImage(buildUploadRequest(filePath));
        } else if (1901 == requestCode) {
            // ID images are handed to their presenters with setUpload, and each preview is decoded
            // from the local file path.
            idFrontUploader.setUpload(buildUploadRequest(filePath));
            binding.panelTwo.documentUpload.frontUpload.setPreview(new BitmapDrawable(getResources(), filePath), "File Name");
        } else {
            idBackUploader.setUpload(buildUploadRequest(filePath));
            binding.panelTwo.documentUpload.backUpload.setPreview(new BitmapDrawable(getResources(), filePath), "File Name");
        }

    }

    /**
     * Checks the fields in this order and stops at the first failure, setting an error on that
     * field and showing a toast. For example, a 9-digit mobile passes the empty check but fails
     * the 10-digit check.
     */
    private Boolean validateRegistrationForm() {
        if (binding.panelOne.etOccupation.length() < 3) {
            binding.panelOne.etOccupation.setError(getString(R.string.please_enter_your_valid_name));
            AppUtils.showToast(this, getString(R.string.please_enter_your_valid_name));
            return false;
        } else if (binding.panelOne.etPincode.getText().toString().trim().length() == 0) {
            binding.panelOne.etPincode.setError(getString(R.string.h_password));
            AppUtils.showToast(this, getResources().getString(R.string.h_password));
            return false;
        } else if (binding.panelOne.etPincode.getText().toString().trim().length() < 6) {
            binding.panelOne.etPincode.setError(getString(R.string.h_password_lenght));
            AppUtils.showToast(this, getResources().getString(R.string.h_password_lenght));
            return false;
        } else if (binding.panelOne.miInputMobile.length() == 0) {
            binding.panelOne.miInputMobile.setError(getString(R.string.enter_your_mobile_number));
            AppUtils.showToast(this, getString(R.string.enter_your_mobile_number));
            return false;
        } else if (binding.panelOne.miInputMobile.length() > 0 && binding.panelOne.miInputMobile.length() < 10) {
            binding.panelOne.miInputMobile.setError(getString(R.string.enter_your_valid_mobile_number));
            AppUtils.showToast(this, getString(R.string.enter_your_valid_mobile_number));
            return false;
        } else if (binding.panelOne.etMiddleName.length() == 0) {
            binding.panelOne.etMiddleName.setError(getString(R.string.select_district));
            AppUtils.showToast(this, getString(R.string.select_district));
            return false;
        } else if (binding.panelOne.etFirstName.length() == 0) {
            binding.panelOne.etFirstName.setError(getString(R.string.select_assembly_constituency));
            AppUtils.showToast(this, getString(R.string.select_assembly_constituency));
            return false;
        } else if (binding.panelOne.etBio.length() > 0 && binding.panelOne.etBio.length() < 6) {
            binding.panelOne.etBio.setError(getString(R.string.referal_code_error));
            AppUtils.showToast(this, getString(R.string.referal_code_error));
            return false;
        } else if (!termsAccepted) {
            AppUtils.showToast(this, getString(R.string.acept_terms_conditions));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only requires a non-blank registration number before sendOtp runs.
     */
    private Boolean validateOtpForm() {
        if (binding.panelThree.etRegistrationNo.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getResources().getString(R.string.h_userid));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The ID number and a finished front upload are required. The back image is optional.
     */
    private Boolean validateProofForm() {
        if (binding.panelTwo.etIdNumber.getText().toString().trim().length() == 0) {
            AppUtils.showToast(this, getString(R.string.enter_id_number));
            return false;
        } else if (!idFrontUploaded) {
            AppUtils.showToast(this, getString(R.string.select_image));
            return false;
        } else if (!termsAccepted) {
            AppUtils.showToast(this, getString(R.string.acept_terms_conditions));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each call gets a new file name from AppUtils.generateUniqueId with a .jpg suffix. The id is
     * -1 and the type is "1".
     */
    private MediaItem buildUploadRequest(String filePath) {
        MediaItem uploadRequest = new MediaItem();
        uploadRequest.setType("1");
        uploadRequest.setFileName(AppUtils.generateUniqueId(".jpg"));
        uploadRequest.setId(String.valueOf(-1));
        uploadRequest.setTitle("sample");
        uploadRequest.setPath(filePath);
        return uploadRequest;
    }

    /**
     * Unlike districts, constituencies are fetched again on every tap. The request sends
     * state_code "2" and the current districtCode.
     */
    private void loadConstituencies() {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgressDialog(this, "#FFFFFF");
            ApiInterface apiService =
                    ServiceFactory.createService(this, ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("state_code", "2");
            hashMap.put("district_code", districtCode);
            Call<ResponseBody> call = apiService.getAddress(hashMap);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Every exit path dismisses the progress dialog. On success, constituencyNames
                    // does it just before the popup opens.
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // For a non-2xx reply, Retrofit's body() is null. The resulting exception
                        // is caught below and reported as failure_msg.
                        constituencyResponse = new ObjectMapper().readValue(response.body().string(), AssemblyConstituency.class);
                        if (constituencyResponse.getCODE() == 200) {
                            showDropdown(binding.panelOne.etFirstName, binding.panelOne.etFirstName, constituencyNames(constituencyResponse.getConstituencyResult().size()));
                        } else {
                            AppUtils.dismissProgressDialog();
                            AppUtils.showToast(SignUpActivity.this, getString(R.string.error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.dismissProgressDialog();
                        AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                    }
                }
            });

        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Shows only panel one and leaves registration mode. The referral code is prefilled from its
     * own preferences file; it is cleared there after a successful registration (request 1909).
     */
    private void showLoginView() {
        binding.actionBar.setActionBarTitle(getString(R.string.signup));
        TransitionManager.beginDelayedTransition(binding.containerTwo);
        binding.containerOne.setVisibility(View.GONE);
        binding.panelOne.getRoot().setVisibility(View.VISIBLE);
        binding.panelThree.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.GONE);
        inRegistration = false;
        SharedPreferences sharedPrefs = getSharedPreferences("com.talderio.referral_code", MODE_PRIVATE);
        String code = sharedPrefs.getString(PrefsManager.referralCodeKey, "");
        binding.panelOne.etBio.setText(code);
        genderNames = getResources().getStringArray(R.array.gender_array);
    }

    /**
     * Dismisses the progress dialog because it runs as the last step of the network callback, just
     * before the popup. The array has one slot per result, in list order.
     */
    private String[] constituencyNames(int count) {
        AppUtils.dismissProgressDialog();
        String[] constituencyNames = new String[count];
        List<AssemblyConstituencyResult> ewChannel = constituencyResponse.getConstituencyResult();
        for (int i = 0; i < ewChannel.size(); i++) {
            constituencyNames[i] = ewChannel.get(i).getConsitituencyName();
        }

        return constituencyNames;
    }

    private String[] blockNamesWithOther(int count) {
        AppUtils.dismissProgressDialog();
        // Allocates one extra slot for "other". For example, count 4 fills slots 0 to 3 from
        // blockResponse and puts "other" in slot 4.
        String[] channelNames = new String[count + 1];
        List<BlockData> ewChannel = blockResponse.getResult();
        for (int i = 0; i < ewChannel.size(); i++) {
            channelNames[i] = ewChannel.get(i).getBlock();
        }
        channelNames[count] = getString(R.string.other);
        return channelNames;
    }

    /**
     * Used both from the district callback and from the cached path in onClick; either way it
     * dismisses the progress dialog first.
     */
    private String[] districtNames(int count) {
        AppUtils.dismissProgressDialog();
        String[] channelNames = new String[count];
        List<DistrictResult> ewChannel = districtResponse.getDistrictResult();
        for (int i = 0; i < ewChannel.size(); i++) {
            channelNames[i] = ewChannel.get(i).getDistrictName();
        }

        return channelNames;
    }

    /**
     * Same layout as blockNamesWithOther: the panchayat names in list order, then "other" at index
     * count.
     */
    private String[] panchayatNamesWithOther(int count) {
        AppUtils.dismissProgressDialog();
        String[] channelNames = new String[count + 1];
        List<Panchayat> ewChannel = panchayatResponse.getResult();
        for (int i = 0; i < ewChannel.size(); i++) {
            channelNames[i] = ewChannel.get(i).getWardPanchayat();
        }
        channelNames[count] = getString(R.string.other);
        return channelNames;
    }

    private String[] languageNames() {
        return getResources().getStringArray(R.array.language_array);
    }

    @Override
    public void onBackPressed() {
        if (inRegistration) {
            showLoginView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The transition is started for every click, before branching, so any visibility change a
        // case makes is animated.
        TransitionManager.beginDelayedTransition(binding.containerTwo);
        switch (v.getId()) {
            case R.id.iv_left_icon:
            case R.id.linAlreadyLogin:
                onBackPressed();
                break;
            case R.id.tv_send_otp:
                // The OTP, registration and proof submits all share the same gate: network first,
                // then form validation, then the request.
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateOtpForm()) {
                        sendOtp();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
            case R.id.tv_submit_registration:
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateRegistrationForm()) {
                        submitRegistration();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
            case R.id.tv_next:
                if (AppUtils.isNetworkAvailable(this)) {
                    if (validateProofForm()) {
                        submitProof();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
            case R.id.tv_show_hide:
                // Toggles the label and etPincode's input type together.
                if (!passwordVisible) {
                    passwordVisible = true;
                    binding.panelOne.tvLabel.setText(getString(R.string.hide));
                    binding.panelOne.etPincode.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordVisible = false;
                    binding.panelOne.tvLabel.setText(getString(R.string.show));
                    binding.panelOne.etPincode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so the cursor is placed at the end
                // again. This is skipped when the field is empty.
                if (binding.panelOne.etPincode.getText().length() != 0)
                    binding.panelOne.etPincode.setSelection(binding.panelOne.etPincode.getText().length());
                break;
            // These two cases serve the front slot, whose listeners are this activity. Both reset
            // its view and call updateUploadState(false), which may move a finished back image
            // into the front slot.
            case R.id.iv_remove:
                idFrontUploader.start();
                binding.panelTwo.documentUpload.frontUpload.showUploadState();
                updateUploadState(false);
                break;
            case R.id.iv_cancel_upload:
                idFrontUploader.cancel();
                binding.panelTwo.documentUpload.frontUpload.showUploadState();
                updateUploadState(false);
                break;
            case R.id.tv_accept_terms:
                // A negative request code makes startActivityForResult deliver no result, so
                // nothing in onActivityResult handles the terms page.
                startActivityForResult(new Intent(this, TermsConditionsActivity.class).putExtra("URL_EXTRA", "https://signup.example/term").putExtra("WEB_VIEW_TITLE", getString(R.string.title_terms_conditions)), -1);
                break;
            case R.id.tv_register:
                // Marks registration mode so onBackPressed returns to panel one instead of
                // leaving.
                inRegistration = true;
                TransitionManager.beginDelayedTransition(binding.containerTwo);
                binding.containerOne.setVisibility(View.GONE);
                binding.panelTwo.getRoot().setVisibility(View.GONE);
                binding.panelThree.getRoot().setVisibility(View.GONE);
                binding.panelOne.getRoot().setVisibility(View.VISIBLE);
                break;
            case R.id.tv_file_upload:
                // From the front slot, request 1901 makes uploadImage send the image to
                // idFrontUploader.
                showPhotoSourceDialog(1901);
                break;
            case R.id.et_ac_name:
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                loadConstituencies();
                break;
            case R.id.et_gender:
                showDropdown(binding.panelOne.etNickname, binding.panelOne.etNickname, genderNames);
                break;
            case R.id.et_district:
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                // Districts are fetched only once. Later taps rebuild the names from the cached
                // response.
                if (districtResponse == null) {
                    loadDistricts();
                } else {
                    showDropdown(binding.panelOne.etMiddleName, binding.panelOne.etMiddleName, districtNames(districtResponse.getDistrictResult().size()));
                }
                break;
            case R.id.et_block:
                // The block lookup uses the current districtCode, and the panchayat lookup uses
                // the current blockId. The AddressApi callbacks then open the popups.
                AddressApi.fetchBlocks(this, districtCode, blocks -> onBlocksLoaded(blocks));
                break;
            case R.id.et_panchayat:
                AddressApi.fetchPanchayats(this, blockId, panchayats -> onPanchayatsLoaded(panchayats));
                break;
            case R.id.et_party_name:
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                // Party names are fetched until a non-empty list is cached. After that the cached
                // list is shown.
                if (partyNames == null || partyNames.length == 0) {
                    AddressApi.fetchParties(this, parties -> onPartyNamesLoaded(parties));
                } else {
                    showDropdown(binding.panelOne.etState, binding.panelOne.etState, partyNames);
                }
                break;
            case R.id.et_preferred_lang:
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                showDropdown(binding.panelOne.etCountry, binding.panelOne.etCountry, languageNames());
                break;

            case R.id.iv_user_profile_image:
            case R.id.iv_camera_icon:
                // Profile photo taps are ignored while a profile upload is still reporting
                // progress.
                if (!imageUploading) showPhotoSourceDialog(1910);
                break;

        }
    }


    /**
     * Requests the district list for state_code "2". The parsed reply is stored in
     * districtResponse before its CODE is checked.
     */
    private void loadDistricts() {
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.showProgressDialog(this, "#FFFFFF");
            ApiInterface apiService =
                    ServiceFactory.createService(this, ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("state_code", "2");
            Call<ResponseBody> call = apiService.getAddress(hashMap);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        districtResponse = new ObjectMapper().readValue(response.body().string(), AddressDistrict.class);
                        if (districtResponse.getCODE() == 200) {
                            showDropdown(binding.panelOne.etMiddleName, binding.panelOne.etMiddleName, districtNames(districtResponse.getDistrictResult().size()));
                        } else {
                            AppUtils.dismissProgressDialog();
                            AppUtils.showToast(SignUpActivity.this, getString(R.string.error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.dismissProgressDialog();
                        AppUtils.showToast(SignUpActivity.this, getString(R.string.failure_msg));
                    }
                }
            });

        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Request id 1: the reply is parsed in onRetryAttempt as a UserRegistrationResponse.
     */
    private void sendOtp() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService =
                ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("registeration_no", binding.panelThree.etRegistrationNo.getText().toString().trim());
        Call<ResponseBody> call = apiService.registerUser(hashMap);
        ApiCaller.getInstance().enqueueWithCallback(this, call, this, 1);
    }

    /**
     * Request id 2. proof_image is the front URL, followed by ",<back URL>" when a back image was
     * uploaded: for example, "u1,u2" with two images or "u1" with one.
     */
    private void submitProof() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService =
                ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey));
        hashMap.put("proof_type", String.valueOf(proofType));
        StringBuilder stringBuilder = new StringBuilder();
        if (idFrontUploaded) {
            stringBuilder.append(idFrontUploader.currentUpload.getUploadedUrl());
        }
        if (idBackUploaded) {
            stringBuilder.append(",");
            stringBuilder.append(idBackUploader.currentUpload.getUploadedUrl());
        }
        hashMap.put("proof_image", stringBuilder.toString());
        hashMap.put("id_number", binding.panelTwo.etIdNumber.getText().toString().trim());
        Call<ResponseBody> call = apiService.signUp(hashMap);
        ApiCaller.getInstance().enqueueWithCallback(this, call, this, 2);
    }

    @SuppressLint({"HardwareIds", "WrongConstant"})
    private void submitRegistration() {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ApiInterface apiService =
                ServiceFactory.createService(this, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("full_name", binding.panelOne.etOccupation.getText().toString().trim());
        hashMap.put("email_id", "");
        hashMap.put("phone_number", binding.panelOne.miInputMobile.getText().toString().trim());
        hashMap.put("whatsup_number", "0000000000");
        hashMap.put("gender", "3");
        try {
            hashMap.put("app_version", String.valueOf(getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        hashMap.put("password", binding.panelOne.etPincode.getText().toString().trim());
        hashMap.put("dob", "00/00/0000");
        hashMap.put("state", "2");
        hashMap.put("district", districtCode);
        hashMap.put("ac", constituencyId);
        hashMap.put("party_name", "");
        hashMap.put("inclined_party", "no");
        hashMap.put("dmk_id", "");
        hashMap.put("dmk_member", "no");
        hashMap.put("block", "0");
        hashMap.put("block_other", "");
        hashMap.put("ward_panchayat", "0");
        hashMap.put("ward_panchayat_other", "");
        // user_image is sent only after a profile upload succeeded, and referal_code only when the
        // field is non-empty.
        if (null != profileImagePath && !profileImagePath.isEmpty()) {
            hashMap.put("user_image", profileImagePath);
        }
        if (binding.panelOne.etBio.length() > 0) {
            hashMap.put("referal_code", binding.panelOne.etBio.getText().toString().trim());
        }
        hashMap.put("device_id", AppUtils.getAndroidId(this));
        Call<ResponseBody> call = apiService.userRegistration(hashMap);
        ApiCaller.getInstance().enqueueWithCallback(this, call, this, 1909);
    }

    /**
     * The registration number is prefilled from preferences. The field stays editable only when
     * nothing was stored.
     */
    private void showOtpView() {
        binding.actionBar.setActionBarTitle(getString(R.string.mobile_verification_title));
        binding.panelTwo.llProofSection.setVisibility(View.GONE);
        binding.panelThree.llOtpSection.setVisibility(View.VISIBLE);
        binding.panelThree.etRegistrationNo.setText(PrefsManager.getInstance().getStringPref(this, "user_registration"));
        setFieldEditable(binding.panelThree.etRegistrationNo, binding.panelThree.etRegistrationNo.length() == 0);
        binding.panelOne.getRoot().setVisibility(View.GONE);
        binding.containerOne.setVisibility(View.GONE);
    }

    /**
     * Caches the list, so later taps on et_party_name skip the fetch.
     */
    private void onPartyNamesLoaded(String[] parties) {
        partyNames = parties;
        showDropdown(binding.panelOne.etState, binding.panelOne.etState, partyNames);
    }

    private void onBlocksLoaded(BlockResponse blocksLoaded) {
        blockResponse = blocksLoaded;
        // Rebuilds the names with the trailing "other" row. The popup is anchored on tilEmail but
        // fills etLastName.
        blockNames = blockNamesWithOther(blockResponse.getResult().size());
        showDropdown(binding.panelOne.tilEmail, binding.panelOne.etLastName, blockNames);
    }

    private void onPanchayatsLoaded(PanchayatResponse panchayats) {
        panchayatResponse = panchayats;
        // Same pattern for panchayats: anchored on tilPanchayat, filling etAddress.
        panchayatNames = panchayatNamesWithOther(panchayatResponse.getResult().size());
        showDropdown(binding.panelOne.tilPanchayat, binding.panelOne.etAddress, panchayatNames);
    }

    /**
     * When the checkbox is checked, tilBio is hidden; when unchecked, it is shown.
     */
    private void onPartyCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            TransitionManager.beginDelayedTransition(binding.containerTwo);
            binding.panelOne.tilBio.setVisibility(View.GONE);
        } else {
            TransitionManager.beginDelayedTransition(binding.containerTwo);
            binding.panelOne.tilBio.setVisibility(View.VISIBLE);
        }
    }

    private void onPartyChoiceChanged(RadioGroup group, int checkedId) {
        // rb_party_yes shows tilPincode. llDob appears only when the party field holds the one
        // party name literal, and tilAddress then follows the member radio. Any other choice hides
        // all three.
        if (checkedId == R.id.rb_party_yes) {
            TransitionManager.beginDelayedTransition(binding.containerTwo);
            binding.panelOne.tilPincode.setVisibility(View.VISIBLE);
            if ("DMK".equalsIgnoreCase(binding.panelOne.etState.getText().toString())) {
                binding.panelOne.llDob.setVisibility(View.VISIBLE);
                if (binding.panelOne.rgGender.getCheckedRadioButtonId() == R.id.rb_member_yes) {
                    binding.panelOne.tilAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.panelOne.tilAddress.setVisibility(View.GONE);
                }
            }
        } else {
            TransitionManager.beginDelayedTransition(binding.containerTwo);
            binding.panelOne.tilPincode.setVisibility(View.GONE);
            binding.panelOne.llDob.setVisibility(View.GONE);
            binding.panelOne.tilAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are forwarded only on RESULT_OK. The helper then reports the chosen URI
        // through onUriChosen.
        if (requestCode == ImageCaptureHelper.pickRequestCode || requestCode == ImageCaptureHelper.captureRequestCode) {
            if (resultCode == RESULT_OK)
                imagePicker.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 203) {
            // result of the image cropper
            if (resultCode == RESULT_OK) {
                // The cropper wrote its output to imageUri, which onUriChosen set before starting
                // it. The pending request code decides where the upload goes.
                handlePickedImage(imageUri, pendingCropTarget);
                pendingCropTarget = 0;
            }
        }
    }

    @Override
    public void onUriChosen(Uri uri, int index) {
        // Only absolute URIs start a crop. The request code is saved first, and the output file is
        // created before the cropper starts.
        if (uri != null && uri.isAbsolute()) {
            pendingCropTarget = index;
            try {
                imageUri = Uri.fromFile(imagePicker.createImageFile());
                ImageCropper.ActivityBuilder cropper = ImageCropper.activity(uri);
                cropper.setGuidelines(CropImageView.Guidelines.OFF);
                cropper.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropper.setBorderLineColor(Color.WHITE);
                cropper.setBorderCornerColor(0);
                // An 80 by 80 ratio fixes the crop to a square. The output goes to the file just
                // created.
                cropper.setAspectRatio(80, 80);
                cropper.setBorderLineThickness(5.0F);
                cropper.setOutputUri(imageUri);
                cropper.setAutoZoomEnabled(true);
                cropper.start(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void handlePickedImage(Uri imageUri, int requestCode) {
        if (imageUri != null) {
            // The path is read from the imageUri field. The only caller passes that same field as
            // the parameter.
            String filePath = this.imageUri.getPath();
            try {
                // The cropped image is shown in rivProfile before the upload starts. Loading
                // errors are swallowed so the upload still proceeds.
                Picasso.get().load(imageUri).fit().centerCrop().error(R.drawable.ic_avtaar).into(binding.panelOne.rivProfile);
            } catch (Exception e) {
            }
            // pbSave is shown here for every request code. Only the profile uploader's callbacks
            // hide it again.
            if (filePath != null && !filePath.equalsIgnoreCase("")) {
                binding.panelOne.pbSave.setVisibility(View.VISIBLE);
                uploadImage(filePath, requestCode);
            }
        }
    }


    @Override
    public void onRetryAttempt(int requestCode, String response, int requestId) {
        // Handles successful ApiCaller replies by request id. The dialog is dismissed first. Parse
        // errors are only logged, and a non-200 CODE for ids 1 and 2 does nothing visible.
        AppUtils.dismissProgressDialog();
        try {
            if (requestId == 1) {
                // Id 1 (OTP request): stores the user id, the OTP and the typed mobile number,
                // then opens OTPActivity and finishes this screen.
                UserRegistrationResponse userRegistrationResponse = new ObjectMapper().readValue(response, UserRegistrationResponse.class);
                if (userRegistrationResponse.getCODE() == 200) {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    mFirebaseAnalytics.logEvent("register", null);
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.userIdKey, userRegistrationResponse.getRESULT().getUserId());
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.otpKey, userRegistrationResponse.getRESULT().getOtp());
                    PrefsManager.getInstance().setMobileNumber(this, binding.panelOne.miInputMobile.getText().toString().trim());
                    startActivity(new Intent(this, OTPActivity.class).putExtra("otp", true));
                    finish();
                }
            } else if (requestId == 2) {
                // Id 2 (proof submit): stores the login data and opens the main menu in a cleared
                // task, so back cannot return here.
                SignupResponse SignupResponse = new ObjectMapper().readValue(response, SignupResponse.class);
                if (SignupResponse.getCODE() == 200) {
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.userIdKey, SignupResponse.getRESULT().getUserId());
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.accessTokenKey, SignupResponse.getRESULT().getAccesstoken());
                    PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isLoginKey, true);
                    PrefsManager.getInstance().setBooleanPref(this, PrefsManager.requestPermissionsKey, true);
                    PrefsManager.getInstance().setStringPref(this, "user_name", SignupResponse.getRESULT().getFullName());
                    PrefsManager.getInstance().setStringPref(this, "user_image", SignupResponse.getRESULT().getUserImage());
                    PrefsManager.getInstance().setStringPref(this, "district_id", SignupResponse.getRESULT().getDistrict());
                    PrefsManager.getInstance().setStringPref(this, "state_id", SignupResponse.getRESULT().getState());

                    startActivity(new Intent(this, MainMenuActivity.class).putExtra("profile", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            } else if (requestId == 1909) {
                // Id 1909 (registration): clears the saved referral code, logs a sign-up event and
                // stores the registration number.
                SignupRegistrationResponse signupRegistrationResponse = new ObjectMapper().readValue(response, SignupRegistrationResponse.class);
                if (signupRegistrationResponse.getCODE() == 200) {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.METHOD, "phone");
                    SharedPreferences sharedPrefs = getSharedPreferences("com.talderio.referral_code", MODE_PRIVATE);
                    sharedPrefs.edit().putString(PrefsManager.referralCodeKey, "").apply();
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                    PrefsManager.getInstance().setStringPref(this, "user_registration", signupRegistrationResponse.getRESULT().getRegisterationNo());
                    ApiInterface apiService =
                            ServiceFactory.createService(this, ApiInterface.class);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("registeration_no", signupRegistrationResponse.getRESULT().getRegisterationNo());
                    Call<ResponseBody> call = apiService.registerUser(hashMap);
                    // Sends the OTP request right away with the new registration number. Its reply
                    // comes back as id 1, so registration continues into the OTP screen.
                    ApiCaller.getInstance().enqueueWithCallback(this, call, this, 1);
                } else {
                    // A non-200 registration reply shows the server's MESSAGE.
                    AppUtils.showToast(this, signupRegistrationResponse.getMESSAGE());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRetryFailed(String errorMessage, int errorCode, String requestMsg) {
        AppUtils.dismissProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(requestMsg);
            if (jsonObject.getInt("CODE") == 420) {
                AppUtils.showToast(this, jsonObject.getString("MESSAGE"));
            } else {
                AppUtils.showToast(this, getString(R.string.error));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(this, getString(R.string.error));
        }
    }

    @Override
    public void onRetryDone() {
        AppUtils.dismissProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure_msg));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
