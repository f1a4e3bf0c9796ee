/*
 * Shows one company's policy details for one insurance type, loaded from the server, and lets the
 * user add optional extras before moving on to registration. onCreate reads companyId,
 * insuranceType and companyName from the intent. It calls hitServiceFetchPolicyList only when both
 * ids are present and the device is online; otherwise it shows a toast and finishes. The response
 * fills policyList: entries 0 to 2 feed the benefit, excess and requirement lists, and an optional
 * entry 3 feeds the checkable extras. The running price is kept in amountSelected and the chosen
 * ids in the static Constant.TOTAL_POLICY_IDS, which setData and the purchase tap update before
 * RegistrationActivity starts.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obrorio.adapters.PolicyAdapter;
import com.obrorio.adapters.PolicyExtraAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.policy.CommonlistRESULT;
import com.obrorio.models.policy.PolicyResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PolicyActivity extends AppCompatActivity {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.tv_purchase_now)
    CustomTextView tvPurchaseNow;
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.card_view2)
    CardView cardView2;
    @BindView(R.id.card_view3)
    CardView cardView3;
    @BindView(R.id.card_view4)
    CardView cardView4;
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
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.rv_benefits)
    RecyclerView rvBenefits;
    @BindView(R.id.rv_excesses)
    RecyclerView rvExcesses;
    @BindView(R.id.rv_requirements)
    RecyclerView rvRequirements;
    @BindView(R.id.rv_extra_benefits)
    RecyclerView rvExtraBenefits;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.activity_policy)
    RelativeLayout activityPolicy;
    @BindView(R.id.tv_extra_benefit)
    CustomTextView tvExtraBenefit;

    // Non-Static
    private List<CommonlistRESULT> policyList, benefits, excesses, requirement, extraBenefits;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the launching intent in onCreate. companyId and insuranceType are sent in the
     * request, and companyName becomes the header text.
     */
    String insuranceType, companyId , companyName;
    /**
     * Created only when the response has extra benefits. setData calls notifyDataSetChanged on it,
     * so it must be set before setData runs.
     */
    private PolicyExtraAdapter extraAdapter;
    /**
     * Running total shown in tvAmount. formatAndSetResponseData adds the amount of each fixed
     * benefit, excess and requirement item, and setData adds or subtracts one extra at a time.
     */
    private Double amountSelected=0.0;
    /**
     * Copy of Constant.TOTAL_POLICY_IDS taken once the fixed sections are appended, so the
     * purchase tap can rebuild the list from it before adding checked extras.
     */
    private String policyIds;

    @BindView(R.id.tv_amount)
    CustomTextView tvAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        // Starts as an empty list so the field is not null while the request is in flight.
        policyList = new ArrayList();
        insuranceType = getIntent().getStringExtra("insuranceType");
        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
        ivMenu.setImageResource(R.drawable.ic_car_cross);
        tvHeader.setText(companyName);

        // Both ids must be non-null and non-empty; equalsIgnoreCase("") serves only as an empty
        // check here. Without them, or without a connection, the screen shows a toast and closes
        // instead of sending a request.
        if (companyId != null && insuranceType != null && !insuranceType.equalsIgnoreCase("") && !companyId.equalsIgnoreCase("")) {
            if (NetworkStatus.isConnected(this)) {
                hitServiceFetchPolicyList();
            } else {
                Toaster.makeToast(this, getString(R.string.network_connection_error));
                finish();
            }
        } else {
            Toaster.makeToast(this, "Please pass company id and insurance type in intent");
            finish();
        }

    }

    /**
     * Adds or removes one extra benefit's amount from the total, records its checked state, and
     * refreshes the list and the total. position indexes extraBenefits, and extraAdapter must
     * exist, which holds only after formatAndSetResponseData found an entry 3. Example: a total of
     * 1500.0 with an extra of "200" checked gives 1700.0 and the text "1700.0Kshs"; unchecking it
     * returns the total to 1500.0. The amount string must parse as a double.
     */
    public void setData(int position, boolean status) {

        if (status) {
            amountSelected = amountSelected + Double.valueOf(extraBenefits.get(position).getPolicyAmount());
        } else {
            amountSelected = amountSelected - Double.valueOf(extraBenefits.get(position).getPolicyAmount());
        }

        extraBenefits.get(position).setStatus(status);
        extraAdapter.notifyDataSetChanged();
        tvAmount.setText(amountSelected + "Kshs");

        // Keeps the static string copy in step with the shown total, as formatAndSetResponseData
        // also does.
        Constant.TOTAL_BENEFIT_AMOUNT = "" + amountSelected;


    }

    /**
     * METHOD TO HIT SERVICE TO FETCH POLICY LIST OF THE COMPANY
     */
    private void hitServiceFetchPolicyList() {
        // The loader stays visible until onResponse or onFailure hides it.
        rlLoader.setVisibility(View.VISIBLE);
        // The service is given the header name Access-Token and the access token stored in
        // preferences.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "companylist");
        postData.put("insuranceType", insuranceType);
        postData.put("companyId",companyId);
        // This second put replaces the companylist value under the same key, so the request
        // carries action=policylist.
        postData.put("action","policylist");
        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchCompanyList(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // In Retrofit, body() is null for a non-success HTTP reply. The
                    // NullPointerException that follows is caught below and handled as a failure.
                    String responseString = response.body().string();
                    Log.e("COMPANY_RESPONSE", responseString);
                    // Skips all view work when the activity is already finishing, for example
                    // after a back press during the request.
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        PolicyResBean resBean = new Gson().fromJson(responseString, PolicyResBean.class);
                        // The screen is filled only when CODE is 200 and the list is non-empty.
                        // Any other reply leaves the loader hidden and the lists empty, with no
                        // message.
                        if (resBean != null && resBean.getCODE() == 200) {
                            policyList = resBean.getCommonlistRESULT();
                            if (policyList != null && policyList.size() > 0) {
                                formatAndSetResponseData();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Read errors, and through the next catch any other exception, are routed to
                    // onFailure, which shows a toast and closes the screen. This includes a Gson
                    // parse error and an index or number error from formatAndSetResponseData.
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("COMPANY_RESPONSE", "" + t.getLocalizedMessage());
                // As in onResponse, views are left alone if the activity is finishing; otherwise
                // the user sees the network error and the screen closes.
                if (!isFinishing()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(PolicyActivity.this, getString(R.string.network_error));
                    finish();
                }
            }
        });
    }

    /**
     * METHOD TO FORMAT POLICY DATA AND SET ADAPTERS
     */
    private void formatAndSetResponseData() {
        // Needs policyList to hold at least three entries: index 0 is benefits, 1 is excesses, 2
        // is requirements, and the optional 3 is extra benefits. With fewer than three, an index
        // error is thrown, which onResponse turns into onFailure.
        rvBenefits.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvExcesses.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRequirements.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvExtraBenefits.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        benefits = new ArrayList<>();
        excesses = new ArrayList<>();
        excesses = new ArrayList<>();
        requirement = new ArrayList<>();
        extraBenefits = new ArrayList<>();
        Constant.TOTAL_POLICY_IDS = "";

        // BENEFIT
        if (policyList.get(0).getPolicyId().contains("__")) {
            // One entry can pack several items, joined by "__" in its id, name and amount.
            // Example: id "3__7", name "A__B" and amount "100__250" give two beans and add 350.0
            // to the total. The name and amount strings must split into at least as many pieces as
            // the id, or the indexing throws.
            String[] bfPolicyIds = policyList.get(0).getPolicyId().split("__");
            String[] bfPolicyName = policyList.get(0).getPolicyName().split("__");
            String[] bfPolicyAmount = policyList.get(0).getPolicyAmount().split("__");

            for(int i = 0; i < bfPolicyIds.length;i++){
                CommonlistRESULT bean = new CommonlistRESULT();
                bean.setCompanyId(policyList.get(0).getCompanyId());
                bean.setPolicyId(bfPolicyIds[i]);
                bean.setPolicyName(bfPolicyName[i]);
                bean.setPolicyAmount(bfPolicyAmount[i]);
                amountSelected = amountSelected+Double.valueOf(bfPolicyAmount[i]);
                benefits.add(bean);

                // The field is built as a comma list with no leading comma. Starting from "", id 3
                // gives "3", and then id 7 gives "3,7". This method only appends to the static
                // field; it is emptied above for each policy shown.
                if (Constant.TOTAL_POLICY_IDS.equalsIgnoreCase("")) {
                    Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + bfPolicyIds[i];
                } else {
                    Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + "," + bfPolicyIds[i];
                }
            }
        }else{
        // An entry without "__" becomes one bean as it is; its amount is added and its id appended
        // the same way.
        CommonlistRESULT bean = new CommonlistRESULT();
        bean.setCompanyId(policyList.get(0).getCompanyId());
        bean.setPolicyId(policyList.get(0).getPolicyId());
        bean.setPolicyName(policyList.get(0).getPolicyName());
        bean.setPolicyAmount(policyList.get(0).getPolicyAmount());
        amountSelected =amountSelected+ Double.valueOf(policyList.get(0).getPolicyAmount());
        benefits.add(bean);

        if (Constant.TOTAL_POLICY_IDS.equalsIgnoreCase("")) {
            Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + policyList.get(0).getPolicyId();
        } else {
            Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + "," + policyList.get(0).getPolicyId();
        }}

        // EXCESSE
        if (policyList.get(1).getPolicyId().contains("__")) {
            // Excesses, entry 1, are split and summed like benefits, and their ids follow the
            // benefit ids.
            String[] exsPolicyIds = policyList.get(1).getPolicyId().split("__");
            String[] exsPolicyName = policyList.get(1).getPolicyName().split("__");
            String[] exsPolicyAmount = policyList.get(1).getPolicyAmount().split("__");

            for(int i = 0; i < exsPolicyIds.length;i++) {
                CommonlistRESULT bean = new CommonlistRESULT();
                bean.setCompanyId(policyList.get(1).getCompanyId());
                bean.setPolicyId(exsPolicyIds[i]);
                bean.setPolicyName(exsPolicyName[i]);
                bean.setPolicyAmount(exsPolicyAmount[i]);
                amountSelected = amountSelected + Double.valueOf(exsPolicyAmount[i]);
                excesses.add(bean);

                if (Constant.TOTAL_POLICY_IDS.equalsIgnoreCase("")) {
                    Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + exsPolicyIds[i];
                } else {
                    Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + "," + exsPolicyIds[i];
                }
            }
        }else{
        CommonlistRESULT bean = new CommonlistRESULT();
        bean.setCompanyId(policyList.get(1).getCompanyId());
        bean.setPolicyId(policyList.get(1).getPolicyId());
        bean.setPolicyName(policyList.get(1).getPolicyName());
        bean.setPolicyAmount(policyList.get(1).getPolicyAmount());
        amountSelected =amountSelected+ Double.valueOf(policyList.get(1).getPolicyAmount());
        excesses.add(bean);

        if (Constant.TOTAL_POLICY_IDS.equalsIgnoreCase("")) {
            Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + policyList.get(1).getPolicyId();
        } else {
            Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + "," + policyList.get(1).getPolicyId();
        }} // END EXCESSE

        // REQUIREMENT
        if (policyList.get(2).getPolicyId().contains("__")) {
            // Requirements, entry 2, are handled the same way, and their ids come after the
            // benefit and excess ids.
            String[] reqPolicyIds = policyList.get(2).getPolicyId().split("__");
            String[] reqPolicyName = policyList.get(2).getPolicyName().split("__");
            String[] reqPolicyAmount = policyList.get(2).getPolicyAmount().split("__");

            for(int i = 0; i < reqPolicyIds.length;i++) {
                CommonlistRESULT bean = new CommonlistRESULT();
                bean.setCompanyId(policyList.get(2).getCompanyId());
                bean.setPolicyId(reqPolicyIds[i]);
                bean.setPolicyName(reqPolicyName[i]);
                bean.setPolicyAmount(reqPolicyAmount[i]);
                amountSelected = amountSelected + Double.valueOf(reqPolicyAmount[i]);
                requirement.add(bean);

                if (Constant.TOTAL_POLICY_IDS.equalsIgnoreCase("")) {
                    Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + reqPolicyIds[i];
                } else {
                    Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + "," + reqPolicyIds[i];
                }
            }
        }else{
        CommonlistRESULT bean = new CommonlistRESULT();
        bean.setCompanyId(policyList.get(2).getCompanyId());
        bean.setPolicyId(policyList.get(2).getPolicyId());
        bean.setPolicyName(policyList.get(2).getPolicyName());
        bean.setPolicyAmount(policyList.get(2).getPolicyAmount());
        amountSelected =amountSelected+Double.valueOf(policyList.get(2).getPolicyAmount());
        requirement.add(bean);

        if (Constant.TOTAL_POLICY_IDS.equalsIgnoreCase("")) {
            Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + policyList.get(2).getPolicyId();
        } else {
            Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + "," + policyList.get(2).getPolicyId();
        }}//END REQUIREMENT

        // EXTRA BENEFITS
        if (policyList.size() > 3) {
            // Extras are split like the other sections, but here their amounts are not added and
            // their ids are not appended. That happens only when the user checks one, through
            // setData and then the purchase tap.
            if (policyList.get(3).getPolicyId().contains("__")) {
                String[] exbfPolicyIds = policyList.get(3).getPolicyId().split("__");
                String[] exbfPolicyName = policyList.get(3).getPolicyName().split("__");
                String[] exbfPolicyAmt = policyList.get(3).getPolicyAmount().split("__");

                for(int i = 0; i < exbfPolicyIds.length;i++){
                    CommonlistRESULT bean = new CommonlistRESULT();
                    bean.setCompanyId(policyList.get(3).getCompanyId());
                    bean.setPolicyId(exbfPolicyIds[i]);
                    bean.setPolicyName(exbfPolicyName[i]);
                    bean.setPolicyAmount(exbfPolicyAmt[i]);
                    extraBenefits.add(bean);
                }
            }else{

            CommonlistRESULT bean = new CommonlistRESULT();
            bean.setCompanyId(policyList.get(3).getCompanyId());
            bean.setPolicyId(policyList.get(3).getPolicyId());
            bean.setPolicyName(policyList.get(3).getPolicyName());
            bean.setPolicyAmount(policyList.get(3).getPolicyAmount());
            extraBenefits.add(bean);}
        }// END EXTRA BENEFITS

        // The fixed sections use PolicyAdapter. Extras get a PolicyExtraAdapter kept in a field so
        // that setData can refresh it.
        rvBenefits.setAdapter(new PolicyAdapter(this, benefits));
        rvExcesses.setAdapter(new PolicyAdapter(this, excesses));
        rvRequirements.setAdapter(new PolicyAdapter(this, requirement));
        // With no entry 3, the extras card and title are hidden and extraAdapter is not created.
        if (extraBenefits != null && extraBenefits.size() > 0) {
            tvExtraBenefit.setVisibility(View.VISIBLE);
            cardView4.setVisibility(View.VISIBLE);
            extraAdapter = new PolicyExtraAdapter(this, extraBenefits);
            rvExtraBenefits.setAdapter(extraAdapter);
        }else{
            tvExtraBenefit.setVisibility(View.GONE);
            cardView4.setVisibility(View.GONE);
        }
        // Shows the fixed total, for example 1500.0 as "1500.0Kshs", and stores the same string in
        // the static field.
        tvAmount.setText(amountSelected+"Kshs");
        Constant.TOTAL_BENEFIT_AMOUNT = ""+amountSelected;
        // Taken before any extra is checked. The purchase tap restores it, so extras are never
        // listed twice.
        policyIds = Constant.TOTAL_POLICY_IDS;
    }

    @Override
    public void onBackPressed() {
        // Every back exit returns result code 421 to the caller, including taps on the menu icon
        // or its container.
        setResult(421);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 420 result from RegistrationActivity, launched with request code 420 on purchase, is
        // passed on to this activity's caller and this screen closes too. requestCode itself is
        // not checked.
        if (resultCode == 420) {
            setResult(420);
            finish();
        }
    }


    /**
     * Bound to the purchase button and to both menu views; the binding wraps each in a debouncing
     * click listener.
     */
    @OnClick({R.id.tv_purchase_now, R.id.iv_menu, R.id.rl_menu})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_purchase_now:
                // extraBenefits is assigned only in formatAndSetResponseData. Each checked extra
                // is appended with a leading ",", after the ids already stored from the fixed
                // sections, which are restored first so that a second tap does not repeat them.
                if (extraBenefits == null) {
                    break;
                }
                Constant.TOTAL_POLICY_IDS = policyIds;
                for (int i = 0; i < extraBenefits.size(); i++) {
                    if (extraBenefits.get(i).isStatus()) {
                        Constant.TOTAL_POLICY_IDS = Constant.TOTAL_POLICY_IDS + "," + extraBenefits.get(i).getPolicyId();
                    }
                }
                // Request code 420 pairs with the result-code check in onActivityResult.
                startActivityForResult(new Intent(this, RegistrationActivity.class), 420);
                break;
            // The menu icon and its container both act as the back key.
            case R.id.iv_menu:
            case R.id.rl_menu:
                onBackPressed();
                break;
        }
    }
}
