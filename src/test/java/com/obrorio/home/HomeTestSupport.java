package com.obrorio.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obrorio.AppTestBase;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.SplashActivity;
import com.obrorio.constants.Constant;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test set-up of the home and buying area: a signed-in user and fresh filter choices. */
final class HomeTestSupport {
    private static final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    private HomeTestSupport() {
    }

    /** Signs in on the server and keeps the session as the sign-in screen does. */
    static void signIn(String email) throws Exception {
        JSONObject user = login(email);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreference.putBoolean(context, PREF_KEY.IS_LOGGED_IN, true);
        SharedPreference.putString(context, PREF_KEY.USER_ID, user.getString("userId"));
        SharedPreference.putString(context, PREF_KEY.ACCESS_TOKEN, user.getString("accessToken"));
        SharedPreference.putString(context, PREF_KEY.FULL_NAME, user.getString("fullName"));
        SharedPreference.putString(context, PREF_KEY.EMAIL, email);
        // ButterKnife drops a click until the main looper has run once after the last one; a test
        // that ended right after a click leaves it waiting.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Constant's statics outlive a test: the filter and search choices start over.
        for (Field f : Constant.class.getFields()) {
            String n = f.getName();
            if (f.getType() == boolean.class) f.setBoolean(null, false);
            else if (n.matches("(BODY|FUEL)_TYPE_.*|DRIVE_.*|NO_OF_SEATS_.*|INTERIOR_.*|TRANSMISSION_.*|DUTY_.*|FILTER_BY_M(IN|AX)_.*"))
                f.set(null, n.equals("FILTER_BY_MAX_VALUE") ? "22000000" : "0");
            else if (n.matches("FILTER_BY_.*|CAR_LOCATION_NAME|SORT_BY.*|SEARCH_.*")) f.set(null, "");
        }
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another and returns that intent (taken once). */
    static Intent started(Activity from) {
        final Intent[] next = new Intent[1];
        AppTestBase.idleUntil(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs the user in on the server (the app's base URL) and returns the user object. */
    static JSONObject login(String email) throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("email", email);
        form.put("password", "secret123");
        form.put("deviceType", "android");
        form.put("deviceToken", "token");
        return new JSONObject(RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY")
                .hitServiceLogin(form).execute().body().string()).getJSONObject("RESULT");
    }

    /** The signed-in user's wish list as the server answers it. */
    static String wishList() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, String> form = new HashMap<>();
        form.put("userId", SharedPreference.getString(context, PREF_KEY.USER_ID));
        form.put("action", "myfavCars");
        try {
            return RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(context, PREF_KEY.ACCESS_TOKEN))
                    .hitServiceSearchCar(form).execute().body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens home as the launcher does (null) or with the intent's extras. */
    static HomeActivity home(Intent intent) {
        if (intent == null) {
            intent = started(Robolectric.buildActivity(SplashActivity.class).setup().get());
        }
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        homes.add(home);
        return home.get();
    }

    /** Closes the homes a test opened, which stops the finance tab's ad timer. */
    static void closeHomes() {
        for (ActivityController<HomeActivity> home : homes) home.pause().stop().destroy();
        homes.clear();
    }
}
