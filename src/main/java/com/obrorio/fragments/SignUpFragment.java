/*
 * Collects name, email, phone and password for a new account and sends them either as a plain
 * sign-up or, once the host activity has handed over a social ID, as a Facebook or Google social
 * registration. onCreateView binds the views and installs input filters. The sign-up button and
 * the keyboard's Done action on the phone field both run validateSignUp and then choose one of the
 * two network calls. setSocialSignUpData and clearSocialSignUpData move the shared social fields
 * between the two modes. A successful reply stores the returned profile in SharedPreference and
 * replaces the host activity with HomeActivity.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.sign_up.SignUpResBean;
import com.obrorio.models.social_signup.SocialSignUpResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects to be hosted by LoginSignUpActivity, because setSocialSignUpData casts the activity to
 * that type and would throw ClassCastException under any other host.
 */
public class SignUpFragment extends Fragment {

    /**
     * Set in onCreateView and used as the "views are bound" check by setSocialSignUpData and
     * clearSocialSignUpData, so they do nothing before the layout exists.
     */
    private View view;
    private Activity activity;
    @BindView(R.id.etPhoneNumber)
    CustomEditText etPhoneNumber;
    @BindView(R.id.etPassword)
    CustomEditText etPassword;
    @BindView(R.id.tvSignUp)
    CustomTextView tvSignUp;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.etFirstName)
    CustomEditText etFirstName;
    @BindView(R.id.etLastName)
    CustomEditText etLastName;
    @BindView(R.id.etEmail)
    CustomEditText etEmail;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.etIsdCode)
    CustomEditText etIsdCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * The three social fields hold empty strings in plain sign-up mode. An empty socialId is what
     * routes a submit to hitSignUpService instead of callSocialLogin.
     */
    private String socialProfilePic = "";
    private String socialId = "";
    private String registerType = "";
    private String enteredPhoneNumber = "";
    private String stdCode = "+254";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        activity = getActivity();
        // Must run right after inflation: every @BindView field is null until this call, and the
        // filter setup below dereferences them.
        ButterKnife.bind(this, view);
        // Filters run in array order, so the 30-character cap applies first. The second filter
        // rejects the whole insertion if it holds any whitespace, so pasting "ab c" inserts
        // nothing. Returning null keeps the text as typed.
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }
        });

        etFirstName.setSingleLine();
        etFirstName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Accepts an insertion only when every character is an ASCII letter or a space. Typing
        // "Ann3" in one paste inserts nothing, and an accented letter is refused too.
        etFirstName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start,
                                       int end, Spanned dst, int dstart, int dend) {
                if(src.equals("") || src.toString().matches("[a-zA-Z ]+")){
                    return src;
                }
                return "";
            }
        }
        });
        etLastName.setSingleLine();
        etLastName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etLastName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start,
                                       int end, Spanned dst, int dstart, int dend) {
                if(src.equals("") || src.toString().matches("[a-zA-Z ]+")){
                    return src;
                }
                return "";
            }
        }
        });
        // All three callbacks are empty, so this watcher does not change phone input.
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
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
        // Makes the keyboard's Done key on the phone field submit the form by the same path as
        // tapping tvSignUp.
        etPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION strips the option flag bits, so only the action
                // code is compared and only DONE triggers a submit.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_DONE:
                        if (validateSignUp()) {

                            if (NetworkStatus.isConnected(activity)) {
                                flLoader.setVisibility(View.VISIBLE);
                                // An empty socialId means a plain sign-up. Otherwise "Facebook",
                                // in any letter case, maps to type 1 and any other register type
                                // maps to type 2, which callSocialLogin sends as "Google".
                                if (socialId.equals("")) {
                                    hitSignUpService();
                                } else {
                                    if (registerType.equalsIgnoreCase("Facebook"))
                                        callSocialLogin(1);
                                    else
                                        callSocialLogin(2);
                                }
                            } else {
                                Toaster.makeToast(activity, getString(R.string.network_connection_error));
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the editor's default Done
                // handling still runs after the submit attempt.
                return false;
            }
        });

        return view;
    }

    /**
     * Copies the social identity from the host activity and prefills email and first name. It is
     * skipped if called before onCreateView, so a call made that early has no effect.
     */
    public void setSocialSignUpData() {
        if (view != null) {
            registerType = ((LoginSignUpActivity)activity).getRegisterType();
            socialId = ((LoginSignUpActivity)activity).getSocialId();
            socialProfilePic = ((LoginSignUpActivity)activity).getSocialProfilePic();
            etEmail.setText(((LoginSignUpActivity)activity).getSocialEmail());
            etFirstName.setText(((LoginSignUpActivity)activity).getSocialName());
        }
    }

    /**
     * Returns the form to plain sign-up mode by emptying socialId. First and last names are left
     * as they are.
     */
    public void clearSocialSignUpData() {
        if (view != null) {
            etPassword.setText("");
            etPhoneNumber.setText("");
            etEmail.setText("");
            socialId = "";
            registerType = "";
            socialProfilePic = "";
        }
    }


    /**
     * Both the sign-up label and the parent layout route here. Tapping the background only hides
     * the keyboard.
     */
    @OnClick({2131624548, 2131624772, 2131624319})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSignUp:
                // The spinner is shown before the request. hitSignUpService hides it in its
                // callbacks, and callSocialLogin shows it again itself.
                if (validateSignUp()) {

                    if (NetworkStatus.isConnected(activity)) {
                        flLoader.setVisibility(View.VISIBLE);
                        if (socialId.equals("")) {
                            hitSignUpService();
                        } else {
                            if (registerType.equalsIgnoreCase("Facebook"))
                                callSocialLogin(1);
                            else
                                callSocialLogin(2);
                        }
                    } else {
                        Toaster.makeToast(activity, getString(R.string.network_connection_error));
                    }
                }
                break;
            case R.id.rl_parent:
                AppUtils.hideKeyBoard(activity);
                break;

        }
    }

    /**
     * Checks run in a fixed order, and only the first failure shows a toast, so the user sees one
     * message at a time. Returns true only when every check passes.
     */
    private boolean validateSignUp() {
        boolean flag = false;
        if (etFirstName.getText().toString().trim().length() == 0) {
           Toaster.makeToast(activity, getString(R.string.fname_should_not_be_empty));
        }
        else if (etLastName.getText().toString().trim().length() == 0) {
            Toaster.makeToast(activity, getString(R.string.lname_should_not_be_empty));
        }
        else if (etEmail.getText().toString().trim().length() == 0) {
            Toaster.makeToast(activity, getString(R.string.email_should_not_be_empty));
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) {
            Toaster.makeToast(activity, getString(R.string.email_invalid));
        }
        else if (etPhoneNumber.getText().toString().trim().length() == 0) {
            Toaster.makeToast(activity, getString(R.string.phone_should_not_be_empty));
        }
        else if (etPhoneNumber.getText().toString().trim().length() < 9) {
            Toaster.makeToast(activity, getString(R.string.phone_invalid));
        } else if (etPassword.getText().toString().trim().length() == 0) {
            Toaster.makeToast(activity, getString(R.string.password_should_not_be_empty));
        } else if (etPassword.getText().toString().trim().length() < 6) {
            Toaster.makeToast(activity, getString(R.string.password_must_be_of_6_chars));
        }
        else {
            flag = true;
        }
        return flag;
    }


    /**
     * Writes the social reply's profile into SharedPreference and sets the logged-in flag first.
     * Car count and rating go through Integer.parseInt, which throws NumberFormatException on null
     * or non-numeric text. That exception reaches the caller's catch, which resets the flag to
     * false.
     */
    private void setSocialLoginData(SocialSignUpResBean loginResBean) {
        SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, true);
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.USER_ID, loginResBean.getRESULT().getUserId());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN, loginResBean.getRESULT().getAccessToken());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.DOB, loginResBean.getRESULT().getDob());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PASSPORT_ID, loginResBean.getRESULT().getPassport());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.EMAIL, loginResBean.getRESULT().getEmail());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.FULL_NAME, loginResBean.getRESULT().getFullName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.FIRST_NAME, loginResBean.getRESULT().getFirstName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.LAST_NAME, loginResBean.getRESULT().getLastName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER, loginResBean.getRESULT().getMobileNo());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.GENDER, loginResBean.getRESULT().getGender());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ADDRESS, loginResBean.getRESULT().getAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.NATIONALITY, loginResBean.getRESULT().getNationality());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ID_PROOF, loginResBean.getRESULT().getIdProof());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.RES_PROOF, loginResBean.getRESULT().getShowroomAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.COMP_NAME, loginResBean.getRESULT().getCompanyName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.WEBSITE_ADDRESS, loginResBean.getRESULT().getWebsiteAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.STATUS, loginResBean.getRESULT().getUserStatus());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.NOTI_SETTINGS, loginResBean.getRESULT().getNotificationSetting());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.OTP_VERIFIED, loginResBean.getRESULT().getOtpVerified());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PROFILE_PIC, loginResBean.getRESULT().getProfilePic());
        SharedPreference.putInt(activity, SharedPreference.PREF_KEY.CAR_COUNT, Integer.parseInt(loginResBean.getRESULT().getCarCount()));
        SharedPreference.putInt(activity, SharedPreference.PREF_KEY.USER_RATING, Integer.parseInt(loginResBean.getRESULT().getUserRating()));
    }

    /**
     * loginType 1 sends "Facebook" and any other value sends "Google". The form values are read
     * from the views at call time, so validateSignUp should run first.
     */
    private void callSocialLogin(final int loginType) {
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY");
        // May be null if the Firebase instance ID has no token yet. It is put into the map
        // unchanged here.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("socialId", socialId);
        if (loginType == 1)
            params.put("registerType", "Facebook");
        else
            params.put("registerType", "Google");

        params.put("firstName", etFirstName.getText().toString().trim());
        params.put("lastName", etLastName.getText().toString().trim());
        params.put("email", etEmail.getText().toString().trim());
        // Normalises to a leading zero: "712345678" is sent as "0712345678", while "0712345678" is
        // sent unchanged. The plain sign-up uses the same rule.
        if (etPhoneNumber.getText().toString().trim().startsWith("0")) {
            params.put("mobileNo", "" + etPhoneNumber.getText().toString().trim());
        } else {
            params.put("mobileNo", "0" + etPhoneNumber.getText().toString().trim());
        }
        params.put("password", etPassword.getText().toString().trim());
        // Comes from setSocialSignUpData. It is an empty string if that was never called.
        params.put("profilePic", socialProfilePic);
        params.put("dob", "");
        params.put("deviceType", "Android");
        params.put("deviceToken", refreshedToken);
        Call<ResponseBody> call = retrofitApiInterface.hitServiceSocialLogin(params);
        // enqueue runs the request off the main thread and delivers these callbacks on it, so the
        // views can be touched directly inside them.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                flLoader.setVisibility(View.INVISIBLE);
                try {
                    // Retrofit returns a null body() for a non-2xx status. The exception this
                    // raises ends in the catch below, which shows a network error message.
                    String strResponse = response.body().string();
                    // The body carries the access token, so only the status is logged
                    Log.e("SOCIAL_LOGIN_RESPONSE", "" + response.code());
                    final SocialSignUpResBean resBean = new Gson().fromJson(strResponse, SocialSignUpResBean.class);
                    // CODE 200 stores the profile and opens home. CODE 100 or 101 shows the server
                    // message. CODE 421 also stores the profile and opens home. Any other code
                    // leaves the form as it is.
                    if (resBean != null && resBean.getCODE() == 200) {
                        setSocialLoginData(resBean);
                        SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, true);
                        startActivity(new Intent(activity, HomeActivity.class).putExtra("from", "signup"));
                        activity.finish();
                    } else if (resBean != null && (resBean.getCODE() == 100 || resBean.getCODE() == 101)) {
                        Toaster.makeToast(activity, resBean.getMESSAGE());

                    } else if (resBean != null && resBean.getCODE() == 421) {
                        setSocialLoginData(resBean);
                        startActivity(new Intent(activity, HomeActivity.class).putExtra("from", "signup"));
                        activity.finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Catches failures after the body was read, including JSON errors and a
                    // NumberFormatException from setSocialLoginData. Resetting the flag undoes the
                    // true that setSocialLoginData writes before its parse steps.
                    SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, false);
                    Toaster.makeToast(activity, activity.getString(R.string.network_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                flLoader.setVisibility(View.INVISIBLE);
                Log.e("SOCIAL_LOGIN_RESPONSE", "" + t);
                Toaster.makeToast(activity, getString(R.string.network_error));
            }
        });
    }

    /**
     * The caller shows the spinner before this runs. Each path through the callbacks below hides
     * it again while the activity is not finishing, except the IOException path.
     */
    private void hitSignUpService() {
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY");
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("email", etEmail.getText().toString().trim());
        params.put("firstName", etFirstName.getText().toString().trim());
        params.put("lastName", etLastName.getText().toString().trim());
        params.put("password", etPassword.getText().toString().trim());
        if (etPhoneNumber.getText().toString().trim().startsWith("0")) {
            params.put("mobileNo", "" + etPhoneNumber.getText().toString().trim());
        } else {
            params.put("mobileNo", "0" + etPhoneNumber.getText().toString().trim());
        }
        // String concatenation turns a null token into the text "null", so this key is never
        // mapped to null.
        params.put("deviceToken", "" + refreshedToken);
        params.put("deviceType", "Android");
        Call<ResponseBody> call = retrofitApiInterface.hitServiceSignUp(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String strResponse = response.body().string();
                    // The body carries the access token, so only the status is logged
                    Log.e("SIGN_UP_RESPONSE", "" + response.code());
                    // Once the activity is finishing, the reply is dropped, so no toast,
                    // preference write or navigation happens for a closed screen.
                    if (!activity.isFinishing()) {
                        flLoader.setVisibility(View.INVISIBLE);
                        SignUpResBean signUpResBean = new Gson().fromJson(strResponse, SignUpResBean.class);
                        // Unlike the social path, any code other than 200 shows the server
                        // message, and the logged-in flag is not written here. Car count and
                        // rating are parsed with Integer.parseInt, so non-numeric values jump to
                        // the generic network error toast below.
                        if (signUpResBean.getCODE() == 200) {
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.USER_ID, signUpResBean.getRESULT().getUserId());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN, signUpResBean.getRESULT().getAccessToken());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.DOB, signUpResBean.getRESULT().getDob());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.EMAIL, signUpResBean.getRESULT().getEmail());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.FULL_NAME, signUpResBean.getRESULT().getFullName());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.FIRST_NAME, signUpResBean.getRESULT().getFirstName());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.LAST_NAME, signUpResBean.getRESULT().getLastName());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER, signUpResBean.getRESULT().getMobileNo());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.STATUS, signUpResBean.getRESULT().getUserStatus());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.NATIONALITY, signUpResBean.getRESULT().getNationality());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.PASSPORT_ID, signUpResBean.getRESULT().getPassport());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.NOTI_SETTINGS, signUpResBean.getRESULT().getNotificationSetting());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.OTP_VERIFIED, signUpResBean.getRESULT().getOtpVerified());
                            SharedPreference.putString(activity, SharedPreference.PREF_KEY.PROFILE_PIC, signUpResBean.getRESULT().getProfilePic());
                            SharedPreference.putInt(activity, SharedPreference.PREF_KEY.CAR_COUNT, Integer.parseInt(signUpResBean.getRESULT().getCarCount()));
                            SharedPreference.putInt(activity, SharedPreference.PREF_KEY.USER_RATING, Integer.parseInt(signUpResBean.getRESULT().getUserRating()));
                            // The "from" extra tells HomeActivity that the user arrived from
                            // sign-up. Finishing the host removes the sign-up screen from the back
                            // stack.
                            startActivity(new Intent(activity, HomeActivity.class).putExtra("from", "signup"));
                            activity.finish();
                        }  else {
                            Toaster.makeToast(activity, signUpResBean.getMESSAGE() + "");
                        }
                    }

                } catch (IOException e) {
                    // A failed body read is only printed, so the spinner stays visible and no
                    // message is shown.
                    e.printStackTrace();
                } catch (Exception e) {
                    if (!activity.isFinishing()) {
                        flLoader.setVisibility(View.INVISIBLE);
                        Toaster.makeToast(activity, activity.getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers transport failures such as no connection or a timeout. The same finishing
                // guard keeps the callback from touching a closed screen.
                if (!activity.isFinishing()) {
                    flLoader.setVisibility(View.INVISIBLE);
                    Log.e("SIGN_UP_RESPONSE", "" + t);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }

            }
        });
    }

}
