// Stands in for the unserved social sign-in wrapper (lib.social.twitter, also named lib.services.twitter
// and, obfuscated, the TwitterHelper j.e.d in the app). Twitter sign-in is a service this machine does not
// have: it runs on the Twitter Kit stand-in, so a login reports the active session if one was set and
// otherwise fails with a TwitterException. The account look-ups read the Twitter API (v1.1) at the address
// of the setting talderio.twitter.url; a reply that is not 2xx fails with a TwitterException.
package lib.social.twitter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import io.reactivex.Single;
import lib.social.twitter.callback.TwitterLoginCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TwitterAuthClient {

    private Activity activity;
    private TwitterLoginCallback callback;

    public void init(Activity activity) {
        attach(activity);
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(TwitterLoginCallback callback) {
        this.callback = callback;
    }

    public void login(TwitterLoginCallback callback) {
        setCallback(callback);
        startLogin();
    }

    /** Reports the result to the callback on the main thread. */
    public void startLogin() {
        if (activity == null) {
            throw new IllegalStateException("attach or init must be called before login");
        }
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        TwitterLoginCallback target = callback;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (session != null) {
                target.onSuccess(new Result<>(session, null));
            } else {
                target.onFailure(new TwitterException("Twitter sign-in is not available"));
            }
        });
    }

    /** No sign-in screen is started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** The tweets the user liked, as the API's JSON array. */
    public Single<String> getFavorites(long userId, String userName) {
        return get("favorites/list.json", userId, userName, "");
    }

    /** The accounts the user follows, from the given cursor, as the API's response text. */
    public Single<String> getFriends(long userId, String userName, String cursor) {
        return get("friends/list.json", userId, userName, "&cursor=" + cursor);
    }

    /** The user's own tweets, as the API's JSON array. */
    public Single<String> getUserTimeline(long userId, String userName) {
        return get("statuses/user_timeline.json", userId, userName, "");
    }

    private static Single<String> get(String endpoint, long userId, String userName, String more) {
        return Single.fromCallable(() -> {
            String url = System.getProperty("talderio.twitter.url", "https://api.twitter.com/1.1/") + endpoint
                    + "?user_id=" + userId + "&screen_name=" + Uri.encode(userName) + more;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new TwitterException("Twitter API " + endpoint + ": HTTP " + response.code());
                }
                return response.body().string();
            }
        });
    }
}
