/*
 * Lets the user whose id is stored in preferences change their password: the form is checked
 * locally, then the old and new passwords are sent to the server with the stored access token.
 * onClick drives the flow, isValidate gates the request, and hitChangePasswordService shows the
 * loader and posts asynchronously. The Retrofit callback hides the loader, shows the server's
 * message and closes the screen on success, while showResponseError handles empty bodies and bad
 * JSON. The callbacks skip every UI update once the activity is finishing.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.et_old_password)
    CustomEditText etOldPassword;
    @BindView(R.id.rl_old_password)
    RelativeLayout rlOldPassword;
    @BindView(R.id.et_new_password)
    CustomEditText etNewPassword;
    @BindView(R.id.rl_new_password)
    RelativeLayout rlNewPassword;
    @BindView(R.id.et_confirm_password)
    CustomEditText etConfirmPassword;
    @BindView(R.id.rl_confirm_password)
    RelativeLayout rlConfirmPassword;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.activity_change_password)
    RelativeLayout activityChangePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        tvHeader.setText(getString(R.string.change_password));
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
    }

    @OnClick({R.id.rl_menu, R.id.tv_submit})
    public void onClick(View view) {
        // Only rl_menu and tv_submit are routed here; ivMenu is bound as a field only.
        switch (view.getId()) {
            case R.id.rl_menu:
                finish();
                break;
            case R.id.tv_submit:
                // The network check runs after validation, so an offline user with an empty field
                // sees the message for that field first.
                if (isValidate()) {
                    if (NetworkStatus.isConnected(ChangePasswordActivity.this)) hitChangePasswordService();
                    else Toaster.makeToast(ChangePasswordActivity.this, getString(R.string.network_connection_error));
                }
                break;
        }
    }

    /*-----------------------Validates the password fields----------------*/
    private boolean isValidate() {
        // Checks run top to bottom and stop at the first failure, so only one toast is shown.
        // Every value is trimmed first, so a field that holds only spaces counts as empty.
        boolean flag = false;

        if (etOldPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(ChangePasswordActivity.this, getString(R.string.empty_old_password));
        } else if (etNewPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(ChangePasswordActivity.this, getString(R.string.empty_new_password));
        } else if (etNewPassword.getText().toString().trim().length() < 6) {
            Toaster.makeToast(ChangePasswordActivity.this, getString(R.string.password_must_be_of_6_chars));
        } else if (etConfirmPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(ChangePasswordActivity.this, getString(R.string.empty_confirm_password));
        } else if (!etConfirmPassword.getText().toString().trim().equals(etNewPassword.getText().toString().trim())) {
            Toaster.makeToast(ChangePasswordActivity.this, getString(R.string.mismatch_password));
        } else {
            flag = true;
        }
        return flag;
    }

    ////////////////////////CHANGE PASSWORD VIA SERVER/////////////////////////////

    public void hitChangePasswordService() {
        // The loader is shown before the request goes out and is hidden again by the callbacks
        // below.
        flLoader.setVisibility(View.VISIBLE);
        HashMap<String, String> changeParams = new HashMap<>();
        // The user id and access token come from shared preferences; the passwords are sent
        // trimmed, so they match what isValidate checked.
        changeParams.put("userId", SharedPreference.getString(ChangePasswordActivity.this, SharedPreference.PREF_KEY.USER_ID));
        changeParams.put("oldPass", etOldPassword.getText().toString().trim());
        changeParams.put("newPassword", etNewPassword.getText().toString().trim());

        // The header name "Access-Token" and the stored token are handed to createService together
        // with the API interface.
        RetrofitApiInterface service = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(ChangePasswordActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call = service.changePasswordApi(changeParams);

        // enqueue returns at once; Retrofit runs the callbacks later on Android's main thread,
        // which is why they can touch views directly.
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    try {
                        // Retrofit gives a null body for a non-success HTTP status; turning that
                        // into an IOException sends it down the same error path as a failed read.
                        if (response.body() == null) throw new IOException("HTTP " + response.code());
                        String preResponse = response.body().string();
                        Log.e("CHNAGE_PASS_RES", "" + preResponse);
                        JSONObject jsonOb = new JSONObject(preResponse);

                        // The response can arrive after the user has left the screen; the
                        // finishing check keeps the loader and toasts away from a closing
                        // activity.
                        if (!ChangePasswordActivity.this.isFinishing()) {
                            flLoader.setVisibility(View.GONE);
                            // CODE 200 shows the server's MESSAGE and closes the screen. CODE 410
                            // shows a fixed old-password message. Any other CODE shows MESSAGE and
                            // keeps the form open. A body without CODE or MESSAGE throws a
                            // JSONException.
                            if (jsonOb.getInt("CODE") == 200) {
                                Toaster.makeToast(ChangePasswordActivity.this, jsonOb.getString("MESSAGE"));
                                ChangePasswordActivity.this.finish();
                            } else if (jsonOb.getInt("CODE") == 410) {
                                Toaster.makeToast(ChangePasswordActivity.this, "Incorrect old password!");
                            } else Toaster.makeToast(ChangePasswordActivity.this, jsonOb.getString("MESSAGE"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        showResponseError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showResponseError();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Handles transport failures such as a dropped connection; the toast shows the
                // throwable's own message.
                if (!ChangePasswordActivity.this.isFinishing()) {
                    Log.e("CHNAGE_PASS_RES", "" + getString(R.string.network_error));
                    flLoader.setVisibility(View.GONE);
                    Toaster.makeToast(ChangePasswordActivity.this, t.getMessage());
                }
            }
        });
    }

    /**
     * Shared fallback for empty or unreadable responses; it does nothing once the activity is
     * finishing.
     */
    private void showResponseError() {
        if (!isFinishing()) {
            flLoader.setVisibility(View.GONE);
            Toaster.makeToast(ChangePasswordActivity.this, getString(R.string.network_error));
        }
    }

}
