package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' API client (no Play services here). It keeps the context
 * and the sign-in options the app builds it with; connecting always succeeds, so the
 * connection-failed listener is never called.
 */
public class GoogleApiClient {

    private final Context context;
    private final GoogleSignInOptions signInOptions;

    private GoogleApiClient(Context context, GoogleSignInOptions signInOptions) {
        this.context = context;
        this.signInOptions = signInOptions;
    }

    public Context getContext() {
        return context;
    }

    public GoogleSignInOptions getSignInOptions() {
        return signInOptions;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private GoogleSignInOptions signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(String api, GoogleSignInOptions options) {
            signInOptions = options;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, signInOptions);
        }
    }
}
