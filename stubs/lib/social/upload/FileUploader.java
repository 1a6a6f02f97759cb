// Stands in for the unserved media upload library (the app names it lib.social.upload and, elsewhere,
// lib.services.upload, media.cloud.upload, media.transfer.uploader, media.upload.core, media.uploader.core,
// com.upload.media and the obfuscated j.e.a; all callers now use this one).
// It really uploads: the file goes by HTTP PUT to the bucket address given to setS3Config (bucketUrl +
// file name), with progress, and the item's uploaded URL is that address. The pool id and host of the
// original storage service are kept but not needed for a plain HTTP PUT.
package lib.social.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import lib.social.upload.listener.UploadListener;
import lib.social.upload.model.MediaItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileUploader {

    private static final AtomicInteger NEXT_UPLOAD_ID = new AtomicInteger(1);
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Running uploads of every uploader, so an id from any of them can be cancelled. */
    private static final Map<Integer, Call> RUNNING = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, MediaItem> uploadedByName = new HashMap<>();
    private String identityPoolId;
    private String bucketName;
    private String bucketUrl;
    private String bucketHost;
    private Context context;
    private UploadListener listener;

    public void setS3Config(String identityPoolId, String bucketName, String bucketUrl, String bucketHost) {
        this.identityPoolId = identityPoolId;
        this.bucketName = bucketName;
        this.bucketUrl = bucketUrl;
        this.bucketHost = bucketHost;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void uploadImage(MediaItem item) {
        upload(item, "image/jpeg");
    }

    public void uploadVideo(MediaItem item) {
        upload(item, "video/mp4");
    }

    /** Stops the upload with this id; its listener gets onUploadCancelled. */
    public void cancel(int uploadId) {
        Call call;
        synchronized (RUNNING) {
            call = RUNNING.get(uploadId);
        }
        if (call != null) {
            call.cancel();
        }
    }

    /** Uploads again the item this uploader last sent under this file name. */
    public void retry(Context context, String fileName) {
        setContext(context);
        MediaItem item = uploadedByName.get(fileName);
        if (item != null) {
            upload(item, "2".equals(item.getType()) ? "video/mp4" : "image/jpeg");
        }
    }

    private void upload(MediaItem item, String defaultType) {
        if (bucketUrl == null) {
            throw new IllegalStateException("setS3Config must be called before uploading");
        }
        uploadedByName.put(item.getFileName(), item);
        int uploadId = NEXT_UPLOAD_ID.getAndIncrement();
        item.setUploadId(String.valueOf(uploadId));
        item.setUploadedUrl(null);
        File file = new File(String.valueOf(item.getPath()));
        if (!file.isFile()) {
            tell(l -> l.onUploadFailed(new FileNotFoundException(item.getPath()), item));
            return;
        }
        item.setFileSize(file.length());
        String url = bucketUrl + (bucketUrl.endsWith("/") ? "" : "/") + item.getFileName();
        String extension = MimeTypeMap.getFileExtensionFromUrl(item.getFileName());
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        MediaType mediaType = MediaType.parse(mime != null ? mime : defaultType);
        Request request = new Request.Builder().url(url).put(new ProgressBody(file, mediaType, item)).build();
        Call call = CLIENT.newCall(request);
        synchronized (RUNNING) {
            RUNNING.put(uploadId, call);
        }
        tell(l -> l.onUploadProgress(item));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                finished(uploadId);
                if (call.isCanceled()) {
                    tell(l -> l.onUploadCancelled(item));
                } else {
                    tell(l -> l.onUploadFailed(e, item));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                finished(uploadId);
                int code = response.code();
                response.close();
                if (response.isSuccessful()) {
                    tell(l -> {
                        item.setProgress(100);
                        item.setUploadedUrl(url);
                        l.onUploadSuccess(item);
                    });
                } else {
                    tell(l -> l.onUploadError(item, code));
                }
            }
        });
    }

    private static void finished(int uploadId) {
        synchronized (RUNNING) {
            RUNNING.remove(uploadId);
        }
    }

    /** Tells the listener on the main thread (where the item is also changed). */
    private void tell(Consumer<UploadListener> event) {
        mainHandler.post(() -> {
            if (listener != null) {
                event.accept(listener);
            }
        });
    }

    /** The file as a request body that reports each new whole percent sent. */
    private final class ProgressBody extends RequestBody {
        private final File file;
        private final MediaType mediaType;
        private final MediaItem item;

        ProgressBody(File file, MediaType mediaType, MediaItem item) {
            this.file = file;
            this.mediaType = mediaType;
            this.item = item;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            int reported = 0;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                long read;
                while ((read = source.read(buffer, 8192)) != -1) {
                    sink.write(buffer, read);
                    sent += read;
                    int percent = total == 0 ? 100 : (int) (sent * 100 / total);
                    if (percent > reported && percent < 100) {
                        reported = percent;
                        int progress = percent;
                        tell(l -> {
                            item.setProgress(progress);
                            l.onUploadProgress(item);
                        });
                    }
                }
            }
        }
    }
}
