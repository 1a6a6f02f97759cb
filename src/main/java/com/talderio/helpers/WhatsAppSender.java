/*
 * Implements HelperSelectListener by starting, for a result, the Intent that WhatsAppIntentBuilder
 * builds for the chosen Action, once write-storage permission is held. withActivity must be called
 * first, because every path uses the stored activity. toSender returns the same object typed as
 * the listener. If starting the Intent throws, a toast is shown and AppUtils.openAppInPlayStore is
 * called with com.whatsapp.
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talderio.R;
import com.talderio.listeners.HelperSelectListener;
import com.talderio.utils.AppUtils;

public class WhatsAppSender implements HelperSelectListener {

    private Activity activity;

    /**
     * Returns true below API 23 or when WRITE_EXTERNAL_STORAGE is granted. When it is not granted
     * and no rationale is due, the settings dialog appears; when a rationale is due, it just
     * returns false. It never issues a runtime permission request itself.
     */
    private boolean checkWritePermission() {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    showPermissionDialog(activity);
                result = false;
            }
        }
        return result;
    }

    /**
     * The dialog is cancelable, and its positive button opens this package's app details settings.
     * No result is returned to this class.
     */
    private static void showPermissionDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        builder.setTitle(R.string.permission_necessary);
        builder.setMessage(R.string.msg_permission_step);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(localIntent);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public WhatsAppSender withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public void onHelperSelected(WhatsAppIntentBuilder.Action action,
                                 String filePath,
                                 String msg,
                                 int requestCode) {

        // Without the permission, the share is dropped rather than queued for a retry.
        if (checkWritePermission()) {
            try {
                activity.startActivityForResult(WhatsAppIntentBuilder.create(filePath, msg)
                        .buildIntent(action), requestCode);
            } catch (Exception e) {
                // Any exception from building or starting the Intent, including no activity found
                // for it, leads to the not-installed message.
                AppUtils.showToast(activity, activity.getString(R.string.whatsapp_not_installed));
                AppUtils.openAppInPlayStore(activity, "com.whatsapp");
            }
        }
    }

    public HelperSelectListener toSender() {
        return this;
    }

}
