/*
 * Playback commands and state that RadioService exposes to bound clients.
 */
package com.talderio.service;

public interface PlayerControl {

    void play();

    void stop();

    void pause2(boolean shouldShowNotification);

    int getState();

    void refreshState();
}
