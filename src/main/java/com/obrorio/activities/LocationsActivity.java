/*
 * Lets the user pick a state and then a city, and hands the chosen city back through static fields
 * in Constant. onCreate requests the state list. The state dialog, opened from the state field,
 * stores stateCode and stateName, and on Done requests that state's cities, which then fill
 * lvCity. Tapping a city sets cityCode and cityName, and the set button copies them into Constant
 * before finishing. Both service calls go through hitServiceFetchStateAndCityList, whose callback
 * hides the loader and replaces stateList or cityList.
 */
package com.obrorio.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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

public class LocationsActivity extends AppCompatActivity {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.et_state)
    CustomEditText etState;
    @BindView(R.id.iv_arrow_state)
    ImageView ivArrowState;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.lv_city)
    ListView lvCity;
    /**
     * Selection made in the state dialog. It stays null until a state row is tapped and keeps its
     * value across later openings of the dialog.
     */
    private String stateCode,stateName;
    private List<CommonlistRESULT> stateList;
    private List<CitylistRESULT> cityList;
    private CityAdapter cityAdapter;
    /**
     * City picked in lvCity. It is reset to empty each time a new city list arrives, so pressing
     * set right after changing state stores an empty location.
     */
    private String cityCode = "",cityName="";
    private Dialog popUpDialog;
    private StateResBean stateResBean;
    private CityResBean cityResBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locations);
        ButterKnife.bind(this);
        tvThree.setText(getString(R.string.set));
        tvHeader.setText(getString(R.string.location));
        ivSearch.setVisibility(View.GONE);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvThree.setVisibility(View.VISIBLE);
        rlThree.setVisibility(View.VISIBLE);

        // The lists are created after the request is queued. The response handler clears them, so
        // they must already exist when it runs.
        hitServiceFetchStateAndCityList("statelist", "");
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.setSelectedIndex(position);
                cityAdapter.notifyDataSetChanged();
                CitylistRESULT s;

                // A non-empty filtered list from the adapter takes priority over cityList, because
                // the position refers to the rows shown. For example, with three filtered rows,
                // position 2 picks the third filtered city, not cityList.get(2).
                List<CitylistRESULT> filteredCities = cityAdapter.getCityName();
                if (filteredCities != null && filteredCities.size() > 0) {
                    s = filteredCities.get(position);
                } else {
                    s = cityList.get(position);
                }

                cityCode=s.getId();
                cityName=s.getCityName();
                AppUtils.hideKeyBoard(LocationsActivity.this);
            }
        });
    }

    /**
     * Sends one POST for either "statelist" or "citylist". userId and action always go in the
     * body, and state_code is added only for "citylist". The Access-Token header carries the
     * stored access token. In the response branch, any action other than "citylist" is treated as
     * a state request.
     */
    private void hitServiceFetchStateAndCityList(final String action, String stateCode) {
        rlLoader.setVisibility(View.VISIBLE);
        if (action != null && action.equalsIgnoreCase("statelist"))
            Toaster.makeToast(this, getString(R.string.fetching_state));
        else
            Toaster.makeToast(LocationsActivity.this, getString(R.string.fetching_city));

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token",
                SharedPreference.getString(LocationsActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", action);

        if (action.equalsIgnoreCase("citylist"))
            postData.put("state_code", stateCode);

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // On a non-2xx response body() is null. The resulting exception, like a parse
                    // failure, is routed to onFailure, which hides the loader and shows the
                    // network error toast.
                    String str = response.body().string();
                    Log.e("STATE_CITY_RESPONSE", str);
                    // Views are left untouched once the activity is finishing.
                    if (!LocationsActivity.this.isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        if (action.equalsIgnoreCase("citylist")) {
                            cityResBean = new Gson().fromJson(str, CityResBean.class);
                            // A reply whose CODE is not 200 only hides the loader. The current
                            // lists and selection stay as they were.
                            if (cityResBean != null && cityResBean.getCODE().intValue() == 200) {
                                // The previous city selection is cleared because it belonged to
                                // the old list.
                                cityCode = "";
                                cityName = "";
                                if (cityList != null) cityList.clear();
                                cityList = cityResBean.getCitylistRESULT();
                                // A new adapter is attached only when the result has rows. An
                                // empty result detaches the existing adapter from the list view.
                                if (cityList != null && cityList.size() > 0) {
                                    cityAdapter = new CityAdapter(LocationsActivity.this, cityList);
                                    lvCity.setAdapter(cityAdapter);
                                } else {
                                    lvCity.setAdapter(null);
                                }
                            }
                        } else {
                            stateResBean = new Gson().fromJson(str, StateResBean.class);
                            if (stateResBean != null && stateResBean.getCODE().intValue() == 200) {
                                Toaster.makeToast(LocationsActivity.this, "States list fetched.Select a state to fetch its locations.");
                                cityList.clear();
                                stateList.clear();
                                stateList = stateResBean.getCommonlistRESULT();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // This is also reached from onResponse's catch blocks, so t may be a parse or IO
                // error rather than a network failure. The user sees the same message either way.
                Log.e("STATE_CITY_RESPONSE", "" + t.getLocalizedMessage());
                if (!LocationsActivity.this.isFinishing()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(LocationsActivity.this, LocationsActivity.this.getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Builds a new dialog each time it opens, over the current stateList, with a search field that
     * filters the state adapter. The pick is held in stateCode and stateName until Done triggers
     * the city request.
     */
    private void showDialogStateSelector() {
        popUpDialog = new Dialog(this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final ListView lvState = (ListView) popUpDialog.findViewById(R.id.lv_country);
        TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);
        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Focuses the search field and forces the soft keyboard so the user can start filtering at
        // once.
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);

        TextView tvDialogTitle = (TextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(getString(R.string.select_state));

        final StateAdapter stateAdapter = new StateAdapter(this, stateList);
        lvState.setAdapter(stateAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stateCode is null only before any state has been tapped. A state picked during
                // an earlier opening of the dialog still passes this check.
                if (stateCode == null) {
                    Toaster.makeToast(LocationsActivity.this, getString(R.string.select_state));
                    return;
                }
                // Writes the name into the state field, then fetches that state's cities before
                // closing.
                etState.setText(stateName);
                hitServiceFetchStateAndCityList("citylist", stateCode);
                popUpDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each keystroke clears the highlighted row, since row positions shift once the
                // filter runs. The stored stateCode is left unchanged.
                stateAdapter.setSelectedIndex(-1);
                stateAdapter.notifyDataSetChanged();
                stateAdapter.getFilter().filter(s + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                stateAdapter.setSelectedIndex(position);
                stateAdapter.notifyDataSetChanged();

                CommonlistRESULT s;
                // Same lookup as for cities: a non-empty filtered list is indexed instead of
                // stateList, so the tapped position matches the visible rows.
                List<CommonlistRESULT> filteredStates = stateAdapter.getStateName();
                if (filteredStates != null && filteredStates.size() > 0) {
                    s = filteredStates.get(position);
                } else {
                    s = stateList.get(position);
                }

                stateCode=s.getStateCode();
                stateName=s.getStateName();
                AppUtils.hideKeyBoard(LocationsActivity.this);
            }
        });

        popUpDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog first keeps its window from outliving the activity.
        if (popUpDialog != null && popUpDialog.isShowing())
            popUpDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving with back clears any location filter yet still returns result code 3. Only the
        // set button stores a city.
        Constant.FILTER_BY_CAR_LOCATION="";
        Constant.CAR_LOCATION_NAME="";
        setResult(3);
        super.onBackPressed();
    }

    @OnClick({R.id.iv_menu, R.id.rl_menu, R.id.et_state, R.id.iv_arrow_state, R.id.rl_state, R.id.tv_three, R.id.rl_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
            case R.id.rl_menu:
                onBackPressed();
                break;
            case R.id.et_state:
            case R.id.rl_state:
                // The dialog opens only after the state list has arrived. Until then a tap just
                // repeats the fetching toast and sends no new request.
                if (stateList != null && stateList.size() > 0)
                    showDialogStateSelector();
                else
                    Toaster.makeToast(this, getString(R.string.fetching_state));
                break;
            case R.id.tv_three:
            case R.id.rl_three:
                // Stores the chosen city even when none was picked, in which case both values are
                // empty strings.
                setResult(3);
                Constant.FILTER_BY_CAR_LOCATION=cityCode;
                Constant.CAR_LOCATION_NAME=cityName;
                finish();
                break;

            default:
                break;
        }
    }
}
