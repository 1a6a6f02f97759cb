/*
 * Event tracking entry point whose track method discards its arguments.
 */
package com.talderio.utils;

public class EventTracker {

    public static void track(String eventName, String payload) {
        // No-op
    }
}
