/*
 * Builds Intents that send text, one or several media Uris, or a profile-photo image to the
 * com.whatsapp package. create stores the media string and the message. buildIntent then picks a
 * builder for the Action and pins the result to that package with a read-Uri grant. Actions
 * without a builder get AppUtils.getLaunchIntent for the package instead.
 */
package com.talderio.helpers;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.talderio.utils.AppUtils;

import java.util.ArrayList;

public class WhatsAppIntentBuilder {

    private String text;
    private String mediaUri;

    private WhatsAppIntentBuilder() {
    }

    private Intent buildCompositeIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, this.text);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(this.mediaUri));
        intent.setType("*/*");
        return intent;
    }

    /**
     * Uri.parse throws on null, so this action needs a non-null media string.
     */
    private Intent buildImageIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        final Uri uri = Uri.parse(this.mediaUri);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }

    private Intent buildMultipleImagesIntent() {
        final ArrayList<Uri> uris = new ArrayList<>();
        // The media string is a comma-separated list, so "a.jpg,b.jpg" gives two Uris, "a.jpg" and
        // "b.jpg".
        String[] splitUris = this.mediaUri.split(",");
        for (String uri : splitUris) {
            uris.add(Uri.parse(uri));
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.setType("image/*");
        return shareIntent;
    }

    /**
     * Every builder result passes through here in buildIntent; the read grant lets the receiving
     * app open the content Uris it is handed.
     */
    private Intent restrictToWhatsApp(Intent intent) {
        return intent.setPackage("com.whatsapp").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private Intent buildTextIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.text);
        return intent;
    }

    private WhatsAppIntentBuilder setText(String text) {
        this.text = text;
        return this;
    }

    private WhatsAppIntentBuilder setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
        return this;
    }

    /**
     * The class is set by explicit name. setAction then replaces ACTION_SEND with
     * ACTION_ATTACH_DATA, so the constructor's action never takes effect. The image goes in the
     * Intent data rather than EXTRA_STREAM.
     */
    private Intent buildProfilePhotoIntent() {
        return (new Intent(Intent.ACTION_SEND))
                .setClassName("com.whatsapp", "com.whatsapp.SetAsProfilePhoto")
                .putExtra("mimeType", "image/*")
                .setAction(Intent.ACTION_ATTACH_DATA)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setDataAndType(Uri.parse(this.mediaUri), "image/*");
    }

    public static WhatsAppIntentBuilder create(String mediaPath, String msg) {
        WhatsAppIntentBuilder intentBuilder = new WhatsAppIntentBuilder();
        intentBuilder.setMediaUri(mediaPath);
        intentBuilder.setText(msg);
        return intentBuilder;
    }

    /**
     * SEND_MULTIMEDIA and SEND_MULTIPLE produce the same intent. CREATE_GROUP, UPDATE_STATUS and
     * DEFAULT fall through to the launch intent, which is neither pinned to the package nor given
     * the read grant.
     */
    public Intent buildIntent(@NonNull Action action) {
        switch (action) {
            case SEND_MESSAGE:
                return restrictToWhatsApp(buildTextIntent());
            case SEND_IMAGE:
                return restrictToWhatsApp(buildImageIntent());
            case CHANGE_PROFILE_PICTURE:
                return restrictToWhatsApp(buildProfilePhotoIntent());
            case SEND_COMPOSITE:
                return restrictToWhatsApp(buildCompositeIntent());
            case SEND_MULTIMEDIA:
                return restrictToWhatsApp(buildMultipleImagesIntent());
            case SEND_MULTIPLE:
                return restrictToWhatsApp(buildMultipleImagesIntent());
            case CREATE_GROUP:
            case UPDATE_STATUS:
            case DEFAULT:
            default:
                return AppUtils.getLaunchIntent("com.whatsapp");
        }
    }

    public enum Action {
        SEND_MESSAGE,
        SEND_IMAGE,
        CHANGE_PROFILE_PICTURE,
        SEND_MULTIPLE,
        SEND_COMPOSITE,
        SEND_MULTIMEDIA,
        UPDATE_STATUS,
        CREATE_GROUP,
        DEFAULT
    }

}
