// Stands in for CustomTwitterApiClient of the unserved dnitinverma Twitter library: a Twitter Kit API client
// with a follow service. It runs on the Twitter Kit stand-in, so a follow goes to the Twitter API at the
// setting talderio.twitter.url (friendships/create, naming the account to follow by id and screen_name).
package com.dnitinverma.twitterlibrary.twitter_api_client;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CustomTwitterApiClient extends TwitterApiClient {

    public CustomTwitterApiClient(TwitterSession session) {
        super(session);
    }

    public FollowService getFollowService() {
        return getService(FollowService.class);
    }

    public interface FollowService {
        @POST("friendships/create.json")
        Call<ResponseBody> follow(@Query("screen_name") String screenName, @Query("id") String userId,
                                  @Query("follow") boolean follow);
    }
}
