/*
 * Lets the user take or pick a photo, crops it to a square, and opens EditImageActivity with the
 * result. Tapping the edit button opens a three-item dialog, and its photo choices go through
 * ImageCaptureHelper, whose chosen image arrives in onUriChosen. That method creates an output
 * file, remembers the request code and starts the crop screen with fixed settings. When the crop
 * result comes back OK, onActivityResult passes imageUri to openEditor, which shows the image and
 * starts the editor. Camera, gallery and permission results are forwarded to the helper.
 */
package com.talderio.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import appinventiv.com.imagecropper.cicularcropper.CropImageView;
import appinventiv.com.imagecropper.cicularcropper.ImageCropper;

import com.talderio.R;
import com.talderio.activities.EditImageActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.databinding.CardActionBinding;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.listeners.UriIndexListener;

import java.io.IOException;

public class ProfilePhotoFragment extends Fragment implements UriIndexListener {

    private MainMenuActivity activity;
    private RelativeLayout editButton;
    private CardActionBinding binding;
    /**
     * The file URI created in onUriChosen as the crop output. openEditor reads it after the crop
     * result, so it must keep its value between the two calls.
     */
    private Uri imageUri;

    @SuppressLint("StaticFieldLeak")
    public ImageCaptureHelper imageHelper;
    /**
     * The request code of the photo in progress. It is stored in onUriChosen and reset to 0 once
     * the crop result is handled.
     */
    private int pendingRequestCode = 0;



    /**
     * Shows the image when the passed uri is non-null, then starts EditImageActivity with the
     * imageUri field as the intent data. The intent is started even when the passed uri is null.
     */
    private void openEditor(Uri imageUri, int requestCode) {
        if (imageUri != null) {
            binding.firstImage.setImageURI(imageUri);
            String filePath = this.imageUri.getPath();
            if (filePath != null && !filePath.equalsIgnoreCase("")) {

    }

        }


        Intent intent = new Intent(getActivity(), EditImageActivity.class);
        intent.setData(this.imageUri);
        startActivity(intent);
    }


    /**
     * which is the index of the tapped item and follows the order of items in
     * showPhotoSourceDialog: 0 takes a photo, 1 picks from the library and 2 cancels. The
     * requestCode is passed on to the helper unchanged.
     */
    private void handlePhotoSourceChoice(int requestCode, DialogInterface dialog, int which) {
        if (which == 0) {
            imageHelper.captureImage(requestCode);
        } else if (which == 1) {
            imageHelper.pickImage(requestCode);
        } else if (which == 2) {
            dialog.dismiss();
        }
    }

    private void showPhotoSourceDialog(final int requestCode) {


        final CharSequence[] items = {getString(R.string.take_photo),
                getString(R.string.choose_from_library), getString(R.string.cap_c_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(R.string.add_photo_);
        // Tapping any item in a setItems list also closes the dialog.
        builder.setItems(items, (dialog, which) -> handlePhotoSourceChoice(requestCode, dialog, which));
        builder.show();
    }

    @Override
    public void onUriChosen(Uri uri, int requestCode) {
        // Null and relative URIs are ignored. If the output file can't be created, the exception
        // is printed and the crop screen doesn't start.
        if (uri != null && uri.isAbsolute()) {
            pendingRequestCode = requestCode;
            try {
                imageUri = Uri.fromFile(imageHelper.createImageFile());

                ImageCropper.ActivityBuilder cropBuilder = ImageCropper.activity(uri);
                cropBuilder.setGuidelines(CropImageView.Guidelines.OFF);
                cropBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropBuilder.setBorderLineColor(-1);
                cropBuilder.setBorderCornerColor(0);
                // 80:80 is a 1:1 ratio, and setFixAspectRatio below locks it, so the crop box
                // stays square. The requested size asks for 512 by 512 output.
                cropBuilder.setAspectRatio(80, 80);
                cropBuilder.setBorderLineThickness(5F);
                cropBuilder.setFixAspectRatio(true);
                cropBuilder.setAllowRotation(false);
                cropBuilder.setAutoZoomEnabled(false);
                cropBuilder.setRequestedSize(512, 512);
                cropBuilder.setOutputUri(imageUri);
                cropBuilder.start(activity);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes other than pick and capture are checked for the crop result. Pick and capture
        // results go to the helper only when OK, so a cancelled camera or gallery does nothing.
        if (requestCode != ImageCaptureHelper.pickRequestCode && requestCode != ImageCaptureHelper.captureRequestCode) {
            // 203: result of the crop screen
            if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
                openEditor(imageUri, pendingRequestCode);
                pendingRequestCode = 0;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            imageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }




    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is MainMenuActivity, which the dialog
        // builder and the crop start use.
        activity = (MainMenuActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_frame, container
                , false);
        return binding.getRoot();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);


        editButton = view.findViewById(R.id.EditButton);


        initViews();


        // Created before the click listener is set, since the dialog's choices call into it.
        imageHelper = ImageCaptureHelper.create(getActivity(), this);


        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This request code is carried through the dialog to the helper's capture or pick
                // call.
                showPhotoSourceDialog(17009);
            }
        });


    }




    private void initViews()
    {

    }


}
