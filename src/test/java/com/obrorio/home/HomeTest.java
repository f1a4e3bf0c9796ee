package com.obrorio.home;

import static com.obrorio.home.HomeTestSupport.click;
import static com.obrorio.home.HomeTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.activities.PhoneVerificationActivity;
import com.obrorio.fragments.CompareFragment;
import com.obrorio.fragments.NotificationFragment;
import com.obrorio.preferences.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J11: home with its drawer, and what it does with the extras of a sign-up and a push message. */
public class HomeTest extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signIn(server, "buyer@example.com");
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_frag_container);
    }

    @Test
    public void drawerRowsOpenTheirSectionsAndLogoutSignsOut() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_compare));
        assertTrue(shown(home) instanceof CompareFragment);
        click(home.findViewById(R.id.rl_notification));
        assertTrue(shown(home) instanceof NotificationFragment);

        click(home.findViewById(R.id.rl_logout));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent next = started(home);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SharedPreference.getString(home, SharedPreference.PREF_KEY.ACCESS_TOKEN));
    }

    @Test
    public void pushOpensTheNotificationsAndAnUnverifiedSignUpTheOtpScreen() {
        Intent push = new Intent().putExtra("source", "push").putExtra("type", 3).putExtra("alert", "Hi");
        assertTrue(shown(Robolectric.buildActivity(HomeActivity.class, push).setup().get()) instanceof NotificationFragment);

        SharedPreference.putString(RuntimeEnvironment.getApplication(), SharedPreference.PREF_KEY.OTP_VERIFIED, "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("from", "signup")).setup().get();
        Intent next = started(home);
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("signup", next.getStringExtra("from"));
    }
}
