/*
 * Shows four contact options and routes each tap to a screen: the email, live and chat rows start
 * activities, and the image row opens an upload dialog. This fragment is the single click listener
 * for all four rows, and onClick dispatches on the view id. A permission result for request code
 * 10001 starts RadioActivity when the permission is granted.
 */
package com.talderio.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talderio.R;
import com.talderio.activities.ConnectMessageFromLeaderActivity;
import com.talderio.activities.KCRChatActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.RadioActivity;
import com.talderio.databinding.ContactOptionsBinding;
import com.talderio.dialogs.UploadDialogFragment;
import com.talderio.live.YoutubeLiveActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ContactOptionsFragment extends Fragment implements View.OnClickListener{




    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException.
     */
    private MainMenuActivity activity;
    private ContactOptionsBinding binding;



    public ContactOptionsFragment() {
        new SimpleDateFormat("MMMM", Locale.ENGLISH);
    }




    /**
     * Called from onViewCreated, after the binding has been inflated.
     */
    private void bindClickListeners()
    {

        binding.llEmail.setOnClickListener(this);
        binding.llChat.setOnClickListener(this);
        binding.llLive.setOnClickListener(this);
        binding.llImage.setOnClickListener(this);



    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Acts only when the first result is a grant. An empty array, as when the request is
        // cancelled, or a denial does nothing.
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            startActivity(new Intent(activity, RadioActivity.class));
        }
    }
    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);



        activity = (MainMenuActivity) context;
    }


    @Override
    public void onClick(View v)
    {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {


            case R.id.llEmail:

                startActivity(new Intent(activity, ConnectMessageFromLeaderActivity.class));

                break;

            case R.id.llImage:

                UploadDialogFragment uploadDialogFragment = new UploadDialogFragment();


                // Shown through the activity's fragment manager, not this fragment's child
                // manager, under that tag.
                uploadDialogFragment.show(activity.getSupportFragmentManager(), "UploadDocumentBottomSheetDialogFragment");


                break;

            case R.id.llLive:

                new Intent();
                startActivity(new Intent(activity, YoutubeLiveActivity.class));

                break;

            case R.id.llChat:

                startActivity(new Intent(activity, KCRChatActivity.class));

                break;


        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ContactOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }


}
