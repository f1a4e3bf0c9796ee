/*
 * Lets the user request a password-reset email. After onCreate binds the views, both the
 * keyboard's Done action and a tap on the send link run validateHitService. It checks the typed
 * address and connectivity, then hitForgotPasswordService shows a loader overlay and posts the
 * trimmed email through Retrofit asynchronously. The callback hides the loader, parses the JSON
 * reply with Gson into ForgotResBean, and either closes the screen on code 200 or toasts the
 * server's message. Both callbacks skip all UI work once the activity is finishing, so a late
 * reply after the user leaves does nothing visible.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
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
import com.obrorio.models.ForgotResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity
{  @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.etEmail)
    CustomEditText etEmail;
    @BindView(R.id.tv_send_link)
    CustomTextView tvSendLink;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.civ_forgot_pass)
    CircleImageView civForgotPass;
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.tv_sub_title)
    CustomTextView tvSubTitle;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Full-screen loader made visible when a request starts and made invisible again only by the
     * response or failure callback.
     */
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {  super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // every annotated field is null until this returns.
        ButterKnife.bind(this);

        tvHeader.setText(getResources().getString(R.string.forgot_password));
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);

        // Single line plus IME_ACTION_DONE makes the keyboard show a Done key, whose action the
        // listener below turns into a submit.
        etEmail.setSingleLine();
        etEmail.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Accept only ASCII input
        InputFilter filter = new InputFilter()
        {  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {  return source.equals("") || source.toString().matches("[\\x00-\\x7F]+") ? source : ""; }
        };
        // The filter keeps a typed or pasted chunk only when every character is in 0x00 to 0x7F,
        // so pasting "café" inserts nothing at all, while an empty source (a deletion) always
        // passes; setFilters replaces any filters the field already had.
        etEmail.setFilters(new InputFilter[]{filter});

        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {  @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
            {  switch (actionId & EditorInfo.IME_MASK_ACTION)
                {  case EditorInfo.IME_ACTION_NEXT: AppUtils.hideKeyBoard(ForgotPasswordActivity.this); break;

                    case EditorInfo.IME_ACTION_DONE: AppUtils.hideKeyBoard(ForgotPasswordActivity.this); validateHitService();
                        break;
                }
                // Returning false leaves the key event unconsumed so the system's default handling
                // still runs.
                return false;
            }
        });
    }

    private void validateHitService()
    {  if (etEmail.getText().toString().trim().length() == 0) { Toaster.makeToast(ForgotPasswordActivity.this, getString(R.string.email_should_not_be_empty)); }

        else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) { Toaster.makeToast(ForgotPasswordActivity.this, getString(R.string.email_invalid)); }

        else if (NetworkStatus.isConnected(ForgotPasswordActivity.this)) { hitForgotPasswordService(); }

        else { Toaster.makeToast(ForgotPasswordActivity.this, getString(R.string.network_connection_error)); }
    }

    @OnClick({R.id.etEmail, R.id.tv_send_link, R.id.iv_menu, R.id.rl_menu, R.id.rl_parent})
    public void onClick(View view)
    {  switch (view.getId())
        {  case R.id.rl_menu:
            case R.id.iv_menu:
                // Both the back icon and its container close the screen without a request.
                finish();
                break;

            case R.id.rl_parent: AppUtils.hideKeyBoard(ForgotPasswordActivity.this); break;

            case R.id.tv_send_link: validateHitService(); break;
        }
    }

    private void hitForgotPasswordService()
    {  rlLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY");
        HashMap<String, String> params = new HashMap<>();
        // Sends the same trimmed text that validateHitService checked.
        params.put("email", etEmail.getText().toString().trim());

        Call<ResponseBody> responseCall = retrofitApiInterface.hitServiceForgotPassword(params);

        responseCall.enqueue(new Callback<ResponseBody>()
        {  @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {  try
                {  String responseString = response.body().string();
                    Log.e("FORGOT_PASS_RESPONSE", responseString);
                    // isFinishing guards against updating views or toasting after the screen has
                    // been closed.
                    if (!ForgotPasswordActivity.this.isFinishing())
                    {  rlLoader.setVisibility(View.INVISIBLE);
                        Gson gson = new Gson();
                        ForgotResBean resBean = gson.fromJson(responseString, ForgotResBean.class);

                        // Only 200 counts as success and finishes the screen; every other code
                        // just toasts the message from the reply and leaves the form open for
                        // another try.
                        if (resBean.getCODE() == 200)
                        {  Toaster.makeToast(ForgotPasswordActivity.this, getString(R.string.email_has_been_sent));
                            ForgotPasswordActivity.this.finish();
                        }
                        else if (resBean.getCODE() == 421)
                        {  Toaster.makeToast(ForgotPasswordActivity.this, "" + resBean.getMESSAGE()); }

                        else
                        {  Toaster.makeToast(ForgotPasswordActivity.this, "" + resBean.getMESSAGE()); }
                    }
                }
                catch (IOException e)
                {  e.printStackTrace();
                    // Calling onFailure directly reuses its cleanup instead of repeating it here.
                    onFailure(call, e); }
                catch (Exception e) { onFailure(call, e); }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {  if (!ForgotPasswordActivity.this.isFinishing())
                {  rlLoader.setVisibility(View.INVISIBLE);
                    Log.e("FORGOT_PASS_RESPONSE", "" + t);
                    Toaster.makeToast(ForgotPasswordActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

}
