// Stands in for the unserved social sign-in wrapper (lib.social.twitter, also named lib.services.twitter
// and, obfuscated, j.e.d.b in the app): the result of a Twitter login.
package lib.social.twitter.callback;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public interface TwitterLoginCallback {

    void onSuccess(Result<TwitterSession> result);

    void onFailure(TwitterException exception);
}
