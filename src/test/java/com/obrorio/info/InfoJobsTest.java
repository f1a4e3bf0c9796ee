package com.obrorio.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.obrorio.fragments.ContactSupportFragment;
import com.obrorio.fragments.NewsBlogsFragment;
import com.obrorio.fragments.NotificationFragment;
import com.obrorio.fragments.SettingsFragment;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.notification.MyFirebaseMessagingService;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Information jobs J27-J34: FAQ, news, partners, feedback, web pages, notifications, contact support. */
public class InfoJobsTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A click that a test ended on leaves ButterKnife's shared click switch off; put it back on. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Posts a form to the server as the app does and returns its JSON answer. */
    private JSONObject post(String call, String header, String value, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(RetrofitRestApi.BASE_URL + "api/" + call)
                .header(header, value).post(form.build()).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** Signs in on the server and keeps the session as the sign-in screen does. */
    private void signIn(String email) throws Exception {
        JSONObject user = post("login", "Api-Key", "YOUR_API_KEY", "email", email, "password", "secret123")
                .getJSONObject("RESULT");
        SharedPreference.putString(app, PREF_KEY.USER_ID, user.getString("userId"));
        SharedPreference.putString(app, PREF_KEY.ACCESS_TOKEN, user.getString("accessToken"));
        SharedPreference.putString(app, PREF_KEY.NOTI_SETTINGS, user.getString("notificationSetting"));
        SharedPreference.putBoolean(app, PREF_KEY.IS_LOGGED_IN, true);
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void faqListLoadsAndATapShowsTheAnswer() throws Exception {
        signIn("buyer@example.com");
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.rv_faq);
        idleUntil(() -> rows(list) == 4);
        View first = row(list, 0);
        assertEquals("How do I sell my car?", ((TextView) first.findViewById(R.id.tv_question)).getText().toString());
        first.findViewById(R.id.rl_question).performClick();
        idleUntil(() -> row(list, 0).findViewById(R.id.tv_answer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newsLoadsAndTheSearchFiltersByTitle() throws Exception {
        signIn("buyer@example.com");
        FragmentActivity activity = host(new NewsBlogsFragment());
        RecyclerView list = activity.findViewById(R.id.rv_listing);
        idleUntil(() -> rows(list) == 3);
        ((EditText) activity.findViewById(R.id.et_search_car)).setText("duty");
        idleUntil(() -> rows(list) == 1);
        row(list, 0).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals("http://blog.example.com/duty", article.getDataString());
        ((EditText) activity.findViewById(R.id.et_search_car)).setText("");
        idleUntil(() -> rows(list) == 3);
    }

    @Test
    public void partnersShowByCategoryInThreeTabs() throws Exception {
        signIn("buyer@example.com");
        OurPartnerActivity partners = Robolectric.buildActivity(OurPartnerActivity.class).setup().get();
        ViewPager pager = partners.findViewById(R.id.vp_view_pager);
        idleUntil(() -> pager.getAdapter() != null);
        assertEquals("Finance", pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(1);
        idleUntil(() -> pager.getChildCount() == 3);
        RecyclerView insurance = pager.getChildAt(1).findViewById(R.id.rv_partners);
        idleUntil(() -> rows(insurance) == 2);
        assertEquals("Safari Insurance", ((TextView) row(insurance, 0).findViewById(R.id.tv_partner_name)).getText().toString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        signIn("buyer@example.com");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText message = feedback.findViewById(R.id.et_feedback);
        message.setText("   ");
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals("Empty feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feedback.findViewById(R.id.fl_loader).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        message.setText("Great app");
        feedback.findViewById(R.id.btn_send).performClick();
        idleUntil(feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenTheAboutPageAtItsUrl() throws Exception {
        signIn("buyer@example.com");
        FragmentActivity activity = host(new SettingsFragment());
        activity.findViewById(R.id.tv_about_app).performClick();
        WebviewActivity page = launch(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://carsite.example/aboutus.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("About", ((TextView) page.findViewById(R.id.tv_header)).getText().toString());
    }

    @Test
    public void notificationSettingIsSavedOnTheServerAndInPreferences() throws Exception {
        signIn("buyer@example.com");
        assertEquals("1", SharedPreference.getString(app, PREF_KEY.NOTI_SETTINGS));
        FragmentActivity activity = host(new SettingsFragment());
        activity.findViewById(R.id.switch_notification).performClick();
        idleUntil(() -> SharedPreference.getString(app, PREF_KEY.NOTI_SETTINGS).equals("0"));
        assertEquals("0", post("login", "Api-Key", "YOUR_API_KEY", "email", "buyer@example.com", "password", "secret123")
                .getJSONObject("RESULT").getString("notificationSetting"));
    }

    @Test
    public void signOutFromSettingsEndsTheSessionAndOpensSignIn() throws Exception {
        signIn("buyer@example.com");
        String token = SharedPreference.getString(app, PREF_KEY.ACCESS_TOKEN);
        FragmentActivity activity = host(new SettingsFragment());
        activity.findViewById(R.id.tv_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent signInScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), signInScreen.getComponent().getClassName());
        assertEquals("", SharedPreference.getString(app, PREF_KEY.ACCESS_TOKEN));
        assertNotEquals(200, post("commonlist", "Access-Token", token, "action", "faqlist").getInt("CODE"));
    }

    private NotificationManager pushed(String notificationSetting, Map<String, String> data) {
        SharedPreference.putString(app, PREF_KEY.NOTI_SETTINGS, notificationSetting);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushShowsANotificationThatOpensHomeWithItsExtras() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "3");
        data.put("alert", "Your car was added to a wish list");
        data.put("pushId", "42");
        List<Notification> shown = shadowOf(pushed("1", data)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your car was added to a wish list", shadowOf(shown.get(0)).getContentText().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("push", tap.getStringExtra("source"));
        assertEquals(3, tap.getIntExtra("type", 0));
        assertEquals("42", tap.getStringExtra("pushId"));
        assertFalse(launch(tap).isFinishing());
    }

    @Test
    public void aPushWithNotificationsOffShowsNothing() {
        List<Notification> shown = shadowOf(pushed("0", Collections.singletonMap("alert", "Hello"))).getAllNotifications();
        assertTrue(shown.isEmpty());
    }

    @Test
    public void notificationsListTheUsersMessagesNewestFirst() throws Exception {
        signIn("buyer@example.com");
        FragmentActivity activity = host(new NotificationFragment());
        RecyclerView list = activity.findViewById(R.id.rv_noti_list);
        idleUntil(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("New cars from Toyota are now listed.", ((TextView) first.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("10 May 2024, 08:30 AM", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void contactSupportOpensTheDialerAndTheMailApp() {
        FragmentActivity activity = host(new ContactSupportFragment());
        activity.findViewById(R.id.tv_contact1).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+254 700 000 001", dial.getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_email).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("info@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
