/*
 * Walks the information screens reached from Home's drawer and its settings: FAQ, news, partners,
 * feedback, the about page, notifications and contact support, plus sign-out. drawer signs in as
 * the buyer, builds a plain HomeActivity and taps one drawer row; screens that settings starts are
 * built from the started intent with launch. Server-side results are checked by posting forms
 * straight to the API that the app's Retrofit client uses. The push tests call the messaging
 * service's onMessageReceived directly and read back what the shadow NotificationManager was
 * given.
 */
package com.obrorio.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.FAQActivity;
import com.obrorio.activities.FeedbackActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.activities.OurPartnerActivity;
import com.obrorio.activities.WebviewActivity;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.notification.MyFirebaseMessagingService;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The information jobs (and sign-out from the settings), from Home's drawer and the screens it opens. */
public class InfoJobsTest extends AppTestBase {

    /**
     * The application context, used for preferences and the notification service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Posts a form to the server as the app does and returns its JSON answer. */
    private JSONObject post(String call, String header, String value, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds alternating names and values; an odd count throws an
        // ArrayIndexOutOfBoundsException when the last name has no value.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The header is chosen by the caller: the API key header for login, the access token for
        // calls made inside a session.
        Request request = new Request.Builder().url(RetrofitRestApi.BASE_URL + "api/" + call)
                .header(header, value).post(form.build()).build();
        // The whole body is read and parsed, so an answer that is not a JSON object throws a
        // JSONException.
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** Home, signed in as the buyer, after a tap on a drawer row. */
    private HomeActivity drawer(int row) throws Exception {
        // Sign-in comes first, so home builds with a stored session.
        signInAs("buyer@example.com");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(row).performClick();
        // Runs the fragment change the row tap posted, so the section's views exist when the
        // caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The settings screen, opened from Home's drawer. */
    private HomeActivity settings() throws Exception {
        return drawer(R.id.rl_settings);
    }

    /**
     * T is inferred from the caller's variable; the cast from launch fails with a
     * ClassCastException if the row starts another screen.
     */
    private <T extends Activity> T openFromSettings(int row) throws Exception {
        HomeActivity settings = settings();
        settings.findViewById(row).performClick();
        return launch(nextStarted(settings));
    }

    private static int rows(RecyclerView list) {
        // A list without an adapter counts as empty, so waits can poll before the data has
        // arrived.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void faqListLoadsAndATapShowsTheAnswer() throws Exception {
        FAQActivity faq = openFromSettings(R.id.tv_faq);
        RecyclerView list = faq.findViewById(R.id.rv_faq);
        // The four questions come from the server.
        idleUntil(() -> rows(list) == 4);
        assertEquals("How do I sell my car?", text(row(list, 0), R.id.tv_question));
        // Tapping the question area makes the row's answer visible.
        row(list, 0).findViewById(R.id.rl_question).performClick();
        idleUntil(() -> row(list, 0).findViewById(R.id.tv_answer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newsLoadsAndTheSearchFiltersByTitle() throws Exception {
        HomeActivity home = drawer(R.id.rl_news_blogs);
        RecyclerView list = home.findViewById(R.id.rv_listing);
        // Three posts load first; the search then narrows them by title, and "duty" matching "Duty
        // paid" shows the match ignores case.
        idleUntil(() -> rows(list) == 3);
        EditText search = home.findViewById(R.id.et_search_car);
        search.setText("duty");
        idleUntil(() -> rows(list) == 1);
        assertEquals("Duty paid or duty free?", text(row(list, 0), R.id.tv_blog_title));
        search.setText("");
        // Clearing the search brings all three posts back.
        idleUntil(() -> rows(list) == 3);
    }

    @Test
    public void partnersShowByCategoryInThreeTabs() throws Exception {
        OurPartnerActivity partners = openFromSettings(R.id.tv_our_partner);
        ViewPager pager = partners.findViewById(R.id.vp_view_pager);
        idleUntil(() -> pager.getAdapter() != null);
        // Page titles come from the adapter in order, with Finance at index 2.
        assertEquals("Finance", pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(1);
        // Waits until all three pages are attached; the insurance list is then read from the
        // pager's second child.
        idleUntil(() -> pager.getChildCount() == 3);
        RecyclerView insurance = pager.getChildAt(1).findViewById(R.id.rv_partners);
        idleUntil(() -> rows(insurance) == 2);
        assertEquals("Safari Insurance", text(row(insurance, 0), R.id.tv_partner_name));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        FeedbackActivity feedback = openFromSettings(R.id.tv_send_testimonial);
        EditText message = feedback.findViewById(R.id.et_feedback);
        // A message of spaces only is refused with a toast, and the loader never shows, so no
        // request is sent.
        message.setText("   ");
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals("Empty feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feedback.findViewById(R.id.fl_loader).getVisibility());

        // Lets the first toast's work finish before the second send.
        shadowOf(Looper.getMainLooper()).idle();
        message.setText("Great app");
        feedback.findViewById(R.id.btn_send).performClick();
        // A successful send finishes the screen and thanks the user.
        idleUntil(feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenTheAboutPageAtItsUrl() throws Exception {
        WebviewActivity page = openFromSettings(R.id.tv_about_app);
        // The shadow WebView records the URL the screen loaded.
        assertEquals("https://carsite.example/aboutus.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("About", text(page.getWindow().getDecorView(), R.id.tv_header));
    }

    @Test
    public void notificationsListTheUsersMessagesNewestFirst() throws Exception {
        HomeActivity home = drawer(R.id.rl_notification);
        RecyclerView list = home.findViewById(R.id.rv_noti_list);
        // The server's two notifications load, newest first.
        idleUntil(() -> rows(list) == 2);
        assertEquals("New cars from Toyota are now listed.", text(row(list, 0), R.id.tv_message));
        // The time is shown as day, month name, year and a 12-hour clock.
        assertEquals("10 May 2024, 08:30 AM", text(row(list, 0), R.id.tv_time));
    }

    @Test
    public void notificationSettingIsSavedOnTheServerAndInPreferences() throws Exception {
        HomeActivity settings = settings();
        // The buyer's setting starts at "1" after sign-in.
        assertEquals("1", SharedPreference.getString(app, PREF_KEY.NOTI_SETTINGS));
        // The switch tap sends the new setting and, once the server answers, stores "0" locally.
        settings.findViewById(R.id.switch_notification).performClick();
        idleUntil(() -> SharedPreference.getString(app, PREF_KEY.NOTI_SETTINGS).equals("0"));
        // A fresh login returns the stored setting, proving the server kept "0" and not only the
        // preferences.
        assertEquals("0", post("login", "Api-Key", "YOUR_API_KEY", "email", "buyer@example.com", "password", "secret123")
                .getJSONObject("RESULT").getString("notificationSetting"));
    }

    @Test
    public void signOutFromSettingsEndsTheSessionAndOpensSignIn() throws Exception {
        HomeActivity settings = settings();
        // The token is saved before sign-out so it can be tried again afterwards.
        String token = SharedPreference.getString(app, PREF_KEY.ACCESS_TOKEN);
        settings.findViewById(R.id.tv_logout).performClick();
        // Sign-out asks for confirmation; the positive button goes ahead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginSignUpActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertEquals("", SharedPreference.getString(app, PREF_KEY.ACCESS_TOKEN));
        // The old token is now refused, so the server ended the session and not only the app.
        assertNotEquals(200, post("commonlist", "Access-Token", token, "action", "faqlist").getInt("CODE"));
    }

    /** The notifications posted after the messaging service received a push with this data. */
    private List<Notification> pushed(String notificationSetting, Map<String, String> data) {
        // The setting is stored first because the service reads it to decide whether to post
        // anything.
        SharedPreference.putString(app, PREF_KEY.NOTI_SETTINGS, notificationSetting);
        // The service is built by Robolectric and handed the message directly, without any
        // delivery from the messaging platform.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Everything the shadow NotificationManager has been given so far.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushShowsANotificationThatOpensHomeOnTheNotifications() throws Exception {
        signInAs("buyer@example.com");
        Map<String, String> data = new HashMap<>();
        // Data values arrive as strings; the tap intent carries the type as the int 3, checked
        // below.
        data.put("type", "3");
        data.put("alert", "Your car was added to a wish list");
        data.put("pushId", "42");
        List<Notification> shown = pushed("1", data);
        assertEquals(1, shown.size());
        assertEquals("Your car was added to a wish list", shadowOf(shown.get(0)).getContentText().toString());
        // The notification's pending intent keeps the intent that a tap would start.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(3, tap.getIntExtra("type", 0));
        assertEquals("42", tap.getStringExtra("pushId"));
        // Launching that intent opens home with the notifications list.
        HomeActivity home = launch(tap);
        idleUntil(() -> home.findViewById(R.id.rv_noti_list) != null);
    }

    @Test
    public void aPushWithNotificationsOffShowsNothing() {
        // With the setting at "0" the service posts nothing.
        assertTrue(pushed("0", Collections.singletonMap("alert", "Hello")).isEmpty());
    }

    @Test
    public void contactSupportOpensTheDialerAndTheMailApp() throws Exception {
        HomeActivity home = drawer(R.id.rl_cont_spprt);
        // The first phone row starts ACTION_DIAL with a tel: URI, so the dialer opens without
        // placing the call.
        home.findViewById(R.id.tv_contact1).performClick();
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+254 700 000 001", dial.getDataString());

        // Lets the previous tap's work settle before the next row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_email).performClick();
        // The email row starts a chooser; the ACTION_SEND intent is inside its EXTRA_INTENT, with
        // the recipient first in an EXTRA_EMAIL array.
        Intent mail = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("info@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
