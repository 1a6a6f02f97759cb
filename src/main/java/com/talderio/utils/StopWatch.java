/*
 * Times come from elapsedRealtime, which keeps counting in deep sleep. start always zeroes the
 * total. pause adds the open span to accumulated and resume opens a new one, and both ignore calls
 * made in the wrong state.
 */
package com.talderio.utils;

import android.os.SystemClock;

/**
 * Counts listening time: paused spans are left out, and reset clears the count and stops it.
 */
public class StopWatch {

    private long startedAt;
    private long accumulated;
    private boolean running;

    public void start() {
        accumulated = 0;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
    }

    public void pause() {
        if (running) {
            accumulated += SystemClock.elapsedRealtime() - startedAt;
            running = false;
        }
    }

    public void resume() {
        if (!running) {
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public void reset() {
        // Unlike pause, reset drops the open span, so a later resume counts from zero.
        accumulated = 0;
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Elapsed time in whole seconds, including the running span.
     */
    public long getElapsedTime() {
        long millis = accumulated + (running ? SystemClock.elapsedRealtime() - startedAt : 0);
        // Integer division truncates, so 1999 ms reads as 1 second.
        return millis / 1000;
    }
}
