/*
 * Delivers a single String result to the receiver.
 */
package com.talderio.listeners;

public interface StringCallback {
    void onStringReady(String result);
}
