/*
 * Signs in as the buyer, opens home, taps logout in the drawer and confirms the dialog. It then
 * checks that the app went back to the sign-in screen and cleared the logged-in flag. Finally it
 * replays a notification-list request through RetrofitRestApi with the token saved before logout
 * and expects the server to answer with code 401.
 */
package com.obrorio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Signing out from the drawer ends the session on the server too and goes back to sign-in. */
public class SignOutTest extends AccountTestBase {

    @Test
    public void signOutFromTheDrawerEndsTheSession() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signInAs("buyer@example.com");
        // The token is captured before logout so that the same token can be replayed against the
        // server afterwards.
        String token = SharedPreference.getString(app, PREF_KEY.ACCESS_TOKEN);
        HomeActivity home = launch(new Intent(app, HomeActivity.class));
        tap(home.getWindow().getDecorView(), R.id.rl_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so that the logout call and the navigation it triggers have run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginSignUpActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(SharedPreference.getBoolean(app, PREF_KEY.IS_LOGGED_IN));

        // The form names the buyer's user id, "2", so the request differs from a normal signed-in
        // call only in the revoked token.
        HashMap<String, String> form = new HashMap<>();
        form.put("userId", "2");
        form.put("action", "notification");
        JSONObject answer = new JSONObject(RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", token)
                .hitServiceNotificationList(form).execute().body().string());
        // The refusal is read from the JSON body's CODE field; the HTTP status is not inspected
        // here.
        assertEquals(401, answer.getInt("CODE"));
    }
}
