/*
 * Covers the OTP screen: a user who signed up but never verified a phone is routed there on
 * sign-in. The code can then be rejected, run out, be resent and finally be accepted. The backend
 * replacement's lastOtp gives the code last sent to a phone, so the test can type a deliberately
 * wrong one or the right one. A second test opens the screen offline and checks that a resend
 * works once the connection is back.
 */
package com.obrorio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.activities.PhoneVerificationActivity;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A user whose phone is not verified signs in (code 421) and verifies it by the code sent by SMS. */
public class PhoneVerificationTest extends AccountTestBase {
    /**
     * Sign-up is typed without the leading 0 (substring(1)), while lastOtp is asked with this full
     * number.
     */
    private static final String PHONE = "0712345604";

    @Test
    public void sendResendAndVerifyTheCode() {
        LoginSignUpActivity signUp = signInScreen();
        signUp(signUp, "Oto", "Pin", "oto@example.com", PHONE.substring(1), "secret123");
        // Sign-up's own next screen is consumed and ignored; the unverified user then signs in on
        // a fresh screen.
        nextStarted(signUp);
        LoginSignUpActivity screen = signInScreen();
        signIn(screen, "oto@example.com", "secret123");
        Intent next = nextStarted(screen);
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));

        PhoneVerificationActivity verify = launch(next);
        View root = verify.getWindow().getDecorView();
        TextView expiresIn = (TextView) verify.findViewById(R.id.tv_otp_expires_in);
        idleUntil(() -> text(R.string.otp_expires_in).equals(expiresIn.getText().toString()));
        String sent = server.lastOtp(PHONE);
        // Chooses a code that cannot match: if 0000 was sent, 1111 is typed, otherwise 0000.
        enterCode(root, sent.equals("0000") ? "1111" : "0000");
        idleUntil(() -> text(R.string.invalid_otp).equals(toast()));

        // Advances the main looper's clock by 61 s, after which the expiry label must show the
        // expired text.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(text(R.string.otp_has_expired), expiresIn.getText().toString());
        tap(root, R.id.tv_resend_otp);
        idleUntil(() -> text(R.string.otp_expires_in).equals(expiresIn.getText().toString()));

        // lastOtp now returns the resent code, and entering it must open home.
        enterCode(root, server.lastOtp(PHONE));
        Intent home = nextStarted(verify);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK together with CLEAR_TASK, so no other flag may be
        // added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(SharedPreference.getBoolean(RuntimeEnvironment.getApplication(), PREF_KEY.IS_LOGGED_IN));
    }

    /** A code that could not be sent when the screen opened, for want of a network, can be asked for again. */
    @Test
    public void aCodeNotSentAtTheStartCanBeSentAgain() throws Exception {
        signInAs("buyer@example.com");
        // Going offline before launch makes the send on opening fail with the network toast; after
        // going online, a resend must restart the expiry label.
        setOnline(false);
        PhoneVerificationActivity verify = launch(new Intent(RuntimeEnvironment.getApplication(), PhoneVerificationActivity.class).putExtra("from", "profile"));
        assertEquals(text(R.string.network_connection_error), toast());
        setOnline(true);
        tap(verify.getWindow().getDecorView(), R.id.tv_resend_otp);
        TextView expiresIn = (TextView) verify.findViewById(R.id.tv_otp_expires_in);
        idleUntil(() -> text(R.string.otp_expires_in).equals(expiresIn.getText().toString()));
    }
}
