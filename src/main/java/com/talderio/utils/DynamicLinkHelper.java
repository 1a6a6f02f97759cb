/*
 * Builds Firebase Dynamic Links for sharing live videos, news, tasks and referrals. Each method
 * composes a deep link on the share domain and wraps it in a long dynamic link with iOS and
 * Android package parameters and appended fallback parameters. When a callback is given, Firebase
 * is asked to shorten the link. The callback then receives the short link, or the long link if
 * shortening fails. With a null callback the link is built but never shortened or returned.
 */
package com.talderio.utils;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class DynamicLinkHelper {

    /** Generate a deep link for a live video.
     * Format: https://share.example/?item_type=live&video_id=VIDEO_ID&referral_code=CODE
     */
    public static void createVideoShareLink(String videoId, String referralCode, ShareLinkCallback callback) {
        // The referral parameter is added only for a non-blank code; for id abc and code R1 the
        // link ends in item_type=live&video_id=abc&referral_code=R1, while a code of spaces is
        // dropped.
        String deepLink = "https://share.example/?item_type=live&video_id=" + videoId
                + (referralCode != null && !referralCode.trim().isEmpty() ? "&referral_code=" + referralCode : "");

        // When someone has the app, they open the deep link.
        // When someone doesn't, they go to the video on YouTube.
        String fallbackApk = new Uri.Builder()
                .scheme("https")
                .authority("www.youtube.com")
                .path("watch")
                .appendQueryParameter("v", videoId)
                .build().toString();

        Uri longLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix("https://share.example")
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.talderio")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build())
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.talderio")
                                .build())
                .buildDynamicLink()
                .getUri().buildUpon()
                .appendQueryParameter("ofl", fallbackApk)
                .appendQueryParameter("afl", fallbackApk)
                .appendQueryParameter("ifl", fallbackApk)
                .build();

        // Shortening is a network task, so the result arrives later on the listener.
        if (callback != null) {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(longLink)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(task -> {
                        // A failed or empty shortening falls back to the long link, so the caller
                        // still gets a shareable Uri.
                        Uri shortLink = task.isSuccessful() && task.getResult() != null
                                ? task.getResult().getShortLink() : longLink;
                        callback.onLinkReady(shortLink);
                    });
        }
    }

    /** Generate a deep link for a news item.
     * Format: https://share.example/?item_type=news&news_id=NEWS_ID&referral_code=CODE
     */
    public static void createNewsShareLink(String newsId, String referralCode, ShareLinkCallback callback) {
        // Same shape as the video link but keyed by news_id, again dropping a null or blank
        // referral code.
        String deepLink = "https://share.example/?item_type=news&news_id=" + newsId
                + (referralCode != null && !referralCode.trim().isEmpty() ? "&referral_code=" + referralCode : "");

        // Only ofl is set here, through withPlayStoreFallback, pointing at the Play Store listing.
        Uri longLink = withPlayStoreFallback(FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix("https://share.example")
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.talderio")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build())
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.talderio")
                                .build())
                .buildDynamicLink()
                .getUri());

        if (callback != null) {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(longLink)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(task -> {
                        Uri shortLink = task.isSuccessful() && task.getResult() != null
                                ? task.getResult().getShortLink() : longLink;
                        callback.onLinkReady(shortLink);
                    });
        }
    }

    /** Generate a referral-only deep link.
     * Format: https://share.example/?referral_code=CODE
     */
    public static void createReferralLink(String referralCode, ShareLinkCallback callback) {
        // The code is appended as is, with no null or blank check, so callers must pass a real
        // referral code.
        String deepLink = "https://share.example/?referral_code=" + referralCode;

        Uri longLink = withPlayStoreFallback(FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix("https://share.example")
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.talderio")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build())
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.talderio")
                                .build())
                .buildDynamicLink()
                .getUri());

        if (callback != null) {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(longLink)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(task -> {
                        Uri shortLink = task.isSuccessful() && task.getResult() != null
                                ? task.getResult().getShortLink() : longLink;
                        callback.onLinkReady(shortLink);
                    });
        }
    }

    /** Generate a deep link for a task.
     * Format: https://share.example/?item_type=task&task_id=TASK_ID&referral_code=CODE
     */
    public static void createTaskShareLink(String taskId, String referralCode, ShareLinkCallback callback) {
        // Task variant: task_id plus the optional referral code, with the same Play Store fallback
        // as news.
        String deepLink = "https://share.example/?item_type=task&task_id=" + taskId
                + (referralCode != null && !referralCode.trim().isEmpty() ? "&referral_code=" + referralCode : "");

        Uri longLink = withPlayStoreFallback(FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix("https://share.example")
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.talderio")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build())
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.talderio")
                                .build())
                .buildDynamicLink()
                .getUri());

        if (callback != null) {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(longLink)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(task -> {
                        Uri shortLink = task.isSuccessful() && task.getResult() != null
                                ? task.getResult().getShortLink() : longLink;
                        callback.onLinkReady(shortLink);
                    });
        }
    }

    /**
     * appendQueryParameter encodes the Play Store URL, including its own ?id= part, as a single
     * query value.
     */
    private static Uri withPlayStoreFallback(Uri dynamicLink) {
        return dynamicLink.buildUpon()
                .appendQueryParameter("ofl", "https://play.google.com/store/apps/details?id=com.talderio")
                .build();
    }

    /**
     * Receives the short link, or the long link when shortening failed; addOnCompleteListener
     * without an executor runs it on the main thread.
     */
    public interface ShareLinkCallback {
        void onLinkReady(Uri shortLink);
    }
}
