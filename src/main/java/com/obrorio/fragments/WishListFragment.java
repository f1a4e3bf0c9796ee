/*
 * Shows the signed-in user's favourite cars in a vertical list, with a search box that filters the
 * list. onCreateView binds the views and attaches the layout manager, a text watcher and an empty
 * adapter. If the device is online, it then posts action myfavCars to api/searchcar with the
 * stored user id and access token. The asynchronous callback parses the JSON with Gson: on CODE
 * 200 with results it replaces carsList, builds a new adapter and passes the count to
 * HomeActivity, and on 402 it empties the list. The loader is shown before the request and hidden
 * in the callbacks, which touch the UI only while the fragment is still added.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.adapters.WishListAdapter;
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

public class WishListFragment extends Fragment {
    @BindView(R.id.et_search_car)
    EditText etSearchCar;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;

    private Activity activity;
    private View view;
    @BindView(R.id.rv_cars_listing)
    RecyclerView rvCarsListing;
    /**
     * Starts empty and is reassigned to the server's list on success; the text watcher filters
     * only while it has entries.
     */
    private List<SearchcarRESULT> carsList = new ArrayList<>();
    private WishListAdapter wishListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wish_list, container, false);
        // Binding has to come first, because etSearchCar, rvCarsListing and flLoader are null
        // until it runs.
        ButterKnife.bind(this, view);
        activity = getActivity();
        // The watcher attached here is already live when the text is set to empty below. That
        // change fires onTextChanged, but carsList is still empty, so nothing is filtered.
        setLayoutManger();
        setAdapter();
        etSearchCar.setText("");
        etSearchCar.setSingleLine();
        etSearchCar.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etSearchCar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking keeps only the action bits of actionId. Next and Done both just hide the
                // keyboard, and returning false leaves the event unconsumed, so default handling
                // still runs.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_NEXT:
                        AppUtils.hideKeyBoard(activity);
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        AppUtils.hideKeyBoard(activity);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // When offline, only a toast is shown: the loader never appears and the list stays empty.
        if (NetworkStatus.isConnected(activity)) {
            hitServiceSearchCar();
        } else {
            Toaster.makeToast(activity, getString(R.string.network_connection_error));
        }
        return view;
    }


    /**
     * Method to set layout manager.
     */
    private void setLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarsListing.setLayoutManager(linearLayoutManager);
        etSearchCar.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence searchKey, int start,
                                      int before, int count) {
                // filter your list from your input
                if (carsList != null && carsList.size() > 0 && wishListAdapter != null) {
                    // Concatenating with an empty string turns the CharSequence into a String for
                    // the adapter's Filter, which runs asynchronously.
                    wishListAdapter.getFilter().filter(searchKey + "");
                }
            }
        });
    }

    /**
     * Method to set adapter.
     */
    private void setAdapter() {
        // Created on the empty list so the RecyclerView has an adapter before data arrives; the
        // success path builds a replacement with the same arguments.
        wishListAdapter = new WishListAdapter(activity, carsList, "1",0);
        rvCarsListing.setAdapter(wishListAdapter);
    }

    /**
     * Post data to server
     */
    private void hitServiceSearchCar() {

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "myfavCars");

        flLoader.setVisibility(View.VISIBLE);

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        Call<ResponseBody> call = retrofitApiInterface.hitServiceSearchCar(postData);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be changed here.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseString = response.body().string();
                    Log.e("FILTER_CAR_RESPONSE", responseString);
                    // The reply can arrive after the user has left. getString and the view updates
                    // below need the fragment still added and the activity alive; otherwise the
                    // result is dropped.
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        SearchCarResBean resBean = gson.fromJson(responseString, SearchCarResBean.class);

                        // Any other CODE only hides the loader and shows nothing.
                        if (resBean.getCODE() == 200) {
                            if (resBean.getSearchcarRESULT() != null && resBean.getSearchcarRESULT().size() > 0) {
                                ((HomeActivity) activity).setWishListTitle(""+resBean.getSearchcarRESULT().size() );
                                carsList.clear();
                                carsList = resBean.getSearchcarRESULT();
                                // The adapter field is reassigned too, so the text watcher filters
                                // the new data.
                                wishListAdapter = new WishListAdapter(activity, carsList, "1",0);
                                rvCarsListing.setAdapter(wishListAdapter);

                            } else {
                                Toaster.makeToast(activity, getString(R.string.no_result_found));
                            }
                        } else if (resBean.getCODE() == 402) {
                            // 402 is handled as an empty favourites list: the rows are cleared and
                            // the no-result message is shown.
                            carsList.clear();
                            wishListAdapter.notifyDataSetChanged();
                            Toaster.makeToast(activity, getString(R.string.no_result_found));
                        }
                    }

                } catch (IOException e) {
                    // Read and parse errors are printed, and the loader is hidden with a message.
                    e.printStackTrace();
                    onFailure(call, e);
                } catch (Exception e) {
                    // Catches runtime failures, such as the null body Retrofit returns for non-2xx
                    // responses or a failed cast of the host activity, and sends them down the
                    // same failure path.
                    e.printStackTrace();
                    onFailure(call, e);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Same guard as in onResponse, since a failure can also be reported after the
                // fragment is gone.
                if (!activity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.GONE);
                    Log.e("FILTER_CAR_RESPONSE", t + "");
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }
            }
        });
    }
}
