/*
 * Shows a three-column grid of five fixed finance options and, above it, a pager of advertisements
 * fetched from the server. onCreateView binds the views and fills the grid. When the device is
 * online, it also posts an "advertise" request that carries the stored user id and access token. A
 * reply with code 200 and a non-empty list fills the pager and starts a timer that moves to the
 * next page every three seconds, wrapping back to the first. The timer runnable and the
 * page-change listener share currentPage, so a manual swipe changes where auto-advance continues;
 * onDestroyView cancels the timer.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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
import com.obrorio.adapters.AdsAdapter;
import com.obrorio.adapters.AdsViewPagerAdapter;
import com.obrorio.adapters.FinanceAdapter;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.ListBean;
import com.obrorio.models.ads.AdsResBean;
import com.obrorio.models.ads.CommonlistRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinanceFragment extends Fragment {

    @BindView(R.id.rv_finance)
    RecyclerView rvFinance;
    private Activity activity;
    private View view;
    private FinanceAdapter adapter;
    private ArrayList<ListBean> financeItemList;
    private LinearLayoutManager linearLayoutManager;
    int count = 0;
    @BindView(R.id.vp_ads)
    ViewPager vpAds;

    private AdsViewPagerAdapter pagerAdapter;

    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    /**
     * Stays null until an ad list arrives, which is why onDestroyView checks it before cancelling.
     */
    private Timer swipeTimer;
    private Runnable Update;
    /**
     * Index of the page the next timer tick will show; both the tick and user swipes overwrite it.
     */
    private int currentPage = 0;

    private AdsResBean adsResBean;
    /**
     * Starts empty so it is never null before the reply, then is replaced by the server's list.
     */
    private List<CommonlistRESULT> adsList;

    private AdsAdapter adsAdapter;
    public FinanceFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_finance, container, false);
        activity = getActivity();

        adsResBean = new AdsResBean();
        adsList = new ArrayList<>();

        // Binding must come before setLayoutManager, setAdapter and the request, because all three
        // use the bound views.
        ButterKnife.bind(this, view);
        setLayoutManager();
        setAdapter();

        // When offline, no request is made and the pager is left without an adapter or timer.
        if (NetworkStatus.isConnected(activity)) {
            hitServiceFetchAdsList();
        }

        vpAds.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the auto-advance in step with swipes: after a swipe to page 2, the next
                // tick shows page 2 again and then moves on to 3.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    private void setLayoutManager() {
        // Three columns, so the five finance items fill one row of three and one of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        rvFinance.setLayoutManager(gridLayoutManager);
    }


    private void sentToSleepMode() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void imageAutoChange() {
        // auto start of viewpager
        final int size = adsList.size();
        final Handler handler = new Handler();
        Update = new Runnable() {
            public void run() {
                if (currentPage == size) {
                    currentPage = 0;
                }
                // Shows currentPage, then moves it to the page for the following
                // tick.
                vpAds.setCurrentItem(currentPage);
                currentPage++;
            }
        };
        swipeTimer =new Timer();
        // The TimerTask runs on the Timer's own thread, so it only posts Update to the handler,
        // which touches the ViewPager on the thread that created the handler. The first tick has
        // no delay and later ticks come every 3000 ms.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 0, 3000);
    }


    /**
     * Insertion order here is the order of cells in the grid.
     */
    private void setAdapter() {
        financeItemList = new ArrayList<>();

        financeItemList.add(new ListBean(R.drawable.ic_home_finance_carsloan_deselect, getResources().getString(R.string.car_loan)));
        financeItemList.add(new ListBean(R.drawable.ic_home_finance_mortgages_deselect, getResources().getString(R.string.mortgages)));
        financeItemList.add(new ListBean(R.drawable.ic_home_finance_personal_loan_deselect, getResources().getString(R.string.personal_loan)));
        financeItemList.add(new ListBean(R.drawable.ic_home_finance_bank_deselect, getResources().getString(R.string.apply_for_bank_acnt)));
        financeItemList.add(new ListBean(R.drawable.ic_home_finance_savings_deselect, getResources().getString(R.string.savings)));

        adapter = new FinanceAdapter(activity, financeItemList);
        rvFinance.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the periodic posts so Update no longer runs against a pager whose view is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    private void hitServiceFetchAdsList() {
        rlLoader.setVisibility(View.VISIBLE);

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "advertise");

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For an unsuccessful HTTP reply, body() is null, so this throws; the generic
                    // catch below sends that case to onFailure.
                    String responseString = response.body().string();
                    Log.e("STATE_CITY_RESPONSE", responseString);

                    // The reply can arrive after the user has left; rlLoader and resources are
                    // touched only while the fragment is still attached.
                    if (!activity.isFinishing() && isAdded()) {
                        rlLoader.setVisibility(View.GONE);
                        adsResBean = new Gson().fromJson(responseString, AdsResBean.class);

                        // A missing CODE also throws here and ends up in onFailure through the
                        // generic catch.
                        if (adsResBean != null && adsResBean.getCODE().intValue() == 200) {
                            adsList = adsResBean.getCommonlistRESULT();

                            if (adsList != null && adsList.size() > 0) {
                                pagerAdapter = new AdsViewPagerAdapter(activity, adsList);
                                vpAds.setAdapter(pagerAdapter);

                                // Once the view is destroyed, getView() is null, so no timer is
                                // started that onDestroyView could no longer cancel.
                                if (getView() != null) {
                                    imageAutoChange();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Parse errors and null fields reuse the failure path, so the loader is hidden
                    // and the network-error toast is shown.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("STATE_CITY_RESPONSE", "" + t.getLocalizedMessage());

                // The same attachment guard as in onResponse, since getString needs an attached
                // fragment.
                if (!activity.isFinishing() && isAdded()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }
            }
        });
    }
}
