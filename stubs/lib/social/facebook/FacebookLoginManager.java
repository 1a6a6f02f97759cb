// Stands in for the unserved social sign-in wrapper (lib.social.facebook, also named lib.services.facebook
// in the app). It hands on to the Facebook SDK: LoginManager signs in, the CallbackManager takes the
// activity result, and a Graph "me" request fetches the user's id and name for the callback.
package lib.social.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import lib.social.facebook.callback.FacebookLoginCallback;

public class FacebookLoginManager {

    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private Activity activity;
    private FacebookLoginCallback callback;

    public void init(Activity activity) {
        attach(activity);
    }

    public void attach(Activity activity) {
        this.activity = activity;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (user, response) -> {
                    if (callback == null) {
                        return;
                    }
                    if (user != null) {
                        callback.onSuccess(user);
                    } else {
                        callback.onError(response.getError() != null && response.getError().getException() != null
                                ? response.getError().getException() : new FacebookException("No user profile"));
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void setCallback(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    public void login(FacebookLoginCallback callback) {
        setCallback(callback);
        startLogin();
    }

    public void startLogin() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
