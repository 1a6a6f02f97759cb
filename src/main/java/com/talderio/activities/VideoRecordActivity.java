/*
 * Records a clip of up to 60 seconds with the camera view, plays it back in a looping player,
 * merges it with a second clip into a new file, then lets the user share that file or copy it into
 * the public Downloads folder. Camera listener callbacks drive the screen states: opening the
 * camera resets the record button, recording start begins a countdown, and a finished take is
 * either kept for preview or deleted. onClick routes the record, retake, use, share and download
 * taps by view id. videoPath holds the last path passed to playVideo, and share and download both
 * act on it.
 */
package com.talderio.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.talderio.R;
import com.talderio.databinding.CameraPlayerBinding;
import com.talderio.utils.AppUtils;

import videomerge.MergeListener;
import videomerge.VideoInput;
import videomerge.VideoMerger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class VideoRecordActivity extends BonusRewardActivity implements View.OnClickListener {

    private CameraPlayerBinding binding;
    /**
     * Created in startCountdown each time a recording starts and cancelled in onVideoRecordingEnd;
     * it is null until the first recording has started.
     */
    private CountDownTimer countDownTimer;
    private File recordedFile;
    /**
     * Set only when the user taps stop on a running recording; onVideoTaken keeps the file when it
     * is true, and onCameraOpened clears it for the next session.
     */
    private boolean stopRequested = false;
    /**
     * True from recording start until playVideo loads a clip; while it is true, onStart does not
     * resume playback.
     */
    private boolean recordingStarted;
    /**
     * Last path handed to playVideo, either the raw recording or the merged output; share and
     * download read it.
     */
    private String videoPath;
    private SimpleExoPlayer player;
    /**
     * Cleared in DownloadTask.onPreExecute on the main thread, set on the worker thread when the
     * copy throws, and read in onPostExecute to pick the toast text.
     */
    private boolean downloadFailed;

    /**
     * Logs a fixed analytics event with no parameters; the per-app share methods call it only
     * after the share intent has been started.
     */
    private void logShareEvent() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("eject_aiadmk_share", null);


    }

    /**
     * Copies the file at videoPath into a "Saved Videos" folder under the public Downloads
     * directory. It runs on the DownloadTask background thread. An IOException is logged and marks
     * the download as failed, and the analytics event below is still sent.
     */
    private  void saveVideoToDownloads(String videoPath) {
        // The pattern gives a two-digit year, month and day, then hour, minute and second, so two
        // saves within the same second build the same name and FileOutputStream truncates the
        // earlier copy.
        String timeStamp = new SimpleDateFormat("yyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File inputFile;
        File outputFile;
        String fileName ;

        String path;

        fileName = "video_" + timeStamp + ".mp4";

        try {

            // mkdir creates only this last folder level; it does not create missing parent
            // directories.
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Saved Videos";
            File dir = new File(path);

            if (!dir.exists()) {
                dir.mkdir();
            }

            outputFile = new File(path, fileName);
            inputFile = new File(videoPath);

            // try-with-resources closes both streams even when a read or write throws, and the
            // exception then reaches the outer catch.
            try (InputStream in = new FileInputStream(inputFile);
                 OutputStream out = new FileOutputStream(outputFile)) {

                byte[] buffer = new byte[1024];
                int read;
                // Copies in 1024-byte chunks; read returns -1 at end of file, which ends the loop.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }

        } catch (IOException e) {
            Log.d("Error....", e.toString());
            downloadFailed = true;
        }

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("reject_aiadmk_download", null);
    }

    /**
     * Starts the copy only when storage permission is already held; otherwise
     * checkStoragePermission asks for it and this tap does nothing more, so the user taps download
     * again after granting.
     */
    private void downloadVideo(String url) {
        if (checkStoragePermission()) {
            startDownloadTask(url);
        }
    }


    /**
     * Binds the camera to this activity's lifecycle so it opens and closes with it, and wires the
     * callbacks that move the screen between record, preview and error states.
     */
    private void setupCamera() {
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setFlash(Flash.AUTO);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // Any camera error ends the activity with RESULT_CANCELED.
                super.onCameraError(exception);
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions result) {
                super.onCameraOpened(result);
                // A fresh camera session starts with no pending stop and a visible, unselected,
                // tappable record button; this also brings the button back after a stop tap hid it
                // and retake reopened the camera.
                stopRequested = false;
                binding.actionImage.setVisibility(View.VISIBLE);
                binding.actionImage.setSelected(false);
                binding.actionImage.setEnabled(true);
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                binding.secondaryText.setText("");
                // Stops the on-screen countdown however the recording ended, by a stop tap or by
                // the 60-second limit.
                countDownTimer.cancel();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                binding.secondaryText.setText("01:00");
                // The selected state tells onClick that the next tap means stop; re-enabling
                // undoes the disable applied on the start tap.
                binding.actionImage.setSelected(true);
                binding.actionImage.setEnabled(true);
                recordingStarted = true;
                startCountdown();

            }


            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);

                /**
                 * Return result if recording is fully done
                 * And discard the result if skipped
                 * */
                if (result.getTerminationReason() == 2 || stopRequested) {
                    Log.d("Record", "Size : " + result.getFile().length());
                    recordedFile = result.getFile();
                    // Closes the camera and swaps to the preview layout; the side images stay
                    // hidden until a merge succeeds.
                    binding.cameraView.close();
                    binding.bottomContainer.setVisibility(View.GONE);
                    binding.playerView.setVisibility(View.VISIBLE);
                    binding.topContainer.setVisibility(View.VISIBLE);
                    binding.rightImage.setVisibility(View.INVISIBLE);
                    binding.leftImage.setVisibility(View.INVISIBLE);
                    binding.detailText.setVisibility(View.VISIBLE);
                    playVideo(result.getFile().getAbsolutePath());
                } else {
                    boolean deleted = result.getFile().delete();
                    Log.d("Record", "Deleted successfully : " + deleted);
                }

            }
        });
    }

    /**
     * Sends the file at videoPath with no target package, so the system picks the receiving app.
     * The file: prefix is stripped because FileProvider needs a plain path, and getUriForFile
     * throws IllegalArgumentException if that path is outside the roots configured for this
     * authority.
     */
    private void shareToAll(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.talderio.provider", new File(videoPath.replace("file://", "").trim())));
        startActivity(intent);
    }

    /**
     * Shares only when the app with this package is installed, then logs the share event;
     * otherwise it dismisses the dialog and shows a not-installed toast.
     */
    private void shareToFacebook(String videoFilePath, Dialog dialog, View v) {
        if (AppUtils.isAppInstalled(VideoRecordActivity.this, "com.facebook.katana")) {
            shareVideoToPackage(VideoRecordActivity.this, videoFilePath, "com.facebook.katana");
            logShareEvent();
        } else {
            dialog.dismiss();
            AppUtils.showToast(VideoRecordActivity.this, getString(R.string.facebook_not_installed));
        }
    }

    /**
     * Same flow as shareToFacebook, with a different package and message.
     */
    private void shareToInstagram(String videoFilePath, Dialog dialog, View v) {
        if (AppUtils.isAppInstalled(VideoRecordActivity.this, "com.instagram.android")) {
            shareVideoToPackage(VideoRecordActivity.this, videoFilePath, "com.instagram.android");
            logShareEvent();
        } else {
            dialog.dismiss();
            AppUtils.showToast(VideoRecordActivity.this, getString(R.string.instagram_not_installed));
        }
    }

    /**
     * Same flow as shareToFacebook, with a different package and message.
     */
    private void shareToTwitter(String videoFilePath, Dialog dialog, View v) {
        if (AppUtils.isAppInstalled(VideoRecordActivity.this, "com.twitter.android")) {
            shareVideoToPackage(VideoRecordActivity.this, videoFilePath, "com.twitter.android");
            logShareEvent();
        } else {
            dialog.dismiss();
            AppUtils.showToast(VideoRecordActivity.this, getString(R.string.twitter_not_installed));
        }
    }

    /**
     * Merges the clips into one 720x1280 file at 25 frames per second, with a progress dialog
     * shown meanwhile. On failure the dialog is dismissed and nothing else changes, so the preview
     * keeps playing the raw recording.
     */
    private void processVideo(String videoPath, String breakPath, String outputPath) {
        AppUtils.showProgressDialog(this, "#FFFFFF");
        ArrayList<VideoInput> mediaItems = new ArrayList<>();
        // List order sets play order: the recording comes first, then the second clip.
        mediaItems.add(new VideoInput(videoPath));
        mediaItems.add(new VideoInput(breakPath));
        VideoMerger.Config config = new VideoMerger.Config(outputPath);
        config.setWidth(720);
        config.setHeight(1280);
        config.frameRate = 25;
        config.bitRate = 10;
        VideoMerger.merge(mediaItems, config, new MergeListener() {
            @Override
            public void onFailure() {
                Log.d("Status", "Failed");
                AppUtils.dismissProgressDialog();
            }

            @Override
            public void onProgress(float v) {
                Log.d("Progress", v + "");
            }

            @Override
            public void onSuccess() {
                AppUtils.dismissProgressDialog();
                // Posts to the main looper so the player and view updates run on the UI thread
                // whichever thread calls onSuccess.
                new Handler(Looper.getMainLooper()).post(() -> showVideo(outputPath));
            }

            private void showVideo(String outputPath) {
                playVideo(outputPath);
                // The side images appear only after a successful merge.
                binding.rightImage.setVisibility(View.VISIBLE);
                binding.leftImage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens a title-less dialog with four share rows; the dialog stays open after a share starts
     * and is dismissed only when a target app is missing.
     */
    private void showShareDialog(String videoFilePath) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_share);
        dialog.show();

        LinearLayout linearLayoutShareToAll = (LinearLayout) dialog.findViewById(R.id.linShareToAll);
        LinearLayout linearLayoutFacebook = (LinearLayout) dialog.findViewById(R.id.linFacebook);
        LinearLayout linearLayoutInstaGram = (LinearLayout) dialog.findViewById(R.id.linInstagram);
        LinearLayout linearLayoutTwitter = (LinearLayout) dialog.findViewById(R.id.linTwitter);

        linearLayoutShareToAll.setOnClickListener(view -> shareToAll(view));
        linearLayoutFacebook.setOnClickListener(view -> shareToFacebook(videoFilePath, dialog,  view));
        linearLayoutInstaGram.setOnClickListener(view -> shareToInstagram(videoFilePath, dialog,  view));
        linearLayoutTwitter.setOnClickListener(view -> shareToTwitter(videoFilePath, dialog,  view));
    }

    /**
     * Counts 60 seconds in 1-second ticks, matching the 60000 ms limit given to takeVideoSnapshot.
     * Each tick shows whole seconds left, so 42300 ms left shows 00:42. onFinish is empty because
     * the end of recording arrives through onVideoRecordingEnd.
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long remainingSeconds = millisUntilFinished / 1000;
                binding.secondaryText.setText(String.format(Locale.ENGLISH, "00:%02d", remainingSeconds));
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Builds an ACTION_SEND intent carrying a FileProvider content URI; an empty packageName
     * leaves the target open, and any other value limits delivery to that package. getUriForFile
     * throws IllegalArgumentException for a path outside the provider's configured roots.
     */
    public static void shareVideoToPackage(Activity context, String videoFilePath, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String file = videoFilePath.replace("file://", "").trim();

        Uri videoURI = FileProvider.getUriForFile(context, "com.talderio.provider", new File(file));
        intent.putExtra(Intent.EXTRA_STREAM, videoURI);
        intent.setType("video/*");

        if (packageName.length() > 0) {
            intent.setPackage(packageName);
        }
        context.startActivity(intent);
    }

    /**
     * Requests write storage with request code 123, which onRequestPermissionsResult matches; when
     * a rationale is due, the request waits until the user taps the positive button of an
     * explanation dialog.
     */
    public void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle("Permission necessary");
            builder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onClick(DialogInterface dialog, int which) {
                    String[] permissionArray = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(VideoRecordActivity.this, permissionArray, 123);
                }
            });
            builder.create().show();
        } else {
            String[] permissionArray = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, permissionArray, 123);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean checkStoragePermission() {
        // Below Android M permissions are granted at install time, so no runtime check is made and
        // true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Same choice as requestStoragePermission: explain first if a rationale is due,
                // otherwise request at once.
                if (ActivityCompat.shouldShowRequestPermissionRationale(VideoRecordActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            String[] permissionArray = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            ActivityCompat.requestPermissions(VideoRecordActivity.this, permissionArray, 123);
                        }
                    });
                    builder.create().show();
                } else {
                    String[] permissionArray = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(VideoRecordActivity.this, permissionArray, 123);
                }
                // Returns false while the request is pending; the user's answer arrives later in
                // onRequestPermissionsResult.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * An AsyncTask instance can execute only once, so each download builds a new DownloadTask.
     */
    public void startDownloadTask(String videoPath) {
        DownloadTask task = new DownloadTask();
        task.execute(videoPath);
    }

    /**
     * Loads a path as a progressive media source and resets the player position; play-when-ready
     * and single-item repeat set in onCreate make it start and loop at once. It also clears
     * recordingStarted so onStart may resume playback, and stores the path for share and download.
     */
    public void playVideo(String result) {
        recordingStarted = false;
        videoPath = result;
        // An absolute path parses to a URI with no scheme, which the default data source reads as
        // a local file.
        Uri mp4VideoUri = Uri.parse(videoPath);

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));
        // This is the MediaSource representing the media to be played.
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mp4VideoUri);
        player.prepare(videoSource, true, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivRecord) {
            // Cleared first so that only a stop tap leaves it set.
            stopRequested = false;
            // A selected button means recording is running, so this tap stops it and hides the
            // button until the camera reopens; otherwise a new snapshot recording starts into a
            // cache file named by the current time, capped at 60000 ms.
            if (binding.actionImage.isSelected()) {
                binding.actionImage.setSelected(false);
                stopRequested = true;
                binding.actionImage.setVisibility(View.GONE);
                binding.cameraView.stopVideo();
            } else {
                File videoFile = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
                binding.cameraView.takeVideoSnapshot(videoFile, 60000);
            }

            // Disabled after either tap to block repeated taps; onVideoRecordingStart re-enables
            // it for the stop tap.
            binding.actionImage.setEnabled(false);

        } else if (id == R.id.tvRetake) {
            binding.playerView.setVisibility(View.GONE);
            binding.topContainer.setVisibility(View.GONE);
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.rightImage.setVisibility(View.INVISIBLE);
            binding.leftImage.setVisibility(View.INVISIBLE);
            // Reopening the camera fires onCameraOpened, which restores the record button;
            // recordedFile keeps the old take until a new one replaces it.
            binding.cameraView.open();
            player.stop();
        } else if (id == R.id.tvUseVideo) {
            binding.detailText.setVisibility(View.GONE);
            // The merge writes to a new cache file, and the second clip is read from break.mp4 in
            // the app's files directory.
            File outputFile = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
            File breakFile = new File(getFilesDir(), "break.mp4");
            processVideo(recordedFile.getAbsolutePath(), breakFile.getAbsolutePath(), outputFile.getAbsolutePath());
        } else if (id == R.id.imgShare) {
            showShareDialog(videoPath);
        } else if (id == R.id.imgDownload) {
            downloadVideo(videoPath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupCamera, which reads binding.cameraView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_record);
        setupCamera();

        binding.rightImage.setVisibility(View.INVISIBLE);
        binding.leftImage.setVisibility(View.INVISIBLE);

        // All five views share onClick, which tells them apart by view id.
        binding.actionImage.setOnClickListener(this);
        binding.primaryText.setOnClickListener(this);
        binding.detailText.setOnClickListener(this);
        binding.rightImage.setOnClickListener(this);
        binding.leftImage.setOnClickListener(this);

        // Play-when-ready and single-item repeat make every clip loaded by playVideo start at once
        // and loop.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector()).build();
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        binding.playerView.setPlayer(player);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each player call is wrapped on its own so that an exception from stop still lets release
        // run.
        try {
            player.stop();
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A denial, or an empty result from a cancelled request, asks again through
     * requestStoragePermission only while the system still offers a rationale. A grant only logs
     * and does not start the download.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        if (requestCode == 123) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("Permission", "Granted");
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestStoragePermission();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Resumes playback only when not recording, so returning to the activity mid-recording
            // does not start the player.
            if (!recordingStarted)
                player.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Pauses playback whenever the activity is no longer visible.
            player.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around doInBackground on a worker
     * thread. The outcome travels through the outer downloadFailed field, not the return value, so
     * onPostExecute always receives null.
     */
    private class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            saveVideoToDownloads(strings[0]);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Toast.makeText(VideoRecordActivity.this, downloadFailed ? "Download failed" : "Downloaded", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            downloadFailed = false;
            Toast.makeText(VideoRecordActivity.this, "Downloading", Toast.LENGTH_SHORT).show();
        }
    }
}
