/*
 * Delivers a single chosen integer position to the receiver.
 */
package com.talderio.listeners;

public interface PositionCallback {
    void onPositionChosen(int position);
}
