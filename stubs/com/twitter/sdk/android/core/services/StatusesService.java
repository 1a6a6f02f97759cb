// Stands in for Twitter Kit (com.twitter.sdk.android:twitter-core, served by no registry here), a sign-in
// service: a plain stand-in that lets the app run. No session exists until one is set; a session's API calls
// go to the Twitter API (v1.1) at the setting talderio.twitter.url.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares only retweet and update; Twitter Kit's StatusesService has more.
 */
public interface StatusesService {

    @POST("statuses/retweet/{id}.json")
    Call<Tweet> retweet(@Path("id") Long id, @Query("trim_user") Boolean trimUser);

    @FormUrlEncoded
    @POST("statuses/update.json")
    Call<Tweet> update(@Field("status") String status, @Field("in_reply_to_status_id") Long inReplyToStatusId,
                       @Field("possibly_sensitive") Boolean possiblySensitive, @Field("lat") Double latitude,
                       @Field("long") Double longitude, @Field("place_id") String placeId,
                       @Field("display_coordinates") Boolean displayCoordinates, @Field("trim_user") Boolean trimUser,
                       @Field("media_ids") String mediaIds);
}
