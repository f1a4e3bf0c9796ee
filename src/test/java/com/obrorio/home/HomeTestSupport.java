package com.obrorio.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obrorio.AppTestBase;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.SplashActivity;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helpers of the home and buying area. */
final class HomeTestSupport {
    private static final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    private HomeTestSupport() {
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
            intent = AppTestBase.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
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
