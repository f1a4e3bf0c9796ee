/*
 * Shows the stored user's cars in a vertical list and lets the user delete a car or open the
 * add-car screen. onCreate binds the views, sets the header and toolbar icons and attaches an
 * empty adapter. It then requests the car list, but only when a network connection is reported.
 * The list request and the delete request both post the stored user id with an action name and
 * send the stored access token as an Access-Token header. carsList is the one list the adapter
 * shows, and each successful load, delete or empty reply writes its size to the CAR_COUNT
 * preference.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.MyCarsAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.my_car.CommonlistRESULT;
import com.obrorio.models.my_car.MyCarModel;
import com.obrorio.models.otp.Otp;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCarListActivity extends AppCompatActivity {

    @BindView(R.id.rv_cars_listing)
    RecyclerView rvCarsListing;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;

    /**
     * Backing list handed to every adapter built here. It is only cleared, filled or shrunk in
     * place, so each adapter keeps seeing the same object.
     */
    private List<CommonlistRESULT> carsList = new ArrayList<>();
    private MyCarsAdapter carsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_list);
        ButterKnife.bind(this);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvHeader.setText("My Car");
        // Toolbar slot one is hidden and slot two shows an add icon, which onClick maps to the
        // add-car screen.
        rlOne.setVisibility(View.GONE);
        rlTwo.setVisibility(View.VISIBLE);
        ivTwo.setImageResource(R.drawable.ic_add_black_24dp);
        // The layout manager and an empty adapter are attached before any request, so the
        // RecyclerView is usable at once. Without a connection it stays empty and only a toast is
        // shown.
        setLayoutManger();
        setAdapter();
        if (NetworkStatus.isConnected(MyCarListActivity.this))
            hitCarListingWebservice();
        else
            Toaster.makeToast(MyCarListActivity.this, getString(R.string.network_connection_error));
    }

    private void setLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarsListing.setLayoutManager(linearLayoutManager);
    }

    private void setAdapter() {
        carsListAdapter = new MyCarsAdapter(this, carsList);
        rvCarsListing.setAdapter(carsListAdapter);
    }

    /**
     * Asks the server to delete the car with carId and, on CODE 200, removes the row at position
     * from carsList. position must still be that row's index in carsList when the reply arrives.
     */
    public void hitServiceDeleteCar(String carId, final int position) {
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(MyCarListActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(MyCarListActivity.this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "deletecar");
        postData.put("carId", carId + "");

        Call<ResponseBody> call = retrofitApiInterface.hitServiceDeleteCar(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // A null body makes this line throw. The generic catch below then reports it
                    // through onFailure like a network failure.
                    String responseText = response.body().string();
                    Log.e("DELETE_RESPONSE", responseText);

                    // The body is read and logged first; if the activity is already finishing, no
                    // view is touched after that.
                    if (isFinishing())
                        return;

                    flLoader.setVisibility(View.INVISIBLE);
                    // Only CODE and MESSAGE of the parsed reply are read here.
                    Otp resBean = new Gson().fromJson(responseText, Otp.class);

                    if (resBean.getCODE() == 200) {
                        // Stale indexes are skipped rather than removed: with 3 cars left,
                        // position 3 fails size() > position and the list stays as it is.
                        if (carsList != null && carsList.size() > position) {
                            carsList.remove(position);
                            // Keeps the stored car count in step with the list after a removal,
                            // e.g. 3 cars before gives 2.
                            SharedPreference.putInt(MyCarListActivity.this, SharedPreference.PREF_KEY.CAR_COUNT, carsList.size());
                            if (carsListAdapter != null)
                                carsListAdapter.notifyDataSetChanged();
                        }
                    } else
                        Toaster.makeToast(MyCarListActivity.this, "" + resBean.getMESSAGE());
                } catch (IOException e) {
                    e.printStackTrace();
                    // Both catch blocks reuse onFailure, so the loader is hidden and the same
                    // network-error toast appears.
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isFinishing())
                    return;
                flLoader.setVisibility(View.INVISIBLE);
                Log.e("DELETE_RESPONSE", "" + t);
                Toaster.makeToast(MyCarListActivity.this, getString(R.string.network_error));
            }
        });
    }

    /**
     * Fetches the user's cars with action mycars. CODE 200 with rows replaces the list and sets a
     * new adapter. CODE 200 with a null or empty list only shows a no-result toast and leaves the
     * current rows. 402 empties the list, 401 closes the screen, and a null body or any other code
     * only hides the loader.
     */
    private void hitCarListingWebservice() {
        flLoader.setVisibility(View.VISIBLE);
        HashMap<String, String> carListParams = new HashMap<>();
        carListParams.put("userId", SharedPreference.getString(MyCarListActivity.this, SharedPreference.PREF_KEY.USER_ID));
        carListParams.put("action", "mycars");

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(MyCarListActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<MyCarModel> call = retrofitApiInterface.getCarList(carListParams);
        call.enqueue(new Callback<MyCarModel>() {
            @Override
            public void onResponse(Call<MyCarModel> call, Response<MyCarModel> response) {
                // The loader is hidden before the body is checked, so it disappears on every reply
                // that reaches onResponse.
                flLoader.setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getCODE() == 200) {
                        if (response.body().getCommonlistRESULT() != null && response.body().getCommonlistRESULT().size() > 0) {
                            carsList.clear();
                            SharedPreference.putInt(MyCarListActivity.this, SharedPreference.PREF_KEY.CAR_COUNT, response.body().getCommonlistRESULT().size());
                            carsList.addAll(response.body().getCommonlistRESULT());
                            // A fresh adapter is set over the same carsList instead of notifying
                            // the existing one.
                            carsListAdapter = new MyCarsAdapter(MyCarListActivity.this, carsList);
                            rvCarsListing.setAdapter(carsListAdapter);
                        } else
                            Toaster.makeToast(MyCarListActivity.this, getString(R.string.no_result_found));
                    } else if (response.body().getCODE() == 402) {
                        carsList.clear();
                        // After the clear this stores 0 as the car count.
                        SharedPreference.putInt(MyCarListActivity.this, SharedPreference.PREF_KEY.CAR_COUNT, carsList.size());
                        carsListAdapter.notifyDataSetChanged();
                        Toaster.makeToast(MyCarListActivity.this, getString(R.string.no_result_found));
                    } else if (response.body().getCODE() == 401) {
                        // A 401 reply closes this screen without any message.
                        MyCarListActivity.this.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyCarModel> call, Throwable t) {
                // Network or parsing failures of the list request only hide the loader and toast;
                // the list keeps whatever it held.
                flLoader.setVisibility(View.GONE);
                Toaster.makeToast(MyCarListActivity.this, getString(R.string.network_error));
            }
        });
    }


    /**
     * Bound to the back area and to slot two. Slot two opens AddCarActivity with the extra Action
     * set to ADD.
     */
    @OnClick({R.id.rl_menu, R.id.rl_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
                finish();
                break;
            case R.id.rl_two:
                startActivity(new Intent(MyCarListActivity.this, AddCarActivity.class).putExtra("Action", "ADD"));
                break;
        }
    }
}
