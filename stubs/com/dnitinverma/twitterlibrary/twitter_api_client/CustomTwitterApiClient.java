// Stands in for CustomTwitterApiClient of the unserved dnitinverma Twitter library: a Twitter Kit API client
// with a follow service. It runs on the Twitter Kit stand-in, so its calls fail with a TwitterException.
package com.dnitinverma.twitterlibrary.twitter_api_client;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class CustomTwitterApiClient extends TwitterApiClient {

    public CustomTwitterApiClient(TwitterSession session) {
        super(session);
    }

    public FollowService getFollowService() {
        return getService(FollowService.class);
    }

    public interface FollowService {
        Call<ResponseBody> follow(String screenName, String userId, boolean follow);
    }
}
