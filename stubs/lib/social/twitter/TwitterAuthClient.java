// Stands in for the unserved social sign-in wrapper (lib.social.twitter, also named lib.services.twitter
// and, obfuscated, the TwitterHelper j.e.d in the app). Twitter sign-in is a service this machine does not
// have: it runs on the Twitter Kit stand-in, so a login reports the active session if one was set and
// otherwise fails with a TwitterException, and the account look-ups fail the same way.
package lib.social.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import io.reactivex.Single;
import lib.social.twitter.callback.TwitterLoginCallback;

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
        return unavailable("favorites/list");
    }

    /** The accounts the user follows, from the given cursor, as the API's response text. */
    public Single<String> getFriends(long userId, String userName, String cursor) {
        return unavailable("friends/list");
    }

    /** The user's own tweets, as the API's JSON array. */
    public Single<String> getUserTimeline(long userId, String userName) {
        return unavailable("statuses/user_timeline");
    }

    private static Single<String> unavailable(String endpoint) {
        return Single.error(new TwitterException("Twitter API is not available: " + endpoint));
    }
}
