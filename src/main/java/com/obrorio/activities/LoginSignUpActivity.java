/*
 * Hosts the login and sign-up fragments in a tabbed ViewPager and holds social-account data for
 * them. Changing pages hides the keyboard and resets the newly shown form: sign-up is cleared and
 * refilled from the stored social data, and login is cleared. Callers store social details with
 * setSocialData, read them back through the getters, and move to page one with openSignUp.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.CallbackManager;
import com.obrorio.R;
import com.obrorio.adapters.LoginViewPagerAdapter;
import com.obrorio.fragments.LoginFragment;
import com.obrorio.fragments.SignUpFragment;
import com.obrorio.utils.AppUtils;

public class LoginSignUpActivity extends AppCompatActivity {
    private Fragment currFragment;
    private TabLayout tlTabLayout;
    private ViewPager vpLoginRegistration;
    private RelativeLayout rlParent;
    private CallbackManager callbackManager;
    private LoginViewPagerAdapter viewPagerAdapter;
    /**
     * The social fields start as empty strings rather than null and change only through
     * setSocialData.
     */
    private String socialId = "", socialName = "", socialEmail = "", socialProfilePic = "", registrationType = "";
    int selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sign_up);
        setUpTabBar();
    }

    private void setUpTabBar() {
        tlTabLayout = (TabLayout) findViewById(R.id.tl_tab_layout);
        rlParent = (RelativeLayout) findViewById(R.id.rl_parent);
        vpLoginRegistration = (ViewPager) findViewById(R.id.vp_login_reg);
        viewPagerAdapter = new LoginViewPagerAdapter(getSupportFragmentManager());
        vpLoginRegistration.setAdapter(viewPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so the form fragments are
        // not destroyed when switching tabs.
        vpLoginRegistration.setOffscreenPageLimit(2);
        tlTabLayout.setupWithViewPager(vpLoginRegistration);

        tlTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.colorPrimaryTrans),
                ContextCompat.getColor(this, R.color.colorPrimary));
        tlTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorRed));
        tlTabLayout.setSelectedTabIndicatorHeight(AppUtils.convertDpToPixel(3));

        AppUtils.setTabTextSizeColorFont(tlTabLayout, this);

        // Tapping the background layout dismisses the keyboard.
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyBoard(LoginSignUpActivity.this);
            }
        });
        vpLoginRegistration.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                AppUtils.hideKeyBoard(LoginSignUpActivity.this);
                selectedItem = vpLoginRegistration.getCurrentItem();

                // Order matters for sign-up: the form is cleared first and then
                // setSocialSignUpData runs, so the stored social details survive the reset.
                Fragment fr = viewPagerAdapter.getItem(position);
                if (fr instanceof SignUpFragment) {
                    ((SignUpFragment) fr).clearSocialSignUpData();
                    ((SignUpFragment) fr).setSocialSignUpData();
                } else if (fr instanceof LoginFragment) {
                    ((LoginFragment) fr).clearLoginData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Replaces all five values together. The getters return exactly what was passed, null
     * included.
     */
    public void setSocialData(String socialId, String socialName, String socialEmail, String socialProfilePic, String registrationType) {
        this.socialId = socialId;
        this.socialName = socialName;
        this.socialEmail = socialEmail;
        this.socialProfilePic = socialProfilePic;
        this.registrationType = registrationType;
    }

    public String getRegisterType() {
        return registrationType;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getSocialName() {
        return socialName;
    }

    public String getSocialEmail() {
        return socialEmail;
    }

    public String getSocialProfilePic() {
        return socialProfilePic;
    }

    public void openSignUp() {
        // Moves the pager to index 1. If the page actually changes, onPageSelected runs and resets
        // that page's form.
        vpLoginRegistration.setCurrentItem(1);
    }

    public void hideProgressLoader(View view) {
        findViewById(R.id.fl_loader).setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
