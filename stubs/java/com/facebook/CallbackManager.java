package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

/**
 * Stand-in for the Facebook SDK's callback manager: the app hands it every activity result, and
 * it passes the result of the stand-in sign-in screen (request code 0xface) on to the login
 * callback registered with it through LoginManager.registerCallback.
 */
public class CallbackManager {

    private FacebookCallback<com.facebook.login.LoginResult> loginCallback;

    private CallbackManager() {
    }

    public void setLoginCallback(FacebookCallback<com.facebook.login.LoginResult> callback) {
        loginCallback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || loginCallback == null) {
            return false;
        }
        LoginManager.getInstance().deliverResult(resultCode, data, loginCallback);
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
