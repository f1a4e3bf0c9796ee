/*
 * Drives the forgot-password and change-password screens through their fields and buttons against
 * the backend replacement, checking the toasts and whether each screen finishes. Local checks are
 * read right after the tap. Server answers are awaited with idleUntil, because they arrive on
 * later looper turns.
 */
package com.obrorio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.obrorio.R;
import com.obrorio.activities.ChangePasswordActivity;
import com.obrorio.activities.ForgotPasswordActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.fragments.LoginFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Forgot password, from the sign-in page; change password. */
public class PasswordTest extends AccountTestBase {

    @Test
    public void forgotPasswordSendsTheMailForAKnownEmailOnly() {
        LoginSignUpActivity screen = signInScreen();
        tap(page(screen, LoginFragment.class), R.id.tv_forgot_pass);
        ForgotPasswordActivity forgot = launch(nextStarted(screen));
        View root = forgot.getWindow().getDecorView();
        // The address lacks a top-level domain, and its toast is asserted without waiting, so the
        // format check must run on the tap itself.
        type(root, R.id.etEmail, "buyer@example");
        tap(root, R.id.tv_send_link);
        assertEquals(text(R.string.email_invalid), toast());
        type(root, R.id.etEmail, "nobody@example.com");
        tap(root, R.id.tv_send_link);
        idleUntil(() -> "Email not registered".equals(toast()));
        // An unknown email gets the server's message, but the screen must stay open so the user
        // can correct it.
        assertFalse(forgot.isFinishing());
        type(root, R.id.etEmail, "buyer@example.com");
        tap(root, R.id.tv_send_link);
        idleUntil(forgot::isFinishing);
        assertEquals(text(R.string.email_has_been_sent), toast());
    }

    /**
     * Each call overwrites all three fields, so a later attempt does not inherit text from an
     * earlier one.
     */
    private static void change(View root, String old, String fresh, String confirm) {
        type(root, R.id.et_old_password, old);
        type(root, R.id.et_new_password, fresh);
        type(root, R.id.et_confirm_password, confirm);
        tap(root, R.id.tv_submit);
    }

    @Test
    public void changePasswordNeedsTheOldOne() throws Exception {
        signInAs("buyer@example.com");
        ChangePasswordActivity change = launch(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        View root = change.getWindow().getDecorView();
        // The old password is right, but the two new ones differ, so the mismatch toast must
        // appear at once, without a server round trip.
        change(root, "secret123", "newpass1", "newpass2");
        assertEquals(text(R.string.mismatch_password), toast());
        change(root, "wrong-old", "newpass1", "newpass1");
        idleUntil(() -> "Incorrect old password!".equals(toast()));
        assertFalse(change.isFinishing());
        change(root, "secret123", "newpass1", "newpass1");
        idleUntil(change::isFinishing);
        assertEquals("Password changed successfully", toast());

        // Signing in with the new password must reach home, so the server must have stored the
        // change.
        LoginSignUpActivity screen = signInScreen();
        signIn(screen, "buyer@example.com", "newpass1");
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }
}
