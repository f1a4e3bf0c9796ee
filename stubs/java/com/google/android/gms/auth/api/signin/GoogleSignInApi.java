package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google sign-in (Auth.GoogleSignInApi). getSignInIntent starts GoogleSignInActivity,
 * which signs in the account that the driver of the host (a test, a run) handed over first with
 * setNextAccount, or answers as a cancelled sign-in when none was handed over.
 */
public class GoogleSignInApi {

    private static GoogleSignInAccount nextAccount;

    /** Hands over the account that the next sign-in returns (one sign-in each). */
    public static synchronized void setNextAccount(String id, String displayName, String email) {
        nextAccount = new GoogleSignInAccount(id, displayName, email);
    }

    static synchronized GoogleSignInAccount takeNextAccount() {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        return account;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), GoogleSignInActivity.class)
                .putExtra(GoogleSignInActivity.EXTRA_REQUEST_EMAIL, client.getSignInOptions().emailRequested);
    }

    /** The result that GoogleSignInActivity returned; unsuccessful when it returned no account. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra(GoogleSignInActivity.EXTRA_ID)) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(
                data.getStringExtra(GoogleSignInActivity.EXTRA_ID),
                data.getStringExtra(GoogleSignInActivity.EXTRA_NAME),
                data.getStringExtra(GoogleSignInActivity.EXTRA_EMAIL)));
    }
}
