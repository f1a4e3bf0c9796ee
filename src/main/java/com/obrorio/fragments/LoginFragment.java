/*
 * Runs the sign-in screen for email/password, Facebook and Google accounts. The typed credentials
 * are validated, then posted with the device's Firebase token to the login service, and the
 * response code decides what happens next. Code 200 stores the user record in SharedPreference and
 * opens HomeActivity, and 421 stores it and opens phone verification. For social login, 100 passes
 * the profile to the hosting LoginSignUpActivity to continue sign-up. Both social flows return
 * through onActivityResult and fill the shared profile fields (socialId, name, email, picUrl,
 * bday), which callSocialLogin then reads, so those fields must be set before that call.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.activities.ForgotPasswordActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.activities.PhoneVerificationActivity;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.login.LoginResBean;
import com.obrorio.models.social_login.SocialResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnConnectionFailedListener because enableAutoManage in initializeGoogleLogin needs a
 * failure listener. Several paths cast the host activity to LoginSignUpActivity, so this fragment
 * expects to be hosted there.
 */
public class LoginFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    /**
     * Request code that onActivityResult matches to tell the Google sign-in result apart. Facebook
     * results go to callbackManager whatever their code.
     */
    private static final int RC_SIGN_IN = 9001;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.etEmail)
    CustomEditText etEmail;
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.tv_sign_in)
    CustomTextView tvSignIn;
    @BindView(R.id.tv_forgot_pass)
    CustomTextView tvForgotPass;
    @BindView(R.id.rl_gplus)
    RelativeLayout rlGplus;
    @BindView(R.id.rl_facebook)
    RelativeLayout rlFacebook;
    @BindView(R.id.ll_social_login)
    LinearLayout llSocialLogin;
    @BindView(R.id.tv_open_sign_up)
    CustomTextView tvOpenSignUp;
    @BindView(R.id.tv_new_account)
    CustomTextView tvNewAccount;
    /**
     * Overlay made visible when a login request starts and hidden again in both onResponse and
     * onFailure, so it stays up for exactly one request round trip.
     */
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.iv_hide_show)
    ImageView ivHideShow;
    /**
     * True while the password is shown as plain text. It starts false to match the field's masked
     * state and flips only in the iv_hide_show click branch.
     */
    private boolean isShown = false;

    private Activity activity;
    private View view;
    private GoogleApiClient mGoogleApiClient;
    private CallbackManager callbackManager;
    /**
     * socialId through bday hold the profile from the latest Facebook or Google result.
     * callSocialLogin reads them, and code 100 hands them on to sign-up. They start as empty
     * strings, so a field the provider never returned is sent as "".
     */
    private String socialId = "";
    /**
     * Holds the Graph picture is_silhouette flag as text ("true"/"false"), not an image.
     */
    private String defImg = "";
    private String name = "";
    private String picUrl = "";
    private String email = "";
    private String gender = "";
    private String bday = "";

    /**
     * The activity must be captured before initializeGoogleLogin and initializeFacebookLogin run,
     * because both build their clients from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        activity = getActivity();
        view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must come before any use of the @BindView fields below; until then they are
        // null.
        ButterKnife.bind(this, view);

        initializeGoogleLogin();
        initializeFacebookLogin();

        // Passwords are capped at 30 characters and may not contain whitespace
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk if any character in it is whitespace. Pasting
                // "ab c" returns "", so nothing is inserted, while returning null keeps the input
                // unchanged. The length filter runs first, so this check sees input already capped
                // at 30 characters.
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }});
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reapplies the email field's typeface on every edit, so the password text keeps
                // the same font as the email text.
                etPassword.setTypeface(etEmail.getTypeface());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Masking with IME_MASK_ACTION drops the IME flag bits, so only the action value
                // is compared. Done on the keyboard then follows the same validate, connectivity
                // check and login path as the sign-in button.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_DONE:
                        if (validateLogin()) {
                            if (NetworkStatus.isConnected(activity)) {
                                hitLoginService();
                            } else {
                                Toaster.makeToast(activity, getString(R.string.network_connection_error));
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the system still applies its
                // default handling for the action.
                return false;
            }
        });

        return view;
    }

    /**
     * Logging out first discards any cached Facebook session, so each tap goes through the login
     * dialog and yields a fresh token. The result comes back through onActivityResult to
     * callbackManager and then to the callback registered in initializeFacebookLogin.
     */
    private void loginViaFacebook() {
        LoginManager.getInstance().logOut();
        // email and user_birthday back the email and birthday fields read from the Graph request
        // later. The other two permissions are requested but nothing here reads data from them.
        LoginManager.getInstance().logInWithReadPermissions(this,
                Arrays.asList("public_profile",
                        "user_friends",
                        "user_location",
                        "email",
                        "user_birthday"));
    }

    /**
     * The result comes back to onActivityResult under RC_SIGN_IN.
     */
    private void loginViaGoogle() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void initializeGoogleLogin() {
        // requestEmail is what makes GoogleSignInAccount.getEmail return an address in
        // onActivityResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connect and disconnect to the host activity's
        // lifecycle. Connection failures go to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .enableAutoManage(getActivity(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * Writes the login flag first, then copies each RESULT field into preferences. If RESULT is
     * null, the first getRESULT() call throws, and the caller's generic catch reports a network
     * error.
     */
    private void setLoginData(LoginResBean loginResBean, boolean isLoggedIn) {
        SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, isLoggedIn);

        SharedPreference.putString(activity, SharedPreference.PREF_KEY.USER_ID, loginResBean.getRESULT().getUserId());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN, loginResBean.getRESULT().getAccessToken());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.DOB, loginResBean.getRESULT().getDob());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.EMAIL, loginResBean.getRESULT().getEmail());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.FULL_NAME, loginResBean.getRESULT().getFullName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.FIRST_NAME, loginResBean.getRESULT().getFirstName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.LAST_NAME, loginResBean.getRESULT().getLastName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER, loginResBean.getRESULT().getMobileNo());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.GENDER, loginResBean.getRESULT().getGender());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ADDRESS, loginResBean.getRESULT().getAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ID_PROOF, loginResBean.getRESULT().getIdProof());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.RES_PROOF, loginResBean.getRESULT().getShowroomAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.COMP_NAME, loginResBean.getRESULT().getCompanyName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.WEBSITE_ADDRESS, loginResBean.getRESULT().getWebsiteAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.STATUS, loginResBean.getRESULT().getUserStatus());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.NOTI_SETTINGS, loginResBean.getRESULT().getNotificationSetting());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.OTP_VERIFIED, loginResBean.getRESULT().getOtpVerified());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PROFILE_PIC, loginResBean.getRESULT().getProfilePic());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.NATIONALITY, loginResBean.getRESULT().getNationality());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PASSPORT_ID, loginResBean.getRESULT().getPassport());
        // Integer.parseInt throws NumberFormatException for a null or non-numeric carCount or
        // userRating. The catch in hitLoginService then sets IS_LOGGED_IN to false, but the string
        // values written above stay stored.
        SharedPreference.putInt(activity, SharedPreference.PREF_KEY.CAR_COUNT, Integer.parseInt(loginResBean.getRESULT().getCarCount()));
        SharedPreference.putInt(activity, SharedPreference.PREF_KEY.USER_RATING, Integer.parseInt(loginResBean.getRESULT().getUserRating()));

    }

    /**
     * Shows the loader, sends email, password, device type and push token, then acts on the
     * response code in the callback. Retrofit on Android runs these callbacks on the main thread,
     * so they can touch views directly.
     */
    public void hitLoginService() {
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY");

        // getToken returns null until Firebase has issued a token, and "" + null sends the literal
        // text "null" as deviceToken.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        HashMap<String, String> params = new HashMap<>();
        // Both values are trimmed, the same way validateLogin trimmed them when it checked them.
        params.put("email", etEmail.getText().toString().trim());
        params.put("password", etPassword.getText().toString().trim());
        params.put("deviceType", "Android");
        params.put("deviceToken", "" + refreshedToken);
        Log.e("DT_ON LOGIN", "" + refreshedToken);

        Call<ResponseBody> call = retrofitApiInterface.hitServiceLogin(params);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                flLoader.setVisibility(View.INVISIBLE);
                try {
                    // For a non-2xx HTTP status, Retrofit leaves body() null. The resulting
                    // NullPointerException lands in the generic catch below and shows the network
                    // error toast.
                    String resStr = response.body().string();

                    LoginResBean loginResBean = new Gson().fromJson(resStr, LoginResBean.class);

                    // 200 logs in and closes the host activity. 421 stores the profile with the
                    // flag false and opens verification, tagged from "login", without finishing,
                    // so back returns here. 407 shows invalid credentials, and any other code
                    // shows the server's message.
                    if (loginResBean.getCODE() == 200) {
                        SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, true);
                        setLoginData(loginResBean, true);
                        startActivity(new Intent(activity, HomeActivity.class));
                        activity.finish();
                    } else if (loginResBean.getCODE() == 421) {
                        setLoginData(loginResBean, false);

                        activity.startActivity(new Intent(activity, PhoneVerificationActivity.class).putExtra("from", "login"));
                    } else if (loginResBean.getCODE() == 407) {

                        Toaster.makeToast(activity, "" + getString(R.string.invalid_credential));
                    } else {
                        Toaster.makeToast(activity, "" + loginResBean.getMESSAGE());
                    }


                } catch (IOException e) {
                    // An IOException comes from reading the body stream. Both catches clear the
                    // login flag and show the same toast.
                    e.printStackTrace();
                    SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, false);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                } catch (Exception e) {
                    e.printStackTrace();
                    SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, false);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                flLoader.setVisibility(View.INVISIBLE);
                Log.e("LOGIN_RESPONSE", "" + t);
                Toaster.makeToast(activity, getString(R.string.network_error));
            }
        });

    }

    /**
     * sdkInitialize runs before CallbackManager and LoginManager are used. The callback is
     * registered on the shared LoginManager each time the view is created.
     */
    private void initializeFacebookLogin() {

        FacebookSdk.sdkInitialize(activity);
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A successful login only yields a token, so the profile is fetched with a
                        // /me Graph request. callSocialLogin is started from its callback.
                        GraphRequest graphRequest = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // object is null when the Graph request fails; in that
                                        // case nothing follows, and no loader or message is shown.
                                        if (object != null) {
                                            Log.e("fb response", object.toString());
                                            try {
                                                // Each key is optional. A missing key leaves the
                                                // field at its previous value, which is "" on first
                                                // use.
                                                if (object.has("id")) {
                                                    socialId = object.getString("id");
                                                }
                                                if (object.has("name")) {
                                                    name = object.getString("name");
                                                }
                                                if (object.has("picture")) {
                                                    defImg = object.getJSONObject("picture").getJSONObject("data").getString("is_silhouette");
                                                    if (defImg.equalsIgnoreCase("false")) {
                                                        picUrl = "http://graph.facebook.com/" + socialId +
                                                                "/picture?type=large";
                                                        Log.e("fb_large_image", picUrl);

                                                    }
                                                }
                                                if (object.has("email")) {
                                                    email = object.getString("email");
                                                }
                                                if (object.has("gender")) {
                                                    gender = object.getString("gender");
                                                }
                                                if (object.has("birthday")) {
                                                    bday = object.getString("birthday");
                                                }


                                                // 1 selects the Facebook register type. A
                                                // JSONException anywhere above, for example picture
                                                // without data, skips this call, and the empty catch
                                                // swallows the exception.
                                                callSocialLogin(1);
                                            } catch (JSONException e) {

                                            }
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // The fields parameter limits the /me response to these keys, which match
                        // the has() checks above.
                        parameters.putString("fields", "id,name,email,gender,picture,birthday");
                        graphRequest.setParameters(parameters);
                        graphRequest.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Toaster.makeToast(activity, "Something went wrong! please try again");
                    }

                    @Override
                    public void onError(FacebookException e) {
                        Toaster.makeToast(activity, "Network error");
                    }
                });
    }

    /**
     * Same copy as setLoginData, except it never writes IS_LOGGED_IN. The 200 branch sets that
     * flag itself, and the 421 branch leaves it as it was. The two counts are parsed the same way
     * and can throw the same way.
     */
    private void setSocialLoginData(SocialResBean loginResBean) {
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.USER_ID, loginResBean.getRESULT().getUserId());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN, loginResBean.getRESULT().getAccessToken());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.DOB, loginResBean.getRESULT().getDob());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.EMAIL, loginResBean.getRESULT().getEmail());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.FULL_NAME, loginResBean.getRESULT().getFullName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.FIRST_NAME, loginResBean.getRESULT().getFirstName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.LAST_NAME, loginResBean.getRESULT().getLastName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER, loginResBean.getRESULT().getMobileNo());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.GENDER, loginResBean.getRESULT().getGender());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ADDRESS, loginResBean.getRESULT().getAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.ID_PROOF, loginResBean.getRESULT().getIdProof());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.RES_PROOF, loginResBean.getRESULT().getShowroomAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.COMP_NAME, loginResBean.getRESULT().getCompanyName());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.NATIONALITY, loginResBean.getRESULT().getNationality());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PASSPORT_ID, loginResBean.getRESULT().getPassport());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.WEBSITE_ADDRESS, loginResBean.getRESULT().getWebsiteAddress());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.STATUS, loginResBean.getRESULT().getUserStatus());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.NOTI_SETTINGS, loginResBean.getRESULT().getNotificationSetting());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.OTP_VERIFIED, loginResBean.getRESULT().getOtpVerified());
        SharedPreference.putString(activity, SharedPreference.PREF_KEY.PROFILE_PIC, loginResBean.getRESULT().getProfilePic());
        SharedPreference.putInt(activity, SharedPreference.PREF_KEY.CAR_COUNT, Integer.parseInt(loginResBean.getRESULT().getCarCount()));
        SharedPreference.putInt(activity, SharedPreference.PREF_KEY.USER_RATING, Integer.parseInt(loginResBean.getRESULT().getUserRating()));

    }

    /**
     * loginType 1 registers as Facebook, and any other value as Google. mobileNo and password are
     * sent empty, and gender is collected but not sent.
     */
    private void callSocialLogin(final int loginType) {
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY");

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        HashMap<String, String> params = new HashMap<>();

        params.put("socialId", socialId);
        if (loginType == 1)
            params.put("registerType", "Facebook");
        else
            params.put("registerType", "Google");
        params.put("fullName", name);
        params.put("email", email);
        params.put("mobileNo", "");
        params.put("password", "");
        params.put("profilePic", picUrl);
        params.put("dob", bday);
        params.put("deviceType", "Android");
        params.put("deviceToken", "" + refreshedToken);
        Log.e("DT_ON LOGIN", "" + refreshedToken);

        Call<ResponseBody> call = retrofitApiInterface.hitServiceSocialLogin(params);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                flLoader.setVisibility(View.INVISIBLE);
                try {
                    String resStr = response.body().string();

                    SocialResBean loginResBean = new Gson().fromJson(resStr, SocialResBean.class);

                    // Codes 200, 421 and 407 match the email login. 100 means the server does not
                    // know the social account.
                    switch (loginResBean.getCODE()) {
                        case 200:
                            SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, true);

                            setSocialLoginData(loginResBean);

                            startActivity(new Intent(activity, HomeActivity.class));
                            activity.finish();
                            break;
                        case 421:
                            setSocialLoginData(loginResBean);
                            activity.startActivity(new Intent(activity, PhoneVerificationActivity.class).putExtra("from", "login"));
                            break;
                        case 407:
                            Toaster.makeToast(activity, "" + getString(R.string.invalid_credential));
                            break;
                        // If the host is not a LoginSignUpActivity, the casts below throw
                        // ClassCastException, which the generic catch turns into the network error
                        // toast.
                        case 100:
                            // Unknown social account: continue on the sign-up screen with the social data
                            if (loginType == 1)
                                ((LoginSignUpActivity) activity).setSocialData(socialId, name, email, picUrl, "Facebook");
                            else
                                ((LoginSignUpActivity) activity).setSocialData(socialId, name, email, picUrl, "Google");
                            ((LoginSignUpActivity) activity).openSignUp();
                            break;
                        // 301 is listed, but it takes the same path as any unlisted code: the
                        // server message is shown.
                        case 301:
                        default:
                            Toaster.makeToast(activity, "" + loginResBean.getMESSAGE());
                            break;


                    }


                } catch (IOException e) {
                    e.printStackTrace();
                    SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, false);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                } catch (Exception e) {
                    e.printStackTrace();
                    SharedPreference.putBoolean(activity, SharedPreference.PREF_KEY.IS_LOGGED_IN, false);
                    Toaster.makeToast(activity, getString(R.string.network_error));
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
     * Empties both fields only. isShown and the eye icon keep their current state.
     */
    public void clearLoginData() {
        etEmail.setText("");
        etPassword.setText("");
    }

    /**
     * Routes clicks by view id. The annotation binds the listener to the views whose ids appear as
     * numeric values.
     */
    @Override
    @OnClick({2131624319, 2131624701, 2131624707, 2131624709, 2131624700, 2131624711, 2131624712, 2131624702,
            2131624703})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_parent:
                AppUtils.hideKeyBoard(activity);
                break;

            case R.id.iv_hide_show:
                // Toggling only happens when the password is non-empty. On an empty field a tap
                // changes neither the icon nor isShown.
                if (etPassword.getText().toString().length()>0) {
                    if (isShown) {
                        isShown = false;
                        ivHideShow.setImageResource(R.drawable.ic_eyeclose);
                        etPassword.setTypeface(etEmail.getTypeface());
                        // setInputType can replace the typeface, which is why the email typeface
                        // is set here as well. The cursor is moved to the end after the switch.
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        etPassword.setSelection(etPassword.getText().length());

                    } else {
                        isShown = true;
                        etPassword.setTypeface(etEmail.getTypeface());
                        ivHideShow.setImageResource(R.drawable.ic_eyeopen);
                        // Plain TYPE_CLASS_TEXT without the password variation shows the
                        // characters.
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                        etPassword.setSelection(etPassword.getText().length());

                    }
                }
                break;
            case R.id.tv_forgot_pass:
                startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            case R.id.tv_sign_in:
                if (validateLogin()) {
                    if (NetworkStatus.isConnected(activity)) {
                        hitLoginService();
                    } else {
                        Toaster.makeToast(activity, getString(R.string.network_connection_error));
                    }
                }
                break;
            case R.id.rl_gplus:
                loginViaGoogle();
                break;
            case R.id.rl_facebook:
                loginViaFacebook();
                break;
            // Relies on the host activity being a LoginSignUpActivity, like the code 100 branch.
            case R.id.tv_open_sign_up:
                ((LoginSignUpActivity) activity).openSignUp();
                break;
        }
    }

    private boolean validateLogin() {
        boolean status = false;
        // Both fields empty gets its own combined message before the single-field checks.
        if (etEmail.getText().toString().trim().length() == 0 &&
                etPassword.getText().toString().trim().length() == 0) {
            Toaster.makeToast(activity, getString(R.string.email_pass_should_not_be_empty));
        } else if (etEmail.getText().toString().trim().length() == 0) {
            Toaster.makeToast(activity, getString(R.string.email_should_not_be_empty));

        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) {
            Toaster.makeToast(activity, getString(R.string.email_invalid));
        } else if (etPassword.getText().toString().trim().length() == 0) {
            Toaster.makeToast(activity, getString(R.string.password_should_not_be_empty));

        } else if (etPassword.getText().toString().trim().length() < 6) {
            Toaster.makeToast(activity, getString(R.string.password_must_be_of_6_chars));

        } else {
            status = true;
        }
        return status;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to callbackManager before the Google check; without this, the
        // Facebook callback never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A failed or cancelled Google sign-in ends here without any message.
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                socialId = acct.getId();
                name = acct.getDisplayName();
                email = acct.getEmail();
                // "" + getPhotoUrl() yields the text "null" when the account has no photo. gender
                // and bday are not set here, so they keep whatever an earlier Facebook attempt
                // stored.
                picUrl = "" + acct.getPhotoUrl();
                Log.e("imgUrl", "" + picUrl);
                // 2 selects the Google register type in callSocialLogin.
                callSocialLogin(2);
            }
        }
    }

    /**
     * Left empty, so Google client connection failures produce no visible effect.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
