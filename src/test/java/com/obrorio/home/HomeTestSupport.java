package com.obrorio.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obrorio.AppTestBase;
import com.obrorio.backend.BackendServer;
import com.obrorio.constants.Constant;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Test set-up of the home and buying area: a signed-in user and fresh filter choices. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** Signs in on the server and keeps the session as the sign-in screen does. */
    static void signIn(BackendServer server, String email) throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("email", email);
        form.put("password", "secret123");
        form.put("deviceType", "android");
        form.put("deviceToken", "token");
        JSONObject user = new JSONObject(RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY")
                .hitServiceLogin(form).execute().body().string()).getJSONObject("RESULT");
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
}
