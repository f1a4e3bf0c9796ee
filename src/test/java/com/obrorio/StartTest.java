/*
 * Checks the launcher's routing by starting the package's launch intent and reading which activity
 * it starts next. It expects the sign-in screen while signed out, and home once the signed-in flag
 * is set.
 */
package com.obrorio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.preferences.SharedPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher routes to sign-in when signed out, to home when signed in. */
public class StartTest extends AppTestBase {
    private static String routeFromLauncher() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obrorio");
        Activity splash = launch(launcher);
        return nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void launcherRoutesBySignInState() {
        assertEquals(LoginSignUpActivity.class.getName(), routeFromLauncher());
        // Only the preference flag is set here, with no sign-in on the server; the second launch
        // must route by that flag alone.
        SharedPreference.putBoolean(RuntimeEnvironment.getApplication(), SharedPreference.PREF_KEY.IS_LOGGED_IN, true);
        assertEquals(HomeActivity.class.getName(), routeFromLauncher());
    }
}
