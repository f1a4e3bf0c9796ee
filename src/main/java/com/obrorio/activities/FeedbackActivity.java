/*
 * Screen where the user types feedback and sends it to the server. Butter Knife binds the views in
 * onCreate, and a single onClick handles two buttons: back closes the screen, and send validates
 * the text, checks connectivity and then posts asynchronously. The user id and access token both
 * come from SharedPreference. The loader overlay is shown during the request, and the CODE and
 * MESSAGE fields in the reply's JSON decide whether the screen closes.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {

  @BindView(R.id.iv_menu)

  ImageView ivMenu;
  @BindView(R.id.tv_header)
  CustomTextView tvHeader;
  @BindView(R.id.et_feedback)
  CustomEditText etFeedback;
  @BindView(R.id.rl_menu)
  RelativeLayout rlMenu;
  @BindView(R.id.btn_send)
  Button btnSend;
  @BindView(R.id.fl_loader)
  RelativeLayout flLoader;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback);
    // Must run after setContentView, since the bound fields are looked up in the inflated layout
    // and stay null until then.
    ButterKnife.bind(this);
    tvHeader.setText("Feedback");
    // The menu slot shows a back arrow here, matching the rl_menu click that finishes the
    // activity.
    ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
  }

  @OnClick({R.id.rl_menu, R.id.btn_send})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_menu:
        finish();
        break;
      case R.id.btn_send:
        if (checkValidation()) {
          if (NetworkStatus.isConnected(this)) {
            hitFeedbackWebservice();
          } else {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
          }
        }
        break;
    }
  }

  private boolean checkValidation() {
    boolean ret = true;
    // Trimming first means input made only of spaces or newlines is rejected the same as no input
    // at all.
    if (etFeedback.getText().toString().trim().equalsIgnoreCase("")) {
      ret = false;
      Toaster.makeToast(this, getString(R.string.empty_feedback));
    }

    return ret;
  }

  private void hitFeedbackWebservice() {
    HashMap<String, String> postData = new HashMap<String, String>();
    postData.put("userId", SharedPreference.getString(FeedbackActivity.this,
        SharedPreference.PREF_KEY.USER_ID));
    postData.put("feedbackMessage", etFeedback.getText().toString().trim());

    flLoader.setVisibility(View.VISIBLE);
    // The service is built for each request, with the stored access token sent in an Access-Token
    // header.
    final RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(
        RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(FeedbackActivity.this,
            SharedPreference.PREF_KEY.ACCESS_TOKEN));
    Call<ResponseBody> call = retrofitApiInterface.sendFeedback(postData);
    call.enqueue(new retrofit2.Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The loader is hidden on every response, before any parsing, so it does not stay up when
        // the body is missing or unreadable.
        flLoader.setVisibility(View.GONE);
        // Error responses carry no body
        if (response != null && response.body() != null) {
          try {
            String stringResponse = response.body().string();
            JSONObject jsonOb = new JSONObject(stringResponse);
            // Parsing still happens while the activity is finishing, but the result is then
            // dropped, so no toast or finish acts on a closing screen.
            if (!isFinishing()) {
              switch (jsonOb.getInt("CODE")) {
                // Only CODE 200 clears the text and closes the screen after showing MESSAGE; any
                // other code, such as 400, shows MESSAGE but keeps the typed text for another try.
                case 200:
                  etFeedback.setText("");
                  Toaster.makeToast(FeedbackActivity.this, "" + jsonOb.getString("MESSAGE"));
                  finish();
                  break;
                default:
                  Toaster.makeToast(FeedbackActivity.this, "" + jsonOb.getString("MESSAGE"));
                  break;
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
            if (!isFinishing()) {
              Toaster.makeToast(FeedbackActivity.this, getString(R.string.network_error));
            }
          } catch (JSONException e) {
            e.printStackTrace();
            if (!isFinishing()) {
              Toaster.makeToast(FeedbackActivity.this, getString(R.string.network_error));
            }
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (!isFinishing()) {
          flLoader.setVisibility(View.GONE);
          Toaster.makeToast(FeedbackActivity.this,
              FeedbackActivity.this.getString(R.string.network_error));
        }
      }
    });
  }
}
