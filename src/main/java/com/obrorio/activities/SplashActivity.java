package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.obrorio.R;
import com.obrorio.preferences.SharedPreference;

/**
 * Launcher: shows the splash for a moment, then opens home when the user is signed in
 * (PREF_KEY.IS_LOGGED_IN, written on every sign-in), else the sign-in screen.
 */
public class SplashActivity extends AppCompatActivity {
    private static final int SPLASH_TIME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean loggedIn = SharedPreference.getBoolean(SplashActivity.this, SharedPreference.PREF_KEY.IS_LOGGED_IN);
                startActivity(new Intent(SplashActivity.this, loggedIn ? HomeActivity.class : LoginSignUpActivity.class));
                finish();
            }
        }, SPLASH_TIME);
    }
}
