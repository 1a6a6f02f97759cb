/*
 * Generic callback that delivers one typed result, so receivers need no cast.
 */
package com.talderio.listeners;

public interface ValueCallback<T> {
    void onValueReady(T result);
}
