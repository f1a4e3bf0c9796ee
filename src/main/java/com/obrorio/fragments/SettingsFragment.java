/*
 * Shows the settings screen: rows that open other screens or web pages, a notification toggle and
 * a logout action. onCreateView inflates the layout, binds the annotated views and draws the
 * toggle from the stored notification preference; onClick then routes each tap by view id. The
 * toggle and logout rows send requests to the server through Retrofit and show a loader while
 * waiting. Their callbacks run later, so they check that the fragment is still attached before
 * showing a toast. The stored preference, not the in-memory fields, decides which way the toggle
 * flips and what it finally shows.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.activities.ChangePasswordActivity;
import com.obrorio.activities.FAQActivity;
import com.obrorio.activities.FeedbackActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.activities.OurPartnerActivity;
import com.obrorio.activities.WebviewActivity;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment {

    private View view;
    private Activity mActivity;

    @BindView(R.id.tv_logout)
    CustomTextView tvLogout;
    @BindView(R.id.tv_change_password)
    CustomTextView tvChangePassword;
    @BindView(R.id.tv_about_app)
    CustomTextView tvAboutApp;
    @BindView(R.id.tv_terms_condition)
    CustomTextView tvTermsCondition;
    @BindView(R.id.tv_privacy_policy)
    CustomTextView tvPrivacyPolicy;
    @BindView(R.id.tv_our_partner)
    CustomTextView tvOurPartner;
    @BindView(R.id.tv_faq)
    CustomTextView tvFaq;
    @BindView(R.id.tv_send_testimonial)
    CustomTextView tvSendTestimonial;
    @BindView(R.id.rl_on_off)
    RelativeLayout rlOnOff;
    @BindView(R.id.switch_notification)
    ImageView switchNotification;
    @BindView(R.id.tv_notifications)
    CustomTextView tvNotifications;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    /**
     * Set to true whenever notificationStatus becomes "1" and to false whenever it becomes "0", so
     * the two always change together.
     */
    private boolean isChecked;
    /**
     * Value sent as notificationSetting by hitNotificationUpdate; "1" means on and "0" off, the
     * same values the stored NOTI_SETTINGS preference is compared against.
     */
    private String notificationStatus = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        mActivity = getActivity();
        // Binding must follow inflation and come before the toggle image is set below, since
        // switchNotification is only filled in by this call.
        ButterKnife.bind(this, view);

        // Only a stored value equal to "1", ignoring case, counts as on; any other stored value
        // draws the toggle off and sets the status to "0".
        if (SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.NOTI_SETTINGS).equalsIgnoreCase("1")) {
            isChecked = true;
            switchNotification.setImageResource(R.drawable.ic_setting_toggle_on);
          notificationStatus = "1";

        } else {
            isChecked = false;
          switchNotification.setImageResource(R.drawable.ic_setting_toggle_off);
           notificationStatus = "0";
        }

        return view;
    }


    /**
     * True while a logout request is in flight, so onClick ignores every tap, including a second
     * logout, until a logout callback clears it.
     */
    private boolean isLoggingOut = false;

    @OnClick({2131624769, 2131624771, 2131624762, 2131624763, 2131624764, 2131624765, 2131624766, 2131624767, 2131624768, 2131624770, 2131624353})
    public void onClick(View view) {

        // One intent to WebviewActivity is built up front and reused by the three web page rows,
        // which differ only in the "from" extra: ABOUT, TERMS or PRIVACY.
        Intent intent = new Intent(mActivity, WebviewActivity.class);

        if (!isLoggingOut) {

            switch (view.getId()) {
                case R.id.tv_logout:
                    showDialogLogout();
                    break;
                case R.id.tv_change_password:
                    startActivity(new Intent(mActivity, ChangePasswordActivity.class));
                    break;
                case R.id.tv_about_app:
                    intent.putExtra("from", "ABOUT");
                    startActivity(intent);
                    break;
                case R.id.tv_terms_condition:
                    intent.putExtra("from", "TERMS");
                    startActivity(intent);
                    break;
                case R.id.tv_privacy_policy:
                    intent.putExtra("from", "PRIVACY");
                    startActivity(intent);
                    break;
                case R.id.tv_our_partner:
                    startActivity(new Intent(mActivity, OurPartnerActivity.class));
                    break;
                case R.id.tv_faq:
                    startActivity(new Intent(mActivity, FAQActivity.class));
                    break;
                case R.id.tv_send_testimonial:
                    startActivity(new Intent(mActivity, FeedbackActivity.class));
                    break;
                // Both the row and the image act as the toggle. The new state is the opposite of
                // the stored preference, not of isChecked: stored "1" gives "0" with the off
                // image, anything else gives "1" with the on image. The image changes at once,
                // before the server answers.
                case R.id.rl_on_off:
                case R.id.switch_notification:

                    if (SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.NOTI_SETTINGS).equalsIgnoreCase("1")) {
                        isChecked = false;
                        notificationStatus = "0";
                        switchNotification.setImageResource(R.drawable.ic_setting_toggle_off);

                    } else {
                        isChecked = true;
                        notificationStatus = "1";
                        switchNotification.setImageResource(R.drawable.ic_setting_toggle_on);
                    }
                    // The preference itself is left unchanged here; hitNotificationUpdate saves
                    // the server's value and redraws the image from it.
                    hitNotificationUpdate();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks for confirmation before logging out. The dialog can't be dismissed by touching outside
     * it; Logout sends the request only when a network is available and otherwise shows a
     * connection error, and both buttons then close the dialog.
     */
    private void showDialogLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage("Are you sure you want to logout?")
                .setCancelable(false)
                .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (NetworkStatus.isConnected(mActivity)) {
                            hitServiceLogout();
                        } else {
                            Toaster.makeToast(mActivity, getString(R.string.network_connection_error));
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Starts a plain text ACTION_SEND intent. When several installed handlers match the loop's
     * test, the last one found wins and the intent is pinned to it by explicit class name; with no
     * match the intent stays implicit and the system chooses.
     */
    private void sendTestimonial() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");


        final PackageManager pm = mActivity.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        // Prefer the Gmail app if it is installed
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        startActivity(emailIntent);
    }

    /**
     * Sends the chosen notificationStatus with the stored user id, authenticated by an
     * Access-Token header holding the stored token. The loader stays visible until either callback
     * hides it.
     */
    private void hitNotificationUpdate() {
        flLoader.setVisibility(View.VISIBLE);
        HashMap<String, String> changeParams = new HashMap<>();
        changeParams.put("userId", SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.USER_ID));
        changeParams.put("notificationSetting", notificationStatus);

        RetrofitApiInterface service = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call = service.notificationUpdate(changeParams);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                flLoader.setVisibility(View.GONE);
                String str;
                if (response != null && response.body() != null) {
                    try {
                        str = response.body().string();

                        JSONObject jsonOb = new JSONObject(str);
                        // A body CODE of 200 means success: the server's
                        // RESULT.notificationSetting is saved as the preference and the fields are
                        // resynced from it, so the server's value wins even if it differs from
                        // what was sent.
                        if (jsonOb.getInt("CODE") == 200) {

                            SharedPreference.putString(mActivity, SharedPreference.PREF_KEY.NOTI_SETTINGS, jsonOb.getJSONObject("RESULT").getString("notificationSetting"));
                            if (SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.NOTI_SETTINGS).equalsIgnoreCase("1")) {
                                isChecked = true;
                                notificationStatus = "1";
                            } else {
                                isChecked = false;
                                notificationStatus = "0";
                            }


                        } else if (isAdded()) {
                            Toaster.makeToast(mActivity, getString(R.string.network_error));
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every response, so a rejected or unreadable one puts the image back
                // to the stored setting. For example, stored "1" and a tap draw the image off and
                // send "0"; if the server answers CODE 500, the preference stays "1" and the image
                // returns to on.
                showStoredNotificationSetting();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                flLoader.setVisibility(View.GONE);
                // The preference is unchanged after a failed request, so redrawing from it reverts
                // the image that onClick switched.
                showStoredNotificationSetting();
                // Toasts are skipped once the activity is finishing or the fragment is detached.
                if (!mActivity.isFinishing() && isAdded()) {
                    Toaster.makeToast(mActivity, getString(R.string.network_error));
                }

            }
        });
    }


    /**
     * Draws the toggle from the stored preference alone: "1", ignoring case, shows on and anything
     * else shows off.
     */
    private void showStoredNotificationSetting() {
        boolean on = SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.NOTI_SETTINGS).equalsIgnoreCase("1");
        switchNotification.setImageResource(on ? R.drawable.ic_setting_toggle_on : R.drawable.ic_setting_toggle_off);
    }

    /**
     * Logs the stored user out on the server, raising isLoggingOut first so onClick blocks other
     * taps until a callback resets it.
     */
    private void hitServiceLogout() {
        isLoggingOut = true;
        flLoader.setVisibility(View.VISIBLE);
        HashMap<String, String> changeParams = new HashMap<>();
        changeParams.put("userId", SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.USER_ID));

        RetrofitApiInterface service = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(mActivity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call = service.logout(changeParams);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                isLoggingOut = false;
                // Once the activity is finishing or the fragment is detached, nothing more happens
                // here: no loader change, toast or navigation.
                if (!mActivity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.GONE);
                    String str;
                    if (response != null && response.body() != null) {
                        try {
                            str = response.body().string();

                            JSONObject jsonOb = new JSONObject(str);
                            // Both branches do the same thing: whatever CODE the server returns, a
                            // success toast is shown, every stored preference is cleared and the
                            // login screen starts.
                            if (jsonOb.getInt("CODE") == 200) {

                                Toaster.makeToast(mActivity, getString(R.string.logout_successfully));
                                SharedPreference.clearAllPreferences(mActivity);
                                Intent i = new Intent(mActivity, LoginSignUpActivity.class);
                                // NEW_TASK together with CLEAR_TASK starts LoginSignUpActivity in
                                // a fresh task and removes the activities behind it, so back can't
                                // return to the logged-in screens.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);

                            } else {
                                Toaster.makeToast(mActivity, getString(R.string.logout_successfully));
                                SharedPreference.clearAllPreferences(mActivity);
                                Intent i = new Intent(mActivity, LoginSignUpActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isLoggingOut = false;
                // A failed request keeps all stored data; it only hides the loader and shows a
                // network error.
                if (!mActivity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.GONE);
                    Toaster.makeToast(mActivity, getString(R.string.network_error));
                }
            }
        });
    }

}
