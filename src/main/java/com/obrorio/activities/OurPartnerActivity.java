/*
 * Shows the app's partners as tabbed pages loaded from a web service. onCreate binds the header
 * views, looks up and styles the TabLayout, then starts an asynchronous partners request while a
 * loader is visible. When the response carries code 200, its result becomes the ViewPager's
 * adapter data and the tabs are linked to the pager. Any other code shows the server's message,
 * and a failed call shows a network error. The menu button closes the screen.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.adapters.PartnerFragmentPagerAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.partner.CommonlistRESULT;
import com.obrorio.models.partner.PartnerBean;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OurPartnerActivity extends AppCompatActivity{

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;


    /**
     * Found with findViewById in initViews rather than bound by annotation; both must be set
     * before the response callback calls setUpViewPager.
     */
    private TabLayout tabLayout;
    private ViewPager vpViewPager;
    /**
     * Stays null until a response with code 200 arrives, and setUpViewPager is only called right
     * after it is assigned.
     */
    private CommonlistRESULT responseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_partner);
        ButterKnife.bind(this);
        // initViews must run before the request is sent, because the callback uses vpViewPager and
        // tabLayout.
        initViews();
        hitPartnersWebservice();
        tvHeader.setText(getString(R.string.our_partners));
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
    }

    private void initViews(){
        tabLayout = (TabLayout)findViewById(R.id.tl_tab_layout);
        vpViewPager = (ViewPager)findViewById(R.id.vp_view_pager);

        //set tab color
        tabLayout.setTabTextColors(ContextCompat.getColor(this,R.color.colorTransWhite),
                ContextCompat.getColor(this,R.color.colorWhite));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.colorTabSelected));
        // The 3dp indicator height is converted to pixels for the current screen density.
        tabLayout.setSelectedTabIndicatorHeight(AppUtils.convertDpToPixel(3.0F));
        AppUtils.setTabTextSizeColorFont(tabLayout,this);
    }

    private void setUpViewPager(){
        vpViewPager.setAdapter(new PartnerFragmentPagerAdapter(getSupportFragmentManager(),responseBean));
        // Linking after the adapter is set lets the TabLayout build its tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(vpViewPager);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        vpViewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.rl_menu)
    public void onClick() {
        finish();
    }

    private void hitPartnersWebservice(){
        HashMap<String,String> postData = new HashMap<>();
        // The request body carries the stored user id and the action name, while the stored access
        // token travels in the Access-Token header.
        postData.put("userId",SharedPreference.getString(this,SharedPreference.PREF_KEY.USER_ID));
        postData.put("action","partners");
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                 "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<PartnerBean> call = retrofitApiInterface.getPartners(postData);
        call.enqueue(new Callback<PartnerBean>() {
            @Override
            public void onResponse(Call<PartnerBean> call, Response<PartnerBean> response) {
                flLoader.setVisibility(View.GONE);
                // Retrofit gives a null body for an unsuccessful HTTP status, in which case only
                // the loader is hidden and no message or tabs appear.
                if (response.body() != null){
                    if (response.body().getCODE().intValue() == 200){
                        responseBean = response.body().getCommonlistRESULT();
                        setUpViewPager();
                    }
                    else{
                        Toaster.makeToast(OurPartnerActivity.this, response.body().getMESSAGE());
                    }
                }
            }

            @Override
            public void onFailure(Call<PartnerBean> call, Throwable t) {
                // The loader is hidden and a network error is shown whether or not the device is
                // online.
                flLoader.setVisibility(View.GONE);
                Toaster.makeToast(OurPartnerActivity.this,getString(R.string.network_error));
            }
        });

    }
}
