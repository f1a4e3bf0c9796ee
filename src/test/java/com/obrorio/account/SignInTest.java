/*
 * Drives the sign-in screen through helpers inherited from AccountTestBase and checks what a
 * successful sign-in leaves behind: HomeActivity is the next started activity, the sign-in screen
 * finishes, and the session fields are stored in SharedPreference. Bad input is tried in a fixed
 * order: empty fields, a malformed email and a short password, each answered by a toast at once,
 * then a wrong password that needs a server round trip. The Facebook path registers a verified
 * social user first, queues an account on LoginManager, then answers the activity the tap started
 * for result.
 */
package com.obrorio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.facebook.login.LoginManager;
import com.obrorio.fragments.LoginFragment;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sign in with e-mail and password, and with a Facebook account known to the server. */
public class SignInTest extends AccountTestBase {
    /**
     * Robolectric's application context, used as the context for every SharedPreference read
     * below.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void signInOpensHomeAndKeepsTheSession() {
        LoginSignUpActivity screen = signInScreen();
        signIn(screen, "seller@example.com", "secret123");
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(SharedPreference.getBoolean(app(), PREF_KEY.IS_LOGGED_IN));
        assertEquals("1", SharedPreference.getString(app(), PREF_KEY.USER_ID));
        assertEquals("Sam", SharedPreference.getString(app(), PREF_KEY.FIRST_NAME));
        assertFalse(SharedPreference.getString(app(), PREF_KEY.ACCESS_TOKEN).isEmpty());
    }

    @Test
    public void badInputIsRefusedBeforeAndByTheServer() {
        LoginSignUpActivity screen = signInScreen();
        signIn(screen, "", "");
        assertEquals(text(R.string.email_pass_should_not_be_empty), toast());
        // The first three inputs fail local checks, so the toast is read straight away.
        // "seller@example" has no dot in its domain, and "12345" is five characters, one short of
        // six.
        signIn(screen, "seller@example", "secret123");
        assertEquals(text(R.string.email_invalid), toast());
        signIn(screen, "seller@example.com", "12345");
        assertEquals(text(R.string.password_must_be_of_6_chars), toast());
        signIn(screen, "seller@example.com", "wrong-one");
        // A wrong password passes the local checks and is refused only by the server, so the test
        // idles until the toast appears rather than reading it at once.
        idleUntil(() -> text(R.string.invalid_credential).equals(toast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(SharedPreference.getBoolean(app(), PREF_KEY.IS_LOGGED_IN));
    }

    @Test
    public void knownFacebookAccountSignsInToHome() throws Exception {
        // Registers fb-501 as a verified user before the screen opens. The email, gender and
        // address given here are what the preferences must hold after sign-in.
        verifiedSocialUser("Facebook", "fb-501", "Fay Book", "fay@example.com", "0712345501", "Male", "Milimani Road, Kisumu");
        LoginSignUpActivity screen = signInScreen();
        LoginManager.setNextAccount("fb-501", "Fay Book", "fay@example.com");
        tap(page(screen, LoginFragment.class), R.id.rl_facebook);
        // Hands back the result of the activity that the Facebook tap started for result, which
        // the screen needs before it can finish signing in.
        answerStartedForResult(screen);
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("fay@example.com", SharedPreference.getString(app(), PREF_KEY.EMAIL));
        assertEquals("Male", SharedPreference.getString(app(), PREF_KEY.GENDER));
        assertEquals("Milimani Road, Kisumu", SharedPreference.getString(app(), PREF_KEY.ADDRESS));
        assertTrue(SharedPreference.getBoolean(app(), PREF_KEY.IS_LOGGED_IN));
    }
}
