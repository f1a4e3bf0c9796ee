/*
 * Shows one insurance request form whose visible rows depend on the "pageTitle" intent extra,
 * checks what the user entered, and posts it with Retrofit. onCreate reveals the rows for the
 * matching title, installs ASCII-only input filters and keyboard Done handlers, and for the home
 * and education forms starts an asynchronous city-list fetch that fills cityList. Click handling
 * opens date pickers, a list picker for year or child age, the state and city search dialogs, or
 * the location picker for travel, and each one writes its choice back into a form field. Every
 * path that sends a request runs validateForm first, and a successful reply finishes the activity.
 * The picker selections, the fetched lists and the last picked date are kept in fields shared by
 * these callbacks.
 */
package com.obrorio.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import android.widget.DatePicker;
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
import com.obrorio.adapters.StateAdapter;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.city.CityResBean;
import com.obrorio.models.city.CitylistRESULT;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.state.CommonlistRESULT;
import com.obrorio.models.state.StateResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.services.LocationUpdateService;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceActivity extends AppCompatActivity {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.et_full_name)
    CustomEditText etFullName;
    @BindView(R.id.rl_full_name)
    RelativeLayout rlFullName;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.etIsdCode)
    CustomEditText etIsdCode;
    @BindView(R.id.et_mobile_no)
    CustomEditText etMobileNo;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_dob_lbl)
    CustomTextView tvDobLbl;
    @BindView(R.id.et_dob)
    CustomEditText etDob;
    @BindView(R.id.rl_dob)
    RelativeLayout rlDob;
    @BindView(R.id.tv_make_phone_lbl)
    CustomTextView tvMakePhoneLbl;
    @BindView(R.id.et_make_phone)
    CustomEditText etMakePhone;
    @BindView(R.id.rl_make_phone)
    RelativeLayout rlMakePhone;
    @BindView(R.id.tv_model_phone_lbl)
    CustomTextView tvModelPhoneLbl;
    @BindView(R.id.et_model_phone)
    CustomEditText etModelPhone;
    @BindView(R.id.rl_model_phone)
    RelativeLayout rlModelPhone;
    @BindView(R.id.tv_year_lbl)
    CustomTextView tvYearLbl;
    @BindView(R.id.et_year)
    CustomEditText etYear;
    @BindView(R.id.rl_year)
    RelativeLayout rlYear;
    @BindView(R.id.tv_country_lbl)
    CustomTextView tvCountryLbl;
    @BindView(R.id.et_country)
    CustomEditText etCountry;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.tv_state_lbl)
    CustomTextView tvStateLbl;
    @BindView(R.id.et_state)
    CustomEditText etState;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_city_lbl)
    CustomTextView tvCityLbl;
    @BindView(R.id.et_city)
    CustomEditText etCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_where_u_live)
    CustomTextView tvWhereULive;
    @BindView(R.id.tv_value_phone_lbl)
    CustomTextView tvValuePhoneLbl;
    @BindView(R.id.rl_value_phone)
    RelativeLayout rlValuePhone;
    @BindView(R.id.tv_when_u_leaving)
    CustomTextView tvWhenULeaving;
    @BindView(R.id.et_when_u_leaving)
    CustomEditText etWhenULeaving;
    @BindView(R.id.rl_when_u_leaving)
    RelativeLayout rlWhenULeaving;
    @BindView(R.id.tv_how_long)
    CustomTextView tvHowLong;
    @BindView(R.id.et_how_long)
    CustomEditText etHowLong;
    @BindView(R.id.rl_how_long)
    RelativeLayout rlHowLong;
    @BindView(R.id.tv_how_old_ur_child_is)
    CustomTextView tvHowOldUrChildIs;
    @BindView(R.id.et_how_old_ur_child_is)
    CustomEditText etHowOldUrChildIs;
    @BindView(R.id.rl_how_old_ur_child_is)
    RelativeLayout rlHowOldUrChildIs;
    @BindView(R.id.tv_monthly_saving)
    CustomTextView tvMonthlySaving;
    @BindView(R.id.et_monthly_saving)
    CustomEditText etMonthlySaving;
    @BindView(R.id.rl_monthly_saving)
    RelativeLayout rlMonthlySaving;
    @BindView(R.id.tv_sub_urb_lbl)
    CustomTextView tvSubUrbLbl;
    @BindView(R.id.et_sub_urb)
    CustomEditText etSubUrb;
    @BindView(R.id.rl_sub_urb)
    RelativeLayout rlSubUrb;
    @BindView(R.id.tv_address_lbl)
    CustomTextView tvAddressLbl;
    @BindView(R.id.et_address)
    CustomEditText etAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_value_phone)
    CustomEditText etValuePhone;
    @BindView(R.id.activity_car_insurance)
    RelativeLayout activityCarInsurance;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_where_u_going_to)
    CustomTextView tvWhereUGoingTo;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.ll_insurance_content)
    LinearLayout llInsuranceContent;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Intent extra that picks the form. onCreate compares it case-insensitively with string
     * resources, validateForm switches on it with exact literal text, and
     * hitServiceRequestInsurance maps it to an insuranceType code.
     */
    private String pageTitle = "";
    /**
     * Name and code of the city last tapped in the city dialog. They are only copied into etCity
     * when Done is pressed, so Done without a tap reuses the previous value, which starts as "".
     */
    private String cityName = "";
    private String cityCode = "";
    /**
     * Name and code of the state last tapped in the state dialog. On Done, the name goes into
     * etState and the code is sent with a "citylist" fetch.
     */
    private String stateName = "";
    private String stateCode = "";
    private String stdCode = "+254";
    /**
     * Both lists start empty in onCreate. The fetch callback replaces or clears them, the city row
     * click reorders cityList in place, and the selector dialogs build their adapters from
     * whatever list object the field holds at that moment.
     */
    private List<CitylistRESULT> cityList;
    private List<CommonlistRESULT> stateList;
    /**
     * Last parsed city and state replies. cityList may end up pointing at the list inside
     * cityResBean, so reordering cityList also changes the list held by the bean.
     */
    private CityResBean cityResBean;
    private StateResBean stateResBean;
    /**
     * popUpDialog is shared by the state and city selectors, and monthDialog by the year and age
     * list picker. Each show call overwrites the field, and the Done, Cancel and item handlers
     * dismiss whatever dialog the field holds at that point.
     */
    private Dialog popUpDialog, monthDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_insurance);
        // Must run right after setContentView. Every view access below depends on the bound
        // fields.
        ButterKnife.bind(this);

        // Non-null empty lists let the city click check and the clear() calls in the fetch
        // callback run before any reply arrives.
        cityList = new ArrayList<>();
        stateList = new ArrayList<>();

        // Prefills name, email and phone from saved preferences. The phone value set here is
        // replaced a few lines below after its length check.
        etEmail.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.EMAIL));
        etFullName.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.FULL_NAME));
        etMobileNo.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.PHONE_NUMBER));
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);

        etFullName.setSingleLine();
        etFullName.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        String pNumber = SharedPreference.getString(this, SharedPreference.PREF_KEY.PHONE_NUMBER);

        etIsdCode.setVisibility(View.GONE);

        // A stored number longer than 12 characters loses its first four, so a 13-character value
        // keeps only its last nine digits. Shorter, empty or null values are shown unchanged.
        if (pNumber != null && !pNumber.equalsIgnoreCase("") && pNumber.length() > 12) {
            etMobileNo.setText(pNumber.substring(4));
        } else {
            etMobileNo.setText(pNumber);
        }

        // Keeps email input to 7-bit ASCII. Any inserted chunk that has a character outside 0x00
        // to 0x7F is dropped whole by returning "", so pasting "café" inserts nothing while "cafe"
        // passes. Returning source keeps the insertion as typed.
        etEmail.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!source.equals("") && !source.toString().matches("[\\x00-\\x7F]+")) {
                    return "";
                }
                return source;
            }
        }});

        etMobileNo.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same ASCII-only rule as the email filter, applied to the full name.
        etFullName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!source.equals("") && !source.toString().matches("[\\x00-\\x7F]+")) {
                    return "";
                }
                return source;
            }
        }});

        pageTitle = getIntent().getStringExtra("pageTitle");

        // A missing or empty title falls through to onBackPressed at the end, and so does any
        // title that no branch matches. The form is never shown half-configured.
        if (pageTitle != null && !pageTitle.equalsIgnoreCase("")) {

            tvHeader.setText(pageTitle);

            // Each branch reveals the label and row for its extra fields. The travel branch
            // compares against the literal "Travel Insurance", while the other branches compare
            // against string resources.
            if (pageTitle.equalsIgnoreCase(getString(R.string.health_insurance))) {

                tvDobLbl.setVisibility(View.VISIBLE);
                rlDob.setVisibility(View.VISIBLE);

            } else if (pageTitle.equalsIgnoreCase(getString(R.string.two_wheleers_insurance))) {

                tvMakePhoneLbl.setVisibility(View.VISIBLE);
                // The two-wheeler form reuses the phone make and model rows and relabels them as
                // vehicle fields. The mobile branch keeps the labels from the layout.
                tvMakePhoneLbl.setText("MAKE");
                rlMakePhone.setVisibility(View.VISIBLE);

                tvModelPhoneLbl.setVisibility(View.VISIBLE);
                tvModelPhoneLbl.setText("MODEL");
                rlModelPhone.setVisibility(View.VISIBLE);

                tvYearLbl.setVisibility(View.VISIBLE);
                rlYear.setVisibility(View.VISIBLE);

                etMakePhone.setSingleLine();
                etMakePhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                etModelPhone.setSingleLine();
                etModelPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            } else if (pageTitle.equalsIgnoreCase(getString(R.string.life_insurance))) {

                etFullName.setSingleLine();

                // The second setImeOptions call replaces the first, so the keyboard shows Done for
                // the mobile number on the life form, which has no extra fields after the phone.
                etMobileNo.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                etMobileNo.setSingleLine();
                etMobileNo.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Masking with IME_MASK_ACTION strips flag bits from actionId so that only
                        // the action itself is compared. Done submits only when validateForm
                        // passes, and otherwise its toast explains the first problem.
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm()) {
                                    hitServiceRequestInsurance();
                                }
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the default editor
                        // handling still runs after a submit attempt.
                        return false;
                    }
                });

            } else if (pageTitle.equalsIgnoreCase("Travel Insurance")) {

                tvCountryLbl.setVisibility(View.VISIBLE);
                rlCountry.setVisibility(View.VISIBLE);
                tvCountryLbl.setText("Location you are travelling to");
                // The destination comes from PickShowRoomLocActivity under request code 21, and
                // onActivityResult writes its "address" extra into etCountry. If location is off,
                // the settings dialog is shown first, and its code 123 relaunches this picker once
                // location is on.
                etCountry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppUtils.isLocationEnabled(InsuranceActivity.this)) {
                            //Open Settings
                            showAlertDialogWhenLocationIsTurnedOff();
                        } else {
                            //Go to Locations activity
                            startActivityForResult(new Intent(InsuranceActivity.this, PickShowRoomLocActivity.class).putExtra("from", "insurance"), 21);
                        }
                    }
                });

                tvWhenULeaving.setVisibility(View.VISIBLE);
                rlWhenULeaving.setVisibility(View.VISIBLE);

                tvHowLong.setVisibility(View.VISIBLE);
                rlHowLong.setVisibility(View.VISIBLE);

                // Asks for fine location under request code 61. onRequestPermissionsResult starts
                // LocationUpdateService only when this request is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 61);
                }

            } else if (pageTitle.equalsIgnoreCase(getString(R.string.home_insurance))) {

                tvCityLbl.setVisibility(View.VISIBLE);
                rlCity.setVisibility(View.VISIBLE);

                tvSubUrbLbl.setVisibility(View.VISIBLE);
                rlSubUrb.setVisibility(View.VISIBLE);

                tvWhereULive.setVisibility(View.VISIBLE);

                // For home insurance the suburb is the last field, so Done there submits after
                // validation.
                etSubUrb.setSingleLine();
                etSubUrb.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etSubUrb.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm()) {
                                    hitServiceRequestInsurance();
                                }
                                break;
                        }
                        return false;
                    }
                });

                // ASCII-only filter for the suburb field, using the same rule as the email and
                // name filters.
                etSubUrb.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (!source.equals("") && !source.toString().matches("[\\x00-\\x7F]+")) {
                            return "";
                        }
                        return source;
                    }
                }});

                // Uses the "carcity" action, so the reply is parsed as a city list, and cityList
                // is filled asynchronously. Tapping the city row before the reply arrives does
                // nothing, because the click handler needs a non-empty list.
                if (NetworkStatus.isConnected(InsuranceActivity.this)) {
                    hitServiceFetchStateAndCityList("carcity", "");
                } else {
                    Toaster.makeToast(InsuranceActivity.this, getString(R.string.network_connection_error));
                }

            } else if (pageTitle.equalsIgnoreCase(getString(R.string.education_policy))) {

                tvWhereULive.setVisibility(View.VISIBLE);

                tvCityLbl.setVisibility(View.VISIBLE);
                rlCity.setVisibility(View.VISIBLE);

                tvAddressLbl.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);

                tvHowOldUrChildIs.setVisibility(View.VISIBLE);
                rlHowOldUrChildIs.setVisibility(View.VISIBLE);

                tvMonthlySaving.setVisibility(View.VISIBLE);
                rlMonthlySaving.setVisibility(View.VISIBLE);

                // The address is the last field on the education form, so its Done action submits.
                // The child age and monthly saving fields are filled through their own pickers or
                // input.
                etAddress.setSingleLine();
                etAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);

                etAddress.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (!source.equals("") && !source.toString().matches("[\\x00-\\x7F]+")) {
                            return "";
                        }
                        return source;
                    }
                }});

                etAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm()) {
                                    hitServiceRequestInsurance();
                                }
                                break;
                        }
                        return false;
                    }
                });

                // The education form needs a city just like the home form, so it starts the same
                // "carcity" fetch.
                if (NetworkStatus.isConnected(InsuranceActivity.this)) {
                    hitServiceFetchStateAndCityList("carcity", "");
                } else {
                    Toaster.makeToast(InsuranceActivity.this, getString(R.string.network_connection_error));
                }

            } else if (pageTitle.equalsIgnoreCase(getString(R.string.mobile_insurance))) {

                tvMakePhoneLbl.setVisibility(View.VISIBLE);
                rlMakePhone.setVisibility(View.VISIBLE);

                tvModelPhoneLbl.setVisibility(View.VISIBLE);
                rlModelPhone.setVisibility(View.VISIBLE);

                tvValuePhoneLbl.setVisibility(View.VISIBLE);
                rlValuePhone.setVisibility(View.VISIBLE);

                etMakePhone.setSingleLine();
                etMakePhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                etModelPhone.setSingleLine();
                etModelPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                // ASCII-only filters for the phone make and model inputs on the mobile form.
                etMakePhone.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (!source.equals("") && !source.toString().matches("[\\x00-\\x7F]+")) {
                            return "";
                        }
                        return source;
                    }
                }});

                etModelPhone.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (!source.equals("") && !source.toString().matches("[\\x00-\\x7F]+")) {
                            return "";
                        }
                        return source;
                    }
                }});

                // The declared value is the mobile form's last field, so its Done action validates
                // and submits.
                etValuePhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        switch (actionId & EditorInfo.IME_MASK_ACTION) {
                            case EditorInfo.IME_ACTION_DONE:
                                if (validateForm()) {
                                    hitServiceRequestInsurance();
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else {
                // No branch matched the title, so the default back handling leaves the screen.
                onBackPressed();
            }

        } else {
            onBackPressed();
        }
    }

    /**
     * Offers the system location settings screen. Request code 123 brings control back to
     * onActivityResult, which checks location again before opening the destination picker.
     */
    private void showAlertDialogWhenLocationIsTurnedOff() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Turn on your locations from settings!")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        Intent callGPSSettingIntent = new Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(callGPSSettingIntent, 123);
                        // Cancelling after starting the settings activity closes the prompt, so it
                        // is gone when the user returns.
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so exactly one toast is shown
     * per failed attempt and true is returned only when every check passes. The common name, email
     * and phone checks run first, then the checks for the current form.
     */
    private boolean validateForm() {

        boolean valid = true;

        if (etFullName.getText().toString().trim().length() == 0) {
            valid = false;
            Toaster.makeToast(InsuranceActivity.this, getString(R.string.name_should_not_be_empty));
        } else if (etEmail.getText().toString().trim().length() == 0) {
            valid = false;
            Toaster.makeToast(InsuranceActivity.this, getString(R.string.email_should_not_be_empty));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) {
            valid = false;
            Toaster.makeToast(InsuranceActivity.this, getString(R.string.email_invalid));
        } else if (etMobileNo.getText().toString().trim().length() == 0) {
            valid = false;
            Toaster.makeToast(InsuranceActivity.this, getString(R.string.phone_should_not_be_empty));
        } else if (etMobileNo.getText().toString().trim().length() < 9) {
            valid = false;
            Toaster.makeToast(InsuranceActivity.this, getString(R.string.phone_invalid));
        } else {
            // A String switch compares with equals, so pageTitle must match a case label exactly,
            // letter case included. A title that matches no label only gets the common checks
            // above.
            switch (pageTitle) {
                case "Home Insurance":

                    if (etCity.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.plz_select_city));
                    } else if (etSubUrb.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.enter_sub_urb));
                    }

                    break;

                case "Health Insurance":

                    if (etDob.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.choose_dob));
                    }

                    break;

                case "Two Wheelers":

                    if (etMakePhone.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.select_make));
                    } else if (etModelPhone.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.select_model));
                    } else if (etYear.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.choose_years));
                    }

                    break;

                case "Travel Insurance":

                    if (etWhenULeaving.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.select_leaving_date));
                    } else if (etHowLong.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.select_no_of_days));
                    } else if (etCountry.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.select_location));
                    }

                    break;

                case "Mobile Phones":

                    if (etMakePhone.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.select_make));
                    } else if (etModelPhone.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.select_model));
                    } else if (etValuePhone.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.enter_value));
                    }

                    break;

                case "Education Policy": {

                    // Parsed before the empty check below so the range test can use it. It stays 0
                    // when the field is empty, and that case is reported by the empty-field
                    // message before the range is checked.
                    int monthlySavings = 0;

                    if (!etMonthlySaving.getText().toString().trim().equalsIgnoreCase("")) {
                        monthlySavings = Integer.parseInt(etMonthlySaving.getText().toString().trim());
                    }

                    if (etHowOldUrChildIs.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.enter_age));
                    } else if (etMonthlySaving.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.enter_monthly_savings));
                    } else if (monthlySavings < 3000 || monthlySavings > 2000000) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.invalid_monthly_saving));
                    } else if (etCity.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.plz_select_city));
                    } else if (etAddress.getText().toString().trim().equalsIgnoreCase("")) {
                        valid = false;
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.enter_address));
                    }

                    break;
                }
            }
        }

        return valid;
    }

    /**
     * selectedDate and the three date fields are shared by the DOB and leaving-date pickers. After
     * a DOB is picked, the leaving-date picker opens on that same date, and the reverse also
     * holds.
     */
    private String selectedDate;
    private int myear, month, day;

    /**
     * With beforeCurrentDate true, the picker is for the date of birth, is capped at today, and
     * writes etDob. With false, it is for the leaving date, starts no earlier than now, and writes
     * etWhenULeaving.
     */
    private void openDatePickerDialog(final boolean beforeCurrentDate) {

        Calendar c = Calendar.getInstance();

        // The three fields keep the last picked date so the picker reopens on it. A zero in any of
        // them except the month, where 0 is January, makes the picker start from today instead.
        if (myear == 0 || day == 0) {
            myear = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        // Launch Date Picker Dialog
        DatePickerDialog mDatePicker = new DatePickerDialog(InsuranceActivity.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {

                // The result is "year-month-day" with a hyphen between the parts. The month passed
                // in is the picker's zero-based value, and both month and day go through AppUtils
                // helpers before being joined.
                selectedDate = selectedYear + "-" + AppUtils.appendZeroInMonth(selectedMonth) + "-" + AppUtils.appendZeroInDate(selectedDay);

                // Storing the pick lets the next opening start on it, since day is then nonzero.
                myear = selectedYear;
                month = selectedMonth;
                day = selectedDay;

                if (beforeCurrentDate) {
                    etDob.setText(selectedDate);
                } else {
                    etWhenULeaving.setText(selectedDate);
                }

            }
        }, myear, month, day);

        // Setting the calendar's year, month and day to its own current values leaves the time of
        // day untouched, so the maximum is the current moment.
        Calendar calendarMax = Calendar.getInstance();
        int year = calendarMax.get(Calendar.YEAR);
        int monthMax = calendarMax.get(Calendar.MONTH);
        int dateMax = calendarMax.get(Calendar.DAY_OF_MONTH);

        calendarMax.set(year, monthMax, dateMax);

        // Only one bound is applied for each use. Birth dates may be any past day, and leaving
        // dates may be any later day.
        if (beforeCurrentDate) {
            mDatePicker.getDatePicker().setMaxDate(calendarMax.getTimeInMillis());
        } else {
            mDatePicker.getDatePicker().setMinDate(c.getTimeInMillis());
        }

        mDatePicker.show();  // Show
    }

    /**
     * A single-choice list dialog. The type code says which field receives the tapped entry: 1
     * make, 2 model, 3 year, 4 child age, 5 monthly saving.
     */
    private void showMobileMakeModelPickerDialog(final List<String> list, final int type) {

        monthDialog = new Dialog(InsuranceActivity.this);
        monthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        monthDialog.setContentView(R.layout.layout_number_picker);
        // The window attributes are read and written back unchanged. The dim flag and transparent
        // background let the layout's own shape show over a darkened screen.
        WindowManager.LayoutParams lp = monthDialog.getWindow().getAttributes();
        monthDialog.getWindow().setAttributes(lp);
        monthDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        monthDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ListView lvMonth = (ListView) monthDialog.findViewById(R.id.lv_age_saving);

        final AgeAndSavingsAdapter monthAdapter = new AgeAndSavingsAdapter(InsuranceActivity.this, list);

        // With a null or empty list no adapter is set, so the dialog opens with nothing to tap.
        if (list != null && list.size() > 0) {
            lvMonth.setAdapter(monthAdapter);
        }

        lvMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An unknown type code writes no field, but the tap still closes the dialog.
                if (type == 1) {
                    etMakePhone.setText(list.get(position));
                } else if (type == 2) {
                    etModelPhone.setText(list.get(position));
                } else if (type == 3) {
                    etYear.setText(list.get(position));
                } else if (type == 4) {
                    etHowOldUrChildIs.setText(list.get(position));
                } else if (type == 5) {
                    etMonthlySaving.setText(list.get(position));
                }
                monthDialog.dismiss();
            }
        });
        monthDialog.show();
    }

    /**
     * Handles the answer to the location request made by the travel form.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            // If request is cancelled, the result arrays are empty.

            case 61:
                // A cancelled request arrives with empty arrays, so the length check sends it to
                // the denial toast instead of indexing into an empty array.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Start the location update service.
                    startService(new Intent(this, LocationUpdateService.class));
                } else {
                    // Permission denied.
                    Toaster.makeToast(this, "location services may not work properly");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Receives the results of the location picker under code 21 and of the settings screen under
     * code 123.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 21:
                // resultCode is not checked, so any reply carrying data sets etCountry from its
                // "address" extra.
                if (data != null) {
                    etCountry.setText(data.getStringExtra("address"));
                    Log.e("Show_Room_Address", data.getStringExtra("address"));
                }
                break;

            case 123:
                // The settings screen returns no useful data, so location is checked again here.
                // If it is now on, the destination picker opens, which is the same step the
                // country click takes.
                if (!AppUtils.isLocationEnabled(this)) {
                    Toaster.makeToast(InsuranceActivity.this, "Please turn on location services to proceed.");
                } else {
                    startActivityForResult(new Intent(this, PickShowRoomLocActivity.class).putExtra("from", "insurance"), 21);
                }
                break;
        }
    }

    /**
     * Builds the form-encoded request from the common fields plus those for the current title,
     * shows the loader, and posts asynchronously. Callers run validateForm first, so the fields
     * read here have already passed those checks.
     */
    private void hitServiceRequestInsurance() {

        rlLoader.setVisibility(View.VISIBLE);

        // The stored access token is passed to RetrofitRestApi.createService together with the
        // name "Access-Token".
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("fullName", etFullName.getText().toString().trim());
        postData.put("email", etEmail.getText().toString().trim());

        // The phone number is always sent with a leading 0. For example, "712345678" becomes
        // "0712345678", while "0712345678" is sent as typed.
        if (etMobileNo.getText().toString().trim().startsWith("0")) {
            postData.put("phoneNo", "" + etMobileNo.getText().toString().trim());
        } else {
            postData.put("phoneNo", "0" + etMobileNo.getText().toString().trim());
        }

        // Titles map to insuranceType codes: health 1, life 2, travel 3, home 4, education 5,
        // mobile 6, two-wheelers 7. Fields added in a branch are sent as trimmed text even if
        // their row was never shown for this title. A title that matches no branch sends no
        // insuranceType.
        if (pageTitle.equalsIgnoreCase(getString(R.string.health_insurance))) {
            postData.put("insuranceType", "1");
            postData.put("dob", etDob.getText().toString().trim());

        } else if (pageTitle.equalsIgnoreCase(getString(R.string.life_insurance))) {
            postData.put("insuranceType", "2");

        } else if (pageTitle.equalsIgnoreCase(getString(R.string.travel_insurance))) {
            postData.put("insuranceType", "3");
            postData.put("travelDate", etWhenULeaving.getText().toString().trim());
            postData.put("travelDays", etHowLong.getText().toString().trim());
            postData.put("country", etCountry.getText().toString().trim());
            postData.put("state", etState.getText().toString().trim());
            postData.put("city", etCity.getText().toString().trim());

        } else if (pageTitle.equalsIgnoreCase(getString(R.string.home_insurance))) {
            postData.put("insuranceType", "4");
            postData.put("country", etCountry.getText().toString().trim());
            postData.put("state", etState.getText().toString().trim());
            postData.put("city", etCity.getText().toString().trim());
            postData.put("subUrb", etSubUrb.getText().toString().trim());
            postData.put("address", etAddress.getText().toString().trim());

        } else if (pageTitle.equalsIgnoreCase(getString(R.string.education_policy))) {
            postData.put("insuranceType", "5");
            postData.put("age", etHowOldUrChildIs.getText().toString().trim());
            postData.put("monthlySaving", etMonthlySaving.getText().toString().trim());
            postData.put("country", etCountry.getText().toString().trim());
            postData.put("state", etState.getText().toString().trim());
            postData.put("city", etCity.getText().toString().trim());
            postData.put("address", etAddress.getText().toString().trim());

        } else if (pageTitle.equalsIgnoreCase(getString(R.string.mobile_insurance))) {
            postData.put("insuranceType", "6");
            postData.put("make", etMakePhone.getText().toString().trim());
            postData.put("model", etModelPhone.getText().toString().trim());
            postData.put("value", etValuePhone.getText().toString().trim());

        } else if (pageTitle.equalsIgnoreCase(getString(R.string.two_wheleers_insurance))) {
            postData.put("insuranceType", "7");
            postData.put("make", etMakePhone.getText().toString().trim());
            postData.put("model", etModelPhone.getText().toString().trim());
            postData.put("year", etYear.getText().toString().trim());
        }

        // enqueue runs the call off the main thread, and its callbacks update views afterwards.
        Call<ResponseBody> call = retrofitApiInterface.hitServiceRequestInsurance(postData);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body can be read only once, so it is kept in res for both the log and
                    // the JSON parse. A null body throws inside the try and ends up in the generic
                    // catch.
                    String res = response.body().string();

                    Log.e("RQUEST_FINANCE_RESPONSE", res);

                    // Views are touched only while the activity is not finishing, so a reply that
                    // arrives after the user leaves updates nothing.
                    if (!InsuranceActivity.this.isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        SearchCarResBean searchCarResBean = new Gson().fromJson(res, SearchCarResBean.class);

                        // CODE 200 means the request was accepted, so the activity closes after
                        // the toast. Any other code shows the server's MESSAGE and keeps the form
                        // open for another try.
                        if (searchCarResBean.getCODE() == 200) {
                            Toaster.makeToast(InsuranceActivity.this, "" + getString(R.string.request_received_proceesed_shortly));
                            InsuranceActivity.this.finish();
                        } else {
                            Toaster.makeToast(InsuranceActivity.this, "" + searchCarResBean.getMESSAGE());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    if (!InsuranceActivity.this.isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        Toaster.makeToast(InsuranceActivity.this, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Transport failures hide the loader with INVISIBLE instead of GONE. Either way it
                // no longer covers the form.
                if (!InsuranceActivity.this.isFinishing()) {
                    rlLoader.setVisibility(View.INVISIBLE);
                    Log.e("RQUEST_FINANCE_RESPONSE", "" + t);
                    Toaster.makeToast(InsuranceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Fetches states or cities. The action string decides both the request and how the reply is
     * parsed: "citylist" and "carcity" are read as city lists, and any other action as a state
     * list.
     */
    private void hitServiceFetchStateAndCityList(final String action, String state_code) {

        rlLoader.setVisibility(View.VISIBLE);

        // The toast tells the user what is loading. Every action other than "statelist", including
        // "carcity", gets the city message.
        if (action != null && action.equalsIgnoreCase("statelist")) {
            Toaster.makeToast(this, getString(R.string.fetching_state));
        } else {
            Toaster.makeToast(this, getString(R.string.fetching_city));
        }

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", action);

        // Only "citylist" sends a state_code. "carcity" asks for cities with no state filter.
        if (action.equalsIgnoreCase("citylist")) {
            postData.put("state_code", state_code);
        }

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String res = response.body().string();

                    Log.e("STATE_CITY_RESPONSE", res);

                    if (!InsuranceActivity.this.isFinishing()) {
                        rlLoader.setVisibility(View.GONE);

                        // City replies replace cityList only when CODE is 200. A reply with
                        // another code, or one that fails to parse to a bean, leaves the old list
                        // as it was.
                        if (action.equalsIgnoreCase("citylist") || action.equalsIgnoreCase("carcity")) {
                            cityResBean = new Gson().fromJson(res, CityResBean.class);

                            if (cityResBean != null && cityResBean.getCODE() == 200) {

                                // The previous list is emptied, then the field points at the
                                // parsed list when the reply has one; otherwise it stays empty. The city
                                // click handler checks for null before opening the picker.
                                cityList.clear();
                                if (cityResBean.getCitylistRESULT() != null) {
                                    cityList = cityResBean.getCitylistRESULT();
                                }

                                if (cityList != null && cityList.size() > 0) {
                                }

                            }
                        } else {
                            // A state reply with CODE 200 empties both lists before taking the new
                            // states, so cities from an earlier state cannot be offered for a
                            // newly chosen one.
                            stateResBean = new Gson().fromJson(res, StateResBean.class);

                            if (stateResBean != null && stateResBean.getCODE() == 200) {

                                Toaster.makeToast(InsuranceActivity.this, "States list fetched.Select a state to fetch its locations.");

                                cityList.clear();
                                stateList.clear();

                                // The field then points at the bean's own list, which may be null
                                // if the reply had none. A null there would reach the StateAdapter
                                // the next time the state dialog opens.
                                stateList = stateResBean.getCommonlistRESULT();
                            }
                        }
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

                if (!InsuranceActivity.this.isFinishing()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(InsuranceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Searchable state list. A tap only records stateCode and stateName, and Done then fills
     * etState and starts a "citylist" fetch for that state, so cities follow the state chosen
     * here.
     */
    private void showDialogStateSelector() {

        popUpDialog = new Dialog(InsuranceActivity.this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ListView lvState = (ListView) popUpDialog.findViewById(R.id.lv_country);
        TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);

        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The search box takes focus and SHOW_FORCED opens the keyboard as soon as the dialog is
        // built, so typing filters straight away.
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);

        TextView tvDialogTitle = (TextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(getString(R.string.select_state));

        // The adapter is built from the current stateList. It may be empty if no state list has
        // been fetched, and then the dialog shows no rows.
        final StateAdapter stateAdapter = new StateAdapter(InsuranceActivity.this, stateList);
        lvState.setAdapter(stateAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Done with no tap in this dialog reuses the name and code from an earlier pick,
                // which start as "".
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke clears the highlighted row, because positions change once the
                // filter runs. The filter then runs on the typed text.
                stateAdapter.setSelectedIndex(-1);
                stateAdapter.notifyDataSetChanged();

                stateAdapter.getFilter().filter("" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                stateAdapter.setSelectedIndex(position);
                stateAdapter.notifyDataSetChanged();

                // Positions refer to the rows on screen, which come from the filtered list once a
                // search has run. When that list is null or empty, the position is taken from the
                // full stateList instead.
                List<CommonlistRESULT> filteredStates = stateAdapter.getStateName();

                CommonlistRESULT s = null;

                if (filteredStates != null && filteredStates.size() > 0) {
                    s = filteredStates.get(position);
                } else {
                    s = stateList.get(position);
                }

                stateCode = s.getStateCode();
                stateName = s.getStateName();

                AppUtils.hideKeyBoard(InsuranceActivity.this);
            }
        });

        popUpDialog.show();
    }

    /**
     * Works like the state selector but over cityList. Done copies only the name into etCity, and
     * the code is kept in cityCode.
     */
    private void showDialogCitySelector() {

        popUpDialog = new Dialog(InsuranceActivity.this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ListView lvCity = (ListView) popUpDialog.findViewById(R.id.lv_country);
        TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);

        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);

        TextView tvDialogTitle = (TextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(getString(R.string.select_city));

        // The adapter receives cityList after the click handler has put Nairobi and Mombasa first
        // when the list has more than two entries.
        final CityAdapter cityAdapter = new CityAdapter(InsuranceActivity.this, cityList);
        lvCity.setAdapter(cityAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etCity.setText(cityName);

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                cityAdapter.setSelectedIndex(-1);
                cityAdapter.notifyDataSetChanged();

                cityAdapter.getFilter().filter("" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                cityAdapter.setSelectedIndex(position);
                cityAdapter.notifyDataSetChanged();

                // As in the state dialog, the filtered list gives the entry at the tapped
                // position, and the full cityList is used only when no filtered list is available.
                List<CitylistRESULT> filteredCities = cityAdapter.getCityName();

                CitylistRESULT s = null;

                if (filteredCities != null && filteredCities.size() > 0) {
                    s = filteredCities.get(position);
                } else {
                    s = cityList.get(position);
                }

                cityCode = s.getId();
                cityName = s.getCityName();

                AppUtils.hideKeyBoard(InsuranceActivity.this);
            }
        });

        popUpDialog.show();
    }

    /**
     * Keeps the default back behaviour, which finishes this activity. onCreate relies on that to
     * leave when the title is missing or unknown.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * ButterKnife binds this method as the click handler for each view whose id is listed in the
     * annotation. The switch compares the clicked id with R.id constants, and ids without a case
     * do nothing.
     */
    @OnClick({2131624111, 2131624378, 2131624377, 2131624381, 2131624380, 2131624369, 2131624368, 2131624107,
            2131624106, 2131624189, 2131624188, 2131624191, 2131624190, 2131624194, 2131624192, 2131624357, 2131624356,
            2131624360, 2131624359, 2131624363, 2131624362, 2131624366, 2131624365, 2131624372, 2131624371, 2131624375,
            2131624374, 2131624228, 2131624227, 2131624231, 2131624230, 2131624197, 2131624196, 2131624385, 2131624384,
            2131624234, 2131624233, 2131624235})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
            case R.id.rl_menu:
                onBackPressed();
                break;
            // Tapping the root layout hides the keyboard, which gives a way to dismiss it outside
            // the inputs.
            case R.id.activity_car_insurance:
                AppUtils.hideKeyBoard(InsuranceActivity.this);
                break;
            case R.id.rl_city:
            case R.id.et_city:

                // Nothing opens while cityList is empty, for example before the city fetch has
                // replied or when it returned no cities.
                if (cityList != null && cityList.size() > 0) {
                    List<CitylistRESULT> lis = new ArrayList<>();

                    // Put Nairobi and Mombasa first, then the remaining cities
                    if (cityList.size() > 2) {

                        // The first loop adds only the first "Nairobi" and the second only the
                        // first "Mombasa", using exact case-sensitive matches. The third adds
                        // every other name in its original order. For example, [Kisumu, Mombasa,
                        // Nairobi, Nakuru] becomes [Nairobi, Mombasa, Kisumu, Nakuru], and any
                        // repeated Nairobi or Mombasa entry is dropped.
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
                        for (int j = 0; j < cityList.size(); j++) {
                            if (!cityList.get(j).getCityName().equals("Mombasa") &&
                                    !cityList.get(j).getCityName().equals("Nairobi")) {
                                lis.add(cityList.get(j));
                            }
                        }
                        // The reorder is written into the same list object, so it persists and
                        // later clicks find the order already applied.
                        cityList.clear();
                        cityList.addAll(lis);
                    }
                    showDialogCitySelector();
                }

                break;
            case R.id.rl_state:
            case R.id.et_state:
                showDialogStateSelector();
                break;
            case R.id.tv_submit:
                // Same submit path as the keyboard Done actions. The request is sent only when
                // every check for this form passes.
                if (validateForm()) {
                    hitServiceRequestInsurance();
                }
                break;
            case R.id.rl_dob:
            case R.id.et_dob:
                // true selects date-of-birth mode, with dates capped at today.
                openDatePickerDialog(true);
                break;
            case R.id.rl_year:
            case R.id.et_year:

                // Years from the current one back to 2000
                List<String> yearList = new ArrayList<>();

                int year = Calendar.getInstance().get(Calendar.YEAR);

                // The list runs newest first from the current year down to 2000. A current year Y
                // gives Y minus 1999 entries.
                for (int i = year; i >= 2000; i--) {
                    yearList.add("" + i);
                }

                showMobileMakeModelPickerDialog(yearList, 3);
                break;

            case R.id.rl_when_u_leaving:
            case R.id.et_when_u_leaving:
                // false selects leaving-date mode, where past days cannot be chosen.
                openDatePickerDialog(false);
                break;

            case R.id.rl_how_old_ur_child_is:
            case R.id.et_how_old_ur_child_is:

                // Child ages from 0 to 18
                List<String> ageList = new ArrayList<>();

                // The list holds 19 entries, "0" through "18", and a tap writes the chosen age
                // through type code 4.
                for (int i = 0; i <= 18; i++) {
                    ageList.add("" + i);
                }

                showMobileMakeModelPickerDialog(ageList, 4);
                break;
        }
    }
}
