// Stands in for the unserved media upload library (the app names it lib.social.upload and, elsewhere,
// lib.services.upload, media.cloud.upload, media.transfer.uploader, media.upload.core, media.uploader.core,
// com.upload.media and the obfuscated j.e.a; all callers now use this one).
package lib.social.upload.model;

/** One file to upload: what the caller sets, plus the upload id, progress, size and URL the uploader fills in. */
public class MediaItem {

    private String id;
    private String type;
    private String fileName;
    private String status;
    private String title;
    private String path;
    private int progress;
    private long fileSize;
    private String uploadId;
    private String uploadedUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** Size of the file in bytes, known once its upload has started. */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /** The uploader's id for the running upload (the one FileUploader.cancel takes), as a number. */
    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    /** The address of the uploaded file, set when the upload succeeds. */
    public String getUploadedUrl() {
        return uploadedUrl;
    }

    public void setUploadedUrl(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }
}
