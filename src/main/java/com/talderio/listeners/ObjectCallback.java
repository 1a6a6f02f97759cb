/*
 * Delivers an untyped result, so receivers must cast it themselves.
 */
package com.talderio.listeners;

public interface ObjectCallback {
    void onObjectReady(Object result);
}
