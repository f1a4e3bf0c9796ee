package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Google's sign-in screen: takes the account handed over with
 * GoogleSignInApi.setNextAccount and returns it (the e-mail only when the options asked for it);
 * with none it finishes as a cancelled sign-in.
 */
public class GoogleSignInActivity extends Activity {

    static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    static final String EXTRA_ID = "id";
    static final String EXTRA_NAME = "displayName";
    static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignInApi.takeNextAccount();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent()
                    .putExtra(EXTRA_ID, account.getId())
                    .putExtra(EXTRA_NAME, account.getDisplayName());
            if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
                data.putExtra(EXTRA_EMAIL, account.getEmail());
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
