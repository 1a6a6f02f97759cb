/*
 * Holds no fields, so Gson discards every key read into it.
 */
package com.talderio.models.profile;

public class ProfileInfoResponse {
}
