/*
 * Callbacks for a download retry cycle: each attempt, which may throw IOException, then failure or
 * completion.
 */
package com.talderio.listeners;

import java.io.IOException;

public interface RetryDownloadListener {
    void onRetryAttempt(int totalRetry, String videoId, int responseCode) throws IOException;

    void onRetryFailed(String url, int responseCode, String throwable);

    void onRetryDone();
}
