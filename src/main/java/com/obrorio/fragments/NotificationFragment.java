/*
 * Displays the user's notifications, fetched once when the view is created. onCreateView binds the
 * views, sets a vertical list with nested scrolling off, and passes page count 0 to
 * hitServiceFetchNotifications. That method posts a notification request with the saved user id
 * and access token. On a 200 response the callback installs a new adapter over the returned list;
 * a failure or unexpected exception hides the loader and toasts a network error.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.NotificationAdapter;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.notification.CommonlistRESULT;
import com.obrorio.models.notification.NotificationResBean;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends Fragment {

    private Activity activity;
    private View view;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.rv_noti_list)
    RecyclerView rvNotiList;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;


    /**
     * Created empty in onCreateView, then replaced by the server's list on a 200 response.
     */
    private List<CommonlistRESULT> notificationList;
    private NotificationAdapter notificationAdapter;
    private int pageCount = 0;

    public NotificationFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification, container, false);
        activity = getActivity();
        notificationList = new ArrayList<>();
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvNotiList.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent layout.
        rvNotiList.setNestedScrollingEnabled(false);

        // "" + pageCount turns the int field into the string the request map needs, "0" on first
        // load.
        hitServiceFetchNotifications("" + pageCount);
        return view;
    }

    /**
     * The String parameter shadows the int field of the same name.
     */
    private void hitServiceFetchNotifications(String pageCount) {
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "notification");
        postData.put("count", pageCount);
        Call<ResponseBody> call = retrofitApiInterface.hitServiceNotificationList(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For an error status body() is null; the NullPointerException reaches the
                    // generic catch and then onFailure.
                    String responseText = response.body().string();
                    Log.e("NOTIFICATION_RESPONSE", responseText);
                    // UI work runs only while the activity is alive and the fragment attached,
                    // since getString and the views need both.
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        NotificationResBean resBean = new Gson().fromJson(responseText, NotificationResBean.class);
                        // Only code 200 changes the list; any other code just hides the loader.
                        if (resBean.getCODE() == 200) {
                            notificationList = resBean.getCommonlistRESULT();
                            // A new adapter is built because notificationList now points at a
                            // different list object.
                            notificationAdapter = new NotificationAdapter(activity, notificationList);
                            rvNotiList.setAdapter(notificationAdapter);
                        }

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    // Reuses onFailure so the loader is hidden and a network-error toast shown.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The same attachment guard as onResponse protects the view and getString calls.
                if (!activity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.GONE);
                    Log.e("NOTIFICATION_RESPONSE", t + "");
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }

            }
        });

    }
}
