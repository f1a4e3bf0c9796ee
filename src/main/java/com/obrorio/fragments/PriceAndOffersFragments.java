/*
 * Shows a price-and-offers request form for one used car. The car's image and name come from the
 * serialized "carData" argument, and the name, phone and email fields are prefilled from
 * SharedPreference. Creating the view starts a "carcity" request whose reply replaces cityList.
 * Tapping the city field reorders that list and opens a searchable picker dialog, and the state
 * picker's Done clears the city and requests a "citylist" for the chosen state code. Picks made in
 * either dialog wait in the cityCode/cityName and stateCode/stateName fields until Done copies
 * them into the form, and the city's Done also writes them into static Constant fields.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.adapters.CityAdapter;
import com.obrorio.adapters.StateAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.city.CityResBean;
import com.obrorio.models.city.CitylistRESULT;
import com.obrorio.models.state.CommonlistRESULT;
import com.obrorio.models.state.StateResBean;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;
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

public class PriceAndOffersFragments extends Fragment {
    /**
     * Holds one fragment for the whole process, handed out by newInstance.
     */
    private static PriceAndOffersFragments mInstance;
    @BindView(R.id.iv_ca_bg)
    ImageView ivCaBg;
    @BindView(R.id.tv_car_name)
    CustomTextView tvCarName;
    @BindView(R.id.et_full_name)
    CustomEditText etFullName;
    @BindView(R.id.et_mobile_no)
    CustomEditText etMobileNo;
    @BindView(R.id.et_state)
    CustomEditText etState;
    @BindView(R.id.iv_arrow_state)
    ImageView ivArrowState;
    @BindView(R.id.et_city)
    CustomEditText etCity;
    @BindView(R.id.iv_arrow_city)
    ImageView ivArrowCity;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.etIsdCode)
    CustomEditText etIsdCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    private View view;
    private Activity activity;
    private DisplayImageOptions options;
    private UsedCarDetailResBean resBean;
    private List<CommonlistRESULT> stateList;
    private List<CitylistRESULT> cityList;
    private StateResBean stateResBean;
    private CityResBean cityResBean;
    private Dialog popUpDialog;
    private String cityCode = "", cityName = "";
    /**
     * Null until a state row is tapped; the state dialog's Done passes these on as they stand.
     */
    private String stateCode, stateName;

    /**
     * Creates the fragment on the first call and returns that same object on every later call, so
     * arguments set on the result land on the one shared instance.
     */
    public static Fragment newInstance() {
        if (mInstance == null) {
            mInstance = new PriceAndOffersFragments();
        }
        return mInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a NullPointerException if the fragment has no arguments; the car detail must be
        // stored as a Serializable under "carData" before onCreate runs.
        resBean = (UsedCarDetailResBean) getArguments().getSerializable("carData");
        options = AppUtils.displayImgOptions();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_price_and_offers, container, false);
        activity = getActivity();
        // Created before any click can happen, so the city click handler never meets a null list;
        // the network reply later replaces cityList with the server's list.
        cityList = new ArrayList<>();
        stateList = new ArrayList<>();

        ButterKnife.bind(this, view);
        // Shows the ISD code field only while the mobile field holds text; filling in a non-empty
        // stored number below also passes through this watcher.
        etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etIsdCode.setVisibility(View.VISIBLE);
                } else {
                    etIsdCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ImageLoader.getInstance().displayImage(resBean.getCardetailRESULT().getCarOverviewImage(), ivCaBg, options);
        tvCarName.setText(resBean.getCardetailRESULT().getCarName());

        etFullName.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.FULL_NAME));

        String phoneNumber = SharedPreference.getString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER);
        // Numbers longer than 10 characters are split after a 4-character prefix. A 13-character
        // value puts its first 4 characters in etIsdCode and the other 9 in etMobileNo. Null,
        // empty or shorter values go whole into the mobile field.
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("") && phoneNumber.length() > 10) {
            etIsdCode.setText(phoneNumber.substring(0, 4));
            etMobileNo.setText(phoneNumber.substring(4));
            etIsdCode.setVisibility(View.VISIBLE);
        } else {
            etIsdCode.setVisibility(View.VISIBLE);
            etMobileNo.setText(phoneNumber);
        }
        etEmail.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.EMAIL));

        hitServiceFetchStateAndCityList("carcity", "");

        return view;
    }

    /**
     * Posts userId and action, plus state_code only for "citylist", with the stored access token
     * sent as the Access-Token header, and handles the reply on enqueue's callback. Every reply is
     * parsed as CityResBean whatever the action, and a CODE of 200 makes its city list the new
     * cityList.
     */
    private void hitServiceFetchStateAndCityList(final String action, String stateCode) {
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", action);

        if (action.equalsIgnoreCase("citylist")) {
            postData.put("state_code", stateCode);
        }

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseStr = response.body().string();
                    Log.e("STATE_CITY_RESPONSE", responseStr);
                    // Stops once the activity is finishing or the fragment is detached, because
                    // activity and getString cannot be used then.
                    if (activity.isFinishing() || !isAdded())
                        return;
                    cityResBean = new Gson().fromJson(responseStr, CityResBean.class);
                    if (cityResBean != null && cityResBean.getCODE().intValue() == 200) {
                        // Empties the old list object before the server's list takes its place, so
                        // anything still holding the old object sees it empty.
                        if (cityList != null) cityList.clear();
                        cityList = cityResBean.getCitylistRESULT();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("STATE_CITY_RESPONSE", "" + t.getLocalizedMessage());
                if (activity.isFinishing() || !isAdded())
                    return;
                Toaster.makeToast(activity, getString(R.string.network_error));
            }
        });
    }

    /**
     * Builds a searchable, single-choice city picker over cityList. Tapping a row only records
     * cityCode and cityName, and Done applies them.
     */
    private void showDialogCitySelector() {
        popUpDialog = new Dialog(activity);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);

        // The attributes are set back unchanged; dimming plus a transparent window background
        // leave only the inflated layout drawn over the screen.
        final WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final ListView lvCity = (ListView) popUpDialog.findViewById(R.id.lv_country);
        final TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);
        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.requestFocus();
        // Forces the keyboard open so the search field can be typed into at once.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
        TextView tvDialogTitle = (TextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(activity.getString(R.string.select_city));

        // The adapter is built on cityList as ordered by the city click handler just before this
        // dialog opens.
        final CityAdapter cityAdapter = new CityAdapter(activity, cityList);
        lvCity.setAdapter(cityAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the city last tapped in any city dialog. If nothing is tapped, the
                // previous choice is written, or nothing before the first one.
                etCity.setText(cityName);
                Constant.PO_CITY_NAME = cityName;
                Constant.PO_CITY_ID = cityCode;
                popUpDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpDialog.dismiss();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int i2) {
                // Clears the highlighted row before filtering, since filtering changes which city
                // sits at each position.
                cityAdapter.setSelectedIndex(-1);
                cityAdapter.notifyDataSetChanged();
                cityAdapter.getFilter().filter(s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                cityAdapter.setSelectedIndex(position);
                cityAdapter.notifyDataSetChanged();
                CitylistRESULT s;
                // A tapped position indexes the adapter's filtered list when that list has
                // entries. When it is null or empty, cityList is indexed instead, so a tap at
                // position 2 with no filter picks cityList.get(2).
                List<CitylistRESULT> filteredCities = cityAdapter.getCityName();
                if (filteredCities != null && filteredCities.size() > 0) {
                    s = filteredCities.get(position);
                } else {
                    s = cityList.get(position);
                }

                // Only recorded here; etCity and the Constant fields change when Done is pressed.
                cityCode = s.getId();
                cityName = s.getCityName();

                AppUtils.hideKeyBoard(activity);
            }
        });

        popUpDialog.show();
    }

    /**
     * Same dialog layout and flow as the city picker, but over stateList with a StateAdapter, and
     * its Done also starts a city fetch.
     */
    private void showDialogStateSelector() {
        popUpDialog = new Dialog(activity);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);

        final WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final ListView lvState = (ListView) popUpDialog.findViewById(R.id.lv_country);
        final TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);
        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
        TextView tvDialogTitle = (TextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(activity.getString(R.string.select_state));

        final StateAdapter stateAdapter = new StateAdapter(activity, stateList);
        lvState.setAdapter(stateAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the city because it belonged to the earlier state. It then asks for that
                // state's cities, whose reply replaces cityList for the next city pick.
                etCity.setText("");
                etState.setText(stateName);
                hitServiceFetchStateAndCityList("citylist", stateCode);
                popUpDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpDialog.dismiss();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int i2) {
                stateAdapter.setSelectedIndex(-1);
                stateAdapter.notifyDataSetChanged();
                stateAdapter.getFilter().filter(s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                stateAdapter.setSelectedIndex(position);
                stateAdapter.notifyDataSetChanged();
                CommonlistRESULT s;
                // Same lookup as the city picker: use the filtered states when present, otherwise
                // index stateList directly.
                List<CommonlistRESULT> filteredStates = stateAdapter.getStateName();
                if (filteredStates != null && filteredStates.size() > 0) {
                    s = filteredStates.get(position);
                } else {
                    s = stateList.get(position);
                }

                stateCode = s.getStateCode();
                stateName = s.getStateName();

                AppUtils.hideKeyBoard(activity);
            }
        });

        popUpDialog.show();
    }

    /**
     * ButterKnife binds this to both et_state and et_city; the switch handles et_city. With cities
     * loaded it reorders them and opens the picker, and with none it shows a toast and starts
     * another "carcity" fetch.
     */
    @OnClick({R.id.et_state, R.id.et_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_city:
                if (cityList != null && cityList.size() > 0) {
                    List<CitylistRESULT> lis = new ArrayList<>();

                    // Put Nairobi and Mombasa first, followed by the remaining cities
                    if (cityList.size() > 2) {
                        for (int j = 0; j < cityList.size(); j++) {
                            if (cityList.get(j).getCityName().equals("Nairobi")) {
                                lis.add(cityList.get(j));
                                break;
                            }
                        }

                        for (int j = 0; j < cityList.size(); j++) {
                            if (cityList.get(j).getCityName().equals("Mombasa")) {
                                lis.add(cityList.get(j));
                                break;
                            }
                        }

                        // Keeps every other city in its original relative order.
                        for (int j = 0; j < cityList.size(); j++) {
                            if (!cityList.get(j).getCityName().equals("Mombasa") && !cityList.get(j).getCityName().equals("Nairobi")) {
                                lis.add(cityList.get(j));
                            }
                        }

                        // Writes the new order back into the same list object, so running this
                        // again gives the same order.
                        cityList.clear();
                        cityList.addAll(lis);
                    }

                    showDialogCitySelector();
                } else {
                    // The picker is not opened when the list arrives; the field must be tapped
                    // again.
                    Toaster.makeToast(activity, getString(R.string.fetching_city));
                    hitServiceFetchStateAndCityList("carcity", "");
                }
                break;
        }
    }
}
