package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

/**
 * Stand-in for Facebook's LoginManager (Facebook login can't run here). A login starts
 * FacebookLoginActivity for result (request code 0xface); that screen signs in the user that the
 * driver of the host (a test, a run) handed over first with setNextAccount, or answers as a
 * cancelled login when none was handed over. The app passes the result to its CallbackManager,
 * which calls the registered FacebookCallback: onSuccess with a fresh access token, or onCancel.
 */
public class LoginManager {

    public static final int REQUEST_CODE = 0xface;
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_ID = "id";
    static final String EXTRA_NAME = "name";
    static final String EXTRA_EMAIL = "email";

    private static final LoginManager INSTANCE = new LoginManager();
    private static String[] nextAccount;

    private AccessToken currentAccessToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Hands over the user that the next login signs in (one login each). */
    public static synchronized void setNextAccount(String id, String name, String email) {
        nextAccount = new String[]{id, name, email};
    }

    static synchronized String[] takeNextAccount() {
        String[] account = nextAccount;
        nextAccount = null;
        return account;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setLoginCallback(callback);
    }

    public void logOut() {
        currentAccessToken = null;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent intent = new Intent(fragment.getActivity(), FacebookLoginActivity.class)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Called by CallbackManager with the result of FacebookLoginActivity. */
    public void deliverResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
        } else if (data == null || !data.hasExtra(EXTRA_ID)) {
            callback.onError(new FacebookException("login returned no user"));
        } else {
            currentAccessToken = new AccessToken(UUID.randomUUID().toString(),
                    data.getStringExtra(EXTRA_ID),
                    new HashSet<>(data.getStringArrayListExtra(EXTRA_PERMISSIONS)),
                    data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL));
            callback.onSuccess(new LoginResult(currentAccessToken));
        }
    }
}
