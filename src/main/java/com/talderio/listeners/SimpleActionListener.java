package com.talderio.listeners;

/**
 * Generic listener for simple actions.
 */
public interface SimpleActionListener {
    /**
     * Both callbacks take no arguments, and this interface enforces no call order.
     */
    void onActionStart();
    void onActionEnd();
}
