package com.obrorio.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.fragments.CarsListingFragment;
import com.obrorio.fragments.CompareFragment;
import com.obrorio.fragments.ContactSupportFragment;
import com.obrorio.fragments.HomeFragment;
import com.obrorio.fragments.NewsBlogsFragment;
import com.obrorio.fragments.NotificationFragment;
import com.obrorio.fragments.ProfileFragment;
import com.obrorio.fragments.SettingsFragment;
import com.obrorio.fragments.WishListFragment;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen after sign-in: a drawer of sections beside a header and one fragment container. It
 * opens on HomeFragment (Cars, Insurance and Finance tabs). A car search puts the result list on
 * top of it, and the header then offers the filters, whose result (request code 10) is handed on
 * to that list.
 */
public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_user_image)
    CircleImageView ivUserImage;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.iv_compare)
    ImageView ivCompare;
    @BindView(R.id.tv_compare)
    TextView tvCompare;
    @BindView(R.id.rl_compare)
    RelativeLayout rlCompare;
    @BindView(R.id.iv_wish_list)
    ImageView ivWishList;
    @BindView(R.id.tv_wish_list)
    TextView tvWishList;
    @BindView(R.id.rl_wish_list)
    RelativeLayout rlWishList;
    @BindView(R.id.iv_news_blogs)
    ImageView ivNewsBlogs;
    @BindView(R.id.tv_news_blogs)
    TextView tvNewsBlogs;
    @BindView(R.id.rl_news_blogs)
    RelativeLayout rlNewsBlogs;
    @BindView(R.id.iv_settings)
    ImageView ivSettings;
    @BindView(R.id.tv_settings)
    TextView tvSettings;
    @BindView(R.id.rl_settings)
    RelativeLayout rlSettings;
    @BindView(R.id.iv_cont_spprt)
    ImageView ivContSpprt;
    @BindView(R.id.tv_cont_spprt)
    TextView tvContSpprt;
    @BindView(R.id.rl_cont_spprt)
    RelativeLayout rlContSpprt;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.fl_frag_container)
    FrameLayout rlContentHome;
    @BindView(R.id.tv_user_name)
    CustomTextView tvUserName;
    @BindView(R.id.tv_nic_name)
    CustomTextView tvNicName;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.rl_logout)
    RelativeLayout rlLogout;
    @BindView(R.id.tv_view_profile)
    CustomTextView tvViewProfile;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.iv_notification)
    ImageView ivNotification;
    @BindView(R.id.tv_notification)
    TextView tvNotification;
    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;
    @BindView(R.id.iv_logout)
    ImageView ivLogout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    /**
     * "1" used or "2" new: the type of the car list on screen, handed to the filters so that they
     * show the sections of that type.
     */
    private String carType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        ivMenu.setImageResource(R.drawable.home_ic_menu);
        // Leaving the car list (back) brings back the home header.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    rlOne.setVisibility(View.GONE);
                    tvHeader.setText(R.string.home);
                }
            }
        });
        if (savedInstanceState == null) {
            openFragment(new HomeFragment(), getString(R.string.home));
        }
        // A tapped push message ("source" "push") opens on the notifications.
        if (savedInstanceState == null && "push".equals(getIntent().getStringExtra("source"))) {
            openFragment(new NotificationFragment(), tvNotification.getText().toString());
        }
        // A new account sets up its profile first (once, not again when the screen is recreated);
        // that screen goes on to verify the phone number.
        if (savedInstanceState == null && "signup".equals(getIntent().getStringExtra("from"))) {
            startActivity(new Intent(this, ProfileSetupActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so an edited profile shows at once.
        tvUserName.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.FULL_NAME));
        tvNicName.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.EMAIL));
        ImageLoader.getInstance().displayImage(SharedPreference.getString(this, SharedPreference.PREF_KEY.PROFILE_PIC), ivUserImage, AppUtils.displayImageOptions(R.drawable.ic_profile_placeholder));
    }

    /**
     * Shows a drawer section in place of whatever is on screen, the car list included.
     */
    private void openFragment(Fragment fragment, String title) {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_frag_container, fragment).commit();
        tvHeader.setText(title);
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Called by the used-car and new-car searches with their first page. carType is "1" for used
     * and "2" for new cars; nextCount is the page to ask for next, -1 when there is none.
     */
    public void openCarListFragment(List<SearchcarRESULT> list, String carType, int nextCount) {
        this.carType = carType;
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchData", (Serializable) list);
        bundle.putString("carType", carType);
        bundle.putInt("nextCount", nextCount);
        CarsListingFragment fragment = new CarsListingFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_frag_container, fragment).addToBackStack(null).commit();
        tvHeader.setText(carType.equals("2") ? "New cars" : "Used cars");
        rlOne.setVisibility(View.VISIBLE);
    }

    /**
     * The wish list reports its count here for the header.
     */
    public void setWishListTitle(String count) {
        tvHeader.setText(getString(R.string.wishlist) + "(" + count + ")");
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of screens that a fragment started are passed on to that fragment here.
        super.onActivityResult(requestCode, resultCode, data);
        // The filters are started from this header, so their result goes on to the list they
        // filter.
        if (requestCode == 10) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_frag_container);
            if (fragment instanceof CarsListingFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick({R.id.iv_menu, R.id.rl_menu, R.id.rl_one, R.id.rl_two, R.id.rl_profile, R.id.rl_home, R.id.rl_compare, R.id.rl_wish_list, R.id.rl_news_blogs,
            R.id.rl_settings, R.id.rl_cont_spprt, R.id.iv_one, R.id.iv_two, R.id.tv_logout, R.id.rl_logout, R.id.iv_notification, R.id.tv_notification, R.id.rl_notification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
            case R.id.rl_menu:
                drawer.openDrawer(GravityCompat.START);
                break;
            case R.id.iv_one:
            case R.id.rl_one:
                startActivityForResult(new Intent(this, FiltersActivity.class).putExtra("filterType", carType), 10);
                break;
            case R.id.rl_profile:
                openFragment(new ProfileFragment(), "Profile");
                break;
            case R.id.rl_home:
                openFragment(new HomeFragment(), getString(R.string.home));
                break;
            case R.id.rl_compare:
                openFragment(new CompareFragment(), getString(R.string.compare_car));
                break;
            case R.id.rl_wish_list:
                openFragment(new WishListFragment(), getString(R.string.wishlist));
                break;
            case R.id.rl_news_blogs:
                openFragment(new NewsBlogsFragment(), tvNewsBlogs.getText().toString());
                break;
            case R.id.iv_notification:
            case R.id.tv_notification:
            case R.id.rl_notification:
                openFragment(new NotificationFragment(), tvNotification.getText().toString());
                break;
            case R.id.rl_settings:
                openFragment(new SettingsFragment(), tvSettings.getText().toString());
                break;
            case R.id.rl_cont_spprt:
                openFragment(new ContactSupportFragment(), tvContSpprt.getText().toString());
                break;
            case R.id.tv_logout:
            case R.id.rl_logout:
                new AlertDialog.Builder(this).setMessage("Are you sure you want to logout?")
                        .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                hitServiceLogout();
                            }
                        })
                        .setNegativeButton("Cancel", null).show();
                break;
        }
    }

    /**
     * Signs out on the server, then here whatever it answers (as the settings screen does), and
     * goes back to the sign-in screen with nothing left behind it.
     */
    private void hitServiceLogout() {
        if (!NetworkStatus.isConnected(this)) {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
            return;
        }
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        RetrofitApiInterface apiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        apiInterface.logout(postData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isFinishing()) {
                    Toaster.makeToast(HomeActivity.this, getString(R.string.logout_successfully));
                    SharedPreference.clearAllPreferences(HomeActivity.this);
                    startActivity(new Intent(HomeActivity.this, LoginSignUpActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    Toaster.makeToast(HomeActivity.this, getString(R.string.network_error));
                }
            }
        });
    }
}
