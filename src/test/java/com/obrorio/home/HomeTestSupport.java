package com.obrorio.home;

import android.content.Intent;

import com.obrorio.AppTestBase;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helpers of the home and buying area. */
final class HomeTestSupport {
    private static final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    private HomeTestSupport() {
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
