/*
 * Shows the details of one car in a tabbed pager; the car is identified by the extras carName,
 * carId and position. onCreate reads the extras, sets up the toolbar and posts the stored user id,
 * carType 2 and carId with the stored access token. Only a reply whose CODE is 200 passes the
 * parsed resBean to the pager adapter; any other outcome closes the screen. While open, the screen
 * tracks the current page so it can forward activity results. It also keeps a favourite status,
 * which it returns with the list position on back.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.DetailsFragmentPagerAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.fragments.OverViewFragment;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCarDetailActivity extends AppCompatActivity {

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
    TextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.tl_car_details)
    TabLayout tlCarDetails;
    @BindView(R.id.activity_car_detail)
    CoordinatorLayout activityCarDetail;
    @BindView(R.id.vp_car_detail)
    ViewPager vpCarDetail;
    @BindView(R.id.tv_get_car_loan)
    CustomTextView tvGetCarLoan;
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    private DetailsFragmentPagerAdapter viewPagerAdapter;
    private String carName;
    private String carId;
    /**
     * Taken unchanged from the intent (null if the extra is absent) and handed back in the result
     * on back.
     */
    private String position = "";
    /**
     * Stays empty until setFavStatus receives a non-null value; it is returned to the caller on
     * back.
     */
    private String favStatus = "";
    /**
     * Null until a reply body is parsed; the wishlist action depends on it being set.
     */
    private UsedCarDetailResBean resBean = null;
    /**
     * Index of the pager page last selected; it starts at 0, the pager's first page.
     */
    int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_detail);
        ButterKnife.bind(this);
        initViews();
        hitServiceFetchUsedCarDetails();
    }

    /**
     * A null argument keeps the current status, so favStatus is never set to null here.
     */
    public void setFavStatus(String favStatus) {
        if (favStatus != null)
            this.favStatus = favStatus;
    }

    private void initViews() {
        // carId goes straight into the request body and the share text.
        carName = getIntent().getStringExtra("carName");
        carId = getIntent().getStringExtra("carId");
        position = getIntent().getStringExtra("position");
        tvHeader.setText(carName);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        rlOne.setVisibility(View.VISIBLE);
        rlTwo.setVisibility(View.VISIBLE);
        ivOne.setImageResource(R.drawable.ic_details_page_likesw);
        ivTwo.setImageResource(R.drawable.ic_details_page_share);
    }

    /**
     * Called only after a CODE 200 reply, so the adapter always receives a parsed resBean.
     */
    private void setUpViewPager() {
        viewPagerAdapter = new DetailsFragmentPagerAdapter(getSupportFragmentManager(), resBean);
        vpCarDetail.setAdapter(viewPagerAdapter);
        // setupWithViewPager must follow setAdapter so the tabs are built from the adapter's
        // pages.
        tlCarDetails.setupWithViewPager(vpCarDetail);
        // Pages up to four positions from the current one stay alive, so swiping between nearby
        // tabs does not recreate their fragments.
        vpCarDetail.setOffscreenPageLimit(4);

        tlCarDetails.setTabTextColors(ContextCompat.getColor(this, R.color.colorTransWhite),
                ContextCompat.getColor(this, R.color.colorWhite));
        tlCarDetails.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorTabSelected));
        // The 3 dp indicator height is converted to pixels for the current screen density.
        tlCarDetails.setSelectedTabIndicatorHeight(AppUtils.convertDpToPixel(3));
        AppUtils.setTabTextSizeColorFont(tlCarDetails, this);

        vpCarDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so onActivityResult can find the fragment now on screen.
                selectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both static values in Constant are reset to empty each time this screen is left by back.
        Constant.PO_CITY_ID = "";
        Constant.PO_CITY_NAME = "";
        // Result code 11 returns the original position and the latest favStatus, e.g. position "2"
        // with "" if setFavStatus never stored a value.
        setResult(11, new Intent().putExtra("position", position).putExtra("favStatus", favStatus));
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when the selected page is an OverViewFragment. Before the
        // pager is set up the adapter is null, so nothing is forwarded.
        Fragment fragment = viewPagerAdapter == null ? null : viewPagerAdapter.getFragmentAt(selectedPosition);
        if (fragment != null && fragment instanceof OverViewFragment) {
            Log.e("IN_OAR_OF_NEW_CAR", "hi");
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.rl_menu, R.id.rl_two, R.id.rl_one, R.id.iv_search, R.id.iv_menu, R.id.iv_one, R.id.iv_two, R.id.tv_get_car_loan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                // Both back views go through onBackPressed, so the result and the Constant reset
                // happen here too.
                onBackPressed();
                break;
            case R.id.iv_search:
                startActivity(new Intent(NewCarDetailActivity.this, FiltersActivity.class));
                break;
            case R.id.rl_one:
            case R.id.iv_one:
                // The car id here comes from the loaded response, not from the intent, so nothing
                // happens until resBean is set.
                if (resBean != null)
                    startActivityForResult(new Intent(NewCarDetailActivity.this, WishListActivity.class).putExtra("carId", resBean.getCardetailRESULT().getCarId()), 143);
                break;
            case R.id.rl_two:
            case R.id.iv_two:
                // The share text uses carId from the intent, so sharing works even before the
                // details have loaded.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://carshare.example/shareurl?id=" + carId);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
            case R.id.tv_get_car_loan:
                startActivity(new Intent(NewCarDetailActivity.this, FinanceActivity.class).putExtra("financeType", "carLoan"));
                break;
        }
    }


    /**
     * Shared by both catch blocks of the details request. Unless the activity is already
     * finishing, it hides the loader, shows the network-error toast and closes the screen.
     */
    private void onDetailsLoadFailed() {
        if (isFinishing())
            return;
        rlLoader.setVisibility(View.GONE);
        Toaster.makeToast(NewCarDetailActivity.this, getString(R.string.network_error));
        finish();
    }

    /**
     * Fetches this car's details with carType 2. Success builds the pager; a non-200 code, an
     * unreadable or unparsable body and a network failure all end in finish().
     */
    private void hitServiceFetchUsedCarDetails() {
        rlLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi
                .createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(NewCarDetailActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(NewCarDetailActivity.this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carType", "2");
        postData.put("carId", carId);

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchUsedCarDetails(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // A null body throws here and is handled by the generic catch, which closes
                    // the screen.
                    String responseText = response.body().string();
                    Log.e("NEW_CAR_RESPONSE", responseText);

                    // The body is consumed and logged before this check; once the activity is
                    // finishing, no view is touched.
                    if (isFinishing())
                        return;

                    rlLoader.setVisibility(View.GONE);
                    // resBean is assigned before CODE is checked, so it is non-null even on an
                    // error reply, which then closes the screen.
                    resBean = new Gson().fromJson(responseText, UsedCarDetailResBean.class);
                    if (resBean.getCODE() == 200)
                        setUpViewPager();
                    else {
                        Toaster.makeToast(NewCarDetailActivity.this, "" + resBean.getMESSAGE());
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onDetailsLoadFailed();
                } catch (Exception e) {
                    Log.e("NEW_CAR_RESPONSE", "" + e);
                    onDetailsLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isFinishing())
                    return;

                // Unlike onDetailsLoadFailed, this path hides the loader with INVISIBLE and logs
                // the throwable before the same toast and finish.
                rlLoader.setVisibility(View.INVISIBLE);
                Log.e("USED_CAR_RESPONSE", "" + t);
                Toaster.makeToast(NewCarDetailActivity.this, getString(R.string.network_error));
                finish();
            }
        });
    }
}
