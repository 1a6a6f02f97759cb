// Stands in for the unserved social sign-in wrapper (lib.social.facebook, also named lib.services.facebook
// in the app): the result of a Facebook login.
package lib.social.facebook.callback;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface FacebookLoginCallback {

    /** The signed-in user's profile, with at least "id" and "name". */
    void onSuccess(JSONObject user);

    void onCancel();

    void onError(FacebookException exception);
}
