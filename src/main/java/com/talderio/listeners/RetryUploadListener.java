/*
 * Callbacks for an upload retry cycle: each attempt, which may throw IOException, then failure or
 * completion.
 */
package com.talderio.listeners;

import java.io.IOException;

public interface RetryUploadListener {
    void onUploadAttempt(int totalRetry, String videoId, int responseCode) throws IOException;

    void onUploadFailed(String url, int responseCode, String throwable);

    void onUploadDone();
}
