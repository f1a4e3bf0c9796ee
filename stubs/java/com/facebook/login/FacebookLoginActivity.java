package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Facebook's login screen: takes the user handed over with
 * LoginManager.setNextAccount and returns it with the permissions asked for; with none it
 * finishes as a cancelled login.
 */
public class FacebookLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] account = LoginManager.takeNextAccount();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(LoginManager.EXTRA_ID, account[0])
                    .putExtra(LoginManager.EXTRA_NAME, account[1])
                    .putExtra(LoginManager.EXTRA_EMAIL, account[2])
                    .putStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS,
                            getIntent().getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS)));
        }
        finish();
    }
}
