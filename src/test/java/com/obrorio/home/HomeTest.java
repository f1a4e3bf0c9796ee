/*
 * Checks HomeActivity's drawer, reading which fragment sits in fl_frag_container after each row is
 * tapped, and how home reacts to the extras it is launched with. A push extra set opens the
 * notifications fragment directly, and "from" set to "signup" starts ProfileSetupActivity. Every
 * test begins as the buyer, and the @After closes each home opened through HomeTestSupport.
 */
package com.obrorio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.ProfileSetupActivity;
import com.obrorio.fragments.CompareFragment;
import com.obrorio.fragments.HomeFragment;
import com.obrorio.fragments.NotificationFragment;
import com.obrorio.fragments.ProfileFragment;
import com.obrorio.preferences.SharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Home with its drawer, and what it does with the extras of a sign-up and a push message. */
public class HomeTest extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        signInAs("buyer@example.com");
    }

    @After
    public void closeHomes() {
        HomeTestSupport.closeHomes();
    }

    /**
     * The fragment currently in the container, or null if none has been added.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_frag_container);
    }

    @Test
    public void launcherOpensHomeTabsAndDrawerRowsOpenTheirSections() {
        // A null intent opens home as the launcher does, through the splash screen.
        HomeActivity home = HomeTestSupport.home(null);
        assertTrue(shown(home) instanceof HomeFragment);
        TabLayout tabs = home.findViewById(R.id.tl_home_tab_layout);
        assertEquals(3, tabs.getTabCount());
        // The three tab titles are joined with spaces to check them in one assertion.
        assertEquals("Cars Insurance Finance", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        click(home.findViewById(R.id.rl_compare));
        assertTrue(shown(home) instanceof CompareFragment);
        click(home.findViewById(R.id.rl_notification));
        assertTrue(shown(home) instanceof NotificationFragment);
        click(home.findViewById(R.id.rl_profile));
        assertTrue(shown(home) instanceof ProfileFragment);
        click(home.findViewById(R.id.rl_wish_list));
        TextView header = home.findViewById(R.id.tv_header);
        // The wish list header shows the count the server returns for the buyer, so the test waits
        // for "Wishlist(1)".
        idleUntil(() -> header.getText().toString().equals("Wishlist(1)"));
        click(home.findViewById(R.id.rl_home));
        assertTrue(shown(home) instanceof HomeFragment);
    }

    @Test
    public void pushOpensTheNotificationsAndASignUpTheProfileSetupThatAVerifiedPhoneLeavesForHome() {
        // The push extras match those the tap on a push notification carries, with type 3 and the
        // alert text.
        Intent push = new Intent().putExtra("source", "push").putExtra("type", 3).putExtra("alert", "Hi");
        assertTrue(shown(HomeTestSupport.home(push)) instanceof NotificationFragment);

        // Marking the phone as verified before home opens lets saving the profile setup finish
        // without starting any further screen, which the final assertion checks.
        SharedPreference.putString(RuntimeEnvironment.getApplication(), SharedPreference.PREF_KEY.OTP_VERIFIED, "1");
        HomeActivity home = HomeTestSupport.home(new Intent().putExtra("from", "signup"));
        // Home launched "from signup" starts profile setup, which is then built from that started
        // intent.
        ProfileSetupActivity setup = launch(nextStarted(home));
        click(setup.findViewById(R.id.tv_next));
        click(setup.findViewById(R.id.tv_save));
        idleUntil(setup::isFinishing);
        assertNull(shadowOf(setup).getNextStartedActivity());
    }
}
