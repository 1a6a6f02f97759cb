// Stands in for the unserved media upload library (the app names it lib.social.upload and, elsewhere,
// lib.services.upload, media.cloud.upload, media.transfer.uploader, media.upload.core, media.uploader.core,
// com.upload.media and the obfuscated j.e.a; all callers now use this one).
package lib.social.upload.listener;

import lib.social.upload.model.MediaItem;

/** Upload events, all delivered on the main thread. */
public interface UploadListener {

    /** The server refused the file with this HTTP status code. */
    void onUploadError(MediaItem item, int statusCode);

    /** Uploaded; item.getUploadedUrl() is its address. */
    void onUploadSuccess(MediaItem item);

    /** Made when the upload starts, then each time item.getProgress() (percent sent) grows. */
    void onUploadProgress(MediaItem item);

    void onUploadCancelled(MediaItem item);

    /** The upload could not be carried out (no file, no connection, ...). */
    void onUploadFailed(Exception exception, MediaItem item);
}
