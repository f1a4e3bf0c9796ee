/*
 * Shows a read-only summary of a car insurance registration and submits it to the server as one
 * multipart request. Every value shown or sent is read from static fields of Constant, so those
 * fields must be set before this screen opens; the activity keeps no form state of its own.
 * onCreate binds the views and fills them once. Tapping submit builds the text parts and up to
 * three image parts, picks the service method that matches which documents are present, and
 * enqueues the call. The result code sent back is 420 after a successful submission and 421 when
 * the user goes back.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.profile.ProfileResBean;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationPreviewActivity extends AppCompatActivity {

    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.tv_name_value)
    CustomTextView tvNameValue;
    @BindView(R.id.vv_1)
    View vv1;
    @BindView(R.id.tv_passport)
    CustomTextView tvPassport;
    @BindView(R.id.tv_passport_value)
    CustomTextView tvPassportValue;
    @BindView(R.id.vv3)
    View vv3;
    @BindView(R.id.tv_occupation)
    CustomTextView tvOccupation;
    @BindView(R.id.tv_occupation_value)
    CustomTextView tvOccupationValue;
    @BindView(R.id.vv_6)
    View vv6;
    @BindView(R.id.tv_nationality)
    CustomTextView tvNationality;
    @BindView(R.id.tv_nationality_value)
    CustomTextView tvNationalityValue;
    @BindView(R.id.vv4)
    View vv4;
    @BindView(R.id.tv_krn_pin)
    CustomTextView tvKrnPin;
    @BindView(R.id.tv_krn_pin_value)
    CustomTextView tvKrnPinValue;
    @BindView(R.id.vv5)
    View vv5;
    @BindView(R.id.tv_dob)
    CustomTextView tvDob;
    @BindView(R.id.tv_dob_value)
    CustomTextView tvDobValue;

    @BindView(R.id.vv7)
    View vv7;
    @BindView(R.id.tv_gender)
    CustomTextView tvGender;
    @BindView(R.id.tv_gender_value)
    CustomTextView tvGenderValue;
    @BindView(R.id.vvv1)
    View vvv1;
    @BindView(R.id.tv_address)
    CustomTextView tvAddress;
    @BindView(R.id.tv_address_value)
    CustomTextView tvAddressValue;
    @BindView(R.id.vvv5)
    View vvv5;
    @BindView(R.id.tv_mobile_no)
    CustomTextView tvMobileNo;
    @BindView(R.id.tv_mobile_no_value)
    CustomTextView tvMobileNoValue;
    @BindView(R.id.vvv2)
    View vvv2;
    @BindView(R.id.tv_email)
    CustomTextView tvEmail;
    @BindView(R.id.tv_email_value)
    CustomTextView tvEmailValue;
    @BindView(R.id.vvv3)
    View vvv3;
    @BindView(R.id.tv_veh_reg)
    CustomTextView tvVehReg;
    @BindView(R.id.tv_veh_reg_value)
    CustomTextView tvVehRegValue;
    @BindView(R.id.vvv4)
    View vvv4;
    @BindView(R.id.tv_car_manuf)
    CustomTextView tvCarManuf;
    @BindView(R.id.tv_car_manuf_value)
    CustomTextView tvCarManufValue;
    @BindView(R.id.vvv6)
    View vvv6;
    @BindView(R.id.tv_model)
    CustomTextView tvModel;
    @BindView(R.id.tv_model_value)
    CustomTextView tvModelValue;
    @BindView(R.id.vvv7)
    View vvv7;
    @BindView(R.id.tv_body_type)
    CustomTextView tvBodyType;
    @BindView(R.id.tv_body_type_value)
    CustomTextView tvBodyTypeValue;
    @BindView(R.id.vvv8)
    View vvv8;
    @BindView(R.id.tv_year_manuf)
    CustomTextView tvYearManuf;
    @BindView(R.id.tv_year_manuf_value)
    CustomTextView tvYearManufValue;
    @BindView(R.id.vc2)
    View vc2;
    @BindView(R.id.tv_seating)
    CustomTextView tvSeating;
    @BindView(R.id.tv_seating_value)
    CustomTextView tvSeatingValue;
    @BindView(R.id.tv_license_period)
    CustomTextView tvLicensePeriod;
    @BindView(R.id.tv_license_period_value)
    CustomTextView tvLicensePeriodValue;
    @BindView(R.id.vc3)
    View vc3;
    @BindView(R.id.tv_engine)
    CustomTextView tvEngine;
    @BindView(R.id.tv_engine_value)
    CustomTextView tvEngineValue;
    @BindView(R.id.tv_chasis_no)
    CustomTextView tvChasisNo;
    @BindView(R.id.tv_chasis_no_value)
    CustomTextView tvChasisNoValue;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.tv_do_u_or)
    CustomTextView tvDoUOr;
    /**
     * tvYesNo, tvYesNo2 and tvYesNo3 show the answers held in TD_YES_NO_1, TD_YES_NO_2 and
     * TD_YES_NO_3, in that order.
     */
    @BindView(R.id.tv_yes_no)
    CustomTextView tvYesNo;
    @BindView(R.id.tv_in_respect_to)
    CustomTextView tvInRespectTo;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Loader overlay that is shown when a submission starts and set INVISIBLE again once a
     * response or failure is handled, as long as the activity is not finishing.
     */
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.card_view2)
    CardView cardView2;
    @BindView(R.id.tv_suffer_from)
    CustomTextView tvSufferFrom;
    @BindView(R.id.tv_yes_no2)
    CustomTextView tvYesNo2;
    @BindView(R.id.vvvv_1)
    View vvvv1;
    @BindView(R.id.tv_been_convicted)
    CustomTextView tvBeenConvicted;
    @BindView(R.id.tv_yes_no3)
    CustomTextView tvYesNo3;
    @BindView(R.id.vvvv_2)
    View vvvv2;
    @BindView(R.id.card_view3)
    CardView cardView3;
    @BindView(R.id.tv_back)
    CustomTextView tvBack;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.tv_decline_proposal)
    CustomTextView tvDeclineProposal;
    @BindView(R.id.tv_canceled)
    CustomTextView tvCanceled;
    @BindView(R.id.card_view4)
    CardView cardView4;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;

    /**
     * The order of steps matters: setContentView must come first so the ids exist, and binding
     * must finish before setRegistrationPreviewData writes to the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_preview);
        ButterKnife.bind(this);

        // The menu icon becomes a back arrow, and its clicks are routed to onBackPressed in
        // onClick.
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvHeader.setText(getString(R.string.registration));

        setRegistrationPreviewData();
    }

    /**
     * Copies the Constant fields into the value views once, with no formatting or validation. The
     * three yes/no answers are mapped to localized strings.
     */
    private void setRegistrationPreviewData() {
        // The name parts are joined with single spaces, so an empty middle name leaves a double
        // space: "A", "" and "B" give "A  B".
        tvNameValue.setText(Constant.PI_INFO_FNAME + " " + Constant.PI_INFO_MNAME + " " + Constant.PI_INFO_LNAME);
        tvPassportValue.setText(Constant.PI_INFO_PASSPORT);
        tvOccupationValue.setText(Constant.PI_INFO_OCCUP);
        // Nationality is fixed here and is sent with the same literal as the nationality field in
        // the request.
        tvNationalityValue.setText("Kenya");
        tvKrnPinValue.setText(Constant.PI_INFO_KRN_NO);
        tvDobValue.setText(Constant.PI_INFO_DOB);
        tvGenderValue.setText(Constant.PI_INFO_SEX);
        tvAddressValue.setText(Constant.CI_INFO_PHYS_ADD);
        tvMobileNoValue.setText(Constant.CI_INFO_MOBILE_NO);
        tvEmailValue.setText(Constant.CI_INFO_EMAIL);
        tvVehRegValue.setText(Constant.VI_INFO_VEH_REG);
        tvCarManufValue.setText(Constant.VI_INFO_CAR_MANUF);
        tvModelValue.setText(Constant.VI_INFO_CAR_MODEL);
        tvBodyTypeValue.setText(Constant.VI_INFO_CAR_BODY);
        tvYearManufValue.setText(Constant.VI_INFO_MANUF_YEAR);
        tvSeatingValue.setText(Constant.VI_INFO_SEATING);
        tvLicensePeriodValue.setText(Constant.VI_INFO_DRIV_LICENCE);
        tvEngineValue.setText(Constant.VI_INFO_ENGINE);
        tvChasisNoValue.setText(Constant.VI_INFO_CHASIS);

        // Only the text "1", compared ignoring case, counts as yes. Any other stored value, such
        // as "0", "true" or "", shows no.
        if (Constant.TD_YES_NO_1.equalsIgnoreCase("1")) {
            tvYesNo.setText(getString(R.string.yes));
        } else {
            tvYesNo.setText(getString(R.string.no));
        }

        if (Constant.TD_YES_NO_2.equalsIgnoreCase("1")) {
            tvYesNo2.setText(getString(R.string.yes));
        } else {
            tvYesNo2.setText(getString(R.string.no));
        }

        if (Constant.TD_YES_NO_3.equalsIgnoreCase("1")) {
            tvYesNo3.setText(getString(R.string.yes));
        } else {
            tvYesNo3.setText(getString(R.string.no));
        }

    }

    /**
     * Runs when submit is tapped. The loader is shown first, so the overlay covers both building
     * the request and the network call.
     */
    public void hitServiceRequestCarInsurance() {
        rlLoader.setVisibility(View.VISIBLE);
        // Every call made through this service carries an Access-Token header whose value is the
        // token saved in SharedPreference.
        RetrofitApiInterface service = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        File imageFile1;
        // A document path that is null or empty gets a File with an empty path in its place. This
        // lets all three parts below be built the same way, but such a part is never passed to the
        // service.
        if (Constant.TD_NATIONAL_ID_PASSPORT != null && !Constant.TD_NATIONAL_ID_PASSPORT.equals("")) {
            imageFile1 = new File(Constant.TD_NATIONAL_ID_PASSPORT);
        } else {
            imageFile1 = new File("");
        }

        File imageFile2;
        if (Constant.TD_VEHICLE_LOGBOOK != null && !Constant.TD_VEHICLE_LOGBOOK.equals("")) {
            imageFile2 = new File(Constant.TD_VEHICLE_LOGBOOK);
        } else {
            imageFile2 = new File("");
        }

        File imageFile3;
        if (Constant.TD_KRAPIN_CERTIFICATE != null && !Constant.TD_KRAPIN_CERTIFICATE.equals("")) {
            imageFile3 = new File(Constant.TD_KRAPIN_CERTIFICATE);
        } else {
            imageFile3 = new File("");
        }


        MultipartBody.Part nationalIdPassport = MultipartBody.Part.createFormData("nationalIdPassport", imageFile1.getName(), RequestBody.create(MediaType.parse("image/*"), imageFile1));
        MultipartBody.Part vehicleLogbook = MultipartBody.Part.createFormData("vehicleLogbook", imageFile2.getName(), RequestBody.create(MediaType.parse("image/*"), imageFile2));
        MultipartBody.Part kraPinCertificate = MultipartBody.Part.createFormData("kraPinCertificate", imageFile3.getName(), RequestBody.create(MediaType.parse("image/*"), imageFile3));

        // Each map key becomes a text/plain multipart field with that exact name, and each value
        // is sent as raw text.
        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
        // The user id comes from SharedPreference rather than Constant, so it reflects whoever is
        // signed in at submit time.
        requestBodyMap.put("userId", RequestBody.create(okhttp3.MediaType.parse("text/plain"), SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID)));
        requestBodyMap.put("companyId", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.COMPANY_ID));
        requestBodyMap.put("companyService", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.COMPANY_SERVICE));
        requestBodyMap.put("title", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_TITLE));
        requestBodyMap.put("firstName", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_FNAME));
        requestBodyMap.put("middleName", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_MNAME));
        requestBodyMap.put("lastName", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_LNAME));
        requestBodyMap.put("passportIdNo", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_PASSPORT));
        requestBodyMap.put("occupation", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_OCCUP));
        requestBodyMap.put("krnPin", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_KRN_NO));
        requestBodyMap.put("nationality", RequestBody.create(okhttp3.MediaType.parse("text/plain"), "Kenya"));
        requestBodyMap.put("dob", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_DOB));
        requestBodyMap.put("gender", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.PI_INFO_SEX));
        requestBodyMap.put("physicalAddress", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CI_INFO_PHYS_ADD));
        requestBodyMap.put("postalAddress", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CI_INFO_POSTAL_ADD));
        requestBodyMap.put("city", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CI_INFO_TOWN_CITY));
        requestBodyMap.put("areaCode", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CI_INFO_AREA_CODE));
        requestBodyMap.put("mobileNo", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CI_INFO_MOBILE_NO));
        requestBodyMap.put("email", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CI_INFO_EMAIL));
        requestBodyMap.put("vehicleRegistration", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.VI_INFO_VEH_REG));
        // Make and model are sent as the selected ids, not as the manufacturer and model text
        // shown in the preview.
        requestBodyMap.put("make", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CAR_MAKE_ID));
        requestBodyMap.put("model", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.CAR_MODEL_ID));
        requestBodyMap.put("bodyType", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.VI_INFO_CAR_BODY));
        requestBodyMap.put("manufactureYear", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.VI_INFO_MANUF_YEAR));
        requestBodyMap.put("seatingCapacity", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.VI_INFO_SEATING));
        requestBodyMap.put("dlPeriod", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.VI_INFO_DRIV_LICENCE));
        requestBodyMap.put("engine", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.VI_INFO_ENGINE));
        requestBodyMap.put("chasisNo", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.VI_INFO_CHASIS));
        // The delivery method is a fixed value and cannot be changed from this screen.
        requestBodyMap.put("deliveryMethod", RequestBody.create(okhttp3.MediaType.parse("text/plain"), "COD"));
        // The three answer flags are sent as their raw stored values, not the yes/no text shown on
        // screen.
        requestBodyMap.put("isInsurer", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.TD_YES_NO_1));
        requestBodyMap.put("isDrive", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.TD_YES_NO_2));
        requestBodyMap.put("isOffence", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.TD_YES_NO_3));
        requestBodyMap.put("policyIds", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.TOTAL_POLICY_IDS));
        requestBodyMap.put("totalAmount", RequestBody.create(okhttp3.MediaType.parse("text/plain"), Constant.TOTAL_BENEFIT_AMOUNT));

        // Pick the endpoint overload that matches which documents were attached
        Call<ResponseBody> call;
        // The three empty-or-not checks give eight branches, each with its own service overload.
        // For example, a passport present, no logbook and a certificate present select the
        // overload taking nationalIdPassport and kraPinCertificate; all three empty select
        // hitServiceRequestInsurances with only the map.
        if (Constant.TD_NATIONAL_ID_PASSPORT.equals("")) {
            if (Constant.TD_VEHICLE_LOGBOOK.equals("")) {
                if (Constant.TD_KRAPIN_CERTIFICATE.equals("")) {
                    call = service.hitServiceRequestInsurances(requestBodyMap);
                } else {
                    call = service.hitServiceRequestInsurance(kraPinCertificate, requestBodyMap);
                }
            } else {
                if (Constant.TD_KRAPIN_CERTIFICATE.equals("")) {
                    call = service.hitServiceRequestInsurance(vehicleLogbook, requestBodyMap);
                } else {
                    call = service.hitServiceRequestInsurance(vehicleLogbook, kraPinCertificate, requestBodyMap);
                }
            }
        } else {
            if (Constant.TD_VEHICLE_LOGBOOK.equals("")) {
                if (Constant.TD_KRAPIN_CERTIFICATE.equals("")) {
                    call = service.hitServiceRequestInsurance(nationalIdPassport, requestBodyMap);
                } else {
                    call = service.hitServiceRequestInsurance(nationalIdPassport, kraPinCertificate, requestBodyMap);
                }
            } else {
                if (Constant.TD_KRAPIN_CERTIFICATE.equals("")) {
                    call = service.hitServiceRequestInsurance(nationalIdPassport, vehicleLogbook, requestBodyMap);
                } else {
                    call = service.hitServiceRequestInsurance(nationalIdPassport, vehicleLogbook, kraPinCertificate, requestBodyMap);
                }
            }
        }



        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // update views and call finish directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A missing body, as with a non-2xx reply, is turned into an IOException that
                    // carries the HTTP code, so it takes the same path as a network failure.
                    if (response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads and consumes the body, so it can be read only once, and a
                    // read error also ends up in the catch.
                    String strResponse = response.body().string();
                    Log.e("CAR_INSURANCE_RESPONSE", strResponse);
                    // If the activity is already closing, the response is logged but not parsed,
                    // and no UI is touched.
                    if (!isFinishing()) {
                        Gson gson = new Gson();
                        ProfileResBean resBean = gson.fromJson(strResponse, ProfileResBean.class);
                        rlLoader.setVisibility(View.INVISIBLE);

                        // Code 200 shows the server message, returns result 420 and closes the
                        // screen. Code 101 shows the message and stays open so the user can retry.
                        // A null bean or any other code only hides the loader, without a message.
                        if (resBean != null) {
                            if (resBean.getCODE() == 200) {
                                Toaster.makeToast(RegistrationPreviewActivity.this, "" + resBean.getMESSAGE());
                                setResult(420);
                                finish();
                            } else if (resBean.getCODE() == 101) {
                                Toaster.makeToast(RegistrationPreviewActivity.this, "" + resBean.getMESSAGE());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Calling onFailure directly reuses its logging, loader hiding and
                    // network-error toast for read errors.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The check skips all UI work when the activity is finishing, so no toast appears
                // for a screen that is closing.
                if (!isFinishing()) {
                    Log.e("CAR_INSURANCE_RESPONSE", "" + t.getLocalizedMessage());
                    rlLoader.setVisibility(View.INVISIBLE);
                    Toaster.makeToast(RegistrationPreviewActivity.this, getString(R.string.network_error));
                }

            }
        });
    }

    /**
     * setResult is called before super.onBackPressed so code 421 is recorded before the activity
     * finishes. Every back path, whether the system button, the header or tv_back, reports 421.
     */
    @Override
    public void onBackPressed() {
        setResult(421);
        super.onBackPressed();
    }

    /**
     * The header area, its icon and tv_back all go through onBackPressed so they report the same
     * result. Only tv_submit starts a request, and nothing stops it from being tapped again while
     * a request is in flight.
     */
    @OnClick({R.id.rl_menu, R.id.iv_menu, R.id.tv_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                hitServiceRequestCarInsurance();
                break;
        }
    }
}
