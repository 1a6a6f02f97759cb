/*
 * Handles a share request by checking storage permission on the stored Activity and then starting
 * the intent that InstagramIntents builds. withActivity must be called before onHelperItem,
 * because every step uses that activity. The requestCode given to onHelperItem is used both for
 * the permission request and for startActivityForResult, so results from either come back under
 * the same code. If permission is missing, nothing is shared and the caller has to repeat the
 * request after the grant.
 */
package com.talderio.helpers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talderio.R;
import com.talderio.listeners.HelperItemListener;
import com.talderio.utils.AppUtils;

public class InstagramShareHandler implements HelperItemListener {

    private Activity activity;
    /**
     * Set at the start of each onHelperItem call, before checkStoragePermission reads it.
     */
    private int permissionRequestCode;

    public InstagramShareHandler withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public HelperItemListener asShareHandler() {
        return this;
    }

    private boolean checkStoragePermission() {
        // From API 23, a missing grant either shows the settings dialog, when a rationale is due,
        // or asks the system directly; both cases return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(activity);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }
            return false;
        } else return true;
    }

    /**
     * The positive button opens the app's details page in system settings, where the user can
     * grant the permission by hand.
     */
    private static void showPermissionDialog(final Activity activity) {
        AlertDialog.Builder build = new AlertDialog.Builder(activity);
        build.setCancelable(true);
        build.setTitle(R.string.permission_necessary);
        build.setMessage(R.string.msg_permission_step);
        build.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent1 = new Intent();
                intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent1.setData(uri);
                activity.startActivity(intent1);
            }
        });
        build.create().show();
    }

    @Override
    public void onHelperItem(InstagramIntents.ShareAction action, String mediaUrl, String caption, int requestCode) {
        permissionRequestCode = requestCode;
        if (checkStoragePermission()) {
            try {
                // Starting the activity fails when nothing handles the fixed package, for example
                // when the app is not installed; the catch then shows a toast and opens the app's
                // store page through openAppInPlayStore.
                Intent intent = InstagramIntents.create(mediaUrl, caption).createIntent(action);
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                AppUtils.showToast(activity, activity.getString(R.string.instagram_not_installed));
                AppUtils.openAppInPlayStore(activity, "com.instagram.android");
            }
        }
    }
}
