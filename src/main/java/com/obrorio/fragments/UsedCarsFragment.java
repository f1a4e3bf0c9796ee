/*
 * Lets the user build a used-car search filter from make, model, price range and year range, sends
 * it to the server, and opens the results through the host activity. When the view is created, the
 * year bar is set up and the list of makes is requested. Choosing a make resets the model and
 * requests that make's models, and the model picker shows the list that response fills. The price
 * pickers write minPrice and maxPrice, and the maximum list is rebuilt from the current minimum
 * each time it opens. The search button checks that a make is chosen and that max is not below
 * min, then sends every filter value in one form map.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.adapters.MakeAdapter;
import com.obrorio.adapters.MinMaxPriceAdapter;
import com.obrorio.adapters.ModelAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.MinMaxPriceBean;
import com.obrorio.models.brand.BrandResBean;
import com.obrorio.models.brand.MakemodelyearlistRESULT;
import com.obrorio.models.model.ModelResBean;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.rangebar.RangeYearSeekBar;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsedCarsFragment extends Fragment {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_make)
    LinearLayout llMake;
    @BindView(R.id.tv_make_choose)
    CustomTextView tvMakeChoose;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.tv_model_choose)
    CustomTextView tvModelChoose;
    @BindView(R.id.et_min)
    CustomEditText etMin;
    @BindView(R.id.et_max)
    CustomEditText etMax;
    @BindView(R.id.btn_search)
    CustomTextView btnSearch;
    @BindView(R.id.rsb_year)
    RangeYearSeekBar rsbYear;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_bdg)
    LinearLayout llBdg;
    @BindView(R.id.ll_labelyear)
    LinearLayout llLabelyear;
    @BindView(R.id.rl_duty_paid)
    RelativeLayout rlDutyPaid;
    @BindView(R.id.iv_duty_paid)
    ImageView ivDutyPaid;
    @BindView(R.id.rl_duty_free)
    RelativeLayout rlDutyFree;
    @BindView(R.id.iv_duty_free)
    ImageView ivDutyFree;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.rl_min)
    RelativeLayout rlMin;
    @BindView(R.id.rl_max)
    RelativeLayout rlMax;
    /**
     * Makes from the server. It stays empty until the first makes response with code 200 arrives,
     * and the make picker checks this before opening.
     */
    private List<MakemodelyearlistRESULT> brandList;
    private List<SearchcarRESULT> searchList;
    /**
     * Models for the selected make. It is cleared when another make is picked, and only a response
     * whose make id still matches makeId replaces it.
     */
    private List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList;
    private Activity activity;
    /**
     * An empty string means nothing is chosen. validateForm rejects an empty makeId, while an
     * empty modelId is sent as it is in the search.
     */
    private String makeId = "", modelId = "";
    private String carMaxYear, carMinYear, carMinPrice, carMaxPrice;
    /**
     * The make picker and the model picker share this field, so it only refers to whichever of the
     * two was opened last.
     */
    private Dialog brandDialog;
    /**
     * The defaults match the full range the price pickers offer, so a search that never touches
     * the price fields covers 0 to 22,000,000.
     */
    private int minPrice = 0, maxPrice = 22000000;
    private Dialog mPriceDialog;
    /**
     * minList is built once, on first use. maxList is rebuilt on every opening because where it
     * starts depends on minPrice.
     */
    private List<MinMaxPriceBean> minList, maxList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The network callbacks use this cached activity and check that it is not finishing before
        // they touch the UI.
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_used_cars, container, false);
        // Binding has to come before initValues, because initValues configures the bound year bar.
        ButterKnife.bind(this, rootView);
        initValues();
        // Makes are requested straight away, so the make picker usually has data by the time the
        // user taps it.
        hitServiceGetBrandOrModelName("Makes", "");
        return rootView;
    }

    private void initValues() {
        // The year defaults match the bar's full range, so an untouched bar searches from 2000 to
        // the current calendar year.
        carMaxYear = "" + Calendar.getInstance().get(Calendar.YEAR);
        carMinYear = "2000";
        carMinPrice = "1000000";
        carMaxPrice = "22000000";
        brandList = new ArrayList<>();
        searchList = new ArrayList<>();
        modelList = new ArrayList<>();
        minList = new ArrayList<>();
        maxList = new ArrayList<>();
        rsbYear.setRangeValues(2000, Calendar.getInstance().get(Calendar.YEAR));
        // The values arrive as Number and are kept as strings because they go straight into the
        // search form map.
        rsbYear.setOnRangeSeekBarChangeListener(new RangeYearSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeYearSeekBar bar, Number minValue, Number maxValue) {
                carMinYear = "" + minValue;
                carMaxYear = "" + maxValue;
            }
        });
    }

    private void showDialogBrandSelector(String msg, final List<MakemodelyearlistRESULT> brandList) {
        // Each call builds a new dialog. The tapped row is read from the passed list, so that list
        // must not change while the dialog is open.
        brandDialog = new Dialog(activity);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The transparent window background lets the picker layout draw its own shape, and the dim
        // flag shades the fragment behind it.
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(msg);
        MakeAdapter makeAdapter = new MakeAdapter(activity, brandList);
        listBrands.setAdapter(makeAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int select, long l) {
                tvMakeChoose.setText(brandList.get(select).getMakeName());
                // Changing the make invalidates the model. The model id and label are reset and
                // the old model list is emptied, so the model picker stays closed until the new
                // make's models arrive.
                makeId = brandList.get(select).getMakeId();
                modelId = "";
                tvModelChoose.setText(getString(R.string.choose));
                if (modelList != null) modelList.clear();
                // The tapped make id now also equals the makeId field, so the response passes the
                // make-id check in hitServiceGetBrandOrModelName.
                hitServiceGetBrandOrModelName("Models", brandList.get(select).getMakeId());
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    private void showDialogModelSelector(String msg, final List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList) {
        // Uses the same layout and window setup as the make picker. Picking a row only sets the
        // model label and id and sends no further request.
        brandDialog = new Dialog(activity);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(msg);
        ModelAdapter modelAdapter = new ModelAdapter(activity, modelList);
        listBrands.setAdapter(modelAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int select, long l) {
                tvModelChoose.setText(modelList.get(select).getModelName());
                modelId = modelList.get(select).getModelId();
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    /**
     * Type 0 writes the minimum (etMin and minPrice), and type 1 writes the maximum (etMax and
     * maxPrice). Any other type only updates row status and closes the dialog. The search only
     * uses the numeric actual price; the showing price is display text.
     */
    private void showDialogMinMaxPriceSelector(final int type, String msg, final List<MinMaxPriceBean> minMaxPriceList) {
        mPriceDialog = new Dialog(activity);
        mPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPriceDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = mPriceDialog.getWindow().getAttributes();
        mPriceDialog.getWindow().setAttributes(lp);
        mPriceDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPriceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = (ListView) mPriceDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = (TextView) mPriceDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(msg);
        final MinMaxPriceAdapter priceAdapter = new MinMaxPriceAdapter(activity, minMaxPriceList);
        listBrands.setAdapter(priceAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int select, long l) {
                // Every row is reset to status 0 first, so after the check below the tapped row is
                // the only one at status 1. The max list rebuild reads that status to keep an
                // earlier choice marked.
                for (MinMaxPriceBean price : minMaxPriceList) {
                    price.setStatus("0");
                }
                if (minMaxPriceList.get(select).getStatus().equals("0")) {
                    minMaxPriceList.get(select).setStatus("1");
                } else {
                    minMaxPriceList.get(select).setStatus("0");
                }
                priceAdapter.notifyDataSetChanged();

                if (type == 0) {
                    etMin.setText(minMaxPriceList.get(select).getShowingPrice());
                    minPrice = minMaxPriceList.get(select).getActualPrice();
                } else if (type == 1) {
                    etMax.setText(minMaxPriceList.get(select).getShowingPrice());
                    maxPrice = minMaxPriceList.get(select).getActualPrice();
                }
                mPriceDialog.dismiss();
            }
        });
        mPriceDialog.show();
    }

    private void hitServiceSearchCar() {
        flLoader.setVisibility(View.VISIBLE);
        // Each request builds a service that carries the saved access token in an Access-Token
        // header.
        RetrofitApiInterface apiService = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        // carType 1 and action filter are fixed for this screen, and the same "1" is passed on
        // when the result list opens.
        map.put("carType", "1");
        map.put("action", "filter");
        map.put("carMakeId", makeId);
        map.put("carModelId", modelId);
        map.put("carMinPrice", "" + minPrice);
        map.put("carMaxPrice", "" + maxPrice);
        map.put("carMinYear", carMinYear);
        map.put("carMaxYear", carMaxYear);

        // The submitted filter is also stored in static Constant fields before the call goes out,
        // so those fields hold the latest search even if the request fails.
        Constant.SEARCH_MAKE_ID = makeId;
        Constant.SEARCH_MODEL_ID = modelId;
        Constant.SEARCH_MIN_PRICE = "" + minPrice;
        Constant.SEARCH_MAX_PRICE = "" + maxPrice;
        Constant.SEARCH_MIN_YEAR = carMinYear;
        Constant.SEARCH_MAX_YEAR = carMaxYear;

        Call<ResponseBody> call = apiService.hitServiceSearchCar(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body is read and logged before the lifecycle check, so the raw response
                    // is logged even when the screen is gone.
                    String res = response.body().string();
                    Log.e("SEARCH_CAR_RESPONSE", res);
                    // A callback can arrive after the user has left the screen. getString and view
                    // updates are skipped unless the fragment is still attached and the activity
                    // is still alive.
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        SearchCarResBean resBean = gson.fromJson(res, SearchCarResBean.class);
                        // Code 200 with a non-empty result opens the car list and passes along the
                        // server's next count. Code 200 with no results shows a no-match toast,
                        // and any other code shows the server's message.
                        if (resBean.getCODE() == 200) {
                            searchList = resBean.getSearchcarRESULT();
                            if (searchList != null && searchList.size() > 0) {
                                ((HomeActivity) activity).openCarListFragment(searchList, "1", resBean.getNextCount());
                            } else {
                                Toaster.makeToast(activity, getString(R.string.no_match_found));
                            }
                        } else {
                            Toaster.makeToast(activity, "" + resBean.getMESSAGE());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        Toaster.makeToast(activity, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!activity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.INVISIBLE);
                    Log.e("SEARCH_CAR_RESPONSE", "" + t);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * type chooses the endpoint. "makes", in any letter case, fetches all makes and ignores
     * makeId; anything else fetches the models of makeId. The same type string is also sent to the
     * server.
     */
    private void hitServiceGetBrandOrModelName(final String type, final String makeId) {
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface apiService = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call;
        if (type.equalsIgnoreCase("makes")) {
            call = apiService.hitServiceFetchBrandName(SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID), type);
        } else call = apiService.hitServiceFetchModelName(SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID), type, makeId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String res = response.body().string();
                    Log.e("BRAND_MODEL_RESPONSE", res);
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        if (type.equalsIgnoreCase("makes")) {
                            Gson gson = new Gson();
                            BrandResBean resBean = gson.fromJson(res, BrandResBean.class);
                            if (resBean.getCODE() == 200) {
                                brandList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(activity, "" + resBean.getMESSAGE());
                            }
                        } else {
                            Gson gson = new Gson();
                            ModelResBean resBean = gson.fromJson(res, ModelResBean.class);
                            if (resBean.getCODE() == 200) {
                                // Compares the make this request was made for with the current
                                // selection. If the user switches from make A to make B before A's
                                // models arrive, A's response is dropped so it cannot overwrite
                                // B's list.
                                if (makeId.equals(UsedCarsFragment.this.makeId)) {
                                    modelList = resBean.getMakemodelyearlistRESULT();
                                }
                            } else {
                                Toaster.makeToast(activity, "" + resBean.getMESSAGE());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        Toaster.makeToast(activity, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!activity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.INVISIBLE);
                    Log.e("BRAND_MODEL_RESPONSE", "" + t);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * One click handler for the screen: it branches on the clicked view's id to open a picker or
     * start the search.
     */
    @OnClick({2131624286, 2131624285, 2131624288, 2131624287, 2131624420, 2131624422, 2131624719, 2131624716, 2131624715, 2131624718, 2131624717})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_min:
            case R.id.et_min:
                if (minList.size() == 0) {
                    // Minimum options run from 0 up to 21,500,000 in steps of 500,000, which gives
                    // 44 rows. The list is kept between openings, so the row marked by an earlier
                    // choice stays marked.
                    int priceStep = 500000;
                    for (int i = 0; i < 22000000; i += priceStep) {
                        MinMaxPriceBean minMaxPrice = new MinMaxPriceBean();
                        minMaxPrice.setStatus("0");
                        minMaxPrice.setActualPrice(i);
                        // Uses the grouping of the device locale, so 1500000 becomes 1,500,000 in
                        // an English locale.
                        minMaxPrice.setShowingPrice(String.format(Locale.getDefault(), "%,d", i));
                        minList.add(minMaxPrice);
                    }
                }
                showDialogMinMaxPriceSelector(0, "Select minimum price", minList);
                break;
            case R.id.rl_max:
            case R.id.et_max:
                if (minPrice >= 0) {
                    // The earlier maximum is read from the row with status 1 before the list is
                    // cleared, so it stays marked if it still falls in the new range.
                    int previouslySelected = -1;
                    if (maxList.size() > 0) {
                        for (int i = 0; i < maxList.size(); i++) {
                            if (maxList.get(i).getStatus().equals("1")) {
                                previouslySelected = maxList.get(i).getActualPrice();
                            }
                        }
                    }
                    maxList.clear();
                    if (maxList.size() == 0) {
                        // Maximum options start one step above the current minimum and include
                        // 22,000,000. For example, minPrice 20,000,000 gives 20,500,000,
                        // 21,000,000, 21,500,000 and 22,000,000.
                        for (int i = minPrice + 500000; i <= 22000000; i += 500000) {
                            MinMaxPriceBean max = new MinMaxPriceBean();
                            if (previouslySelected != -1 && (i == previouslySelected)) {
                                max.setStatus("1");
                            } else {
                                max.setStatus("0");
                            }
                            max.setActualPrice(i);
                            max.setShowingPrice(String.format(Locale.getDefault(), "%,d", i));
                            maxList.add(max);
                        }
                    }
                    showDialogMinMaxPriceSelector(1, "Select maximum price", maxList);
                } else
                    Toaster.makeToast(activity, "please select minimum price");
                break;
            case R.id.ll_make:
                // If the makes have not arrived yet or the request failed, tapping the make field
                // fetches them again instead of opening an empty picker.
                if (brandList == null || brandList.size() <= 0) {
                    Toaster.makeToast(activity, getString(R.string.fetching));
                    hitServiceGetBrandOrModelName("Makes", "");
                } else
                    showDialogBrandSelector("Select Make", brandList);
                break;
            case R.id.ll_model:
                // With no models loaded, such as before a make is chosen or while its models are
                // still loading, the tap does nothing.
                if (modelList != null && modelList.size() > 0)
                    showDialogModelSelector("Select Model", modelList);
                break;
            case R.id.btn_search:
                // Validation runs before the connectivity check, so form errors are reported even
                // when offline.
                if (validateForm()) {
                    if (NetworkStatus.isConnected(activity))
                        hitServiceSearchCar();
                    else
                        Toaster.makeToast(activity, getString(R.string.network_connection_error));
                }
                break;
        }
    }

    /**
     * Requires both a make id and a non-empty make label, and a max equal to the min passes. For
     * example, choosing a max of 5,000,000 and then a min of 10,000,000 leaves maxPrice below
     * minPrice and blocks the search.
     */
    private boolean validateForm() {
        boolean valid = false;
        if (!makeId.equalsIgnoreCase("") && tvMakeChoose.getText().length() != 0) {
            if (maxPrice < minPrice) {
                Toaster.makeToast(activity, getString(R.string.max_greater_than_min));
            } else valid = true;
        } else Toaster.makeToast(activity, getString(R.string.choose_make_first));
        return valid;
    }
}
