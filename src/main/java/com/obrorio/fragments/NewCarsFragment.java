/*
 * Drives a new-car search form. It loads car makes on creation and lets the user pick a make, then
 * a model fetched for that make, then minimum and maximum prices from generated lists; on search
 * it posts the filter to the server. The selections live in fields (makeId, modelId, minPrice,
 * maxPrice) that the dialog click handlers write and that validateForm and hitServiceSearchCar
 * read. Each network reply arrives on a Retrofit callback, which checks that the activity is still
 * running and the fragment still attached before it touches views. A search that returns results
 * is handed to the host activity, which is cast to HomeActivity.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCarsFragment extends Fragment {

    /*declarations*/
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.ll_make)
    LinearLayout llMake;
    @BindView(R.id.tv_make_choose)
    CustomTextView tvMakeChoose;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.tv_model_choose)
    CustomTextView tvModelChoose;
    @BindView(R.id.ll_labelyear)
    LinearLayout llLabelyear;
    @BindView(R.id.rl_min)
    RelativeLayout rlMin;
    @BindView(R.id.et_min)
    CustomEditText etMin;
    @BindView(R.id.rl_max)
    RelativeLayout rlMax;
    @BindView(R.id.et_max)
    CustomEditText etMax;
    @BindView(R.id.ll_min_max)
    LinearLayout llMinMax;
    @BindView(R.id.iv_duty_paid)
    ImageView ivDutyPaid;
    @BindView(R.id.rl_duty_paid)
    RelativeLayout rlDutyPaid;
    @BindView(R.id.iv_duty_free)
    ImageView ivDutyFree;
    @BindView(R.id.rl_duty_free)
    RelativeLayout rlDutyFree;
    @BindView(R.id.btn_search)
    CustomTextView btnSearch;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    private View view;
    private Activity activity;
    /**
     * Filled from the makes reply. While it is empty, a tap on the make row fetches the makes
     * again instead of opening the picker.
     */
    private List<MakemodelyearlistRESULT> brandList;
    /**
     * Models for the currently chosen make. It is cleared when a new make is picked, and only a
     * reply whose make id still matches makeId refills it.
     */
    private List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList;
    /**
     * One field holds both the make picker and the model picker, so it refers to whichever dialog
     * was shown last.
     */
    private Dialog brandDialog;
    /**
     * Empty strings mean nothing is chosen. validateForm rejects a search while makeId is empty,
     * but an empty modelId is sent as it is.
     */
    private String makeId = "", modelId = "";
    private List<SearchcarRESULT> searchList;
    String carMinPrice, carMaxPrice;
    /**
     * The defaults span the whole 0 to 22,000,000 range of the price lists, so a search with no
     * price chosen covers every price.
     */
    private int minPrice = 0, maxPrice = 22000000;
    /**
     * minList is built once, on first open; maxList is rebuilt on each open from the current
     * minPrice.
     */
    private List<MinMaxPriceBean> minList, maxList;
    private Dialog mPriceDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_cars, container, false);
        activity = getActivity();
        // Views must be bound before the makes request below, because that request shows flLoader
        // at once.
        ButterKnife.bind(this, view);
        initViews();
        // Starts loading makes right away, so the make picker is usually ready by the first tap.
        hitServiceGetBrandOrModelName("Makes", "");
        return view;
    }


    private void initViews() {
        // The lists start empty rather than null, so the size checks in onClick can run before any
        // reply arrives.
        brandList = new ArrayList<>();
        modelList = new ArrayList<>();
        searchList = new ArrayList<>();
        minList = new ArrayList<>();
        maxList = new ArrayList<>();
        carMinPrice = "1000000";
        carMaxPrice = "22000000";
    }


    /*show brand or model list*/
    private void showDiaolgWithList(String title, final String[] items, final View view) {
        // The label that receives the chosen text depends on the id of the passed view: ll_make
        // writes the make label, ll_model writes the model label, and any other id only dismisses.
        // No id field changes here.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (view.getId()) {
                    case R.id.ll_make:
                        tvMakeChoose.setText(items[which]);
                        break;
                    case R.id.ll_model:
                        tvModelChoose.setText(items[which]);
                        break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /*fetch car on the basis of filter*/
    private void hitServiceSearchCar() {
        // The loader stays visible until a reply or a failure hides it.
        flLoader.setVisibility(View.VISIBLE);
        // Each call builds a service that sends the saved access token in an Access-Token header.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        // carType 2 is sent with this search, and the same value is passed on to the car list
        // screen.
        postData.put("carType", "2");
        postData.put("action", "filter");
        postData.put("carMakeId", makeId);
        postData.put("carModelId", modelId);
        // Prices are sent as plain integer strings, such as 1000000, not the grouped text shown in
        // the fields.
        postData.put("carMinPrice", minPrice + "");
        postData.put("carMaxPrice", maxPrice + "");

        /*keep the current filter values*/
        Constant.SEARCH_MAKE_ID = makeId;
        Constant.SEARCH_MODEL_ID = modelId;
        Constant.SEARCH_MIN_PRICE = minPrice + "";
        Constant.SEARCH_MAX_PRICE = maxPrice + "";

        // The request runs asynchronously, so this method returns before any reply arrives.
        Call<ResponseBody> call = retrofitApiInterface.hitServiceSearchCar(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for non-2xx responses. The resulting exception lands in the
                    // catch below, which hides flLoader and shows a message.
                    String responseText = response.body().string();
                    Log.e("SEARCH_CAR_RESPONSE", responseText);
                    // A reply can arrive after the user has left. Views and getString are used
                    // only while the activity is not finishing and the fragment is still added.
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        SearchCarResBean resBean = new Gson().fromJson(responseText, SearchCarResBean.class);
                        // Success is decided by CODE 200 inside the JSON. Any other code shows the
                        // server's MESSAGE.
                        if (resBean.getCODE() == 200) {
                            searchList = resBean.getSearchcarRESULT();
                            // Only a non-empty result list opens the list screen, together with
                            // the server's next count. A null or empty list shows a no-match
                            // message.
                            if (searchList != null && searchList.size() > 0)
                                ((HomeActivity) activity).openCarListFragment(searchList, "2", resBean.getNextCount());
                            else Toaster.makeToast(activity, getString(R.string.no_match_found));
                        } else Toaster.makeToast(activity, "" + resBean.getMESSAGE());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Calls this callback's own onFailure, so an unreadable body or a parse error
                    // gets the same network-error handling as a failed request.
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Uses the same attach guard as onResponse.
                if (!activity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.GONE);
                    Log.e("SEARCH_CAR_RESPONSE", "" + t);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }
            }
        });
    }


    /*fetch brand or model names*/
    private void hitServiceGetBrandOrModelName(final String type, final String makeId) {
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call;
        // Any type other than makes (ignoring case) asks for the models of the given make id. The
        // parameter shadows the field of the same name.
        if (type.equalsIgnoreCase("makes")) {
            call = retrofitApiInterface.hitServiceFetchBrandName(SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID), type);
        } else {
            call = retrofitApiInterface.hitServiceFetchModelName(SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID), type, makeId);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseText = response.body().string();
                    Log.e("BRAND_MODEL_RESPONSE", responseText);
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        if (type.equalsIgnoreCase("makes")) {
                            BrandResBean resBean = new Gson().fromJson(responseText, BrandResBean.class);
                            if (resBean.getCODE() == 200) {
                                // Replaces the list rather than appending to it, so a refetch
                                // after an empty reply starts fresh.
                                brandList = resBean.getMakemodelyearlistRESULT();
                            } else Toaster.makeToast(activity, "" + resBean.getMESSAGE());
                        } else {
                            ModelResBean resBean = new Gson().fromJson(responseText, ModelResBean.class);
                            if (resBean.getCODE() == 200) {
                                // Compares the make id this request was sent with against the
                                // current selection, so a late reply for an earlier make is
                                // dropped. Example: a request goes out for make A, the user then
                                // picks make B, and A's reply is ignored when it arrives.
                                if (makeId.equals(NewCarsFragment.this.makeId)) modelList = resBean.getMakemodelyearlistRESULT();
                            } else Toaster.makeToast(activity, "" + resBean.getMESSAGE());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Errors from reading the body and from parsing the JSON both end here, which
                    // hides the loader and shows a network error.
                    hideLoaderWithError();
                } catch (Exception e) {
                    hideLoaderWithError();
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


    /*hide loader and show error when a reply cannot be read*/
    private void hideLoaderWithError() {
        // Guarded the same way as the callbacks, because it is called from them.
        if (!activity.isFinishing() && isAdded()) {
            flLoader.setVisibility(View.GONE);
            Toaster.makeToast(activity, getString(R.string.network_error));
        }
    }


    /*show brand dialog*/
    private void showDialogBrandSelector(String title, final List<MakemodelyearlistRESULT> brandList) {
        // Builds a dialog with no title from the shared picker layout, with a transparent
        // background and a dimmed window behind it.
        brandDialog = new Dialog(activity);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = brandDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(title);
        // The adapter gets the same list that the click handler reads, so a position maps straight
        // to the clicked make.
        MakeAdapter makeAdapter = new MakeAdapter(activity, brandList);
        listBrands.setAdapter(makeAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMakeChoose.setText(brandList.get(position).getMakeName());

                /*update make id and hit service to update model list*/
                makeId = brandList.get(position).getMakeId();
                modelId = "";
                /*update model name*/
                tvModelChoose.setText(getString(R.string.choose));
                if (modelList != null) modelList.clear();
                // The reply fills modelList later. Until it does, a tap on the model row does
                // nothing, because the list is empty.
                hitServiceGetBrandOrModelName("Models", brandList.get(position).getMakeId());

                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }


    /*show model dialog*/
    private void showDialogModelSelector(String title, final List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList) {
        // Reuses brandDialog and the same picker layout; only the adapter and the click handling
        // differ.
        brandDialog = new Dialog(activity);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = brandDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(title);
        ModelAdapter modelAdapter = new ModelAdapter(activity, modelList);
        listBrands.setAdapter(modelAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvModelChoose.setText(modelList.get(position).getModelName());

                /*update model id*/
                modelId = modelList.get(position).getModelId();

                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }


    /*validate fields*/
    private boolean validateForm() {
        // Starts false and becomes true only when a make is chosen and the maximum is not below
        // the minimum.
        boolean filterState = false;

        if (makeId.equalsIgnoreCase("") || tvMakeChoose.getText().length() == 0)
            Toaster.makeToast(activity, getString(R.string.choose_make_first));
        else {
            // Equal prices pass. Example: a minimum of 5,000,000 with a maximum of 3,000,000
            // fails, while 5,000,000 for both passes.
            if (maxPrice < minPrice)
                Toaster.makeToast(activity, getString(R.string.max_greater_than_min));
            else
                filterState = true;
        }
        return filterState;
    }

    private void showDialogMinMaxPriceSelector(final int type, String title, final List<MinMaxPriceBean> minMaxPriceList) {
        // A type of 0 writes the chosen entry to the minimum field and minPrice, and a type of 1
        // writes it to the maximum field and maxPrice; any other value only marks the entry and
        // dismisses. The mark is stored as status "1" on the shared list, so it stays after the
        // dialog closes.
        mPriceDialog = new Dialog(activity);
        mPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPriceDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = mPriceDialog.getWindow().getAttributes();
        mPriceDialog.getWindow().setAttributes(lp);
        mPriceDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPriceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = mPriceDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = mPriceDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(title);

        final MinMaxPriceAdapter priceAdapter = new MinMaxPriceAdapter(activity, minMaxPriceList);
        listBrands.setAdapter(priceAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                /*update status*/
                for (MinMaxPriceBean bean : minMaxPriceList)
                    bean.setStatus("0");

                /*update status*/
                if (minMaxPriceList.get(position).getStatus().equals("0"))
                    minMaxPriceList.get(position).setStatus("1");
                else minMaxPriceList.get(position).setStatus("0");
                // All entries were just reset to "0", so the clicked entry always ends up as the
                // only one with status "1". The adapter then redraws to show the mark.
                priceAdapter.notifyDataSetChanged();

                if (type == 0) {
                    // The field shows the grouped text, while minPrice keeps the integer.
                    etMin.setText(minMaxPriceList.get(position).getShowingPrice());
                    /*update minimum price*/
                    minPrice = minMaxPriceList.get(position).getActualPrice();
                } else if (type == 1) {
                    etMax.setText(minMaxPriceList.get(position).getShowingPrice());
                    /*update maximum price*/
                    maxPrice = minMaxPriceList.get(position).getActualPrice();
                }
                mPriceDialog.dismiss();
            }
        });
        mPriceDialog.show();
    }


    /*onClick click*/
    @OnClick({2131624286, 2131624285, 2131624288, 2131624287, 2131624420, 2131624422, 2131624719, 2131624716,
            2131624715, 2131624718, 2131624717})
    public void onClick(View view) {
        // The minimum and the maximum each respond to taps on both the field and the layout around
        // it.
        switch (view.getId()) {
            case R.id.rl_min:
            case R.id.et_min:
                // The minimum list is built only once: from 0 up to 21,500,000 in steps of
                // 500,000, which gives 44 entries, each shown with the locale's grouping
                // separator.
                if (minList.size() == 0)
                    for (int i = 0; i < 22000000; i = i + 500000) {
                        MinMaxPriceBean bean = new MinMaxPriceBean();
                        bean.setStatus("0");
                        bean.setActualPrice(i);
                        bean.setShowingPrice(String.format(Locale.getDefault(), "%,d", i));
                        minList.add(bean);
                    }
                showDialogMinMaxPriceSelector(0, "Select minimum price", minList);
                break;
            case R.id.rl_max:
            case R.id.et_max:
                if (minPrice >= 0) {
                    // Remembers which price is marked in the old maximum list, so the mark
                    // survives the rebuild.
                    int previouslySelected = -1;
                    if (maxList.size() > 0) {
                        for (int i = 0; i < maxList.size(); i++)
                            if (maxList.get(i).getStatus().equals("1"))
                                previouslySelected = maxList.get(i).getActualPrice();
                    }
                    maxList.clear();
                    if (maxList.size() == 0)
                        for (int i = minPrice + 500000; i <= 22000000; i = i + 500000) {
                            MinMaxPriceBean bean = new MinMaxPriceBean();

                            if (previouslySelected != -1) {
                                if (i == previouslySelected)
                                    bean.setStatus("1");
                                else bean.setStatus("0");
                            } else bean.setStatus("0");

                            bean.setActualPrice(i);
                            bean.setShowingPrice(String.format(Locale.getDefault(), "%,d", i));
                            maxList.add(bean);
                        }
                    showDialogMinMaxPriceSelector(1, "Select maximum price", maxList);
                } else
                    Toaster.makeToast(activity, "please select minimum price");

                break;
            case R.id.ll_make:
                // If the makes have not loaded yet, a tap shows a fetching message and requests
                // them again instead of opening an empty picker.
                if (brandList != null && brandList.size() > 0)
                    showDialogBrandSelector(getString(R.string.select_make), brandList);
                else {
                    Toaster.makeToast(activity, getString(R.string.fetching));
                    hitServiceGetBrandOrModelName("Makes", "");
                }
                break;
            case R.id.ll_model:
                // With no models loaded, for example before a make is chosen or while the model
                // request is running, the tap does nothing.
                if (modelList != null && modelList.size() > 0)
                    showDialogModelSelector(getString(R.string.select_model), modelList);
                break;
            case R.id.btn_search:
                // Validation runs before the connectivity check, so form errors show even when the
                // device is offline.
                if (validateForm()) {
                    if (NetworkStatus.isConnected(activity))
                        hitServiceSearchCar();
                    else
                        Toaster.makeToast(activity, getString(R.string.network_connection_error));
                }
                break;
        }
    }

}
