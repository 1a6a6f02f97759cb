/*
 * Lets an activity or fragment either take a photo with a camera app into a new JPEG file or pick
 * an existing image from shared media, then hands a file Uri plus the request code to a
 * UriIndexListener. captureImage and pickImage first check runtime permissions through
 * requestPermission. When a permission is missing, the request goes out, and the host must forward
 * onRequestPermissionsResult here, which retries the same call. The host must also forward
 * onActivityResult, which compares the code against the static captureRequestCode and
 * pickRequestCode to choose how to read the result. outputUri carries the file from launch to
 * result.
 */
package com.talderio.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.talderio.R;
import com.talderio.listeners.UriIndexListener;
import com.talderio.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageCaptureHelper {

    /**
     * Static, so every instance and onActivityResult compare against the code last stored by
     * captureImage or pickImage, and each of those two methods also overwrites the other field.
     */
    public static int captureRequestCode=1;
    public static int pickRequestCode=2;
    @SuppressLint("StaticFieldLeak")
    public static ImageCaptureHelper instance;
    private UriIndexListener callback;
    private Activity activity;
    private Fragment fragment;
    private Uri outputUri;

    public ImageCaptureHelper(Activity activity, UriIndexListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * A non-null fragment makes activity and permission requests start through it, so their
     * results arrive in the fragment's callbacks rather than the activity's.
     */
    public ImageCaptureHelper(Activity activity, Fragment fragment, UriIndexListener callback) {
        this.fragment = fragment;
        this.activity = activity;
        this.callback = callback;
    }

    public static ImageCaptureHelper createWithFragment(Activity activity,
                                                        Fragment fragment,
                                                        UriIndexListener callback) {

        instance = new ImageCaptureHelper(activity, fragment, callback);
        return instance;
    }

    public static ImageCaptureHelper create(Activity activity,
                                            UriIndexListener callback) {

        instance = new ImageCaptureHelper(activity, callback);
        return instance;
    }

    private void launchCameraIntent(int captureRequestCode) {
        Intent intent = null;
        try {

            outputUri = Uri.fromFile(createImageFile());
            Uri outputFileUri = AppUtils.getFileUri(activity,new File(outputUri.getPath()));
            if (outputUri != null) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

                // On API 21 and below, the output Uri is also attached as ClipData with read and
                // write grant flags, so the camera app is granted access to it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    intent.setClipData(ClipData.newRawUri("", outputFileUri));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                if (fragment != null) fragment.startActivityForResult(intent, captureRequestCode);
                else activity.startActivityForResult(intent, captureRequestCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a new empty file named JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg in DCIM/Camera on shared
     * storage. createTempFile appends digits after the prefix, so two calls in the same second
     * still get distinct names. Throws IOException if the file can't be made.
     */
    public File createImageFile() throws IOException {
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        final String imageFileName = "JPEG_" + timeStamp + "_";
        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // mkdir creates only the last folder, so the DCIM folder itself must already exist.
        if (!file.exists()) file.mkdir();

        File image = File.createTempFile(imageFileName, ".jpg", file);
        return image;
    }

    /**
     * The && short-circuits. If CAMERA is missing, only it is requested, with code 4. Storage is
     * then asked for, with code 3, when onRequestPermissionsResult calls this method again. The
     * camera starts only once both are granted.
     */
    public void captureImage(int requestCode) {
        captureRequestCode=requestCode;
        pickRequestCode=2;
        if (requestPermission(Manifest.permission.CAMERA, 4) && requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 3)) {
            launchCameraIntent(requestCode);
        }
    }

    /**
     * Opens the system picker over external image media once READ_EXTERNAL_STORAGE is granted,
     * using permission code 5. Exceptions from starting the picker, such as no app handling
     * ACTION_PICK, are caught and nothing is reported.
     */
    public void pickImage(int requestCode) {
        pickRequestCode=requestCode;
        captureRequestCode=1;
        if (requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 5)) {
            Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                if (fragment != null)
                    fragment.startActivityForResult(in, requestCode);
                else activity.startActivityForResult(in, requestCode);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true only when the permission is already granted; every other path returns false. On
     * API 23+, when a rationale is due, the user is sent toward settings; otherwise a runtime
     * request is issued whose answer comes back in onRequestPermissionsResult under
     * permissionRequestCode. Below API 23, an ungranted permission returns false with no prompt.
     */
    public boolean requestPermission(String permission, int permissionRequestCode) {

        //Get the current permission state of the app
        int permissionState = ContextCompat.checkSelfPermission(activity, permission);

        //check if the app already has this permission
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {

            //check if the build is 23 or above and get permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                //check if the user has already rejected this permission
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) { //to show explanation

                    // The dialog's button opens this app's details settings screen for a manual
                    // grant. Nothing from this path reaches onRequestPermissionsResult, so the
                    // capture or pick is not retried automatically.
                    AppUtils.showMessageDialog(activity, activity.getString(R.string.permissions), activity.getString(R.string.allow_camera_storage_permission), false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtils.dismissAlertDialog();
                            //take the user to APP Details Screen of your App to allow permission
                            Intent localIntent = new Intent();
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(localIntent);

                        }
                    });
                } else {
                    //ask for permission
                    if (fragment != null)
                        fragment.requestPermissions(new String[]{permission}, permissionRequestCode);
                    else
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, permissionRequestCode);

                }
            }
            return false;
        }
    }

    public boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    /**
     * Any result other than RESULT_OK is ignored. The capture code is tested first, so if both
     * static codes hold the same value, the result is treated as a capture.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == captureRequestCode) {
                if (isExternalStorageMounted()) {
                    // On KitKat and above, a media-scanner broadcast is sent for the whole
                    // external storage root; older versions get a MEDIA_MOUNTED broadcast for the
                    // same root instead. Either way the callback then gets the outputUri set at
                    // launch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    } else {
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }


                }

                callback.onUriChosen(outputUri, requestCode);

            } else if (requestCode == pickRequestCode) {

                // Resolves the picked content Uri to a file path through the DATA column. Any
                // failure here, such as a null data Intent, a null cursor or a missing path, is
                // printed, and the callback is not called.
                try {

                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = activity.getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imagePath = cursor.getString(columnIndex);
                    cursor.close();
                    outputUri = Uri.fromFile(new File(imagePath));

                    callback.onUriChosen(outputUri, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

    }

    /**
     * Handles only codes 3, 4 and 5 from requestPermission, and looks only at the first grant
     * result. An empty result, as with a cancelled request, counts as a denial and shows a toast.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            // Example: with neither permission, captureImage requests CAMERA as 4. Granting it
            // lands here, captureImage runs again, finds CAMERA granted and requests storage as 3.
            // Granting that lands here once more, and the camera launches with the stored capture
            // code.
            case 3:case 4:

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    captureImage(captureRequestCode);

                } else {
                    Toast.makeText(activity, "Permission denied!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage(pickRequestCode);

                } else {
                    Toast.makeText(activity, "Permission denied!", Toast.LENGTH_SHORT).show();

                }
                break;

        }

    }

}
