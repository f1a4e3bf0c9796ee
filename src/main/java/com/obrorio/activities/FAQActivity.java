/*
 * Loads FAQ entries from the server and shows them in a vertical RecyclerView, with a loader
 * overlay while the request runs. onCreate queues the request before it creates the layout manager
 * and adapter. This order works because the Retrofit callback runs later on the main thread, after
 * faqAdapter exists. A successful response appends its entries to faqList and notifies the
 * adapter, and the back area finishes the activity.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.adapters.FAQAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.faq.CommonlistRESULT;
import com.obrorio.models.faq.FaqModel;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQActivity extends AppCompatActivity {
    /**
     * Passed to the adapter and filled by the response callback, which only ever appends to it.
     */
    private ArrayList<CommonlistRESULT> faqList = new ArrayList<>();
    private FAQAdapter faqAdapter;
    /**
     * Sent as the count parameter. This class never changes it, so every request sends 0.
     */
    private int count = 0;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rv_faq)
    RecyclerView rvFaq;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);

        tvHeader.setText(getString(R.string.faqs));
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);

        getFAQList();
        setLayoutManger();
        setAdapter();
    }

    private void setLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFaq.setLayoutManager(linearLayoutManager);
    }

    private void setAdapter() {
        faqAdapter = new FAQAdapter(this, faqList);
        rvFaq.setAdapter(faqAdapter);
    }

    @OnClick(R.id.rl_menu)
    public void onClick() {
        finish();
    }

    private void getFAQList() {
        // The overlay is hidden again in both onResponse and onFailure, so it does not stay up
        // after either outcome.
        flLoader.setVisibility(View.VISIBLE);
        HashMap<String, String> faqParams = new HashMap<>();
        faqParams.put("userId", SharedPreference.getString(FAQActivity.this, SharedPreference.PREF_KEY.USER_ID));
        faqParams.put("action", "faqlist");
        faqParams.put("count", String.valueOf(count));

        // createService receives the header name Access-Token and the stored token. The user id in
        // the parameters also comes from SharedPreference.
        RetrofitApiInterface service = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<FaqModel> call = service.getFaqList(faqParams);
        call.enqueue(new Callback<FaqModel>() {
            @Override
            public void onResponse(Call<FaqModel> call, Response<FaqModel> response) {
                flLoader.setVisibility(View.GONE);
                // an HTTP error response has no parsed body
                if (response != null && response.body() != null) {
                    // CODE is a field of the body, separate from the HTTP status. Any value other
                    // than 200 shows the server's MESSAGE instead of adding rows.
                    if (response.body().getCODE() == 200) {
                        faqList.addAll(response.body().getCommonlistRESULT());
                        faqAdapter.notifyDataSetChanged();
                    } else Toaster.makeToast(FAQActivity.this, response.body().getMESSAGE());
                }
            }

            @Override
            public void onFailure(Call<FaqModel> call, Throwable t) {
                flLoader.setVisibility(View.GONE);
                // The toast is skipped once the activity is finishing, so it does not appear after
                // the user has left the screen.
                if (!isFinishing())
                    Toaster.makeToast(FAQActivity.this, t.getMessage());
            }
        });

    }
}
