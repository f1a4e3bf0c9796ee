/*
 * Shows the contact step of the insurance proposal and mirrors each field into Constant through
 * FieldWatcher. It also loads a city list in the background to back a town picker dialog.
 * onCreateView binds the views, attaches one watcher per field and starts the city request. A
 * successful reply replaces cityList. Tapping the town field then opens the picker over that list,
 * or asks for the cities again while the list is still empty. Done in the picker writes the chosen
 * name into the town field, and that field's watcher stores it exactly as it stores typed text.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.CityAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.city.CityResBean;
import com.obrorio.models.city.CitylistRESULT;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Proposal step 2, contact details. As in PersonalRegistrationFragment, each field mirrors its
 * text into Constant as the user types: the CI_* flag says the field is filled and CI_INFO_* holds
 * the text that RegistrationActivity checks and RegistrationPreviewActivity shows and sends. The
 * mobile number is stored with its country code, e.g. "+254712345678".
 */
public class ContactRegistrationFragment extends Fragment {

    @BindView(R.id.tv_text)
    CustomTextView tvText;
    @BindView(R.id.et_physical_add)
    CustomEditText etPhysicalAdd;
    @BindView(R.id.tv_text1)
    CustomTextView tvText1;
    @BindView(R.id.et_postal_add)
    CustomEditText etPostalAdd;
    @BindView(R.id.tv_text2)
    CustomTextView tvText2;
    @BindView(R.id.et_town_city)
    CustomEditText etTownCity;
    @BindView(R.id.tv_text3)
    CustomTextView tvText3;
    @BindView(R.id.et_area_code)
    CustomEditText etAreaCode;
    @BindView(R.id.tv_text4)
    CustomTextView tvText4;
    @BindView(R.id.et_mobile_no)
    CustomEditText etMobileNo;
    @BindView(R.id.tv_text5)
    CustomTextView tvText5;
    @BindView(R.id.et_email_add)
    CustomEditText etEmailAdd;
    /**
     * Holds the country-code half of the mobile number, which its watcher joins with etMobileNo.
     */
    @BindView(R.id.etIsdCode)
    CustomEditText etIsdCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.iv_star)
    ImageView ivStar;

    /**
     * Kept from onCreateView for toasts, preferences and the dialog, including in callbacks that
     * run later.
     */
    private Activity activity;
    /**
     * Starts empty, not null, so onClick can test its size before any reply arrives.
     */
    private List<CitylistRESULT> cityList = new ArrayList<>();
    /**
     * Holds the last row tapped in the picker and survives between openings. Done without a new
     * tap therefore writes the previous choice, or an empty string the first time.
     */
    private String cityName = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_registration, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();

        // Every watcher except the ISD code's gets etIsdCode as phonePart, but only the mobile
        // case reads it.
        etPhysicalAdd.addTextChangedListener(new FieldWatcher(etIsdCode, R.id.et_physical_add));
        etPostalAdd.addTextChangedListener(new FieldWatcher(etIsdCode, R.id.et_postal_add));
        etTownCity.addTextChangedListener(new FieldWatcher(etIsdCode, R.id.et_town_city));
        etAreaCode.addTextChangedListener(new FieldWatcher(etIsdCode, R.id.et_area_code));
        etMobileNo.addTextChangedListener(new FieldWatcher(etIsdCode, R.id.et_mobile_no));
        // The ISD code's watcher gets the mobile field instead, so editing either half rebuilds
        // the full number.
        etIsdCode.addTextChangedListener(new FieldWatcher(etMobileNo, R.id.etIsdCode));
        etEmailAdd.addTextChangedListener(new FieldWatcher(etIsdCode, R.id.et_email_add));

        // The town is picked from the same city list the other forms use.
        hitServiceFetchCityList();
        return view;
    }

    /**
     * Mirrors a field of this step or of the vehicle step into Constant as the user types.
     * Clearing a field lowers its flag and keeps the last text, as in the personal step.
     */
    static class FieldWatcher implements TextWatcher {
        /** The other half of the phone number: the ISD code field, or for the ISD code the mobile field. */
        private TextView phonePart;
        /**
         * An R.id that picks which Constant fields to update. Ids from the vehicle step's layout
         * go through the same switch.
         */
        private int fieldId;

        FieldWatcher(TextView phonePart, int fieldId) {
            this.phonePart = phonePart;
            this.fieldId = fieldId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any character counts, so a field holding only spaces is still marked filled.
            boolean filled = s.length() != 0;
            switch (fieldId) {
                case R.id.et_physical_add:
                    Constant.CI_PHYS_ADD = filled;
                    if (filled) Constant.CI_INFO_PHYS_ADD = s + "";
                    break;
                case R.id.et_postal_add:
                    Constant.CI_POSTAL_ADD = filled;
                    if (filled) Constant.CI_INFO_POSTAL_ADD = s + "";
                    break;
                case R.id.et_town_city:
                    Constant.CI_TOWN_CITY = filled;
                    if (filled) Constant.CI_INFO_TOWN_CITY = s + "";
                    break;
                case R.id.et_area_code:
                    Constant.CI_AREA_CODE = filled;
                    if (filled) Constant.CI_INFO_AREA_CODE = s + "";
                    break;
                case R.id.et_mobile_no:
                    Constant.CI_MOBILE_NO = filled;
                    // The number is rebuilt from both halves on each keystroke, with the ISD text
                    // first.
                    if (filled) Constant.CI_INFO_MOBILE_NO = phonePart.getText().toString() + s;
                    break;
                case R.id.etIsdCode:
                    // The ISD code has no flag of its own and rewrites the number only while the
                    // mobile half has text. Clearing the ISD code with "712345678" in the mobile
                    // field stores "712345678". Clearing the mobile field keeps the last full
                    // number but lowers CI_MOBILE_NO.
                    if (phonePart.length() != 0) Constant.CI_INFO_MOBILE_NO = s + phonePart.getText().toString();
                    break;
                case R.id.et_email_add:
                    Constant.CI_EMAIL = filled;
                    if (filled) Constant.CI_INFO_EMAIL = s + "";
                    break;
                // These vehicle-step cases run only for watchers built with those ids; this
                // fragment's own watchers never reach them.
                case R.id.et_vehicle_registration:
                    Constant.VI_VEH_REG = filled;
                    if (filled) Constant.VI_INFO_VEH_REG = s + "";
                    break;
                case R.id.et_car_manufacture:
                    Constant.VI_CAR_MANUF = filled;
                    if (filled) Constant.VI_INFO_CAR_MANUF = s + "";
                    break;
                case R.id.et_model:
                    Constant.VI_CAR_MODEL = filled;
                    if (filled) Constant.VI_INFO_CAR_MODEL = s + "";
                    break;
                case R.id.et_type_of_body:
                    Constant.VI_CAR_BODY = filled;
                    if (filled) Constant.VI_INFO_CAR_BODY = s + "";
                    break;
                case R.id.et_year_of_manufacture:
                    Constant.VI_MANUF_YEAR = filled;
                    if (filled) Constant.VI_INFO_MANUF_YEAR = s + "";
                    break;
                case R.id.et_seating_capacity:
                    Constant.VI_SEATING = filled;
                    if (filled) Constant.VI_INFO_SEATING = s + "";
                    break;
                case R.id.et_driving_licence:
                    Constant.VI_DRIV_LICENCE = filled;
                    if (filled) Constant.VI_INFO_DRIV_LICENCE = s + "";
                    break;
                // Engine and chassis are stored even when empty. Clearing them therefore clears
                // the stored text, unlike the fields above.
                case R.id.et_engine_cc:
                    Constant.VI_INFO_ENGINE = s + "";
                    break;
                case R.id.et_chasis_no:
                    Constant.VI_INFO_CHASIS = s + "";
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void hitServiceFetchCityList() {
        // The saved access token goes in the Access-Token header. The form carries the saved user
        // id and the action "carcity".
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "carcity");
        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit's body() is null for a non-2xx reply. string() then throws, and
                    // that reaches the catch like a parse error.
                    CityResBean cityResBean = new Gson().fromJson(response.body().string(), CityResBean.class);
                    // The list is kept only for code 200 with a non-null list, and only while the
                    // fragment is still attached. Otherwise cityList keeps its previous contents.
                    if (isAdded() && cityResBean != null && cityResBean.getCODE() == 200 && cityResBean.getCitylistRESULT() != null) {
                        cityList = cityResBean.getCitylistRESULT();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed read or parse gets the same network-error toast as a failed call.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // getString needs an attached fragment, and the reply can arrive after the user
                // has left this step.
                if (isAdded()) {
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Town/city: the picker opens once the cities have loaded, otherwise they are asked for again.
     */
    @OnClick(R.id.et_town_city)
    public void onClick() {
        // An empty list means no successful reply yet, so each tap starts another request instead
        // of opening an empty picker.
        if (cityList.size() == 0) {
            Toaster.makeToast(activity, getString(R.string.fetching_city));
            hitServiceFetchCityList();
            return;
        }
        final Dialog popUpDialog = new Dialog(activity);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        // Drops the window's default background so only the layout's own background shows.
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView lvCity = (ListView) popUpDialog.findViewById(R.id.lv_country);
        ((TextView) popUpDialog.findViewById(R.id.tv_select_city)).setText(getString(R.string.select_city));
        // The rows are not filtered here, so the search box is left out.
        popUpDialog.findViewById(R.id.et_search_city).setVisibility(View.GONE);
        final CityAdapter cityAdapter = new CityAdapter(activity, cityList);
        lvCity.setAdapter(cityAdapter);
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only marks the row and remembers its name. Nothing reaches the field until
                // Done.
                cityAdapter.setSelectedIndex(position);
                cityAdapter.notifyDataSetChanged();
                cityName = cityList.get(position).getCityName();
            }
        });
        popUpDialog.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text fires the town field's FieldWatcher, which stores the name in
                // Constant and sets CI_TOWN_CITY. An empty cityName clears the field and lowers
                // the flag instead.
                etTownCity.setText(cityName);
                popUpDialog.dismiss();
            }
        });
        popUpDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the field and cityName as they are, so a row tapped before
                // cancelling is still written by a later Done.
                popUpDialog.dismiss();
            }
        });
        popUpDialog.show();
    }
}
