/*
 * Collects a finance application (car loan, mortgage, personal loan, bank account or savings) from
 * the signed-in user and posts it to the server. onCreate reads the "financeType" intent extra and
 * pre-fills name, email and phone from SharedPreference. It then shows only that type's extra
 * fields and starts background fetches of car makes and cities where the type needs them. Picker
 * dialogs for make, model, state, city, age and monthly saving write their choices into fields
 * that validateForm and hitServiceRequestFinance later read. A submit, from the button or the
 * keyboard's Done key on the type's last field, runs validateForm, checks connectivity and then
 * posts the request, which closes the screen on a 200 reply.
 */
package com.obrorio.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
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
import com.obrorio.adapters.AgeAndSavingsAdapter;
import com.obrorio.adapters.CityAdapter;
import com.obrorio.adapters.MakeAdapter;
import com.obrorio.adapters.ModelAdapter;
import com.obrorio.adapters.SavingsCityAdapter;
import com.obrorio.adapters.StateAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.brand.BrandResBean;
import com.obrorio.models.brand.MakemodelyearlistRESULT;
import com.obrorio.models.city.CityResBean;
import com.obrorio.models.city.CitylistRESULT;
import com.obrorio.models.model.ModelResBean;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.state.CommonlistRESULT;
import com.obrorio.models.state.StateResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;
import com.obrorio.utils.AppUtils;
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

