package com.obrorio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrorio.backend.BackendServer;
import com.obrorio.constants.Constant;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Each test gets a fresh backend replacement on loopback, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    /** Constant's statics as the app starts with them; they outlive a test in Robolectric's class loader. */
    private static Map<Field, Object> constantDefaults;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        RetrofitRestApi.BASE_URL = server.baseUrl();
        if (constantDefaults == null) {
            constantDefaults = new HashMap<>();
            for (Field f : Constant.class.getFields()) constantDefaults.put(f, f.get(null));
        }
        for (Map.Entry<Field, Object> e : constantDefaults.entrySet()) {
            Object value = e.getValue();
            boolean mutable = value != null && !(value instanceof String) && !(value instanceof Number) && !(value instanceof Boolean);
            e.getKey().set(null, mutable ? value.getClass().getDeclaredConstructor().newInstance() : value);
        }
    }

    /** Signs in on the server as the sign-in screen does, and keeps the session as it does. */
    public void signInAs(String email) throws Exception {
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
        SharedPreference.putString(context, PREF_KEY.PHONE_NUMBER, user.getString("mobileNo"));
        SharedPreference.putString(context, PREF_KEY.NOTI_SETTINGS, user.getString("notificationSetting"));
    }

    @After
    public void stopServer() {
        // runs what is still queued, e.g. ButterKnife's re-enabling of clicks, which later tests need
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another and returns that intent. */
    public static Intent nextStarted(Activity from) {
        final Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the host started for a result, as Android would. */
    public static <T extends Activity> T launchStartedForResult(Activity host) {
        final ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        return launch(next[0].intent);
    }

    /** Hands the result that the started activity set back to the host that started it. */
    public static void handResultBack(Activity host, Activity started) {
        shadowOf(host).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at the index, once the list shows it. */
    public static View row(View list, int index) {
        RecyclerView recyclerView = (RecyclerView) list;
        idleUntil(() -> {
            recyclerView.scrollToPosition(index);
            return recyclerView.findViewHolderForAdapterPosition(index) != null;
        });
        return recyclerView.findViewHolderForAdapterPosition(index).itemView;
    }

    /** Taps the view until it opens a dialog (its list may still be on the way), and returns that dialog. */
    public static Dialog openDialog(View view) {
        idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) click(view);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the device's connection off or back on, as NetworkStatus reads it. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
