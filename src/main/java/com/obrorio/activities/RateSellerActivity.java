/*
 * Lets the user give a seller a star rating and a comment for a car, posts both to the server, and
 * returns a status to the screen that launched it. onCreate binds the views, reads the car and
 * seller ids from the launching Intent, and installs a rating listener and an ASCII-only comment
 * filter. A submit tap runs validateForm, checks connectivity, then calls
 * hitServiceCommentAndRate. Every path that finishes the screen sets result code 420 with a
 * "status" extra, which is "1" only after a 200 reply and "0" otherwise. A network or parse
 * failure keeps the screen open.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.rate_seller.RatingResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateSellerActivity extends AppCompatActivity {

    /**
     * Taken from Intent extras in onCreate and sent to the server unchanged; each is null when the
     * launching Intent lacks that extra.
     */
    String carId, sellerId;

    @BindView(R.id.activity_rate_seller)
    RelativeLayout activityRateSeller;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;

    @BindView(R.id.rb_rate_seller)
    RatingBar rbRateSeller;
    @BindView(R.id.et_comment)
    CustomEditText etComment;
    @BindView(R.id.tv_submit)
    CustomTextView tvSubmit;
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;

    /**
     * Stays empty until the bar first changes, and validateForm treats empty as "no rating". After
     * a change it holds the float's text form; for example, 3.5 stars becomes "3.5", and a bar
     * moved back to zero gives "0.0", which passes validation.
     */
    String ratingValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_seller);
        ButterKnife.bind(this);

        carId = getIntent().getStringExtra("carId");
        sellerId = getIntent().getStringExtra("sellerId");

        //headerView
        tvHeader.setText(R.string.rate_seller);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);

        rbRateSeller.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingValue = "" + rating;
                rbRateSeller.setRating(rating);
            }
        });

        // A typed or pasted chunk that contains any character outside 0x00–0x7F is rejected whole,
        // because returning "" replaces the entire insertion. For example, pasting "abcé" inserts
        // nothing, while "abc" goes through unchanged.
        etComment.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if ((!source.equals("")) && (!source.toString().matches("[\\x00-\\x7F]+"))) {
                    return "";
                }
                return source;
            }
        }});
    }

    @Override
    public void onBackPressed() {
        // The caller receives result code 420 with status "0" on back navigation, the same as any
        // submission that did not succeed.
        setResult(420, new Intent().putExtra("status", "0"));
        super.onBackPressed();
    }

    //Hit Rate,Comment and Delete Comment Service
    private void hitServiceCommentAndRate() {
        // The loader is hidden again only in the callbacks, and only while the activity is not
        // finishing.
        rlLoader.setVisibility(View.VISIBLE);
        // Requests carry the stored access token in an "Access-Token" header; the user id in the
        // body also comes from shared preferences.
        RetrofitApiInterface service =
                RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(RateSellerActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("userId", SharedPreference.getString(RateSellerActivity.this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carId", carId);
        postData.put("sellerId", sellerId);
        postData.put("rating", ratingValue);
        // The comment is trimmed, matching the check in validateForm, so it is non-empty here.
        postData.put("comment", etComment.getText().toString().trim());

        Call<ResponseBody> call = service.hitServiceRateAndCommentAndDeleteComment(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // On a non-2xx reply the body is null, so this line throws; the generic catch
                    // then routes the error to onFailure, which shows the network-error toast.
                    String strResponse = response.body().string();
                    Log.e("RATING_RESPONSE", strResponse);
                    // The response may arrive after the screen was closed; the loader and toasts
                    // are touched only while it is still active, although the response is logged
                    // either way.
                    if (!RateSellerActivity.this.isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        RatingResBean rateResponse = gson.fromJson(strResponse, RatingResBean.class);

                        // 200 is the only code that reports status "1". 206 shows the
                        // already-rated message and any other code shows the server's own message;
                        // both then finish with status "0".
                        if (rateResponse.getCODE() == 200) {
                            Toaster.makeToast(RateSellerActivity.this, getString(R.string.submitted_successfully));
                            setResult(420, new Intent().putExtra("status", "1"));
                            finish();
                        } else if (rateResponse.getCODE() == 206) {
                            Toaster.makeToast(RateSellerActivity.this, getString(R.string.already_rated));
                            setResult(420, new Intent().putExtra("status", "0"));
                            finish();
                        } else {
                            Toaster.makeToast(RateSellerActivity.this, "" + rateResponse.getMESSAGE());
                            setResult(420, new Intent().putExtra("status", "0"));
                            finish();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // onFailure is called directly so that read and parse errors get the same
                    // toast and loader handling as transport failures, without finishing the
                    // screen.
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("RATING_RESPONSE", "" + t.getLocalizedMessage());
                if (!RateSellerActivity.this.isFinishing()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(RateSellerActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    private boolean validateForm() {
        boolean valid = false;
        // Checks run in order, rating first, so at most one prompt is shown per tap.
        if (ratingValue.equalsIgnoreCase("")) {
            Toaster.makeToast(this, "Please rate this seller");
        } else if (etComment.getText().toString().trim().length() == 0) {
            Toaster.makeToast(this, "Please enter comment");
        } else {
            valid = true;
        }
        return valid;
    }

    @OnClick({R.id.iv_menu, R.id.activity_rate_seller, R.id.tv_submit})
    public void onClick(View view) {
        // The iv_menu case has no break, so after onBackPressed it also runs the keyboard hide of
        // the next case.
        switch (view.getId()) {
            case R.id.iv_menu:
                onBackPressed();
            case R.id.activity_rate_seller:
                AppUtils.hideKeyBoard(RateSellerActivity.this);
                break;

            case R.id.tv_submit:
                if (validateForm()) {
                    // The request is sent only when the form is valid and a connection is
                    // reported; otherwise a toast is shown and nothing is sent.
                    if (NetworkStatus.isConnected(this)) {
                        hitServiceCommentAndRate();
                    } else {
                        Toaster.makeToast(this, getString(R.string.network_connection_error));
                    }
                }
                break;

        }
    }

}
