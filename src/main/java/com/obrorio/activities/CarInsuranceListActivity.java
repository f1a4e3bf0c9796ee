/*
 * Shows a vertical list of insurance plans passed in by the launching intent, and leaves at once
 * when there is nothing to show. onCreate binds the views, sets the header text and back icon,
 * then reads the serialized "data" list and the "insuranceType" string and hands both to
 * InsurancePlansAdapter. A back tap in the header ends the screen. Result code 420 from a child
 * activity also ends it, after passing 420 on to this screen's caller.
 */
package com.obrorio.activities;

import android.content.Intent;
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
import com.obrorio.adapters.InsurancePlansAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.company.CommonlistRESULT;

import java.util.ArrayList;
import java.util.List;

public class CarInsuranceListActivity extends AppCompatActivity {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.rv_insurance_list)
    RecyclerView rvInsuranceList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts as an empty list in onCreate but is then replaced by the intent extra, which may be
     * null.
     */
    private List<CommonlistRESULT> companyList;
    private String insuranceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_insurance_list);
        ButterKnife.bind(this);
        companyList = new ArrayList<>();
        tvHeader.setText("Car Insurance Plan");
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        linearLayoutManager = new LinearLayoutManager(CarInsuranceListActivity.this, LinearLayoutManager.VERTICAL, false);
        rvInsuranceList.setLayoutManager(linearLayoutManager);
        // Keeps the list out of nested scrolling with any enclosing scrolling parent.
        rvInsuranceList.setNestedScrollingEnabled(false);

        companyList = (List<CommonlistRESULT>) getIntent().getSerializableExtra("data");
        insuranceType = getIntent().getStringExtra("insuranceType");

        // A null or empty list triggers an immediate back press, so the adapter is only created
        // when there is at least one plan.
        if (companyList != null && companyList.size() > 0) {
            rvInsuranceList.setAdapter(new InsurancePlansAdapter(CarInsuranceListActivity.this, companyList, insuranceType));
        } else onBackPressed();
    }

    @OnClick({R.id.rl_menu, R.id.iv_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result of 420 is forwarded to this screen's caller and this activity finishes, so each
        // screen in the chain closes in turn; any other result code is ignored.
        if (resultCode==420){
            setResult(420);
            finish();
        }
    }
}
