/*
 * Runs a four-digit OTP phone check. onCreate binds the views, sets up the listeners and the
 * 60-second countdown, then asks the server for a code if the device is online. A code reaches
 * hitSendVerifyOTPService in one of two ways: from the four PinEditText boxes through the submit
 * button, or from a "send_otp" broadcast whose SMS text setVerifiedOtpChars parses into the boxes.
 * That one method both requests a code (sendOtp true) and verifies one (false). otpHasExpired and
 * timerHasStarted, set by resetTimer and MyCountDownTimer, gate submit and resend; a successful
 * verify marks the user logged in and leaves the screen.
 */
package com.obrorio.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.cust_views.PinEditText;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.otp.Otp;
import com.obrorio.models.otp.OtpVerificationResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneVerificationActivity extends AppCompatActivity {
    /**
     * Created anew on each onResume and unregistered in onPause, so it is registered only while
     * the screen is in the foreground.
     */
    private BroadcastReceiver OTPReceiver;
    /**
     * Shared by typed entry, SMS parsing and the request. hitSendVerifyOTPService rebuilds it from
     * the boxes, and setVerifiedOtpChars overwrites it only when a 4-character match is found.
     */
    private String otpString = "";
    /**
     * True once resetTimer has started the countdown. Resend is allowed while it is false, so if
     * the first request never succeeded, the user can still ask for a code.
     */
    private boolean timerHasStarted = false;

    /**
     * Countdown length of 60,000 ms, ticking every 1,000 ms (next field), which the timer shows as
     * 01:00 down to 00:00.
     */
    private final long startTime = 60 * 1000;
    private final long interval = 1 * 1000;

    private CountDownTimer countDownTimer;
    /**
     * Set by MyCountDownTimer.onFinish and cleared by resetTimer. While true, submit is refused
     * and resend is allowed.
     */
    private boolean otpHasExpired = false;
    private AppUtils appUtils;
    /**
     * Last single character accepted in boxes one to three. Each box's watcher puts it back when a
     * second character overflows into the next box.
     */
    private String one, two, three;


    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;

    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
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
    @BindView(R.id.et_otp1)
    PinEditText etOtp1;
    @BindView(R.id.et_otp2)
    PinEditText etOtp2;
    @BindView(R.id.et_otp3)
    PinEditText etOtp3;
    @BindView(R.id.et_otp4)
    PinEditText etOtp4;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.lin_otp)
    LinearLayout linOtp;
    @BindView(R.id.rl_timer)
    RelativeLayout rlTimer;
    @BindView(R.id.tv_otp_expires_in)
    CustomTextView tvOtpExpiresIn;
    @BindView(R.id.tv_timer)
    CustomTextView tvTimer;
    @BindView(R.id.tv_resend_otp)
    CustomTextView tvResendOtp;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initializeViewsSetListeners must run after ButterKnife.bind, because it uses the bound
        // views. It also creates countDownTimer, which resetTimer and onDestroy rely on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verification);
        ButterKnife.bind(this);
        initializeViewsSetListeners();

        // Offline at launch means no code is requested and the timer never starts; the user then
        // has to use resend.
        if (NetworkStatus.isConnected(this)) {
            hitSendVerifyOTPService(true);
        } else {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
        }
    }

    private void resetTimer() {
        // Only called after a successful send, so a fresh code always restarts the full 60 seconds
        // and clears the expired state.
        otpHasExpired = false;

        if (!timerHasStarted) {
            countDownTimer.start();
            timerHasStarted = true;
        } else {
            // Cancel before start so that only one countdown run updates the timer views.
            countDownTimer.cancel();
            timerHasStarted = false;
            countDownTimer.start();
            timerHasStarted = true;
        }
    }

    /**
     * For Hiding circle loader/progress-bar
     **/
    public void hideProgressLoader(View view) {
        // Uses GONE, whereas the request callbacks hide the same loader with INVISIBLE.
        flLoader.setVisibility(View.GONE);
    }

    // Requests a new OTP, or verifies the entered one when sendOtp is false
    private void hitSendVerifyOTPService(final boolean sendOtp) {
        flLoader.setVisibility(View.VISIBLE);

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY");

        // Joins the four boxes in order, for example "4", "0", "7", "2" gives "4072". The result
        // is sent only when verifying.
        otpString = etOtp1.getText().toString().trim() + etOtp2.getText().toString().trim() + etOtp3.getText().toString().trim() + etOtp4.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        // A send request carries only userId. A verify request adds the joined code under "otp";
        // both go through hitServiceSendOTP.
        if (!sendOtp) {
            params.put("otp", otpString);
        }
        // The user id comes from shared preferences under USER_ID, stored by an earlier screen.
        params.put("userId", SharedPreference.getString(PhoneVerificationActivity.this, SharedPreference.PREF_KEY.USER_ID));

        Call<ResponseBody> call = retrofitApiInterface.hitServiceSendOTP(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // The callback can arrive after the activity has started finishing, so view
                // updates are skipped in that case.
                if (!PhoneVerificationActivity.this.isFinishing()) {
                    flLoader.setVisibility(View.INVISIBLE);

                    try {
                        // A null body or unparseable JSON reaches the generic catch below and
                        // shows the network error toast; only an IOException from reading the body
                        // is just printed.
                        String str_response = response.body().string();

                        if (sendOtp) {
                            Otp otp = new Gson().fromJson(str_response, Otp.class);
                            // Only code 200 restarts the countdown. Any other code leaves the
                            // timer state unchanged and shows no message.
                            if (otp.getCODE() == 200) {
                                resetTimer();
                                Toaster.makeToast(PhoneVerificationActivity.this, otp.getMESSAGE());
                            }
                        } else {
                            OtpVerificationResBean resBean = new Gson().fromJson(str_response, OtpVerificationResBean.class);
                            if (resBean.getCODE() == 200) {
                                Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.otp_verified));

                                //goto home
                                String from = getIntent().getStringExtra("from");

                                // The logged-in flag is stored before any navigation, whatever the
                                // "from" extra says.
                                SharedPreference.putBoolean(PhoneVerificationActivity.this, SharedPreference.PREF_KEY.IS_LOGGED_IN, true);
                                if (from != null) {
                                    // Coming from login or signup opens HomeActivity in a cleared
                                    // task, so back cannot return to the auth screens. "profile"
                                    // or a missing extra just finishes, and any other value stays
                                    // on this screen.
                                    if (from.equalsIgnoreCase("login") || from.equalsIgnoreCase("signup")) {
                                        Intent i = new Intent(PhoneVerificationActivity.this, HomeActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(i);
                                        finish();
                                    } else if (from.equalsIgnoreCase("profile")) {
                                        finish();
                                    }
                                } else {
                                    finish();
                                }
                            } else if (resBean.getCODE() == 422) {
                                Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.invalid_otp));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.network_error));
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!PhoneVerificationActivity.this.isFinishing()) {
                    flLoader.setVisibility(View.INVISIBLE);
                    // The empty-string concatenation logs the throwable's toString.
                    Log.e("OTP_RESPONSE", "" + t);
                    Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the registration in onResume. Both lifecycle calls run once per foreground
        // period, so unregister always has a receiver registered in the matching onResume.
        unregisterReceiver(OTPReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks or onFinish from writing to the views of a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("send_otp");
        OTPReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only messages sent under the "send_otp" action arrive here. The "SMS" extra
                // carries the full message text.
                if (intent != null && !PhoneVerificationActivity.this.isFinishing()) {
                    setVerifiedOtpChars(intent.getStringExtra("SMS"));
                }
            }
        };

        registerReceiver(OTPReceiver, intentFilter);
    }

    private void setVerifiedOtpChars(String otpCompleteMessage) {
        Pattern pattern = Pattern.compile("\\w+([0-9]+)\\w+([0-9]+)");
        Matcher matcher = pattern.matcher(otpCompleteMessage);

        // For this pattern groupCount() is 2, so at most two matches are examined. The first match
        // exactly 4 characters long is kept; for "1234", \w+ takes "1", the group "2", \w+ "3" and
        // the group "4".
        for (int i = 0; i < matcher.groupCount(); i++) {
            if (!matcher.find()) {
                break;
            }
            if (matcher.group().length() == 4) {
                otpString = matcher.group();
                break;
            }

        }

        // If no 4-character match was found, otpString keeps its earlier value, and the boxes are
        // filled and verified only if that value is 4 characters long.
        if (otpString.length() == 4) {
            // Setting each box fires its TextWatcher with length 1, which records the character
            // and moves focus, before the verify request is sent.
            etOtp1.setText(otpString.substring(0, 1));
            etOtp2.setText(otpString.substring(1, 2));
            etOtp3.setText(otpString.substring(2, 3));
            etOtp4.setText(otpString.substring(3, 4));

            if (NetworkStatus.isConnected(this)) {
                hitSendVerifyOTPService(false);
            } else {
                Toaster.makeToast(this, getString(R.string.network_connection_error));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly; the dialog lets the user confirm leaving or
        // stay.
        showPhoneVerificationRequiredDialog();
    }

    public void showPhoneVerificationRequiredDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        String dialog_title_text = getString(R.string.dear_user);
        String dialog_message = getString(R.string.cant_login_without_phone_verification);

        // The title string is passed through Html.fromHtml, so any markup in the resource is
        // rendered; the message is shown as plain text.
        alert.setTitle(Html.fromHtml(dialog_title_text));
        alert.setMessage(dialog_message);

        alert.setPositiveButton(getString(R.string.go_back), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // "Go back" finishes only this activity, leaving the user unverified.
                finish();
            }
        });

        alert.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alert.show();
    }

    private void initializeViewsSetListeners() {
        // The timer is created here but only started by resetTimer after a successful send.
        countDownTimer = new MyCountDownTimer(startTime, interval);

        tvHeader.setText(getString(R.string.mobile_verification));
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!otpHasExpired) {
                    // Submit requires exactly one non-space character in each box. Anything
                    // shorter gets the "can't be empty" toast, even if some boxes are filled.
                    if (etOtp1.getText().toString().trim().length() == 1 &&
                            etOtp2.getText().toString().trim().length() == 1 &&
                            etOtp3.getText().toString().trim().length() == 1 &&
                            etOtp4.getText().toString().trim().length() == 1) {

                        if (NetworkStatus.isConnected(PhoneVerificationActivity.this)) {
                            hitSendVerifyOTPService(false);
                        } else {
                            Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.network_connection_error));
                        }
                    } else {
                        Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.otp_cant_be_empty));
                    }
                } else {
                    Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.otp_has_expired) + "!" + getString(R.string.plz_get_a_new));
                }
            }
        });

        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhoneVerificationRequiredDialog();
            }
        });

        rlMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhoneVerificationRequiredDialog();
            }
        });

        tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resend is allowed once the code has expired, or if no countdown has ever run;
                // otherwise the else branch shows the connection-error toast.
                if (otpHasExpired || !timerHasStarted) {
                    if (NetworkStatus.isConnected(PhoneVerificationActivity.this)) {
                        flLoader.setVisibility(View.VISIBLE);
                        hitSendVerifyOTPService(true);
                    } else {
                        Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.network_connection_error));
                    }
                } else {
                    Toaster.makeToast(PhoneVerificationActivity.this, getString(R.string.network_connection_error));
                }
            }
        });

        etOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One character means a normal entry: remember it and move to box two, unless
                // boxes two to four are already full.
                if (s.length() == 1) {
                    one = s.toString();

                    if (etOtp2.getText().toString().length() == 1 && etOtp3.getText().toString().length() == 1 && etOtp4.getText().toString().length() == 1) {
                    } else {
                        etOtp2.requestFocus();
                    }
                } else if (s.length() == 2) {

                    String one_two = s.toString().substring(s.toString().length() - 1);

                    if (etOtp2.getText().toString() == null || etOtp2.getText().toString().equalsIgnoreCase("")) {
                        etOtp2.setText(one_two);
                        etOtp2.setSelection(etOtp2.getText().toString().length());
                        etOtp2.requestFocus();
                    }

                    etOtp1.setText(one);
                    etOtp1.setSelection(etOtp1.getText().toString().length());
                }

            }
        });

        etOtp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change. When box two becomes empty, focus and the cursor move
                // back to the end of box one.
                if (etOtp2.getText().toString().length() == 0) {
                    etOtp1.setSelection(etOtp1.getText().length());
                    etOtp1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    two = s.toString();

                    if (etOtp2.getText().toString().length() == 1 && etOtp3.getText().toString().length() == 1 && etOtp4.getText().toString().length() == 1) {
                    } else {
                        etOtp3.requestFocus();
                    }

                } else if (s.length() == 2) {
                    String two_two = s.toString().substring(s.toString().length() - 1);

                    if (etOtp3.getText().toString() == null || etOtp3.getText().toString().equalsIgnoreCase("")) {
                        etOtp3.setText(two_two);
                        etOtp3.setSelection(etOtp3.getText().toString().length());
                        etOtp3.requestFocus();
                    }

                    etOtp2.setText(two);
                    etOtp2.setSelection(etOtp2.getText().toString().length());
                }

            }
        });

        etOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing box three sends focus back to box two.
                if (etOtp3.getText().toString().length() == 0) {
                    etOtp2.setSelection(etOtp2.getText().length());
                    etOtp2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    three = s.toString();

                    if (etOtp2.getText().toString().length() == 1 && etOtp3.getText().toString().length() == 1 && etOtp4.getText().toString().length() == 1) {
                    } else {
                        etOtp4.requestFocus();
                    }

                } else if (s.length() == 2) {
                    String three_two = s.toString().substring(s.toString().length() - 1);

                    if (etOtp4.getText().toString() == null || etOtp4.getText().toString().equalsIgnoreCase("")) {
                        etOtp4.setText(three_two);
                        etOtp4.setSelection(etOtp4.getText().toString().length());
                        etOtp4.requestFocus();
                    }

                    etOtp3.setText(three);
                    etOtp3.setSelection(etOtp3.getText().toString().length());
                }

            }
        });

        etOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing box four sends focus back to box three.
                if (etOtp4.getText().toString().length() == 0) {
                    etOtp3.setSelection(etOtp3.getText().length());
                    etOtp3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    if (etOtp2.getText().toString().length() == 1 && etOtp3.getText().toString().length() == 1 && etOtp4.getText().toString().length() == 1) {
                    }
                }
            }
        });

        etOtp4.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // if keydown and "delete" is pressed, then change focus to previous editText
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if (etOtp4.getText().toString().equalsIgnoreCase("")) {
                        etOtp3.requestFocus();
                    }
                    return false;
                }
                return false;
            }
        });

        etOtp3.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // if keydown and "delete" is pressed, then change focus to previous editText
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if (etOtp3.getText().toString().equalsIgnoreCase("")) {
                        etOtp2.requestFocus();
                    }
                    return false;
                }
                return false;
            }
        });

        etOtp2.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // if keydown and "delete" is pressed, then change focus to previous editText
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if (etOtp2.getText().toString().equalsIgnoreCase("")) {
                        etOtp1.requestFocus();
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Inner class so it can update the activity's views and otpHasExpired on each tick and at the
     * end.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // At zero, marks the code expired, which blocks submit and allows resend.
            tvOtpExpiresIn.setText(getString(R.string.otp_has_expired));
            tvTimer.setText("00:00");
            otpHasExpired = true;
            tvResendOtp.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvOtpExpiresIn.setText(getString(R.string.otp_expires_in));
            // Splits the remaining time into minutes and seconds. The first tick at 60,000 ms
            // gives 60 s, so minute 1 and seconds 0 show "01:00"; 5,000 ms shows "00:05". The
            // fixed "0" prefix fits because the count never exceeds one minute.
            long totalSeconds = millisUntilFinished / 1000;
            long seconds = totalSeconds % 60;
            long minnute = totalSeconds / 60;
            if (seconds > 9) {
                tvTimer.setText("0" + minnute + ":" + seconds);
            } else {
                tvTimer.setText("0" + minnute + ":0" + seconds);
            }
        }
    }

    /**
     * A tap on the background layout hides the soft keyboard.
     */
    @OnClick(R.id.rl_parent)
    public void onClick() {
        // Detach keyboard
        AppUtils.hideKeyBoard(this);
    }
}
