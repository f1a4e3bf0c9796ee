/*
 * Lists the signed-in user's favourite cars with a live text filter and tracks whether one given
 * car is still liked. onCreate binds the views, reads the "carId" extra, sets up the list with an
 * empty adapter, then asks the server for the favourites if a connection is reported. A successful
 * response replaces both the list and the adapter and puts the count in the header. The public
 * setUpdatedCarData keeps the header and isFavorite current, and onBackPressed returns isFavorite
 * to the caller as the activity result.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.WishListAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListActivity extends AppCompatActivity {

    /**
     * Replaced after a successful fetch. The search box's watcher reads this field on every
     * change, so filtering always uses the newest adapter.
     */
    private WishListAdapter wishListAdapter;
    /**
     * Starts empty so the first adapter and the filter guard work before the fetch returns. After
     * a successful fetch it points to the response's own list.
     */
    private List<SearchcarRESULT> carsList = new ArrayList<>();

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.et_search_car)
    EditText etSearchCar;
    @BindView(R.id.rv_cars_listing)
    RecyclerView rvCarsListing;

    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    /**
     * Comes from the "carId" extra and is null when that extra is missing. When it is null,
     * setUpdatedCarData never changes isFavorite.
     */
    private String carId = "";
    /**
     * "1" or "0" from the last update that concerned the car given as "carId", "-1" while no
     * update has concerned it.
     */
    private String isFavorite = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        ButterKnife.bind(this);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvHeader.setText(getString(R.string.wishlist));
        carId = getIntent().getStringExtra("carId");
        setLayoutManger();
        setAdapter();


        // The watcher added in setLayoutManger is already active here, but carsList is still empty
        // at this point, so its guard skips filtering.
        etSearchCar.setText("");
        etSearchCar.setSingleLine();
        etSearchCar.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etSearchCar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking keeps only the action bits. Next and Done just hide the keyboard, and
                // returning false leaves the event unconsumed so the editor's default handling
                // still runs.
                int result = actionId & EditorInfo.IME_MASK_ACTION;
                switch (result) {
                    case EditorInfo.IME_ACTION_NEXT:
                        AppUtils.hideKeyBoard(WishListActivity.this);
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        AppUtils.hideKeyBoard(WishListActivity.this);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // With no connection, a toast is shown and the list stays empty.
        if (NetworkStatus.isConnected(this)) {
            hitServiceSearchCar();
        } else {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity so that the caller receives it.
        setResult(143, new Intent().putExtra("isFavorite", "" + isFavorite));
        super.onBackPressed();
    }

    /**
     * Takes the new wish-list count and a car's like status. Status "1" means liked, and any other
     * non-null value means unliked. A null status leaves isFavorite unchanged when the id matches.
     * Example: with carId "12", likedCarId "12" and status "0" give "0"; a later update of
     * likedCarId "7" keeps it.
     */
    public void setUpdatedCarData(String likedCarId, String status, int count) {
        // The count in the header comes from the count argument, not from the size of carsList.
        tvHeader.setText(getString(R.string.wishlist) + "(" + count + ")");
        // Checking carId for null first keeps the comparison from throwing. Updates for other cars
        // only refresh the header.
        if (carId != null && carId.equals(likedCarId)) {
            if (status != null) {
                if (status.equals("1"))
                    isFavorite = "1";
                else
                    isFavorite = "0";
            }
        }
    }

    private void setLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarsListing.setLayoutManager(linearLayoutManager);

        etSearchCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence searchKey, int start, int before, int count) {
                // Filtering is skipped while the list is empty or there is no adapter. searchKey +
                // "" turns the CharSequence into a String, so typing "au" passes "au" to the
                // adapter's filter.
                if (carsList != null && carsList.size() > 0 && wishListAdapter != null) {
                    wishListAdapter.getFilter().filter(searchKey + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setAdapter() {
        // Shows the still-empty carsList straight away. hitServiceSearchCar replaces this adapter
        // once data arrives.
        wishListAdapter = new WishListAdapter(this, carsList, "1", 1);
        rvCarsListing.setAdapter(wishListAdapter);
    }

    private void hitServiceSearchCar() {

        // The request posts the stored user id with the action "myfavCars", and the stored access
        // token goes in the Access-Token header. The loader overlay stays visible until a response
        // or a failure arrives.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "myfavCars");

        flLoader.setVisibility(View.VISIBLE);

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call = retrofitApiInterface.hitServiceSearchCar(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The overlay is hidden before parsing, so it is also gone when reading or
                    // parsing throws.
                    flLoader.setVisibility(View.GONE);
                    String responseString = response.body().string();
                    SearchCarResBean resBean = new Gson().fromJson(responseString, SearchCarResBean.class);
                    // With CODE 200 and, for example, three cars, the header shows the wishlist
                    // title followed by "(3)". With CODE 200 and no cars, only a toast appears.
                    // Any code other than 200 or 402 changes nothing beyond hiding the overlay.
                    if (resBean.getCODE().intValue() == 200) {
                        if (resBean.getSearchcarRESULT() != null && resBean.getSearchcarRESULT().size() > 0) {
                            tvHeader.setText(getString(R.string.wishlist) + "(" + resBean.getSearchcarRESULT().size() + ")");
                            // Clearing empties the list still held by the current adapter. Then
                            // carsList is pointed at the response list and a new adapter is built
                            // over it.
                            carsList.clear();
                            carsList = resBean.getSearchcarRESULT();
                            wishListAdapter = new WishListAdapter(WishListActivity.this, carsList, "1", 1);
                            rvCarsListing.setAdapter(wishListAdapter);
                        } else {
                            Toaster.makeToast(WishListActivity.this, getString(R.string.no_result_found));
                        }
                    } else if (resBean.getCODE().intValue() == 402) {
                        // A 402 code is treated as an empty wish list: carsList is emptied, the
                        // adapter is told to redraw, and a toast is shown.
                        carsList.clear();
                        wishListAdapter.notifyDataSetChanged();
                        Toaster.makeToast(WishListActivity.this, getString(R.string.no_result_found));
                    }


                } catch (IOException e) {
                    // Read and parse errors are printed and the user sees a network error message.
                    e.printStackTrace();
                    Toaster.makeToast(WishListActivity.this, getString(R.string.network_error));
                } catch (Exception e) {
                    // Any other exception, such as from a missing body or a missing CODE, ends the
                    // same way as a read error.
                    e.printStackTrace();
                    Toaster.makeToast(WishListActivity.this, getString(R.string.network_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Call failures, such as no connection or a timeout, hide the overlay and show a
                // network error toast.
                flLoader.setVisibility(View.GONE);
                Toaster.makeToast(WishListActivity.this, getString(R.string.network_error));
            }
        });

    }


    @OnClick({R.id.iv_menu, R.id.rl_menu})
    public void onClick(View view) {
        // Both toolbar views lead only to onBackPressed, so leaving through the toolbar also sets
        // the isFavorite result.
        switch (view.getId()) {
            case R.id.iv_menu:
            case R.id.rl_menu:
                onBackPressed();
                break;
        }
    }
}
