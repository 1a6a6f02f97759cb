/*
 * Declares a two-outcome callback: onSuccess or onFailure, neither taking arguments.
 */
package com.talderio.helpers;

public interface ResultListener {

    void onSuccess();

    void onFailure();

}
