/*
 * Covers three sign-up routes against the test server. The first is the form, followed by profile
 * setup and phone verification. The second is an unrecognised Google account that is handed to a
 * prefilled form. The third is the form's validation. The long test follows the chain sign-up,
 * home, ProfileSetupActivity, PhoneVerificationActivity, home, launching each recorded intent by
 * hand with the inherited launch and nextStarted helpers.
 */
package com.obrorio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.activities.PhoneVerificationActivity;
import com.obrorio.activities.ProfileSetupActivity;
import com.obrorio.fragments.LoginFragment;
import com.obrorio.fragments.SignUpFragment;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign up with the form, and with a Google account the server does not know yet (code 100); the
 * first-time profile setup that follows a sign-up.
 */
public class SignUpTest extends AccountTestBase {
    /**
     * Robolectric's application context, used for every SharedPreference read in these tests.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A finished sign-up must start HomeActivity with the extra "from" set to "signup". The intent
     * is returned so that a caller can launch it and continue the flow.
     */
    private static Intent assertOpensHomeFromSignUp(LoginSignUpActivity screen) {
        Intent home = nextStarted(screen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("signup", home.getStringExtra("from"));
        return home;
    }

    @Test
    public void signUpWithTheFormSetUpTheProfileAndVerifyThePhone() throws Exception {
        LoginSignUpActivity screen = signInScreen();
        signUp(screen, "Nia", "New", "nia@example.com", "712345601", "secret123");
        Intent signedUp = assertOpensHomeFromSignUp(screen);
        // The number typed as "712345601" is stored with a leading zero as "0712345601".
        // OTP_VERIFIED stays "0" until the code is entered.
        assertEquals("0712345601", SharedPreference.getString(app(), PREF_KEY.PHONE_NUMBER));
        assertEquals("0", SharedPreference.getString(app(), PREF_KEY.OTP_VERIFIED));
        assertEquals(false, SharedPreference.getString(app(), PREF_KEY.ACCESS_TOKEN).isEmpty());

        // Home opened after a sign-up starts profile setup, so the setup screen is launched from
        // the intent that home recorded.
        HomeActivity home = launch(signedUp);
        ProfileSetupActivity setup = launch(nextStarted(home));
        View root = setup.getWindow().getDecorView();
        tap(root, R.id.rl_profile_pic);
        photoFromGallery(setup);
        tap(root, R.id.tv_next);
        tap(root, R.id.rl_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 here is January; the profile later shows
        // the date as 1990-01-05.
        picker.updateDate(1990, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(root, R.id.tv_save);
        // Saving posts the profile to the server. The test waits until setup finishes so the next
        // started intent exists before it is read.
        idleUntil(setup::isFinishing);

        // An unverified phone is verified next; that screen opens home.
        Intent next = nextStarted(setup);
        assertEquals("signup", next.getStringExtra("from"));
        PhoneVerificationActivity verify = launch(next);
        // The server creates the OTP only after the verification screen asks for it, so the test
        // polls until a code is recorded for this number.
        idleUntil(() -> server.lastOtp("0712345601") != null);
        enterCode(verify.getWindow().getDecorView(), server.lastOtp("0712345601"));
        home = launch(nextStarted(verify));
        tap(home.getWindow().getDecorView(), R.id.rl_profile);
        View profile = home.getSupportFragmentManager().findFragmentById(R.id.fl_frag_container).getView();
        assertEquals("1990-01-05", ((TextView) profile.findViewById(R.id.tv_dob)).getText().toString());
        // The gallery photo was uploaded, so the stored picture is a URL under the server's files/
        // path rather than a local one.
        assertTrue(SharedPreference.getString(app(), PREF_KEY.PROFILE_PIC).startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void unknownGoogleAccountContinuesOnTheSignUpForm() {
        LoginSignUpActivity screen = signInScreen();
        GoogleSignInApi.setNextAccount("g-602", "Gina Green", "gina@example.com");
        tap(page(screen, LoginFragment.class), R.id.rl_gplus);
        answerStartedForResult(screen);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_login_reg);
        idleUntil(() -> pager.getCurrentItem() == 1);
        View form = page(screen, SignUpFragment.class);
        assertEquals("gina@example.com", ((TextView) form.findViewById(R.id.etEmail)).getText().toString());
        // The whole display name lands in the first-name field, which is why the test types the
        // last name itself.
        assertEquals("Gina Green", ((TextView) form.findViewById(R.id.etFirstName)).getText().toString());

        type(form, R.id.etLastName, "Green");
        type(form, R.id.etPhoneNumber, "712345602");
        type(form, R.id.etPassword, "secret123");
        tap(form, R.id.tvSignUp);
        assertOpensHomeFromSignUp(screen);
        assertEquals("gina@example.com", SharedPreference.getString(app(), PREF_KEY.EMAIL));
    }

    @Test
    public void formRulesAndATakenEmail() {
        LoginSignUpActivity screen = signInScreen();
        // Each of the first three calls breaks one rule: an empty last name, a five-digit phone,
        // and a five-character password. The toast is checked right after each call.
        signUp(screen, "Nia", "", "nia@example.com", "712345601", "secret123");
        assertEquals(text(R.string.lname_should_not_be_empty), toast());
        signUp(screen, "Nia", "New", "nia@example.com", "71234", "secret123");
        assertEquals(text(R.string.phone_invalid), toast());
        signUp(screen, "Nia", "New", "nia@example.com", "712345601", "12345");
        assertEquals(text(R.string.password_must_be_of_6_chars), toast());
        signUp(screen, "Bea", "Buyer", "buyer@example.com", "712345603", "secret123");
        idleUntil(() -> "Email already registered".equals(toast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
