/*
 * Builds Intents that hand a media URL to the Instagram app. create stores the URL, and
 * createIntent maps a ShareAction to an intent. Image and video actions send the URL as
 * EXTRA_STREAM with a wildcard MIME type, and like and comment actions open the URL with
 * ACTION_VIEW; each of these is tied to the app's package and granted read permission. The
 * remaining actions fall through to the app's launch intent from AppUtils.
 */
package com.talderio.helpers;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.talderio.utils.AppUtils;

public class InstagramIntents {

    private String url;

    private InstagramIntents() {
    }

    private Intent buildViewIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

    private Intent buildSendImageIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = Uri.parse(url);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }

    private Intent forInstagram(Intent intent) {
        // Because the package is fixed, no chooser is offered and starting the intent fails when
        // that app is missing; the read flag lets the app open a content URI passed in
        // EXTRA_STREAM.
        return intent.setPackage("com.instagram.android")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private Intent buildSendVideoIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = Uri.parse(url);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }

    private InstagramIntents setUrl(String url) {
        this.url = url;
        return this;
    }

    private InstagramIntents setTitle(String title) {
        return this;
    }

    public static InstagramIntents create(String data, String title) {
        InstagramIntents builder = new InstagramIntents();
        builder.setUrl(data);
        builder.setTitle(title);
        return builder;
    }

    public Intent createIntent(@NonNull ShareAction action) {
        // CHANGE_PROFILE_PICTURE, UPDATE_STATUS and CREATE_GROUP break out of the switch and get
        // the launch intent, which just opens the app.
        switch (action) {
            case SEND_IMAGE:
                return forInstagram(buildSendImageIntent());
            case CHANGE_PROFILE_PICTURE:
                break;
            case UPDATE_STATUS:
                break;
            case CREATE_GROUP:
                break;
            case SEND_VIDEO:
                return forInstagram(buildSendVideoIntent());
            case LIKE_POST:
            case COMMENT_POST:
                return forInstagram(buildViewIntent());
        }
        return AppUtils.getLaunchIntent("com.instagram.android");
    }

    public enum ShareAction {
        SEND_IMAGE,
        CHANGE_PROFILE_PICTURE,
        UPDATE_STATUS,
        CREATE_GROUP,
        SEND_VIDEO,
        LIKE_POST,
        COMMENT_POST
    }
}
