/*
 * Exercises the own-profile view reached from the home drawer and the profile edit screen, signing
 * in through the sign-in screen so that the whole profile is stored. The photo and the ID proof
 * are picked with the gallery-and-crop helpers. The showroom is picked on a map whose Geocoder
 * shadow names one place. Results are checked in the shown fields and in shared preferences, and a
 * second sign-in shows what the server kept.
 */
package com.obrorio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.activities.MyCarListActivity;
import com.obrorio.activities.PickShowRoomLocActivity;
import com.obrorio.activities.ProfileUpdateActivity;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Own profile; editing the profile with a photo, an ID proof and a showroom picked on the map. */
public class ProfileTest extends AccountTestBase {
    private static final String PLACE = "Mombasa Road, Nairobi";
    private static final String WEBSITE = "http://motors.example.com";

    /** The platform geocoder, as a device's location service answers it: every point is on one road. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, PLACE);
            return Collections.singletonList(address);
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Through the sign-in screen, which stores the whole profile that these screens show. */
    private static void signInThroughTheScreen(String email) {
        LoginSignUpActivity screen = signInScreen();
        signIn(screen, email, "secret123");
        // The started intent is only awaited, to know that sign-in finished and stored the
        // profile; home is not launched here.
        nextStarted(screen);
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static ProfileUpdateActivity editScreen() {
        return launch(new Intent(app(), ProfileUpdateActivity.class));
    }

    @Test
    public void ownProfileInBuyerAndSellerTabsFromTheDrawer() {
        signInThroughTheScreen("seller@example.com");
        HomeActivity home = launch(new Intent(app(), HomeActivity.class));
        tap(home.getWindow().getDecorView(), R.id.rl_profile);
        View profile = home.getSupportFragmentManager().findFragmentById(R.id.fl_frag_container).getView();
        assertEquals("Sam", ((TextView) profile.findViewById(R.id.tv_fname)).getText().toString());
        ((ViewPager) profile.findViewById(R.id.vp_view_pager)).setCurrentItem(1);
        // Switching to page 1 and then idling lets that page fill its views before the car count
        // and website are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("My Cars(9)", ((TextView) profile.findViewById(R.id.tv_car_count)).getText().toString());
        assertEquals(WEBSITE, ((TextView) profile.findViewById(R.id.tv_website)).getText().toString());
        tap(profile, R.id.rl_my_cars);
        assertEquals(MyCarListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        tap(profile, R.id.iv_edit_profile);
        assertEquals(ProfileUpdateActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    @Config(shadows = OnePlaceGeocoder.class)
    public void editProfileWithPhotoIdProofAndShowroomOnTheMap() throws Exception {
        signInThroughTheScreen("seller@example.com");
        ProfileUpdateActivity edit = editScreen();
        View root = edit.getWindow().getDecorView();
        tap(root, R.id.rl_profile_pic);
        // The same helper serves both the profile photo and the ID proof, and each pick answers
        // the gallery and then the crop screen.
        pickPhotoFromGallery(edit);
        tap(root, R.id.rl_id_proof);
        pickPhotoFromGallery(edit);
        // A PNG was picked, yet the shown ID proof path must end in .jpg, the form the crop step
        // leaves.
        assertTrue(((TextView) edit.findViewById(R.id.tv_id_doc_path)).getText().toString().endsWith(".jpg"));

        tap(root, R.id.et_show_room_loc);
        PickShowRoomLocActivity picker = launchStartedForResult(edit);
        shadowOf(Looper.getMainLooper()).idle();
        View map = picker.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at (10,10) with the same times form a tap on the map view.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        tap(picker.getWindow().getDecorView(), R.id.tv_three);
        // Delivers the picker's result code and intent to the edit screen as Android would, after
        // which the field must show PLACE.
        handResultBack(edit, picker);
        assertEquals(PLACE, ((TextView) edit.findViewById(R.id.et_show_room_loc)).getText().toString());

        tap(root, R.id.tv_three);
        idleUntil(edit::isFinishing);
        // Uploaded images come back as URLs under the backend replacement's files/ path.
        String files = server.baseUrl() + "files/";
        assertTrue(SharedPreference.getString(app(), PREF_KEY.PROFILE_PIC).startsWith(files));
        assertTrue(SharedPreference.getString(app(), PREF_KEY.ID_PROOF).startsWith(files));
        // RES_PROOF holds the showroom address that was chosen on the map.
        assertEquals(PLACE, SharedPreference.getString(app(), PREF_KEY.RES_PROOF));
        // the website field, sent unchanged, keeps the seller's website, on the server too
        assertEquals(WEBSITE, SharedPreference.getString(app(), PREF_KEY.WEBSITE_ADDRESS));
        // A fresh sign-in overwrites the stored profile with the server's copy before the website
        // is read again.
        signInThroughTheScreen("seller@example.com");
        assertEquals(WEBSITE, SharedPreference.getString(app(), PREF_KEY.WEBSITE_ADDRESS));
    }

    @Test
    public void editNamesTheEmptyLastNameAndUploadsNoRemovedIdProof() throws Exception {
        signInThroughTheScreen("buyer@example.com");
        ProfileUpdateActivity edit = editScreen();
        View root = edit.getWindow().getDecorView();
        // An emptied last name must block the save with a local toast, which is read at once.
        type(root, R.id.etLastName, "");
        tap(root, R.id.tv_three);
        assertEquals(text(R.string.lname_should_not_be_empty), toast());
        type(root, R.id.etLastName, "Buyer");
        tap(root, R.id.rl_id_proof);
        pickPhotoFromGallery(edit);
        // The picked ID proof is removed before saving, so no proof is uploaded and the stored
        // value ends up empty.
        tap(root, R.id.iv_remove_id_doc);
        tap(root, R.id.tv_three);
        idleUntil(edit::isFinishing);
        assertEquals("", SharedPreference.getString(app(), PREF_KEY.ID_PROOF));
    }
}