public class FinanceActivity extends AppCompatActivity {
    @BindView(R.id.et_full_name)
    CustomEditText etFullName;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.etIsdCode)
    CustomEditText etIsdCode;
    @BindView(R.id.et_mobile_no)
    CustomEditText etMobileNo;
    @BindView(R.id.tv_make_lbl)
    CustomTextView tvMakeLbl;
    @BindView(R.id.tv_make)
    CustomTextView tvMake;
    @BindView(R.id.tv_model_lbl)
    CustomTextView tvModelLbl;
    @BindView(R.id.tv_model)
    CustomTextView tvModel;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.activity_car_insurance)
    RelativeLayout activityCarInsurance;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_insurance_content)
    LinearLayout llInsuranceContent;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_where_u_live)
    CustomTextView tvWhereULive;
    @BindView(R.id.tv_city_lbl)
    CustomTextView tvCityLbl;
    @BindView(R.id.et_city)
    CustomEditText etCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_address_lbl)
    CustomTextView tvAddressLbl;
    @BindView(R.id.et_address)
    CustomEditText etAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_full_name)
    RelativeLayout rlFullName;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.rl_make)
    RelativeLayout rlMake;
    @BindView(R.id.rl_varient)
    RelativeLayout rlVariant;
    @BindView(R.id.et_curr_bank)
    CustomEditText etCurrbank;
    @BindView(R.id.tv_current_bank_lbl)
    CustomTextView tvCurrentBankLbl;
    @BindView(R.id.et_estimate_value)
    CustomEditText etEstimateValue;
    @BindView(R.id.tv_estimate_val_lbl)
    CustomTextView tvEstimateValLbl;
    @BindView(R.id.rl_estimated_value)
    RelativeLayout rlEstimatedValue;
    @BindView(R.id.et_monthly_incom)
    CustomEditText etMonthlyIncom;
    @BindView(R.id.tv_monthly_incom_lbl)
    CustomTextView tvMonthlyIncomLbl;
    @BindView(R.id.rl_monthly_incom)
    RelativeLayout rlMonthlyIncom;
    @BindView(R.id.et_nationalid)
    CustomEditText etNationalid;
    @BindView(R.id.tv_national_lbl)
    CustomTextView tvNationalLbl;
    @BindView(R.id.rl_national_id)
    RelativeLayout rlNationalId;
    @BindView(R.id.tv_age_lbl)
    CustomTextView tvAgeLbl;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.et_age)
    CustomEditText etAge;
    @BindView(R.id.et_save_monthly)
    CustomEditText etSaveMonthly;
    @BindView(R.id.tv_save_monthly_lbl)
    CustomTextView tvSaveMonthlyLbl;
    @BindView(R.id.rl_save_monthly)
    RelativeLayout rlSaveMonthly;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;

    @BindView(R.id.et_country)
    CustomEditText etCountry;

    @BindView(R.id.et_state)
    CustomEditText etState;
    @BindView(R.id.tv_country_lbl)
    CustomTextView tvCountryLbl;
    @BindView(R.id.tv_state_lbl)
    CustomTextView tvStateLbl;
    @BindView(R.id.rl_amount_requested)
    RelativeLayout rlAmountRequested;
    @BindView(R.id.et_amount_requested)
    CustomEditText etAmountRequested;
    @BindView(R.id.tv_amount_requested_lbl)
    CustomTextView tvAmountRequestedLbl;
    @BindView(R.id.et_bank_of_interest)
    CustomEditText etBankOfInterest;
    @BindView(R.id.rl_boi_lbl)
    CustomTextView rlBoiLbl;
    @BindView(R.id.rl_bank_of_interest)
    RelativeLayout rlBankOfInterest;
    /**
     * Id of the chosen make; stays empty until a row in the make picker is tapped. Picking a new
     * make also empties modelId, so the carLoan check in validateForm forces a fresh model choice.
     */
    private String makeId = "";
    /**
     * Id of the chosen model, set only by the model picker. Sent as "modelId" for car loans and
     * required by validateForm for that type.
     */
    private String modelId = "";
    /**
     * Shared by the make and model pickers; each opening builds a new Dialog and overwrites this
     * reference, which the row click handlers then dismiss.
     */
    private Dialog brandDialog;
    /**
     * Starts empty and is replaced by the server's list when the "Makes" response arrives. The
     * make row opens its picker only when this list is non-empty.
     */
    private List<MakemodelyearlistRESULT> brandList;
    /**
     * Uses the model package's MakemodelyearlistRESULT class, which is a different type from the
     * make class imported above. Cleared when a new make is picked and replaced by the "Models"
     * response.
     */
    private List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList;
    /**
     * Shared by the city and state pickers, which set this field to their own newly built dialog
     * before showing it.
     */
    private Dialog popUpDialog;
    /**
     * Intent extra compared case-insensitively against "carLoan", "mortgages", "personal loan",
     * "bank account" and "savings". It picks the visible fields, the validateForm branch and the
     * numeric type code sent to the server.
     */
    private String financeType = "";
    /**
     * Replaced by the state list from a "statelist" response. The state row opens its picker only
     * when this list is non-empty.
     */
    private List<CommonlistRESULT> stateList;
    /**
     * Each item's status string is "1" when it is the selected city and "0" otherwise. The city
     * picker reads and writes these flags, and a new city response resets them all to "0".
     */
    private List<CitylistRESULT> cityList;
    private StateResBean stateResBean;
    private CityResBean cityResBean;
    /**
     * Set when a state row is tapped. The state dialog's Done button sends it as "state_code" with
     * a "citylist" request.
     */
    private String stateCode = "";
    private String stateName = "";
    /**
     * Name and code of the confirmed city, written when the city dialog's Done button is pressed.
     * For car loans cityCode can also be preset from Constant.PO_CITY_ID.
     */
    private String cityName = "";
    private String cityCode = "";
    private CityAdapter cityAdapter;
    /**
     * Index in cityList of the confirmed city, or -1 when none has been confirmed. Cancel uses it
     * to restore the "1" flag on that city.
     */
    private int position = -1;
    /**
     * Dialog for the age and monthly-saving list picker. It is rebuilt each time either field is
     * tapped.
     */
    private Dialog monthDialog;
    private String stdCode = "+254";
    /**
     * Hold the city tapped in the open city dialog. They move into position, cityCode and cityName
     * only when Done is pressed, so Cancel leaves the confirmed choice unchanged.
     */
    private String tempCityName;
    private String tempCityCode;
    private int tempPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before any of the @BindView fields below
        // are used; otherwise they are still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_loan);
        ButterKnife.bind(this);
        // The lists start empty rather than null, so the size checks in onClick simply keep the
        // pickers closed until the network responses fill them.
        brandList = new ArrayList<>();
        modelList = new ArrayList<>();
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();
        etEmail.setText(SharedPreference.getString(this, PREF_KEY.EMAIL));
        etFullName.setText(SharedPreference.getString(this, PREF_KEY.FULL_NAME));
        String phoneNumber = SharedPreference.getString(this, PREF_KEY.PHONE_NUMBER);
        // The country code field is hidden; only the local part of the stored number is shown in
        // the mobile field.
        etIsdCode.setVisibility(View.GONE);
        // Long stored numbers carry the country code prefix, which is stripped here
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("") && phoneNumber.length() > 12) {
            // substring(4) drops the first four characters. For example, a 13-character stored
            // value leaves its last nine characters, which also passes validateForm's minimum of
            // 9.
            etMobileNo.setText(phoneNumber.substring(4));
        } else {
            etMobileNo.setText(phoneNumber);
        }

        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        etFullName.setSingleLine();
        etMobileNo.setSingleLine();
        etEmail.setSingleLine();
        etFullName.setSelection(etFullName.length());
        etEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etMobileNo.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // The registered watcher has empty callbacks, so typing in the mobile field triggers
        // nothing here.
        etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The filter accepts an insertion only when it is empty (a deletion) or every character is
        // in the 0x00 to 0x7F ASCII range. Any other insertion is replaced by "", so pasting text
        // with one accented letter drops the whole pasted chunk.
        etFullName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return (source.equals("") || source.toString().matches("[\\x00-\\x7F]+")) ? source : "";
            }
        }});
        etFullName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // A missing or empty extra sends control to the final else branch, which closes the screen
        // without showing a form.
        financeType = getIntent().getStringExtra("financeType");
        if (financeType != null && !financeType.equalsIgnoreCase("")) {
            // Car loans show make, model, city, current bank, estimated value, monthly income and
            // national ID, on top of the always-visible name, email and phone.
            if (financeType.equalsIgnoreCase("carLoan")) {
                tvHeader.setText(getString(R.string.car_loan));
                tvMakeLbl.setVisibility(View.VISIBLE);
                rlMake.setVisibility(View.VISIBLE);
                tvCityLbl.setVisibility(View.VISIBLE);
                rlCity.setVisibility(View.VISIBLE);
                tvMonthlyIncomLbl.setVisibility(View.VISIBLE);
                tvNationalLbl.setVisibility(View.VISIBLE);
                rlMonthlyIncom.setVisibility(View.VISIBLE);
                rlNationalId.setVisibility(View.VISIBLE);
                // When a city is already held in Constant, its name fills the field and its id
                // fills cityCode, so the user does not have to pick one again.
                if (!Constant.PO_CITY_NAME.equalsIgnoreCase("")) {
                    etCity.setText(Constant.PO_CITY_NAME);
                    cityCode = Constant.PO_CITY_ID;
                }
                tvModelLbl.setVisibility(View.VISIBLE);
                rlModel.setVisibility(View.VISIBLE);
                tvCurrentBankLbl.setVisibility(View.VISIBLE);
                rlVariant.setVisibility(View.VISIBLE);
                rlEstimatedValue.setVisibility(View.VISIBLE);
                tvEstimateValLbl.setVisibility(View.VISIBLE);
                etCurrbank.setSingleLine();
                // The explicit IME_ACTION_NEXT below replaces IME_ACTION_DONE for this field.
                etCurrbank.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etCurrbank.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return (source.equals("") || source.toString().matches("[\\x00-\\x7F]+")) ? source : "";
                    }
                }});
                // The national ID field gets the same ASCII-only filter as the name field.
                etNationalid.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return (source.equals("") || source.toString().matches("[\\x00-\\x7F]+")) ? source : "";
                    }
                }});
                etCurrbank.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                etNationalid.setSingleLine();
                etNationalid.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Pressing Done on the national ID, the last car-loan field, runs the same
                // validate, connectivity and submit sequence as the submit button. Returning false
                // leaves the event unconsumed, so the default handling for the action still runs.
                etNationalid.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        // Masking with IME_MASK_ACTION keeps only the action bits of actionId, so
                        // flag bits in the value cannot stop the IME_ACTION_DONE case from
                        // matching.
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm("carLoan")) {
                                    if (NetworkStatus.isConnected(FinanceActivity.this)) {
                                        hitServiceRequestFinance();
                                    } else {
                                        Toaster.makeToast(FinanceActivity.this, getString(R.string.network_connection_error));
                                    }
                                }
                                break;
                        }
                        return false;
                    }
                });

                // Both fetches run in parallel. The make and city pickers stay inert until their
                // responses fill brandList and cityList.
                hitServiceGetBrandOrModelName("Makes", "");
                // "carcity" loads a city list without a state code; only "citylist" requests add
                // "state_code".
                hitServiceFetchStateAndCityList("carcity", "");
            } else if (financeType.equalsIgnoreCase("mortgages")) {
                tvHeader.setText(getString(R.string.mortgages));
                // Mortgages add no fields of their own, so the mobile number is the last field and
                // its Done key submits the form.
                etMobileNo.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm("mortgages")) {
                                    if (NetworkStatus.isConnected(FinanceActivity.this)) {
                                        hitServiceRequestFinance();
                                    } else {
                                        Toaster.makeToast(FinanceActivity.this, getString(R.string.network_connection_error));
                                    }
                                }
                                break;

                        }
                        return false;
                    }
                });
            } else if (financeType.equalsIgnoreCase("personal loan")) {
                // Personal loans add only the amount field, whose Done key submits the form and
                // whose value validateForm requires to be above zero.
                tvHeader.setText(getString(R.string.personal_loan));
                tvAmountRequestedLbl.setVisibility(View.VISIBLE);
                rlAmountRequested.setVisibility(View.VISIBLE);
                etAmountRequested.setSingleLine();
                etAmountRequested.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etAmountRequested.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm("personal loan")) {
                                    if (NetworkStatus.isConnected(FinanceActivity.this)) {
                                        hitServiceRequestFinance();
                                    } else {
                                        Toaster.makeToast(FinanceActivity.this, getString(R.string.network_connection_error));
                                    }
                                }
                                break;

                        }
                        return false;
                    }
                });
            } else if (financeType.equalsIgnoreCase("bank account")) {
                // Bank account requests add only the bank-of-interest field, which validateForm
                // requires to be non-blank.
                tvHeader.setText(getString(R.string.apply_for_bank_acnt));
                rlBoiLbl.setVisibility(View.VISIBLE);
                rlBankOfInterest.setVisibility(View.VISIBLE);
                etBankOfInterest.setSingleLine();
                etBankOfInterest.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etBankOfInterest.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm("bank account")) {
                                    if (NetworkStatus.isConnected(FinanceActivity.this)) {
                                        hitServiceRequestFinance();
                                    } else {
                                        Toaster.makeToast(FinanceActivity.this, getString(R.string.network_connection_error));
                                    }
                                }
                                break;

                        }
                        return false;
                    }
                });
                // The ASCII-only filter is put on the address field here, although the address
                // field is only made visible for savings.
                etAddress.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return (source.equals("") || source.toString().matches("[\\x00-\\x7F]+")) ? source : "";
                    }
                }});
                etBankOfInterest.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return (source.equals("") || source.toString().matches("[\\x00-\\x7F]+")) ? source : "";
                    }
                }});
            } else if (financeType.equalsIgnoreCase("savings")) {
                // Savings shows age, monthly saving, city and address. Age and saving are filled
                // from list pickers rather than typed.
                tvAgeLbl.setVisibility(View.VISIBLE);
                tvSaveMonthlyLbl.setVisibility(View.VISIBLE);
                rlAge.setVisibility(View.VISIBLE);
                rlSaveMonthly.setVisibility(View.VISIBLE);
                tvHeader.setText(getString(R.string.savings));
                tvWhereULive.setVisibility(View.VISIBLE);
                tvCityLbl.setVisibility(View.VISIBLE);
                rlCity.setVisibility(View.VISIBLE);
                tvAddressLbl.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                etAddress.setSingleLine();
                etAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Done on the address field, the last savings field, triggers validation and
                // submission.
                etAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm("savings")) {
                                    if (NetworkStatus.isConnected(FinanceActivity.this)) {
                                        hitServiceRequestFinance();
                                    } else {
                                        Toaster.makeToast(FinanceActivity.this, getString(R.string.network_connection_error));
                                    }
                                }
                                break;

                        }
                        return false;
                    }
                });
                // Savings also needs the city list, so it starts the same "carcity" fetch as car
                // loans but no make fetch.
                hitServiceFetchStateAndCityList("carcity", "");
            }
        } else {
            finish();
        }
    }

    /**
     * Builds a fresh make picker over the given list. Tapping a row records the make and starts
     * loading that make's models.
     */
    private void showDialogBrandSelector(String title, final List<MakemodelyearlistRESULT> brandList) {

        brandDialog = new Dialog(this);
        // The title bar is removed and the window background made transparent, so only the
        // layout's own title view and background show.
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(title);

        MakeAdapter makeAdapter = new MakeAdapter(this, brandList);
        listBrands.setAdapter(makeAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a make clears any previous model id, text and list. The model row's
                // size check then keeps its picker closed until the new "Models" response arrives.
                tvMake.setText(brandList.get(i).getMakeName());
                makeId = brandList.get(i).getMakeId();
                modelId = "";
                tvModel.setText("");
                modelList.clear();
                // The make id is passed as the parameter, because the makeId field has just been
                // set to the same value.
                hitServiceGetBrandOrModelName("Models", brandList.get(i).getMakeId());
                brandDialog.dismiss();

            }
        });
        brandDialog.show();

    }

    /**
     * Posts a state or city list request. action is "statelist", "citylist" (needs stateCode) or
     * "carcity", and the response updates stateList or cityList. The loader overlay is shown here
     * and hidden in either callback.
     */
    private void hitServiceFetchStateAndCityList(final String action, String stateCode) {
        rlLoader.setVisibility(View.VISIBLE);

        // Only "statelist" gets the fetching-state toast; every other action, including "carcity",
        // shows the fetching-city toast.
        if (action != null && action.equalsIgnoreCase("statelist")) {
            Toaster.makeToast(this, getString(R.string.fetching_state));
        } else {
            Toaster.makeToast(this, getString(R.string.fetching_city));
        }
        // The service carries the stored access token in an "Access-Token" header, and the body
        // carries the stored user id.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(this, PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, PREF_KEY.USER_ID));
        postData.put("action", action);
        if (action.equalsIgnoreCase("citylist")) {
            postData.put("state_code", stateCode);
        }

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);
        // enqueue runs the call in the background, and Retrofit on Android delivers both callbacks
        // on the main thread, so they can update views directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // On a non-successful HTTP status, body() is null and this line throws. The
                    // catch below then routes that case to onFailure.
                    String str = response.body().string();
                    Log.e("STATE_CITY_RESPONSE", str);
                    // Skips all view work once the activity is finishing, because the user may
                    // have left before the reply arrived.
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        if (action.equalsIgnoreCase("citylist") || action.equalsIgnoreCase("carcity")) {
                            // "citylist" and "carcity" replies share the CityResBean shape; any
                            // other action is parsed as a state list.
                            cityResBean = new Gson().fromJson(str, CityResBean.class);
                            if (cityResBean != null && cityResBean.getCODE() == 200) {
                                if (cityList != null) cityList.clear();
                                cityList = cityResBean.getCitylistRESULT();

                                if (cityList != null && cityList.size() > 0) {
                                    for (CitylistRESULT result : cityList) {
                                        // Every city's status flag is reset to "0", so the city
                                        // picker opens with nothing marked.
                                        result.setStatus("0");
                                    }
                                }

                            }
                        } else {
                            stateResBean = new Gson().fromJson(str, StateResBean.class);

                            if (stateResBean != null && stateResBean.getCODE() == 200) {
                                Toaster.makeToast(FinanceActivity.this, "States list fetched.Select a state to fetch its locations.");
                                // A new state list empties the cached cities, so the city picker
                                // stays closed until the cities of a chosen state are fetched.
                                if (cityList != null) cityList.clear();
                                if (stateList != null) stateList.clear();
                                stateList = stateResBean.getCommonlistRESULT();

                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Parse or read errors reuse onFailure, so the loader is hidden and the same
                    // network-error toast is shown as for a failed call.
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("STATE_CITY_RESPONSE", "" + t.getLocalizedMessage());
                if (!isFinishing()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(FinanceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Shows a searchable city list over cityList. Taps only stage a choice in the temp fields;
     * Done commits it to the form and Cancel restores the last confirmed flag.
     */
    private void showDialogCitySelector() {

        popUpDialog = new Dialog(this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ListView lvCity = (ListView) popUpDialog.findViewById(R.id.lv_country);
        TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);
        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.requestFocus();
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard straight away for the search box that has just taken
        // focus.
        mgr.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);

        TextView tvDialogTitle = (TextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(getString(R.string.select_city));

        // A new SavingsCityAdapter is made over the shared cityList each time, so the status flags
        // set here stay on the city objects between openings.
        final SavingsCityAdapter cityAdapter = new SavingsCityAdapter(this, cityList);
        lvCity.setAdapter(cityAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done copies the staged tap into the confirmed fields and shows the name in the
                // city field, which validateForm checks for car loans and savings.
                position=tempPosition;
                cityCode = tempCityCode;
                cityName=tempCityName;
                etCity.setText(cityName);
                popUpDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears every flag and then re-marks only the confirmed city, if any, so
                // the next opening shows the last choice that was confirmed with Done.
                for (CitylistRESULT result : cityList) {
                    result.setStatus("0");
                }
                if (position != -1) {
                    cityList.get(position).setStatus("1");
                }
                popUpDialog.dismiss();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke hands the current text to the adapter's Filter, which narrows the
                // rows shown in the list.
                cityAdapter.notifyDataSetChanged();
                cityAdapter.getFilter().filter("" + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                // All flags are cleared first, so at most one city is marked after this tap.
                for (CitylistRESULT result : cityList) {
                    result.setStatus("0");
                }
                // When the adapter holds a filtered list, position i refers to that list because
                // it matches the visible rows. Otherwise i indexes cityList directly.
                List<CitylistRESULT> filteredCities = cityAdapter.getCityName();
                CitylistRESULT s;
                if (filteredCities != null && filteredCities.size() > 0) {
                    s = filteredCities.get(i);
                } else {
                    s = cityList.get(i);
                }
                // Flips the tapped city's flag between "0" and "1" and passes the same flag to the
                // adapter for row i, so the row highlight follows.
                if (s.getStatus().equalsIgnoreCase("0")) {
                    s.setStatus("1");
                    cityAdapter.setSelectedIndex(i, "1");
                } else {
                    s.setStatus("0");
                    cityAdapter.setSelectedIndex(i, "0");
                }
                cityAdapter.notifyDataSetChanged();
                // tempPosition is the index of the tapped city in cityList. Done stores it in
                // position, and Cancel uses it to re-mark cityList.
                tempPosition = cityList.indexOf(s);
                // The tapped city's id and name are only staged here; cityCode and cityName change
                // when Done is pressed.
                tempCityCode = s.getId();
                tempCityName = s.getCityName();
                AppUtils.hideKeyBoard(FinanceActivity.this);

            }
        });


        popUpDialog.show();


    }

    /**
     * Checks the fields in a fixed order and toasts the first problem it finds, returning false at
     * that point. type selects the extra checks, and a type with no case, such as "mortgages",
     * needs only the common checks.
     */
    private boolean validateForm(String type) {
        boolean status = false;
        // The common checks run in this order: name, email present, email pattern, phone present,
        // phone at least 9 characters. For example, the 8-character phone "12345678" stops at the
        // phone_invalid toast.
        if (etFullName.getText().toString().trim().length() == 0) {
            Toaster.makeToast(this, getString(R.string.name_should_not_be_empty));
        } else if (etEmail.getText().toString().trim().length() == 0) {
            Toaster.makeToast(this, getString(R.string.email_should_not_be_empty));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) {
            Toaster.makeToast(this, getString(R.string.email_invalid));
        } else if (etMobileNo.getText().toString().trim().length() == 0) {
            Toaster.makeToast(this, getString(R.string.phone_should_not_be_empty));
        } else if (etMobileNo.getText().toString().trim().length() < 9) {
            Toaster.makeToast(this, getString(R.string.phone_invalid));
        } else {
            // A matching case either returns false on its first empty field or breaks to set
            // status to true.
            switch (type) {
                case "carLoan":
                    // The car loan order is city, make, model, current bank, estimated value,
                    // monthly income, national ID. Only the city check trims, so the other text
                    // fields count as filled when they hold only spaces.
                    if(etCity.getText().toString().trim().equalsIgnoreCase("")){
                        Toaster.makeToast(this, getString(R.string.plz_select_city));
                        return status;
                    }
                    else if (makeId.equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.choose_make_first));
                        return status;
                    } else if (modelId.equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.choose_model_first));
                        return status;
                    } else if (etCurrbank.getText().toString().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.enter_variant));
                        return status;
                    } else if (etEstimateValue.getText().toString().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.enter_estimate_value));
                        return status;
                    } else if (etMonthlyIncom.getText().toString().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.enter_monthly_income));
                        return status;
                    } else if (etNationalid.getText().toString().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.enter_national_id));
                        return status;
                    }
                    break;
                case "savings":
                    // The savings order is city, age, monthly saving, address. Age and saving come
                    // from the list picker, so their checks fail only when nothing has been
                    // picked.
                    if(etCity.getText().toString().trim().equalsIgnoreCase("")){
                        Toaster.makeToast(this, getString(R.string.plz_select_city));
                        return status;
                    }else if (etAge.getText().toString().trim().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.choose_age));
                        return status;
                    } else if (etSaveMonthly.getText().toString().trim().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.choose_savings));
                        return status;
                    } else if (etAddress.getText().toString().trim().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.enter_address));
                        return status;
                    }
                    break;
                case "bank account":
                    if (etBankOfInterest.getText().toString().trim().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.choose_bank_of_inrst));
                        return status;
                    }
                    break;
                case "personal loan":
                    // The amount must be a number above zero. An empty field gets its own
                    // message, and "0" gets the greater-than-zero message.
                    double amount = 0;
                    // The text is parsed only when non-blank. For example, "-5" parses to -5.0 and
                    // gets the greater-than-zero message, while "2500" passes.
                    if (!etAmountRequested.getText().toString().trim().equalsIgnoreCase("")) {
                        amount = Double.parseDouble(etAmountRequested.getText().toString().trim());
                    }
                    if (etAmountRequested.getText().toString().trim().equalsIgnoreCase("")) {
                        Toaster.makeToast(this, getString(R.string.choose_enter_amount));
                        return status;
                    } else if (amount <= 0) {
                        Toaster.makeToast(this, getString(R.string.amount_must_be_greater_than_zero));
                        return status;
                    }
                    break;
            }
            // Reached after a case breaks without returning, or when type matches no case.
            status = true;
        }
        return status;
    }

    /**
     * Builds the model picker with the same layout and dialog field as the make picker. Tapping a
     * row records the model name and id and closes the dialog.
     */
    private void showDialogModelSelector(String title, final List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList) {
        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(title);

        ModelAdapter modelAdapter = new ModelAdapter(this, modelList);
        listBrands.setAdapter(modelAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvModel.setText(modelList.get(i).getModelName());
                modelId = modelList.get(i).getModelId();
                brandDialog.dismiss();
            }
        });
        brandDialog.show();

    }

    /**
     * Loads the make list when type equals "makes" ignoring case, or that make's models otherwise,
     * and stores the result in brandList or modelList. No loader overlay is shown for these calls.
     */
    private void hitServiceGetBrandOrModelName(final String type, String makeId) {
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call;
        if (type.equalsIgnoreCase("makes")) {
            // The make call sends only the user id and type; the model call also sends the make
            // id.
            call = retrofitApiInterface.hitServiceFetchBrandName(SharedPreference.getString(this, PREF_KEY.USER_ID), type);
        } else {
            call = retrofitApiInterface.hitServiceFetchModelName(SharedPreference.getString(this, PREF_KEY.USER_ID), type, makeId);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String str = response.body().string();
                    Log.e("BRAND_MODEL_RESPONSE", str);
                    if (!isFinishing()) {
                        if (type.equalsIgnoreCase("makes")) {

                            // If the body parses to null, the getCODE call throws and the catch
                            // below reports a network error.
                            BrandResBean resBean = new Gson().fromJson(str, BrandResBean.class);
                            if (resBean.getCODE() == 200) {
                                brandList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                // A non-200 make or model reply shows the server's message and
                                // leaves the current list unchanged.
                                Toaster.makeToast(FinanceActivity.this, "" + resBean.getMESSAGE());
                            }
                        } else {
                            ModelResBean resBean = new Gson().fromJson(str, ModelResBean.class);
                            if (resBean.getCODE() == 200) {
                                // Replacing modelList is what lets the model row open its picker
                                // after a make is chosen.
                                modelList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(FinanceActivity.this, "" + resBean.getMESSAGE());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Read and parse errors reuse onFailure so they share its logging and toast.
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    Log.e("BRAND_MODEL_RESPONSE", "" + t);
                    Toaster.makeToast(FinanceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks from every listed view id to this method, and the switch picks the
     * action by view id. Ids with no case below do nothing.
     */
    @OnClick({2131624107, 2131624106, 2131624205, 2131624207, 2131624211, 2131624209, 2131624235, 2131624198,
            2131624200, 2131624199, 2131624201, 2131624203, 2131624202, 2131624204, 2131624206, 2131624208, 2131624210,
            2131624219, 2131624221, 2131624220, 2131624222, 2131624224, 2131624223, 2131624225, 2131624226, 2131624228,
            2131624227, 2131624229, 2131624231, 2131624230, 2131624195, 2131624197, 2131624196, 2131624232, 2131624234,
            2131624233})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow, set as the menu icon in onCreate, closes the screen.
            case R.id.rl_menu:
            case R.id.iv_menu:
                finish();
                break;

            case R.id.rl_city:
            case R.id.et_city:
                // Nothing opens until a city response has filled cityList.
                if (cityList != null && cityList.size() > 0) {
                    // Nairobi and Mombasa are listed first, followed by the remaining cities
                    List<CitylistRESULT> lis = new ArrayList<CitylistRESULT>();
                    // With more than two cities, the first "Nairobi" and the first "Mombasa" go to
                    // the front, followed by all other cities in their original order. For
                    // example, [A, Mombasa, B, Nairobi] becomes [Nairobi, Mombasa, A, B].
                    if(cityList.size() > 2){
                        for (int i =0;i<cityList.size();i++){
                            if(cityList.get(i).getCityName().equals("Nairobi")){
                                lis.add(cityList.get(i));
                                break;
                            }
                        }
                        for (int i =0;i<cityList.size();i++){
                            if(cityList.get(i).getCityName().equals("Mombasa")){
                                lis.add(cityList.get(i));
                                break;
                            }
                        }
                        for (int i =0;i<cityList.size();i++){
                            if(!cityList.get(i).getCityName().equals("Mombasa") && !cityList.get(i).getCityName().equals("Nairobi")){
                                lis.add(cityList.get(i));
                            }
                        }
                        // The list is rewritten in place, so the adapter built in
                        // showDialogCitySelector and later taps see the reordered list.
                        cityList.clear();
                        cityList.addAll(lis);
                    }
                    showDialogCitySelector();
                }
                break;

            case R.id.rl_state:
            case R.id.et_state:
                // The state picker opens only once a "statelist" response has filled stateList.
                if (stateList != null && stateList.size() > 0) {
                    showDialogStateSelector();
                }
                break;
            case R.id.rl_make:
                // The make and model pickers open only after their lists have arrived.
                if (brandList != null && brandList.size() > 0) {
                    showDialogBrandSelector(getString(R.string.select_make), brandList);
                }
                break;
            case R.id.rl_model:
                if (modelList != null && modelList.size() > 0) {
                    showDialogModelSelector(getString(R.string.select_model), modelList);
                }
                break;

            case R.id.rl_age:
            case R.id.et_age:
                // The age choices are the strings "1" through "100"; type 1 tells the picker to
                // write into the age field.
                List<String> ageList = new ArrayList<>();
                for(int i=1;i<=100;i++){
                    ageList.add(i+"");
                }
               showAgeSavingsPickerDialog(ageList,1);
                break;

            case R.id.rl_save_monthly:
            case R.id.et_save_monthly:
                // The saving choices are the ten values 10000, 20000, up to 100000; type 2 tells
                // the picker to write into the monthly-saving field.
                List<String> savingList = new ArrayList<>();
                for (int i=10000;i<=100000; i+=10000){
                    savingList.add(i+"");
                }
                showAgeSavingsPickerDialog(savingList,2);
                break;

            case R.id.tv_submit:
                // The && keeps the order: validation runs and toasts first, and connectivity is
                // checked only when the form is valid.
                if (validateForm(financeType) && NetworkStatus.isConnected(FinanceActivity.this)) {
                    hitServiceRequestFinance();
                }
                break;
        }
    }

    /**
     * Shows the given strings in a list dialog. A tap writes the chosen string into the age field
     * when type is 1, or the monthly-saving field when type is 2, and closes the dialog.
     */
    private void showAgeSavingsPickerDialog(final List<String> list, final int type) {
        monthDialog = new Dialog(this);
        monthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        monthDialog.setContentView(R.layout.layout_number_picker);
        WindowManager.LayoutParams lp = monthDialog.getWindow().getAttributes();
        monthDialog.getWindow().setAttributes(lp);
        monthDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        monthDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView lvMonth = (ListView) monthDialog.findViewById(R.id.lv_age_saving);
        AgeAndSavingsAdapter monthAdapter = new AgeAndSavingsAdapter(this,list);
        // An empty or null list leaves the ListView without an adapter, so the dialog shows no
        // rows.
        if (list != null && list.size() > 0) {
            lvMonth.setAdapter(monthAdapter);
        }
        lvMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (type == 1) {
                        etAge.setText(list.get(i));
                } else if(type == 2) {
                        etSaveMonthly.setText(list.get(i));
                }
                monthDialog.dismiss();
            }
        });
        monthDialog.show();
    }

    /**
     * Builds the request from the visible form fields plus the ids chosen in the pickers, and
     * posts it under the stored access token. A 200 reply closes the screen; any other reply shows
     * the server's message and keeps the form for edits.
     */
    private void hitServiceRequestFinance() {
        rlLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(this, PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, PREF_KEY.USER_ID));
        postData.put("fullName", etFullName.getText().toString().trim());
        postData.put("email", etEmail.getText().toString().trim());
        // The phone number is sent with a leading zero. For example, "712345678" becomes
        // "0712345678", while "0712345678" is sent unchanged.
        if (etMobileNo.getText().toString().trim().startsWith("0")) {
            postData.put("phoneNo", "" + etMobileNo.getText().toString().trim());
        } else {
            postData.put("phoneNo", "0" + etMobileNo.getText().toString().trim());
        }

        Log.e("userId", SharedPreference.getString(this, PREF_KEY.USER_ID));
        Log.e("fullName", etFullName.getText().toString().trim());
        Log.e("email", etEmail.getText().toString().trim());
        Log.e("phoneNo", etMobileNo.getText().toString().trim());

        // The type codes sent are carLoan 1, mortgages 2, personal loan 3, bank account 4 and
        // savings 6. Mortgages send only the common fields.
        if (financeType.equalsIgnoreCase("carLoan")) {
            postData.put("financeType", "1");
            postData.put("makeId", makeId);
            postData.put("modelId", modelId);
            postData.put("bankName", etCurrbank.getText().toString().trim());
            postData.put("estimatedValue", etEstimateValue.getText().toString().trim());
            postData.put("monthlyIncome", etMonthlyIncom.getText().toString().trim());
            // The city is sent as the displayed name, not the cityCode chosen in the picker.
            postData.put("city", etCity.getText().toString().trim());
            postData.put("nationalId", etNationalid.getText().toString().trim());

            Log.e("financeType", "1");
            Log.e("makeId", makeId);
            Log.e("modelId", modelId);
            Log.e("bankName", etCurrbank.getText().toString().trim());
            Log.e("estimatedValue", etEstimateValue.getText().toString().trim());
        } else if(financeType.equalsIgnoreCase("savings")){
            postData.put("financeType", "6");
            postData.put("monthlySaving", etSaveMonthly.getText().toString().trim());
            postData.put("age", etAge.getText().toString().trim());
            postData.put("country", etCountry.getText().toString().trim());
            postData.put("state", etState.getText().toString().trim());
            postData.put("city", etCity.getText().toString().trim());
            postData.put("address", etAddress.getText().toString().trim());

            Log.e("financeType", "6");
            Log.e("monthlySaving", etSaveMonthly.getText().toString().trim());
            Log.e("age", etAge.getText().toString().trim());
            Log.e("country", etCountry.getText().toString().trim());
            Log.e("state", etState.getText().toString().trim());
            Log.e("city", etCity.getText().toString().trim());
            Log.e("address", etAddress.getText().toString().trim());

        }else if (financeType.equalsIgnoreCase("mortgages")) {
            postData.put("financeType", "2");

            Log.e("financeType", "2");
        } else if (financeType.equalsIgnoreCase("personal loan")) {
            postData.put("financeType", "3");
            postData.put("amountRequested", etAmountRequested.getText().toString().trim());

            Log.e("financeType", "3");
            Log.e("amountRequested", etAmountRequested.getText().toString().trim());
        } else if (financeType.equalsIgnoreCase("bank account")) {
            postData.put("financeType", "4");
            // Unlike the other fields, the bank of interest is sent without trimming.
            postData.put("bankInterest", etBankOfInterest.getText().toString());

            Log.e("financeType", "4");
            Log.e("bankInterest", etBankOfInterest.getText().toString());
        } else {
            // Any other financeType value shows a generic error and closes the screen.
            Toaster.makeToast(this, "Something went wrong");
            finish();
        }

        // The call is sent after the type-specific fields are added, and its reply is handled
        // asynchronously below.
        Call<ResponseBody> call = retrofitApiInterface.hitServiceRequestFinance(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String str = response.body().string();
                    Log.e("RQUEST_FINANCE_RESPONSE", str);
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        SearchCarResBean resBean = new Gson().fromJson(str, SearchCarResBean.class);
                        // The toast is shown before finish, and the request is only considered
                        // done on code 200.
                        if (resBean.getCODE() == 200) {
                            Toaster.makeToast(FinanceActivity.this, "" + getString(R.string.request_received_proceesed_shortly));
                            FinanceActivity.this.finish();
                        } else {
                            Toaster.makeToast(FinanceActivity.this, "" + resBean.getMESSAGE());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Read and parse failures hide the loader and show the network-error toast,
                    // but leave the form open so it can be resubmitted.
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        Toaster.makeToast(FinanceActivity.this, getString(R.string.network_error));
                    }
                } catch (Exception e) {
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        Toaster.makeToast(FinanceActivity.this, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    // INVISIBLE hides the loader just as GONE does in the other branches; the
                    // overlay still takes up layout space.
                    rlLoader.setVisibility(View.INVISIBLE);
                    Log.e("RQUEST_FINANCE_RESPONSE", "" + t);
                    Toaster.makeToast(FinanceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Shows a searchable state list in the city-picker layout, with the title changed. Tapping a
     * state records its code and name, and Done writes the name to the form and requests that
     * state's cities.
     */
    private void showDialogStateSelector() {

        popUpDialog = new Dialog(this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView lvState = (ListView) popUpDialog.findViewById(R.id.lv_country);
        TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);
        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.requestFocus();
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);

        TextView tvDialogTitle = (TextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(getString(R.string.select_state));

        final StateAdapter stateAdapter = new StateAdapter(this, stateList);
        lvState.setAdapter(stateAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etState.setText(stateName);
                // Done always starts a "citylist" fetch with the current stateCode; its reply
                // replaces cityList for the city picker.
                hitServiceFetchStateAndCityList("citylist",stateCode);
                popUpDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; stateCode and stateName keep whatever the last
                // tap set.
                popUpDialog.dismiss();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The highlighted index is cleared before filtering, because row positions change
                // when the visible list narrows.
                stateAdapter.setSelectedIndex(-1);
                stateAdapter.notifyDataSetChanged();
                stateAdapter.getFilter().filter("" + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                // i is the visible row, so it indexes the filtered list when the adapter holds one
                // and stateList otherwise.
                stateAdapter.setSelectedIndex(i);
                stateAdapter.notifyDataSetChanged();
                List<CommonlistRESULT> filteredStates = stateAdapter.getStateName();
                CommonlistRESULT s;
                if (filteredStates != null && filteredStates.size() > 0) {
                    s = filteredStates.get(i);
                } else {
                    s = stateList.get(i);
                }
                // Only the fields change here; the form and the city list update when Done is
                // pressed.
                stateCode = s.getStateCode();
                stateName = s.getStateName();
                AppUtils.hideKeyBoard(FinanceActivity.this);

            }
        });


        popUpDialog.show();


    }
}
