/*
 * Lets the user edit their profile. populateProfile fills the form from a RESULT passed in the
 * launching intent. Popup dropdowns turn picked names into the district, constituency, block and
 * ward/panchayat ids kept in fields. Picked images go through a cropper and are then uploaded,
 * either directly (profile picture) or through two FileUploadPresenter slots (ID proofs). On the
 * save icon, validateForm shows messages while a separate inline check decides whether
 * submitProfile posts the form through ApiCaller, whose reply arrives in onRetryAttempt.
 * resultCode is shared by the update paths and handed to setResult in finish, so the caller gets
 * RESULT_OK only after a successful update.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionManager;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.adapters.StringArrayAdapter;
import com.talderio.databinding.EditProfileBinding2;
import com.talderio.helpers.FileUploadPresenter;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.helpers.SpaceTrimmingWatcher;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.listeners.SimpleActionListener;
import com.talderio.listeners.UriIndexListener;
import com.talderio.models.addressresponse.AddressDistrict;
import com.talderio.models.addressresponse.AssemblyConstituency;
import com.talderio.models.addressresponse.AssemblyConstituencyResult;
import com.talderio.models.verifyuserresponse.BlockData;
import com.talderio.models.verifyuserresponse.BlockResponse;
import com.talderio.models.addressresponse.DistrictResult;
import com.talderio.models.addressresponse.Panchayat;
import com.talderio.models.addressresponse.PanchayatResponse;
import com.talderio.models.profile.IdProof;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.profile.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.AddressApi;
import com.talderio.utils.AppConstants;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import lib.social.facebook.FacebookLoginManager;
import lib.social.facebook.callback.FacebookLoginCallback;
import lib.social.twitter.TwitterAuthClient;
import lib.social.twitter.callback.TwitterLoginCallback;
import lib.social.upload.FileUploader;
import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends BonusRewardActivity implements RetryDownloadListener, View.OnClickListener, UriIndexListener {

  /**
   * Set when the first slot's upload ends, or when a finished second-slot upload is moved into the
   * first slot; submitProfile sends freshly uploaded proof URLs only while this is true.
   */
  private boolean firstProofUploaded;
  private boolean secondProofUploaded;
  /**
   * Presenter for the first ID proof slot; its currentUpload holds the uploaded URL that
   * submitProfile reads, and setFirstProofVisible may replace it with the second slot's upload.
   */
  private FileUploadPresenter proofUploadHelper;
  private FileUploadPresenter proofUploadHelper2;
  /**
   * Taken from the profile, then replaced by the URL from a successful picture upload;
   * submitProfile always sends it as user_image.
   */
  private String profileImageUrl = "";
  /**
   * Cleared when a proof image is handed to a presenter and set again in either presenter's
   * onActionEnd; while it is false the save icon only shows the uploading toast.
   */
  private boolean uploadIdle = true;
  /**
   * Tracks the profile picture upload only; validateForm warns while it is false, but the inline
   * submit check does not read it.
   */
  private boolean imageUploadDone = true;
  /**
   * Server id of the chosen district, sent as "district" and used as district_code for
   * constituency lookups and as the key for block lookups; null until a profile or a pick sets it.
   */
  private String districtId;
  private String partyName = "";
  /**
   * Party list cached after the first fetch; onClick fetches again only while it is null or empty.
   */
  private String[] partyNames;
  private String assemblyId = "";
  private BlockResponse blockData;
  private PanchayatResponse panchayatData;
  private FacebookLoginManager facebookManager;
  private TwitterAuthClient twitterManager;
  /**
   * One-based index into the idType array (spinner position + 1), -1 until the spinner reports a
   * selection; -1 keeps proof_type out of the request.
   */
  private int idTypeIndex = -1;
  /**
   * Set by the spinner, the proof controls and the ID-number watcher; submitProfile uses them,
   * after firstProofUploaded, to choose which proof values to send.
   */
  private boolean proofRemoved = false, useExistingProof = false;
  /**
   * userEditing turns true on the first tap handled by onClick, so the one-shot text watchers
   * count only edits made after it; emailChanged switches validateForm to the full email pattern.
   */
  private boolean userEditing = false, emailChanged = false;
  /**
   * Holds 1302, 1303 or 1304 while the cropper runs, so onActivityResult can pass the crop back to
   * the right target; reset to 0 afterwards.
   */
  private int pendingRequestCode = 0;
  /**
   * "0" stands for the appended "other" entry or for no choice; a picked entry replaces it with
   * that record's id.
   */
  private String blockId= "0";
  private String wardPanchayatId= "0";
  /**
   * Starts at 0 and becomes RESULT_OK after a successful field update or profile save; finish
   * passes it to setResult.
   */
  private int resultCode= 0;
  @SuppressLint("StaticFieldLeak")
  private static ImageCaptureHelper imagePickerHelper;
  /**
   * File uri the cropper writes to; created in onUriChosen and read back in handleCroppedUri.
   */
  private Uri photoUri;
  private EditProfileBinding2 binding;
  private RESULT profile;
  private AssemblyConstituency assemblyData;
  private AddressDistrict districtData;
  private String[] blockNames;
  private String[] panchayatNames;
  /**
   * Set to "2" in populateProfile and nowhere else; district and constituency requests send it as
   * state_code.
   */
  private String stateCode;
  /**
   * Handles the three controls of the second proof slot by view id. Remove calls the presenter's
   * start, cancel aborts its upload, and both put the slot back in its empty upload state; the
   * upload label opens the picker.
   */
  private void onSecondProofAction(View view) {
    switch (view.getId()){
      case R.id.iv_remove:
        proofUploadHelper2.start();
        binding.uploadDoubleFileLayout.secondProofUpload.showUploadState();
        break;
      case R.id.iv_cancel_upload:
        proofUploadHelper2.cancel();
        binding.uploadDoubleFileLayout.secondProofUpload.showUploadState();
        break;
      case R.id.tv_file_upload:
        // request code of the second ID proof image
        showImageSourceDialog(1303);
        break;
    }
  }

  /**
   * Callback for AddressApi.fetchParties: caches the names and opens them at once under the party
   * field.
   */
  private void setPartyNames(String[] names) {
    partyNames = names;
    showDropdown(binding.countryInput, binding.countryInput, partyNames);
  }

  /**
   * Callback for AddressApi.fetchBlocks; the names array carries one extra trailing "other" entry,
   * so the last position maps to block id "0".
   */
  private void setBlockResponse(BlockResponse response){
    blockData = response;
    blockNames = getBlockNames(blockData.getResult().size());
    showDropdown(binding.middleNameInput, binding.middleNameInput, blockNames);
  }

  /**
   * Callback for AddressApi.fetchPanchayats; it builds and caches the names (with the trailing
   * "other" entry) but opens no dropdown itself.
   */
  private void setPanchayatResponse(PanchayatResponse response){
    panchayatData = response;
    panchayatNames = getPanchayatNames(panchayatData.getResult().size());
  }
  /**
   * Choosing yes shows the party field. The member toggle shows only when the party text equals
   * "DMK" ignoring case, and the member details only if member-yes is already checked; any other
   * choice hides all three.
   */
  private void onPartyRadioChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_party_yes) {
      TransitionManager.beginDelayedTransition(binding.relativeLayout);
      binding.secondaryPhoneField.setVisibility(View.VISIBLE);
      if ("DMK".equalsIgnoreCase(Objects.requireNonNull(binding.countryInput.getText()).toString())) {
        binding.genderContainer.setVisibility(View.VISIBLE);
        if (binding.genderRadioGroup.getCheckedRadioButtonId() == R.id.rb_member_yes) {
          binding.dmkMemberLayout.setVisibility(View.VISIBLE);
        } else {
          binding.dmkMemberLayout.setVisibility(View.GONE);
        }
      }
    } else {
      TransitionManager.beginDelayedTransition(binding.relativeLayout);
      binding.secondaryPhoneField.setVisibility(View.GONE);
      binding.genderContainer.setVisibility(View.GONE);
      binding.dmkMemberLayout.setVisibility(View.GONE);
    }
  }


  /**
   * Shows the member details only while member-yes is checked, animating the layout change.
   */
  private void onMemberRadioChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_member_yes) {
      TransitionManager.beginDelayedTransition(binding.relativeLayout);
      binding.dmkMemberLayout.setVisibility(View.VISIBLE);
    } else {
      TransitionManager.beginDelayedTransition(binding.relativeLayout);
      binding.dmkMemberLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Click handler set on the "add second proof" control by setFirstProofVisible(true); it swaps
   * that control for the second upload slot.
   */
  private void showSecondProof(View view) {
    binding.uploadDoubleFileLayout.addSecondProofLayout.setVisibility(View.GONE);
    binding.uploadDoubleFileLayout.secondProofUpload.setVisibility(View.VISIBLE);
  }

  /**
   * Writes the picked text into the field first, then resolves an id for the six listed fields;
   * onDropdownItemSelected matches the field's view id, so a listed field whose id has no case
   * there only keeps the text.
   */
  private void onPopupItemSelected(PopupWindow popup, AppCompatEditText etEditText, String[] items, AdapterView<?> parent, View view, int position, long id) {
    popup.dismiss();
    etEditText.setText(items[position]);
    if (etEditText == binding.emailInput || etEditText == binding.nameInput || etEditText == binding.countryInput || etEditText == binding.middleNameInput || etEditText == binding.addressInput|| etEditText == binding.stateInput) {
      onDropdownItemSelected(etEditText.getId(), position);
    }
  }

  /**
   * position indexes the array that was shown; for district and constituency it also indexes the
   * server result, because the name arrays are built one for one from those lists.
   */
  private void onDropdownItemSelected(int viewId, int position) {
    TransitionManager.beginDelayedTransition(binding.relativeLayout);
    switch (viewId) {
      case R.id.et_party_name:
        partyName = partyNames[position];
        if ("DMK".equalsIgnoreCase(partyName)) {
          TransitionManager.beginDelayedTransition(binding.relativeLayout);
          binding.genderContainer.setVisibility(View.VISIBLE);
          if (binding.genderRadioGroup.getCheckedRadioButtonId() == R.id.rb_member_yes) {
            binding.dmkMemberLayout.setVisibility(View.VISIBLE);
          }
        } else {
          TransitionManager.beginDelayedTransition(binding.relativeLayout);
          binding.genderContainer.setVisibility(View.GONE);
          binding.dmkMemberLayout.setVisibility(View.GONE);
        }
        break;
      case R.id.et_ac_name:
        // Reads assemblyData, so a constituency can be picked only after fetchConstituencies has
        // stored a reply.
        assemblyId = assemblyData.getConstituencyResult().get(position).getConstituencyId();
        break;
      case R.id.et_district:
        // A new district invalidates the old constituency and block, so their text and ids are
        // cleared and must be picked again.
        districtId = districtData.getDistrictResult().get(position).getDistrictId();
        binding.nameInput.setText("");
        assemblyId = "";
        blockId = "";
        break;
      // With three blocks the names are [b0, b1, b2, other]: position 3 gives blockId "0",
      // position 1 gives the id of result 1. The ward/panchayat id resets to "0" in both cases
      // because it belonged to the old block.
      case R.id.et_block:
        String blockName = blockNames[position];
        TransitionManager.beginDelayedTransition(binding.relativeLayout);
        wardPanchayatId = "0";
        // The match is on the displayed text, so any entry equal to the "other" string maps to
        // "0".
        if(blockName.equalsIgnoreCase(getString(R.string.other))){
          blockId = "0";
        } else {
          blockId = blockData.getResult().get(position).getId();
        }
        break;
      case R.id.et_panchayat:
        String wardPanchayat = panchayatNames[position];
        TransitionManager.beginDelayedTransition(binding.relativeLayout);
        // The trailing "other" entry has no panchayat record, so it maps to "0", as for blocks.
        if(wardPanchayat.equalsIgnoreCase(getString(R.string.other))){
          wardPanchayatId = "0";
        } else {
          wardPanchayatId = panchayatData.getResult().get(position).getId();
        }
        break;
    }
  }

  /**
   * Item 0 opens the camera, 1 the gallery and 2 closes the dialog; the request code travels
   * through the helper to onUriChosen so the cropped image reaches the matching target.
   */
  private void showImageSourceDialog(int pickRequestCode) {
    CharSequence[] items = new CharSequence[]{
        getString(R.string.take_photo),
        getString(R.string.choose_from_library),
        getString(R.string.cap_c_cancel)
    };
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.add_photo_);
    builder.setItems(items, (dialog, item) -> {
      if (item == 0) {
        imagePickerHelper.captureImage(pickRequestCode);
      } else if (item == 1) {
        imagePickerHelper.pickImage(pickRequestCode);
      } else if (item == 2) {
        dialog.dismiss();
      }
    });
    builder.show();
  }

  /**
   * Runs during onCreate, before setListener and setupIdSpinnerListener attach their watchers, so
   * text set here does not count as a user edit. The code writes full name into occupationInput,
   * email into dobInput, constituency into nameInput, party into countryInput, district name into
   * emailInput, education into addressInput, occupation into stateInput, phone into pinCodeInput
   * and WhatsApp into incomeInput.
   */
  private void populateProfile() {
    if (profile != null) {
      // The profile's gender is copied to preferences under PrefsManager.genderKey before any
      // field is filled.
      PrefsManager.getInstance().setStringPref(this, PrefsManager.genderKey, profile.getGender());

      profileImageUrl = profile.getUserImage();
      binding.occupationInput.setText(profile.getFullName());
      binding.dobInput.setText(profile.getEmailId());
      if (profile.getAcName() != null) {
        binding.nameInput.setText(profile.getAcName());
      }
      assemblyId = profile.getAc();
      if (profile.getPartyName() != null) {
        binding.countryInput.setText(profile.getPartyName());
        partyName = profile.getPartyName();
      }
      stateCode = "2";
      districtId = profile.getDistrict();
      binding.emailInput.setText(profile.getDistrictName());
      binding.addressInput.setText(profile.getEducation());
      binding.stateInput.setText(profile.getOccupation());
      binding.pinCodeInput.setText(profile.getPhoneNumber());
      // A WhatsApp number of ten zeros counts as unset, so the phone number is shown in its place;
      // getWhatsupNumber must not be null here.
      if (profile.getWhatsupNumber().equalsIgnoreCase("0000000000")) {
        binding.incomeInput.setText(profile.getPhoneNumber());
      } else {
        binding.incomeInput.setText(profile.getWhatsupNumber());
      }
      // blockId keeps its "0" default when the profile has no block; the block name is shown only
      // for a real block.
      if (profile.getBlock() != null) {
        blockId = profile.getBlock();
      }
      if("0".equalsIgnoreCase(blockId)) {
        profile.getWardPanchayatOther();
      } else {
        if (profile.getBlockName() != null) {
          binding.middleNameInput.setText(profile.getBlockName());
        }
        if (profile.getWardPanchayat() != null) {
          wardPanchayatId = profile.getWardPanchayat();
        }
        if (!"0".equalsIgnoreCase(wardPanchayatId)) {
          "".equalsIgnoreCase(wardPanchayatId);
        }
      }
      // For inclination "yes" the code checks otherRadioButton and shows the party field. For DMK
      // it checks maleRadioButton, then femaleRadioButton when the profile marks membership, and
      // fills the member id from getDmkId.
      if ("yes".equalsIgnoreCase(profile.getInclinedParty())) {
        binding.otherRadioButton.setChecked(true);
        binding.secondaryPhoneField.setVisibility(View.VISIBLE);
        if ("DMK".equalsIgnoreCase(partyName)) {
          binding.genderContainer.setVisibility(View.VISIBLE);
          binding.maleRadioButton.setChecked(true);
          if ("yes".equalsIgnoreCase(profile.getDmkMember())) {
            binding.femaleRadioButton.setChecked(true);
            binding.dmkMemberLayout.setVisibility(View.VISIBLE);
            if (profile.getDmkId() != null) {
              binding.mobileNumberInput.setText(profile.getDmkId());
            }
          } else {
            binding.maleRadioButton.setChecked(true);
          }
        } else {
          binding.genderRadioGroup.setVisibility(View.GONE);
        }
      } else {
        binding.otherRadioButton.setChecked(false);
      }
      if (profile.getIsEmailApproved() != null) {
        profile.getIsEmailApproved().equals("1");
      }
      binding.includedLayout.paytmNumberInput.setText(profile.getPaytmNumber());
      // Picasso's load throws for an empty path, so a profile with no image URL drops into the
      // catch and gets the placeholder directly.
      try {
        RequestCreator requestCreator = Picasso.get().load(profileImageUrl);
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.error(R.drawable.ic_vector_person_placeholder);
        requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
        requestCreator.into(binding.profileImage);
      } catch (Exception ex) {
        binding.profileImage.setImageResource(R.drawable.ic_vector_person_placeholder);
      }

      // Only the first proof sets the type and number. proofType is one-based, so a type of 3
      // selects spinner position 2, and a value of 1 or less clamps to position 0.
      IdProof idProof = null;
      try {
        if(profile.getIdProof() != null) {
          idProof = profile.getIdProof().get(0);
        }
        if (idProof != null) {
          binding.cityInput.setText(idProof.getIdNumber());
          binding.spinner.setSelection(Math.max(Integer.parseInt(idProof.getProofType()) - 1, 0));
          // The name is the first two characters of the type label plus the first three of the ID
          // number, e.g. "Card" with "98765" gives "Ca987". Shorter values throw, and the outer
          // catch then skips the rest of the proof section.
          String pdfName = getResources().getStringArray(R.array.idType)[Integer.parseInt(idProof.getProofType()) - 1].substring(0, 2) + idProof.getIdNumber().substring(0, 3);
          binding.uploadDoubleFileLayout.firstProofUpload.setPreview(ContextCompat.getDrawable(this, R.drawable.ic_signup_upload), pdfName);
          // Shows 0 KB until the thumbnail loads; onSuccess then shows the bitmap's memory size,
          // getByteCount / 1024, e.g. 400×400×4 bytes = 640000 → 625 KB.
          binding.uploadDoubleFileLayout.firstProofUpload.showCompleted(0, "KB");
          if (idProof.getImage() != null && !idProof.getImage().isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(idProof.getImage());
            requestCreator.error(R.drawable.ic_signup_upload);
            requestCreator.into(binding.uploadDoubleFileLayout.firstProofUpload.getThumbnailImageView(), new com.squareup.picasso.Callback() {
              @Override
              public void onSuccess() {
                try {
                  Bitmap bitmap = ((BitmapDrawable) (binding.uploadDoubleFileLayout.firstProofUpload.getImageDrawable())).getBitmap();
                  int sizeInKB = (int) (bitmap.getByteCount() / 1024);
                  binding.uploadDoubleFileLayout.firstProofUpload.showCompleted(sizeInKB, "KB");
                } catch (Exception ex) {
                  ex.printStackTrace();
                }
              }

              @Override
              public void onError(Exception e) {
                e.printStackTrace();
              }
            });
            // A second preview appears only when the list holds more than one proof; its name
            // reuses the first proof's type and number plus " (II) ".
            if (profile.getIdProof().size() > 1) {
              binding.uploadDoubleFileLayout.secondProofUpload.setVisibility(View.VISIBLE);
              pdfName = getResources().getStringArray(R.array.idType)[Integer.parseInt(idProof.getProofType()) - 1].substring(0, 2) + idProof.getIdNumber().substring(0, 3) + " (II) ";
              binding.uploadDoubleFileLayout.secondProofUpload.setPreview(ContextCompat.getDrawable(this, R.drawable.ic_signup_upload), pdfName);
              binding.uploadDoubleFileLayout.secondProofUpload.showCompleted(0, "KB");
              requestCreator = Picasso.get().load(profile.getIdProof().get(1).getImage());
              requestCreator.error(R.drawable.ic_signup_upload);
              requestCreator.into(binding.uploadDoubleFileLayout.secondProofUpload.getThumbnailImageView(), new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                  try {
                    Bitmap bitmap = ((BitmapDrawable) (binding.uploadDoubleFileLayout.secondProofUpload.getImageDrawable())).getBitmap();
                    int sizeInKB = (int) (bitmap.getByteCount() / 1024);
                    binding.uploadDoubleFileLayout.secondProofUpload.showCompleted(sizeInKB, "KB");
                  } catch (Exception ex) {
                    ex.printStackTrace();
                  }
                }

                @Override
                public void onError(Exception e) {
                  e.printStackTrace();
                }
              });
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Changing cursor, focus and click together makes a field read-only or editable while it stays
   * enabled and keeps its text.
   */
  private void setFieldEditable(AppCompatEditText field, boolean state) {
    field.setCursorVisible(state);
    field.setFocusable(state);
    field.setClickable(state);
    field.setFocusableInTouchMode(state);
  }

  /**
   * The entries come from the same idType array that names proof files; position 0 is the entry
   * the spinner listener treats as "no proof".
   */
  private void setupIdTypeSpinner() {
    ArrayAdapter<String> auctionCategoryAdapter = new StringArrayAdapter(this, R.layout.row_spinner_item);
    auctionCategoryAdapter.setDropDownViewResource(R.layout.row_dropdown);
    String[] permissionCategories = getResources().getStringArray(R.array.idType);
    auctionCategoryAdapter.addAll(permissionCategories);
    binding.spinner.setAdapter(auctionCategoryAdapter);
  }

  /**
   * The bank inputs start read-only from onCreate; the save-bank icon in onClick switches them.
   */
  private void setBankFieldsEditable(boolean isEditable) {
    setFieldEditable(binding.includedLayout.bankNameInput, isEditable);
    setFieldEditable(binding.includedLayout.ifscInput, isEditable);
    setFieldEditable(binding.includedLayout.accountNumberInput, isEditable);
    setFieldEditable(binding.includedLayout.accountHolderInput, isEditable);
    setFieldEditable(binding.includedLayout.paytmNumberInput, isEditable);
  }

  /**
   * The name refers to the "add second proof" control. Hiding it while a second proof is uploaded
   * moves that proof's preview, name, size and upload into the first slot, clears the second slot, and
   * leaves the add control visible.
   */
  private void setFirstProofVisible(boolean isVisible) {
    if (isVisible) {
      binding.uploadDoubleFileLayout.addSecondProofLayout.setVisibility(View.VISIBLE);
      binding.uploadDoubleFileLayout.addSecondProofLayout.setOnClickListener(this::showSecondProof);
    } else {
      binding.uploadDoubleFileLayout.addSecondProofLayout.setVisibility(View.GONE);
      if (secondProofUploaded) {
        secondProofUploaded = false;
        firstProofUploaded = true;
        // Only the presenter's current upload moves across, so submitProfile later reads the moved
        // URL from proofUploadHelper.
        proofUploadHelper.currentUpload = proofUploadHelper2.currentUpload;
        binding.uploadDoubleFileLayout.addSecondProofLayout.setVisibility(View.VISIBLE);
        binding.uploadDoubleFileLayout.firstProofUpload.setPreview(binding.uploadDoubleFileLayout.secondProofUpload.getImageDrawable(), binding.uploadDoubleFileLayout.secondProofUpload.getFileName());
        binding.uploadDoubleFileLayout.firstProofUpload.showCompleted(binding.uploadDoubleFileLayout.secondProofUpload.getFileSize(), "KB");
        binding.uploadDoubleFileLayout.secondProofUpload.showUploadState();
        binding.uploadDoubleFileLayout.secondProofUpload.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Each call builds a new popup anchored under v. The lambda keeps the same items array, so a
   * clicked position always indexes the list the user saw.
   */
  private void showDropdown(View v, AppCompatEditText etEditText, String[] items) {
    PopupWindow popup = new PopupWindow(this);
    View layout = LayoutInflater.from(this).inflate(R.layout.popup_content, null);
    popup.setContentView(layout);
    popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popup.setOutsideTouchable(true);
    popup.setFocusable(true);
    popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_round_white_rect));
    popup.showAsDropDown(v);

    ArrayAdapter<String> ad = new ArrayAdapter<String>(this,
        R.layout.simple_text_view,
        R.id.tv_list_item,
        items
    );
    ListView lv = (ListView) layout.findViewById(R.id.lv_more_option);
    lv.setAdapter(ad);
    lv.setOnItemClickListener((parent, view, position, id) -> onPopupItemSelected(popup, etEditText, items, parent, view, position, id));
  }

  /**
   * Position 0 marks the proof removed and any other position marks the existing proof for reuse.
   * idTypeIndex becomes position + 1, so position 2 is sent as proof_type "3".
   */
  private void setupIdSpinnerListener() {
    binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
          proofRemoved = true;
          useExistingProof = false;
        } else {
          proofRemoved = false;
          useExistingProof = true;
        }
        idTypeIndex = adapterView.getSelectedItemPosition() + 1;
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 64206: Facebook login, 140: Twitter login, 203: image crop
    if (requestCode == 64206) {
      facebookManager.onActivityResult(requestCode, resultCode, data);
    } else if (requestCode == 140) {
      twitterManager.onActivityResult(requestCode, resultCode, data);
    } else if (requestCode == ImageCaptureHelper.pickRequestCode || requestCode == ImageCaptureHelper.captureRequestCode) {
      // Picker results go to the helper only on RESULT_OK; the helper reports the chosen uri
      // through onUriChosen, which opens the cropper.
      if (resultCode == Activity.RESULT_OK) {
        imagePickerHelper.onActivityResult(requestCode, resultCode, data);
      }
    } else if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
      // Uses the request code saved in onUriChosen before the cropper opened, because the crop
      // result itself carries only code 203.
      handleCroppedUri(photoUri, pendingRequestCode);
      pendingRequestCode = 0;
    }
  }

  /**
   * Code 1304 uploads the profile picture at once with its own FileUploader; proof codes only hand
   * the item to the slot's presenter and set the preview.
   */
  private void handleImageResult(String path, int requestCode) {
    // 1304: profile image, 1302/1303: first and second ID proof images
    if (requestCode == 1304) {
      imageUploadDone = false;
      FileUploader uploader = new FileUploader();
      uploader.setS3Config(AppConstants.cognitoIdentityPoolId,
          AppConstants.bucketName,
          AppConstants.bucketUrl,
          AppConstants.bucketHost);
      uploader.setContext(this);
      // Progress sets imageUploadDone to false and shows the bar. The error, success, cancel and
      // failure callbacks all set it back and hide the bar, but only success replaces
      // profileImageUrl and reloads the picture.
      uploader.setUploadListener(new UploadListener() {
        @Override
        public void onUploadError(MediaItem item, int statusCode) {
          imageUploadDone = true;
          binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onUploadSuccess(MediaItem item) {
          imageUploadDone = true;
          binding.progressBar.setVisibility(View.GONE);
          profileImageUrl = item.getUploadedUrl();
          RequestCreator requestCreator = Picasso.get().load(profileImageUrl);
          requestCreator.fit();
          requestCreator.centerCrop();
          requestCreator.error(R.drawable.ic_vector_person_placeholder);
          requestCreator.placeholder(R.drawable.ic_vector_person_placeholder);
          requestCreator.into(binding.profileImage);
        }

        @Override
        public void onUploadProgress(MediaItem item) {
          imageUploadDone = false;
          binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onUploadCancelled(MediaItem item) {
          imageUploadDone = true;
          binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onUploadFailed(Exception ex, MediaItem item) {
          imageUploadDone = true;
          binding.progressBar.setVisibility(View.GONE);
        }
      });

      MediaItem item = createUploadRequest(path);

      uploader.uploadImage(item);
    } else {
      // Builds the preview name from up to two characters of the type label and up to three of the
      // trimmed ID number. It needs idTypeIndex set by the spinner, since it indexes idType with
      // idTypeIndex - 1.
      StringBuilder pdfName = new StringBuilder();
      if (getResources().getStringArray(R.array.idType)[idTypeIndex - 1].length() > 2) {
        pdfName.append(getResources().getStringArray(R.array.idType)[idTypeIndex - 1].substring(0, 2));
      } else {
        pdfName.append(getResources().getStringArray(R.array.idType)[idTypeIndex - 1]);
      }
      // Length is checked on the raw text but the substring is taken from the trimmed text, so
      // Math.min guards it: "  ab " has length 5, trims to "ab" and appends just "ab".
      if (binding.cityInput.length() > 3) {
        String idNumber = Objects.requireNonNull(binding.cityInput.getText()).toString().trim();
        pdfName.append(idNumber.substring(0, Math.min(3, idNumber.length())));
      } else if (binding.cityInput.length() > 0) {
        pdfName.append(Objects.requireNonNull(binding.cityInput.getText()).toString().trim());
      }
      // uploadIdle stays false until that slot's onActionEnd runs, which blocks the save icon
      // meanwhile.
      if (1302 == requestCode) {
        uploadIdle = false;
        proofUploadHelper.setUpload(createUploadRequest(path));
        binding.uploadDoubleFileLayout.firstProofUpload.setPreview(new BitmapDrawable(getResources(), path), pdfName.toString());
      } else if (1303 == requestCode) {
        uploadIdle = false;
        proofUploadHelper2.setUpload(createUploadRequest(path));
        binding.uploadDoubleFileLayout.secondProofUpload.setPreview(new BitmapDrawable(getResources(), path), pdfName.toString());
      }

    }
  }

  /**
   * Each upload gets a unique ".jpg" file name from AppUtils; type "1", id "-1" and title are the
   * same for every item.
   */
  private MediaItem createUploadRequest(String path) {
    MediaItem item = new MediaItem();
    item.setType("1");
    item.setFileName(AppUtils.generateUniqueId(".jpg"));
    item.setId(String.valueOf(-1));
    item.setTitle("sample");
    item.setPath(path);
    return item;
  }

  /**
   * Each name builder also closes the progress dialog that the fetch opened, so a successful reply
   * closes it only when this builder runs.
   */
  private String[] getConstituencyNames(int resultSize) {
    AppUtils.dismissProgressDialog();
    String[] values = new String[resultSize];
    List<AssemblyConstituencyResult> result = assemblyData.getConstituencyResult();
    for (int i = 0; i < result.size(); i++) {
      values[i] = result.get(i).getConsitituencyName();
    }
    return values;
  }

  /**
   * One extra slot at index resultSize holds "other": two blocks "A" and "B" give ["A", "B",
   * other].
   */
  private String[] getBlockNames(int resultSize) {
    AppUtils.dismissProgressDialog();
    String[] values = new String[resultSize+1];
    List<BlockData> result = blockData.getResult();
    for (int i = 0; i < result.size(); i++) {
      values[i] = result.get(i).getBlock();
    }
    values[resultSize] = getString(R.string.other);
    return values;
  }

  /**
   * Fills each entry from the district-name getter chosen by the selected language, "en" or "te".
   */
  private String[] getDistrictNames(int resultSize) {
    AppUtils.dismissProgressDialog();
    String[] values = new String[resultSize];
    List<DistrictResult> result = districtData.getDistrictResult();
    for (int i = 0; i < result.size(); i++) {
      if(PrefsManager.getSelectedLanguage(this).equals("en")) {
        values[i] = result.get(i).getDistrictName();
      } else if(PrefsManager.getSelectedLanguage(this).equals("te")) {
        values[i] = result.get(i).getDistrictNameTn();
      }
    }
    return values;
  }

  /**
   * Same layout as the block names: server entries first, then the trailing "other" entry that
   * maps to id "0".
   */
  private String[] getPanchayatNames(int resultSize) {
    AppUtils.dismissProgressDialog();
    String[] values = new String[resultSize+1];
    List<Panchayat> result = panchayatData.getResult();
    for (int i = 0; i < result.size(); i++) {
      values[i] = result.get(i).getWardPanchayat();
    }
    values[resultSize] = getString(R.string.other);
    return values;
  }

  @Override
  public void onClick(View view) {
    // Any click handled here counts as the user editing, which arms the ID-number and email
    // watchers for their first change.
    userEditing = true;
    String[] qualification = new String[0];
    String[] occupation = new String[0];
    // Qualification and occupation options depend on the selected language; for other languages
    // both stay empty arrays.
    if (PrefsManager.getSelectedLanguage(this).equals("en")) {
      qualification = new String[]{"10th", "12th", "Bachelor's Degree", "Master's Degree", "Doctorate or Higher", "Others"};
      occupation = new String[]{"Public Sector", "Private Sector", "Business", "Self Employed", "Others"};
    } else if (PrefsManager.getSelectedLanguage(this).equals("te")) {
      qualification = new String[]{"10\u0c35", "12\u0c35",
          "\u0c2c\u0c4d\u0c2f\u0c3e\u0c1a\u0c3f\u0c32\u0c30\u0c4d\u0c38\u0c4d \u0c21\u0c3f\u0c17\u0c4d\u0c30\u0c40",
          "\u0c09\u0c28\u0c4d\u0c28\u0c24 \u0c38\u0c4d\u0c25\u0c3e\u0c2f\u0c3f \u0c2a\u0c1f\u0c4d\u0c1f\u0c2d\u0c26\u0c4d\u0c30\u0c24",
          "\u0c21\u0c3e\u0c15\u0c4d\u0c1f\u0c30\u0c47\u0c1f\u0c4d \u0c32\u0c47\u0c26\u0c3e \u0c05\u0c02\u0c24\u0c15\u0c02\u0c1f\u0c47 \u0c0e\u0c15\u0c4d\u0c15\u0c41\u0c35",
          "\u0c07\u0c24\u0c30"};
      occupation = new String[]{"\u0c2a\u0c4d\u0c30\u0c2d\u0c41\u0c24\u0c4d\u0c35 \u0c30\u0c02\u0c17",
          "\u0c2a\u0c4d\u0c30\u0c48\u0c35\u0c47\u0c1f\u0c4d \u0c30\u0c02\u0c17\u0c02",
          "\u0c35\u0c4d\u0c2f\u0c3e\u0c2a\u0c3e\u0c30\u0c02",
          "\u0c38\u0c4d\u0c35\u0c2f\u0c02 \u0c09\u0c2a\u0c3e\u0c27\u0c3f", "\u0c07\u0c24\u0c30"};
    }

    switch (view.getId()) {
      case R.id.et_user_name:
        binding.middleNameLayout.setErrorEnabled(false);
        break;
      case R.id.et_email:
        binding.cityLayout.setErrorEnabled(false);
        break;
      // Both ids fetch constituencies for the current districtId on every tap; the reply opens the
      // dropdown.
      case R.id.et_ac_name:
      case R.id.et_mobile_number:
        fetchConstituencies();
        break;
      // Blocks and panchayats are fetched on every tap, keyed by the current district or block id,
      // with no cache.
      case R.id.et_panchayat:
        AddressApi.fetchPanchayats(this, blockId, this::setPanchayatResponse);
        break;
      case R.id.et_block:
        AddressApi.fetchBlocks(this,districtId, this::setBlockResponse);
        break;
      case R.id.et_district:
        binding.addressLayout.setErrorEnabled(false);
        // Districts are fetched once; later taps rebuild the names from the stored districtData.
        if (districtData == null) {
          fetchDistricts();
        } else {
          showDropdown(binding.emailInput, binding.emailInput, getDistrictNames(districtData.getDistrictResult().size()));
        }
        break;
      case R.id.iv_right_icon:
        // validateForm only shows messages and returns nothing. The inline condition alone decides
        // submission: network, education and occupation present, a valid email in dobInput and a
        // valid phone in pinCodeInput. Other messages do not stop submitProfile.
        if (uploadIdle) {
          validateForm();
          if (AppUtils.isNetworkAvailable(this) && !binding.addressInput.getText().toString().isEmpty() &&
              !binding.stateInput.getText().toString().isEmpty() && binding.incomeInput.getText() != null &&
              AppUtils.isValidEmail(binding.dobInput.getText().toString()) &&
              AppUtils.isValidPhone(binding.pinCodeInput.getText().toString())) {
            submitProfile();
          }
        } else {
          AppUtils.showToast(this, getString(R.string.uploading_file));
        }
        break;
      case R.id.iv_left_icon:
        finish();
        break;
      case R.id.et_whats_app:
        binding.pinCodeLayout.setErrorEnabled(false);
        break;
      case R.id.iv_save_bank:
        // The icon's state is read by comparing drawable constant states. The edit icon means
        // locked, so a tap unlocks; otherwise the Paytm number is validated before locking again,
        // and the fields stay editable if it fails.
        if (binding.includedLayout.saveBankIcon.getDrawable().getConstantState() == ContextCompat.getDrawable(this, R.drawable.ic_b_edit).getConstantState()) {
          binding.includedLayout.saveBankIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_profile_tick));
          binding.includedLayout.bankDetailsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stroke_rect_progress_background));
          setBankFieldsEditable(true);
        } else {
          if (validatePaytmNumber()) {
            binding.includedLayout.saveBankIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_b_edit));
            binding.includedLayout.bankDetailsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stroke_rect_progress_background_exp));
            setBankFieldsEditable(false);
          } else {
            setBankFieldsEditable(true);
          }
        }
        break;
      case R.id.iv_user_profile_image:
        // request code of the profile image
        showImageSourceDialog(1304);
        break;
      case R.id.et_party_name:
        // Parties are fetched only while the cache is empty; the fetch callback opens the
        // dropdown.
        if (partyNames == null || partyNames.length == 0) {
          AddressApi.fetchParties(this, this::setPartyNames);
        } else {
          showDropdown(binding.countryInput, binding.countryInput, partyNames);
        }
        break;
      case R.id.et_education:
        binding.nameLayout.setErrorEnabled(false);
        showDropdown(binding.addressInput, binding.addressInput, qualification);
        break;
      case R.id.et_occupation:
        binding.emailLayout.setErrorEnabled(false);
        showDropdown(binding.stateInput, binding.stateInput, occupation);
        break;
    }
  }

  /**
   * Sends exactly two key/value pairs; the social login callbacks use it. On CODE 200 it replaces
   * profile and sets RESULT_OK. For a "facebookId" key it saves the first value; for "twitterId"
   * it saves the second value plus the server's Twitter username and id.
   */
  private void updateProfileField(String key, String value, String key1, String value1) {
    if (AppUtils.isNetworkAvailable(this)) {
      AppUtils.showProgressDialog(this, "#FFFFFF");
      ApiInterface apiService =
          ServiceFactory.createService(this, ApiInterface.class);

      HashMap<String, String> params = new HashMap<>();
      params.put(key, value);
      params.put(key1, value1);

      Call<ResponseBody> call = apiService.updateProfile(params);
      call.enqueue(new Callback<ResponseBody>() {
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
          AppUtils.dismissProgressDialog();
          t.printStackTrace();
          AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
          AppUtils.dismissProgressDialog();
          try {
            Gson gson = new Gson();
            // A missing body, unreadable text or a parse error all end in the catch and its
            // generic failure toast.
            ProfileModelGetRequest profileModel = gson.fromJson(Objects.requireNonNull(response.body()).string(), ProfileModelGetRequest.class);
            if (profileModel.getCODE() == 200) {
              profile = profileModel.getRESULT();
              if (key.equalsIgnoreCase("facebookId")) {
                PrefsManager.getInstance().setStringPref(EditProfileActivity.this, "facebook_id", value);
              } else if (key.equalsIgnoreCase("twitterId")) {
                PrefsManager.getInstance().setStringPref(EditProfileActivity.this, "twitter_id", value1);
                PrefsManager.getInstance().setStringPref(EditProfileActivity.this, "SESSION_TWITTER_USERNAME", profileModel.getRESULT().getTwitterUsername());
                PrefsManager.getInstance().setStringPref(EditProfileActivity.this, "TWITTER_SESSION_ID", profileModel.getRESULT().getTwitterId());
              }
              resultCode = RESULT_OK;
            } else {
              AppUtils.showToast(EditProfileActivity.this, profileModel.getMESSAGE());
            }
          } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
          }
        }
      });
    } else {
      AppUtils.showToast(this, getString(R.string.no_internet));
    }
  }

  /**
   * Accepts 10 to 12 characters, e.g. 9 fails, 10 and 12 pass and 13 fails; empty input gets its
   * own message.
   */
  private boolean validatePaytmNumber() {
    if (binding.includedLayout.paytmNumberInput.length() == 0) {
      AppUtils.showToast(this, getString(R.string.enter_paytm));
      return false;
    }
    if (binding.includedLayout.paytmNumberInput.length() < 10 ||
        binding.includedLayout.paytmNumberInput.length() > 12) {
      AppUtils.showToast(this, getString(R.string.invalid_paytm));
      return false;
    }
    return true;
  }

  /**
   * Only sets field errors and toasts; submission is gated separately in onClick. Later checks can
   * overwrite earlier errors on the same layout.
   */
  private void validateForm() {
    if (binding.occupationInput.length() == 0) {
      if ("en".equals(PrefsManager.getSelectedLanguage(this))) {
        AppUtils.showToast(this, getString(R.string.please_enter_your_name));
        binding.middleNameLayout.setError(getString(R.string.please_enter_your_name));
        binding.middleNameLayout.setBackgroundResource(R.color.White);
      } else if ("te".equals(PrefsManager.getSelectedLanguage(this))) {
        binding.middleNameLayout.setError("\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c2e\u0c40 \u0c2a\u0c47\u0c30\u0c41 \u0c28\u0c2e\u0c4b\u0c26\u0c41 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
        binding.middleNameLayout.setBackgroundResource(R.color.White);
      }
    } else {
      binding.middleNameLayout.setErrorEnabled(false);
      binding.middleNameLayout.setBackgroundResource(R.drawable.error_disabled_bg);
    }
    // An empty name also fails this length check, so its error ends as the valid-name message
    // after the enter-name one.
    if (binding.occupationInput.length() < 3) {
      AppUtils.showToast(this, getString(R.string.please_enter_your_valid_name));
      binding.middleNameLayout.setError(getString(R.string.please_enter_your_valid_name));
      binding.middleNameLayout.setBackgroundResource(R.color.White);
    } else {
      binding.middleNameLayout.setErrorEnabled(false);
      binding.middleNameLayout.setBackgroundResource(R.drawable.error_disabled_bg);
    }
    // An email changed by the user must match the platform email pattern; an unchanged one need
    // only be non-empty. The AppUtils.isValidEmail check below then runs in both cases and can
    // replace either result.
    if (emailChanged) {
      if (!Patterns.EMAIL_ADDRESS.matcher(Objects.requireNonNull(binding.dobInput.getText()).toString().trim()).matches()) {
        AppUtils.showToast(this, getString(R.string.email_invalid_val));
        binding.cityLayout.setError(getString(R.string.email_invalid_val));
      } else {
        binding.cityLayout.setErrorEnabled(false);
      }
    } else {
      if (binding.dobInput.getText().toString().isEmpty()) {
        AppUtils.showToast(this, getString(R.string.email_invalid_val));
        binding.cityLayout.setError(getString(R.string.email_invalid_val));
      } else {
        binding.cityLayout.setErrorEnabled(false);
      }
    }
    if (!AppUtils.isValidPhone(binding.incomeInput.getText().toString())) {
      AppUtils.showToast(this, getString(R.string.whatsapp_invalid_val));
      binding.pinCodeLayout.setError(getString(R.string.whatsapp_invalid_val));
    } else {
      binding.pinCodeLayout.setErrorEnabled(false);
    }
    if (!AppUtils.isValidPhone(binding.pinCodeInput.getText().toString())) {
      binding.stateLayout.setError(getString(R.string.valid_contact));
    } else {
      binding.stateLayout.setErrorEnabled(false);
    }
    if (!imageUploadDone) {
      AppUtils.showToast(this, getString(R.string.please_wait_while_image_is_uploaded));
    }
    if (districtId == null || districtId.isEmpty()) {
      AppUtils.showToast(this, getString(R.string.select_district));
      binding.addressLayout.setError(getString(R.string.select_district));
    } else {
      binding.addressLayout.setErrorEnabled(false);
    }
    if (assemblyId == null || assemblyId.isEmpty()) {
      AppUtils.showToast(this, getString(R.string.select_assembly_constituency));
    }
    if (AppUtils.isValidEmail(binding.dobInput.getText().toString()) && binding.dobInput.getText().toString().length() != 0) {
      binding.cityLayout.setErrorEnabled(false);
    } else {
      binding.cityLayout.setError(getString(R.string.valid_email));
      AppUtils.showToast(this, getString(R.string.valid_email));
    }
    if (binding.addressInput.getText().toString().isEmpty()) {
      AppUtils.showToast(this, getString(R.string.select_education));
      binding.nameLayout.setError(getString(R.string.select_education));
    }
    if (binding.stateInput.getText().toString().isEmpty()) {
      AppUtils.showToast(this, getString(R.string.select_occupation));
      binding.emailLayout.setError(getString(R.string.select_occupation));
    }
    if (binding.otherRadioButton.isChecked() && binding.countryInput.length() == 0) {
      AppUtils.showToast(this, getString(R.string.select_party_name));
    }

    if (binding.countryInput.getText().toString().equalsIgnoreCase(getString(R.string.select_party))) {
      AppUtils.showToast(this, getString(R.string.select_party_name));
    }
    // The else-if chain shows only the first failing ID check, with idTypeIndex - 1 equal to the
    // spinner position. Voter and licence lengths must lie strictly between their min and max
    // resources; the Aadhaar length must match exactly and be all digits; PAN needs an exact
    // length. Last, an image is required when no new first proof is uploaded and the proof was
    // removed or the profile holds no first image.
    if (binding.spinner.getSelectedItem().toString().length() > 0) {
      if (idTypeIndex - 1 == 0) {
        AppUtils.showToast(this, getString(R.string.please_select_id_type));
      } else if (binding.cityInput.length() == 0 || binding.cityInput.getText().toString().trim().isEmpty()) {
        AppUtils.showToast(this, getString(R.string.enter_id_number));
      } else if (idTypeIndex - 1 == 1 &&
          (binding.cityInput.length() <= getResources().getInteger(R.integer.voterIdLengthMin) ||
              binding.cityInput.length() >= getResources().getInteger(R.integer.voterIdLengthMax))) {
        AppUtils.showToast(this, getString(R.string.invalid_voters_id_length));
      } else if (idTypeIndex - 1 == 2 &&
          (binding.cityInput.length() != getResources().getInteger(R.integer.aadhaarIdLength) ||
              !TextUtils.isDigitsOnly(binding.cityInput.getText().toString()))) {
        AppUtils.showToast(this, getString(R.string.invalid_adhar_id_length));
      } else if (idTypeIndex - 1 == 3 &&
          binding.cityInput.length() != getResources().getInteger(R.integer.panIdLength)) {
        AppUtils.showToast(this, getString(R.string.invalid_pan_id_length));
      } else if (idTypeIndex - 1 == 4 &&
          (binding.cityInput.length() <= getResources().getInteger(R.integer.dlLengthMin) ||
              binding.cityInput.length() >= getResources().getInteger(R.integer.dlLengthMax))) {
        AppUtils.showToast(this, getString(R.string.invalid_dl_id_length));
      } else if ((!firstProofUploaded && proofRemoved ||
          !firstProofUploaded && (profile.getIdProof() == null || profile.getIdProof().isEmpty() ||
              profile.getIdProof().get(0).getImage() == null || profile.getIdProof().get(0).getImage().trim().isEmpty()))) {
        AppUtils.showToast(this, getString(R.string.select_image));
      }
    }
  }

  /**
   * On success the dialog is closed by getDistrictNames; a non-200 code and exceptions close it
   * here. IOException and RuntimeException are both caught, so a missing body or bad JSON only
   * shows a toast.
   */
  private void fetchDistricts() {
    if (AppUtils.isNetworkAvailable(this)) {
      AppUtils.showProgressDialog(this, "#FFFFFF");
      ApiInterface apiService =
          ServiceFactory.createService(this, ApiInterface.class);

      HashMap<String, String> params = new HashMap<>();
      params.put("state_code", stateCode);

      Call<ResponseBody> call = apiService.getAddress(params);

      call.enqueue(new Callback<ResponseBody>() {
        @Override
        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
          AppUtils.dismissProgressDialog();
          AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
        }

        @Override
        public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
          try {
            ObjectMapper mapper = new ObjectMapper();
            districtData = mapper.readValue(Objects.requireNonNull(response.body()).string(), AddressDistrict.class);
            if (districtData.getCODE() == 200) {
              TextInputEditText view = binding.emailInput;
              showDropdown(view, view, getDistrictNames(districtData.getDistrictResult().size()));
            } else {
              AppUtils.dismissProgressDialog();
              AppUtils.showToast(EditProfileActivity.this, getString(R.string.error));
            }
          } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            AppUtils.dismissProgressDialog();
            AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
          }
        }
      });
    } else {
      AppUtils.showToast(this, getString(R.string.no_internet));
    }
  }

  /**
   * Sends districtId as district_code; the reply replaces assemblyData, which
   * onDropdownItemSelected later indexes by the picked position.
   */
  private void fetchConstituencies() {
    if (AppUtils.isNetworkAvailable(this)) {
      AppUtils.showProgressDialog(this, "#FFFFFF");
      ApiInterface apiService =
          ServiceFactory.createService(this, ApiInterface.class);

      HashMap<String, String> params = new HashMap<>();
      params.put("state_code", stateCode);
      params.put("district_code", districtId);

      Call<ResponseBody> call = apiService.getAddress(params);

      call.enqueue(new Callback<ResponseBody>() {
        @Override
        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
          AppUtils.dismissProgressDialog();
          AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
        }

        @Override
        public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
          try {
            ObjectMapper mapper = new ObjectMapper();
            assemblyData = mapper.readValue(Objects.requireNonNull(response.body()).string(), AssemblyConstituency.class);
            if (assemblyData.getCODE() == 200) {
              showDropdown(binding.nameInput, binding.nameInput, getConstituencyNames(assemblyData.getConstituencyResult().size()));
            } else {
              AppUtils.dismissProgressDialog();
              AppUtils.showToast(EditProfileActivity.this, getString(R.string.error));
            }
          } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            AppUtils.dismissProgressDialog();
            AppUtils.showToast(EditProfileActivity.this, getString(R.string.failure_msg));
          }
        }
      });
    } else {
      AppUtils.showToast(this, getString(R.string.no_internet));
    }
  }

  /**
   * The only caller passes photoUri, so the null check and the path read both refer to the crop
   * output file; an empty path is dropped silently.
   */
  private void handleCroppedUri(Uri resultUri, int requestCode) {
    if (resultUri != null) {
      String path = photoUri.getPath();
      if (path != null && !path.equalsIgnoreCase("")) {
        handleImageResult(path, requestCode);
      }
    }
  }

  /**
   * Only code 502, the profile save, is handled. On CODE 200 it stores the raw response under
   * profileKey together with name, image and bonus flag, sets RESULT_OK and finishes; a parse
   * failure falls through to onRetryDone's generic toast.
   */
  @Override
  public void onRetryAttempt(int url, String response, int code) {
    AppUtils.dismissProgressDialog();
    if (code == 502) {
      try {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("update_profile", null);
        Gson gsonInput = new Gson();
        ProfileModelGetRequest profileReqModel = gsonInput.fromJson(response, ProfileModelGetRequest.class);
        if (profileReqModel.getCODE() == 200) {
          AppUtils.showToast(this, getString(R.string.profile_updated));
          PrefsManager.getInstance().setStringPref(this, PrefsManager.profileKey, response);
          PrefsManager.getInstance().setStringPref(this, "user_name", profileReqModel.getRESULT().getFullName());
          PrefsManager.getInstance().setStringPref(this, "user_image", profileReqModel.getRESULT().getUserImage());
          PrefsManager.getInstance().setStringPref(this, PrefsManager.isBonusReceivedKey, profileReqModel.getRESULT().getIsBonusReceived());
          resultCode = RESULT_OK;
          finish();
        } else {
          AppUtils.showToast(this, profileReqModel.getMESSAGE());
        }
      } catch (Exception e) {
        e.printStackTrace();
        onRetryDone();
      }
    }
  }

  /**
   * Closes the dialog and shows the reason given by ApiCaller.
   */
  @Override
  public void onRetryFailed(String reason, int url, String code) {
    AppUtils.dismissProgressDialog();
    AppUtils.showToast(this, reason);
  }

  @Override
  public void onUriChosen(@Nullable Uri tempUri, int requestCode) {
    // Only absolute uris start cropping; any other uri leaves pendingRequestCode and photoUri
    // unchanged.
    if (tempUri != null && tempUri.isAbsolute()) {
      pendingRequestCode = requestCode;
      try {
        File photoFile = imagePickerHelper.createImageFile();
        photoUri = Uri.fromFile(photoFile);
        ImageCropper.ActivityBuilder imageCropper = ImageCropper.activity(tempUri);
        imageCropper.setGuidelines(CropImageView.Guidelines.OFF);
        imageCropper.setCropShape(CropImageView.CropShape.RECTANGLE);
        imageCropper.setBorderLineColor(-1);
        imageCropper.setBorderCornerColor(0);
        // The 80:80 ratio is fixed only for the profile picture (1304); proof crops may take any
        // shape.
        imageCropper.setAspectRatio(80, 80);
        imageCropper.setFixAspectRatio(requestCode == 1304);
        imageCropper.setBorderLineThickness(5.0F);
        imageCropper.setOutputUri(photoUri);
        imageCropper.setAutoZoomEnabled(true);
        imageCropper.start(this);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void onRetryDone() {
    AppUtils.dismissProgressDialog();
    AppUtils.showToast(this, getString(R.string.failure_msg));
  }

  /**
   * On success the Facebook id and name from the JSON response are sent as facebookId and
   * fbUsername. On cancel, or an authorization error while a token exists, it logs out and shows
   * the retry toast; other errors do nothing.
   */
  private void setupFacebookLogin() {
    FacebookLoginCallback callback = new FacebookLoginCallback() {
      @Override
      public void onSuccess(JSONObject response) {
        try {
          String facebookID = response.getString("id");
          String facebookName = response.getString("name");
          updateProfileField("facebookId", facebookID, "fbUsername", facebookName);
        } catch (JSONException e) {
          e.printStackTrace();
          AppUtils.showToast(EditProfileActivity.this, getString(R.string.error));
        }
      }

      @Override
      public void onCancel() {
        if (AccessToken.getCurrentAccessToken() != null) {
          LoginManager.getInstance().logOut();
          AppUtils.showToast(EditProfileActivity.this, getString(R.string.retry));
        }
      }

      @Override
      public void onError(FacebookException exception) {
        if (exception instanceof FacebookAuthorizationException) {
          if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
            AppUtils.showToast(EditProfileActivity.this, getString(R.string.retry));
          }
        }
      }
    };

    // The manager must exist before onActivityResult forwards code 64206 to it, which onCreate
    // ensures.
    facebookManager = new FacebookLoginManager();
    facebookManager.attach(this);
    facebookManager.setCallback(callback);
  }

  /**
   * A Twitter login sends the user id and user name as twitterId and twitterUsername; a failed
   * login is ignored.
   */
  private void setupTwitterLogin() {
    TwitterLoginCallback callback = new TwitterLoginCallback() {
      @Override
      public void onSuccess(Result<TwitterSession> result) {
        String twitterID = String.valueOf(result.data.getUserId());
        String twitterName = String.valueOf(result.data.getUserName());
        updateProfileField("twitterId", twitterID, "twitterUsername", twitterName);
      }

      @Override
      public void onFailure(TwitterException exception) {

      }
    };

    twitterManager = new TwitterAuthClient();
    twitterManager.attach(this);
    twitterManager.setCallback(callback);
  }

  /**
   * Some fields are registered twice; setOnClickListener replaces the previous listener, so each
   * still gets one callback. The four bank inputs each get their own SpaceTrimmingWatcher.
   */
  private void setListener() {
    binding.landmarkInput.setOnClickListener(this);
    binding.incomeInput.setOnClickListener(this);
    binding.nameInput.setOnClickListener(this);
    binding.countryInput.setOnClickListener(this);
    binding.emailInput.setOnClickListener(this);
    binding.addressInput.setOnClickListener(this);
    binding.stateInput.setOnClickListener(this);
    binding.occupationInput.setOnClickListener(this);
    binding.stateInput.setOnClickListener(this);
    binding.addressInput.setOnClickListener(this);
    binding.dobInput.setOnClickListener(this);
    binding.addressInput.setOnClickListener(this);
    EditText et = binding.includedLayout.accountNumberInput;
    et.addTextChangedListener(new SpaceTrimmingWatcher(et));
    et = binding.includedLayout.ifscInput;
    et.addTextChangedListener(new SpaceTrimmingWatcher(et));
    et = binding.includedLayout.accountHolderInput;
    et.addTextChangedListener(new SpaceTrimmingWatcher(et));
    et = binding.includedLayout.bankNameInput;
    et.addTextChangedListener(new SpaceTrimmingWatcher(et));
    binding.includedLayout.saveBankIcon.setOnClickListener(this);

    // One-shot watcher: it removes itself after the first text change and sets useExistingProof
    // only if that change came after userEditing turned true.
    binding.cityInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (userEditing) {
          useExistingProof = true;
        }
        binding.cityInput.removeTextChangedListener(this);
      }
    });

    // Same one-shot pattern for the email field; the change it records makes validateForm use the
    // full email pattern.
    binding.dobInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (userEditing) {
          emailChanged = true;
        }
        binding.dobInput.removeTextChangedListener(this);
      }
    });

    // maritalRadioGroup drives the party field and genderRadioGroup the member details.
    binding.maritalRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onPartyRadioChanged(group, checkedId));
    binding.genderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onMemberRadioChanged(group, checkedId));
  }

  /**
   * The party name is sent only when party-yes is checked and the member id only when member-yes
   * is checked; otherwise both go as empty strings with "no".
   */
  private void submitProfile() {
    if (AppUtils.isNetworkAvailable(this)) {
      AppUtils.showProgressDialog(this, "#FFFFFF");
      ApiInterface apiService =
          ServiceFactory.createService(this, ApiInterface.class);

      HashMap<String, String> params = new HashMap<>();
      params.put("email_id", binding.dobInput.getText().toString().trim());
      params.put("district", districtId);
      params.put("full_name", binding.occupationInput.getText().toString().trim());
      params.put("whatsup_number", binding.incomeInput.getText().toString().trim());
      params.put("ac", assemblyId);
      params.put("occupation", binding.stateInput.getText().toString());
      params.put("education", binding.addressInput.getText().toString());
      if (binding.maritalRadioGroup.getCheckedRadioButtonId() == R.id.rb_party_yes) {
        params.put("inclined_party", "yes");
        params.put("party_name", partyName);
      } else {
        params.put("inclined_party", "no");
        params.put("party_name", "");
      }
      if (binding.genderRadioGroup.getCheckedRadioButtonId() == R.id.rb_member_yes) {
        params.put("dmk_id", Objects.requireNonNull(binding.mobileNumberInput.getText()).toString());
        params.put("dmk_member", "yes");
      } else {
        params.put("dmk_id", "");
        params.put("dmk_member", "no");
      }
      params.put("block", blockId);
      params.put("ward_panchayat", wardPanchayatId);
      params.put("user_image", profileImageUrl);
      // Proof branches in order: a new first upload sends its URL, then ",second" when the second
      // slot finished, e.g. "u1,u2". Reusing sends the profile's first stored image, removal sends
      // blank values, and if none applies no proof keys are sent.
      if (firstProofUploaded) {
        if (idTypeIndex != -1) {
          params.put("proof_type", String.valueOf(idTypeIndex));
        }
        StringBuilder imageUrls = new StringBuilder();
        if (firstProofUploaded) {
          imageUrls.append(proofUploadHelper.currentUpload.getUploadedUrl());
        }
        if (secondProofUploaded) {
          imageUrls.append(",").append(proofUploadHelper2.currentUpload.getUploadedUrl());
        }
        params.put("isProofUploaded", "1");
        params.put("proof_image", imageUrls.toString());
        params.put("id_number", Objects.requireNonNull(binding.cityInput.getText()).toString().trim());
      } else if (useExistingProof) {
        if (idTypeIndex != -1) {
          params.put("proof_type", String.valueOf(idTypeIndex));
        }
        if (profile.getIdProof() != null && !profile.getIdProof().isEmpty()) {
          params.put("proof_image", profile.getIdProof().get(0).getImage());
        }
        params.put("isProofUploaded", "1");
        params.put("id_number", Objects.requireNonNull(binding.cityInput.getText()).toString().trim());
      } else if (proofRemoved) {
        params.put("isProofUploaded", "1");
        params.put("proof_type", "");
        params.put("id_number", "");
        params.put("proof_image", "");
      }

      Call<ResponseBody> call = apiService.postProfile(params);
      // 502 identifies the profile update in onRetryAttempt
      ApiCaller.getInstance().enqueueWithCallback(this, call, this, 502);
    } else {
      AppUtils.showToast(this, getString(R.string.no_internet));
    }
  }

  /**
   * The picker helper is created before the upload helpers. The profile comes from the
   * serializable "PROFILE_DATE" extra; without it the form stays empty and profile stays null.
   */
  private void initViews() {
    imagePickerHelper = ImageCaptureHelper.create(this, this);
    setupUploadHelpers();
    binding.actionBar.setActionBarTitle(getString(R.string.edit_profile));
    binding.actionBar.setOnRightIconClickListener(this);
    binding.actionBar.setOnLeftIconClickListener(this);
    binding.profileImage.setOnClickListener(this);
    if (getIntent().hasExtra("PROFILE_DATE")) {
      profile = (RESULT) getIntent().getSerializableExtra("PROFILE_DATE");
      populateProfile();
    }
  }

  /**
   * One listener per slot handles the upload, clear and cancel controls by view id. The first
   * slot's start clears its flag and runs setFirstProofVisible(false), which may promote a
   * finished second upload; its end sets uploadIdle and shows the add-second control.
   */
  private void setupUploadHelpers() {
    View.OnClickListener firstProofListener = this::onFirstProofAction;
    View.OnClickListener secondProofListener = this::onSecondProofAction;
    binding.uploadDoubleFileLayout.firstProofUpload.setOnUploadActionListener(firstProofListener);
    binding.uploadDoubleFileLayout.firstProofUpload.setFileClearActionListener(firstProofListener);
    binding.uploadDoubleFileLayout.firstProofUpload.setOnUploadCancelListener(firstProofListener);
    binding.uploadDoubleFileLayout.secondProofUpload.setOnUploadActionListener(secondProofListener);
    binding.uploadDoubleFileLayout.secondProofUpload.setFileClearActionListener(secondProofListener);
    binding.uploadDoubleFileLayout.secondProofUpload.setOnUploadCancelListener(secondProofListener);
    proofUploadHelper = new FileUploadPresenter(binding.uploadDoubleFileLayout.firstProofUpload, this, new SimpleActionListener() {
      @Override
      public void onActionStart() {
        firstProofUploaded = false;
        binding.uploadDoubleFileLayout.firstProofUpload.showUploadState();
        setFirstProofVisible(false);
      }

      @Override
      public void onActionEnd() {
        uploadIdle = true;
        firstProofUploaded = true;
        setFirstProofVisible(true);
      }
    });
    proofUploadHelper2 = new FileUploadPresenter(binding.uploadDoubleFileLayout.secondProofUpload, this, new SimpleActionListener() {
      @Override
      public void onActionStart() {
        secondProofUploaded = false;
        binding.uploadDoubleFileLayout.secondProofUpload.showUploadState();
      }

      @Override
      public void onActionEnd() {
        uploadIdle = true;
        secondProofUploaded = true;
      }
    });
  }

  /**
   * Remove and upload mark the proof as removed so a fresh image is required; cancel leaves
   * proofRemoved unchanged.
   */
  private void onFirstProofAction(View view) {
    switch (view.getId()){
      case R.id.iv_remove:
        proofRemoved = true;
        proofUploadHelper.start();
        binding.uploadDoubleFileLayout.firstProofUpload.showUploadState();
        setFirstProofVisible(false);
        break;
      case R.id.iv_cancel_upload:
        proofUploadHelper.cancel();
        binding.uploadDoubleFileLayout.firstProofUpload.showUploadState();
        setFirstProofVisible(false);
        break;
      case R.id.tv_file_upload:
        proofRemoved = true;
        // request code of the first ID proof image
        showImageSourceDialog(1302);
        break;
    }
  }

  /**
   * The binding must exist before any helper runs. The spinner adapter is set before initViews so
   * populateProfile's setSelection has entries, and the watchers and spinner listener are attached
   * after population so filled-in values do not count as edits.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
    setBankFieldsEditable(false);
    setupIdTypeSpinner();
    initViews();
    setupFacebookLogin();
    setupTwitterLogin();
    setListener();
    setupIdSpinnerListener();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards permission results to the picker helper, which asks for them before capturing or
    // picking.
    imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void finish() {
    // Every exit reports resultCode; without a successful update it is still 0, which equals
    // RESULT_CANCELED.
    setResult(resultCode);
    super.finish();
  }
}
