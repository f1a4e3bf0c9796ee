/*
 * Runs a four-step registration wizard in a ViewPager, one fragment per step, with a row of
 * numbered indicators and tab labels above it. Completion is read from static boolean flags on
 * Constant, grouped by step. onPageSelected uses these flags to colour the indicators, and
 * navigateToNextPage requires all of them, plus a phone length and e-mail format check, before
 * starting RegistrationPreviewActivity. The Next button, tab taps and back presses all move the
 * pager based on which fragment getFragmentAt returns for selectedPosition. Leaving by back, or
 * receiving result code 420, wipes the shared static state and finishes with result 421 or 420.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.adapters.RegistrationFragmentPagerAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.fragments.ContactRegistrationFragment;
import com.obrorio.fragments.PersonalRegistrationFragment;
import com.obrorio.fragments.TandCRegistrationFragment;
import com.obrorio.fragments.VehicleRegistrationFragment;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

public class RegistrationActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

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
    @BindView(R.id.vp_registrations)
    ViewPager vpRegistrations;
    @BindView(R.id.tv_indic_1)
    TextView tvIndic1;
    @BindView(R.id.tv_tab1)
    CustomTextView tvTab1;
    @BindView(R.id.tv_indic_2)
    TextView tvIndic2;
    @BindView(R.id.tv_tab2)
    CustomTextView tvTab2;
    @BindView(R.id.tv_indic_3)
    TextView tvIndic3;
    @BindView(R.id.tv_tab3)
    CustomTextView tvTab3;
    @BindView(R.id.tv_indic_4)
    TextView tvIndic4;
    @BindView(R.id.tv_tab4)
    CustomTextView tvTab4;
    @BindView(R.id.tv_next)
    CustomTextView tvNext;
    /**
     * Index of the page last reported by onPageSelected. It starts at 0, the pager's first page,
     * and the back, next, result and permission handlers use it to pick the current fragment.
     */
    private int selectedPosition = 0;
    /**
     * Scratch reference that each handler refetches from the adapter before use, rather than
     * relying on a value left by an earlier call.
     */
    private Fragment fragment = null;
    private RegistrationFragmentPagerAdapter viewPagerAdapter;
    private boolean isFirstValidated = false, isSecondValidated = false, isThirdValidated = false, isFourthValidated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout and every use of them below depends on it.
        ButterKnife.bind(this);

        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvHeader.setText(getString(R.string.registration));

        setUpViewPager();
    }

    private void setUpViewPager() {

        viewPagerAdapter = new RegistrationFragmentPagerAdapter(getSupportFragmentManager());
        vpRegistrations.setAdapter(viewPagerAdapter);
        // The activity is its own listener, so onPageSelected runs on every page change, whether
        // it comes from a swipe, a tab tap, Next or back.
        vpRegistrations.addOnPageChangeListener(this);
        // A limit of 4 exceeds the distance between any two of the four tab positions used here.
        // Pages are therefore not torn down as the user moves between steps, and getFragmentAt can
        // return the fragment for any visited position.
        vpRegistrations.setOffscreenPageLimit(4);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Restyles the indicator row for the page now showing. Its indicator is filled blue with white
     * text and its label turns red. Another step turns theme-coloured when every flag of its group
     * on Constant is true and grey otherwise. For example, moving to position 2 with all eight PI
     * flags true but CI_EMAIL false leaves indicator 1 theme-coloured, indicator 2 grey and
     * indicator 3 filled.
     */
    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        // The fragment is fetched only for the null check. The switch itself works from position.
        fragment = viewPagerAdapter.getFragmentAt(selectedPosition);
        // If the adapter has no fragment for this position, nothing is restyled and the button
        // keeps its previous text.
        if (fragment != null) {

            switch (position) {

                case 0:
                    // Each of the first three pages sets the button back to Next, undoing the
                    // Preview label set on the last page.
                    tvNext.setText("Next");

                    tvIndic1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorWhite));
                    tvIndic1.setBackgroundResource(R.drawable.shape_round_text_view_fill_blue);
                    tvTab1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorRed));

                    // The contact step counts as complete only when all six CI flags are true; a
                    // single false flag keeps it grey.
                    if (Constant.CI_PHYS_ADD && Constant.CI_POSTAL_ADD && Constant.CI_TOWN_CITY && Constant.CI_AREA_CODE && Constant.CI_MOBILE_NO && Constant.CI_EMAIL) {
                        tvIndic2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic2.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic2.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    }

                    // The vehicle step needs all seven VI flags to be shown as complete.
                    if (Constant.VI_VEH_REG && Constant.VI_CAR_MANUF && Constant.VI_CAR_MODEL && Constant.VI_CAR_BODY && Constant.VI_MANUF_YEAR && Constant.VI_SEATING && Constant.VI_DRIV_LICENCE) {
                        tvIndic3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic3.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic3.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    }

                    // Step four has no completion flags here, so while another page is current it
                    // is always grey.
                    tvIndic4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                    tvIndic4.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                    tvTab4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    break;

                case 1:
                    tvNext.setText("Next");

                    tvIndic2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorWhite));
                    tvIndic2.setBackgroundResource(R.drawable.shape_round_text_view_fill_blue);
                    tvTab2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorRed));

                    // The personal step needs all eight PI flags; with any one false, indicator 1
                    // goes grey.
                    if (Constant.PI_DOB && Constant.PI_PASSPORT && Constant.PI_KRN_NO && Constant.PI_OCCUP && Constant.PI_FNAME && Constant.PI_MNAME && Constant.PI_LNAME && Constant.PI_TITLE) {
                        tvIndic1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic1.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic1.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                    }

                    if (Constant.VI_VEH_REG && Constant.VI_CAR_MANUF && Constant.VI_CAR_MODEL && Constant.VI_CAR_BODY && Constant.VI_MANUF_YEAR && Constant.VI_SEATING && Constant.VI_DRIV_LICENCE) {
                        tvIndic3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic3.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic3.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    }

                    tvIndic4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                    tvIndic4.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                    tvTab4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    break;

                case 2:
                    tvNext.setText("Next");

                    tvIndic3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorWhite));
                    tvIndic3.setBackgroundResource(R.drawable.shape_round_text_view_fill_blue);
                    tvTab3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorRed));

                    if (Constant.PI_DOB && Constant.PI_PASSPORT && Constant.PI_KRN_NO && Constant.PI_OCCUP && Constant.PI_FNAME && Constant.PI_MNAME && Constant.PI_LNAME && Constant.PI_TITLE) {
                        tvIndic1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic1.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic1.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    }

                    if (Constant.CI_PHYS_ADD && Constant.CI_POSTAL_ADD && Constant.CI_TOWN_CITY && Constant.CI_AREA_CODE && Constant.CI_MOBILE_NO && Constant.CI_EMAIL) {
                        tvIndic2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic2.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic2.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    }

                    tvIndic4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                    tvIndic4.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                    tvTab4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    break;

                case 3:
                    // On the last page the button reads Preview, because navigateToNextPage opens
                    // the preview from there instead of moving the pager.
                    tvNext.setText("Preview");

                    tvIndic4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorWhite));
                    tvIndic4.setBackgroundResource(R.drawable.shape_round_text_view_fill_blue);
                    tvTab4.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorRed));

                    if (Constant.PI_DOB && Constant.PI_PASSPORT && Constant.PI_KRN_NO && Constant.PI_OCCUP && Constant.PI_FNAME && Constant.PI_MNAME && Constant.PI_LNAME && Constant.PI_TITLE) {
                        tvIndic1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic1.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic1.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab1.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                    }

                    if (Constant.CI_PHYS_ADD && Constant.CI_POSTAL_ADD && Constant.CI_TOWN_CITY && Constant.CI_AREA_CODE && Constant.CI_MOBILE_NO && Constant.CI_EMAIL) {
                        tvIndic2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic2.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic2.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab2.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    }

                    if (Constant.VI_VEH_REG && Constant.VI_CAR_MANUF && Constant.VI_CAR_MODEL && Constant.VI_CAR_BODY && Constant.VI_MANUF_YEAR && Constant.VI_SEATING && Constant.VI_DRIV_LICENCE) {
                        tvIndic3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                        tvIndic3.setBackgroundResource(R.drawable.shape_rounded_text_view_theme_stroke);
                        tvTab3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorPrimary));
                    } else {
                        tvIndic3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));
                        tvIndic3.setBackgroundResource(R.drawable.shape_round_text_view_grey_stroke);
                        tvTab3.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.colorGray));

                    }

                    break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The flags, the gender, the answers and the document paths are static fields in Constant, so
     * they outlive this activity. Without this reset, a later registration would start with steps
     * already marked complete and carry this one's gender, answers and documents.
     */
    private void clearRegistrationValidations() {

        Constant.PI_TITLE = false;
        Constant.PI_FNAME = false;
        Constant.PI_MNAME = false;
        Constant.PI_LNAME = false;
        Constant.PI_OCCUP = false;
        Constant.PI_KRN_NO = false;
        Constant.PI_PASSPORT = false;
        Constant.PI_DOB = false;

        Constant.CI_PHYS_ADD = false;
        Constant.CI_POSTAL_ADD = false;
        Constant.CI_TOWN_CITY = false;
        Constant.CI_AREA_CODE = false;
        Constant.CI_MOBILE_NO = false;
        Constant.CI_EMAIL = false;

        Constant.VI_VEH_REG = false;
        Constant.VI_CAR_MANUF = false;
        Constant.VI_CAR_MODEL = false;
        Constant.VI_CAR_BODY = false;
        Constant.VI_MANUF_YEAR = false;
        Constant.VI_SEATING = false;
        Constant.VI_DRIV_LICENCE = false;

        // Gender goes back to "Male" rather than to an empty string, unlike the answer and
        // document values below.
        Constant.PI_INFO_SEX = "Male";
        Constant.TD_YES_NO_1 = "";
        Constant.TD_YES_NO_2 = "";
        Constant.TD_YES_NO_3 = "";
        Constant.TD_NATIONAL_ID_PASSPORT = "";
        Constant.TD_VEHICLE_LOGBOOK = "";
        Constant.TD_KRAPIN_CERTIFICATE = "";
    }

    /**
     * Back steps the pager one page toward the first step, according to the current fragment's
     * type. It clears the shared state, sets result 421 and closes only when the current fragment
     * is none of the three later-step types. If the adapter returns null for the current position,
     * the press does nothing at all.
     */
    @Override
    public void onBackPressed() {
        fragment = viewPagerAdapter.getFragmentAt(selectedPosition);
        if (fragment != null) {
            if (fragment instanceof TandCRegistrationFragment) {
                // From terms, back goes to position 2. From vehicle it goes to 1, and from contact
                // to 0.
                vpRegistrations.setCurrentItem(2);
            } else if (fragment instanceof VehicleRegistrationFragment)
                vpRegistrations.setCurrentItem(1);
            else if (fragment instanceof ContactRegistrationFragment)
                vpRegistrations.setCurrentItem(0);
            else {
                // Clearing comes before setResult and the super call, so the static state is
                // already empty when the caller receives result 421.
                clearRegistrationValidations();
                setResult(421);
                super.onBackPressed();
            }
        }
    }

    /**
     * The preview is started with request code 420, and any result code of 420, whatever the
     * request, ends the registration: the state is cleared and the same code is passed up. Any
     * other result is forwarded directly to the current fragment only when it is the terms step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 420) {
            clearRegistrationValidations();
            setResult(420);
            finish();
        } else {
            fragment = viewPagerAdapter.getFragmentAt(selectedPosition);
            if (fragment != null) {
                if (fragment instanceof TandCRegistrationFragment) {
                    // Forwarded even though super.onActivityResult already ran, so the terms
                    // fragment sees results for requests the activity itself started.
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Permission results are forwarded the same way: only to the terms fragment, and only while it
     * is the current page. A result arriving after the user has moved to another page is not
     * passed on by this method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        fragment = viewPagerAdapter.getFragmentAt(selectedPosition);
        if (fragment != null) {
            if (fragment instanceof TandCRegistrationFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Tapping a step's indicator or label jumps straight to that page with no completion check.
     * The menu area and icon act as back, so they follow the same step-back-or-close rule.
     */
    @OnClick({R.id.rl_menu, R.id.iv_menu, R.id.tv_indic_1, R.id.tv_tab1,
            R.id.tv_indic_2, R.id.tv_tab2, R.id.tv_indic_3, R.id.tv_tab3,
            R.id.tv_indic_4, R.id.tv_next, R.id.tv_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;

            case R.id.tv_indic_1:
            case R.id.tv_tab1:
                vpRegistrations.setCurrentItem(0);
                break;

            case R.id.tv_indic_2:
            case R.id.tv_tab2:
                vpRegistrations.setCurrentItem(1);
                break;

            case R.id.tv_indic_3:
            case R.id.tv_tab3:
                vpRegistrations.setCurrentItem(2);
                break;

            case R.id.tv_indic_4:
            case R.id.tv_tab4:
                // Hides the soft keyboard before showing the last step; the other tab jumps leave
                // the keyboard as it is.
                AppUtils.hideKeyBoard(RegistrationActivity.this);
                vpRegistrations.setCurrentItem(3);
                break;

            case R.id.tv_next:

                navigateToNextPage();
                break;


        }

    }

    /**
     * Next moves one page forward according to the fragment type. On the terms step it instead
     * opens the preview, but only when all 21 step flags are true, the stored mobile number is
     * long enough and the trimmed e-mail matches Patterns.EMAIL_ADDRESS. The checks run in that
     * order and only the first failure is shown, so with every flag true and a 12-character number
     * the user sees the phone message even if the e-mail is also invalid. Public, so callers
     * holding the activity can trigger the same step.
     */
    public void navigateToNextPage() {
        fragment = viewPagerAdapter.getFragmentAt(selectedPosition);
        // A null fragment for the current position makes Next do nothing, with no toast.
        if (fragment != null) {
            if (fragment instanceof PersonalRegistrationFragment) {
                vpRegistrations.setCurrentItem(1);
            } else if (fragment instanceof ContactRegistrationFragment)
                vpRegistrations.setCurrentItem(2);
            else if (fragment instanceof VehicleRegistrationFragment)
                vpRegistrations.setCurrentItem(3);
            else if (fragment instanceof TandCRegistrationFragment) {
                if (Constant.PI_DOB && Constant.PI_PASSPORT && Constant.PI_KRN_NO && Constant.PI_OCCUP && Constant.PI_FNAME && Constant.PI_MNAME && Constant.PI_LNAME && Constant.PI_TITLE && Constant.CI_PHYS_ADD && Constant.CI_POSTAL_ADD && Constant.CI_TOWN_CITY && Constant.CI_AREA_CODE && Constant.CI_MOBILE_NO && Constant.CI_EMAIL && Constant.VI_VEH_REG && Constant.VI_CAR_MANUF && Constant.VI_CAR_MODEL && Constant.VI_CAR_BODY && Constant.VI_MANUF_YEAR && Constant.VI_SEATING && Constant.VI_DRIV_LICENCE) {
                    // The phone number is checked by length alone: "+254" and nine digits, 13
                    // characters, is the shortest that passes.
                    if (Constant.CI_INFO_MOBILE_NO.length() >= 13) {
                        // Both CI_INFO_MOBILE_NO and CI_INFO_EMAIL are dereferenced without a null
                        // check, so they must hold strings by the time the terms step is reached.
                        if (Patterns.EMAIL_ADDRESS.matcher(Constant.CI_INFO_EMAIL.trim()).matches()) {
                            Intent intent = new Intent(RegistrationActivity.this, RegistrationPreviewActivity.class);
                            // Started for a result, so the preview's outcome comes back through
                            // onActivityResult, where a result code of 420 finishes this activity
                            // too.
                            startActivityForResult(intent, 420);
                        } else
                            Toaster.makeToast(this, getString(R.string.email_invalid));
                    } else
                        Toaster.makeToast(this, getString(R.string.phone_invalid));
                } else
                    Toaster.makeToast(this, getString(R.string.please_review_info_provided));
            }
        }
    }

    /**
     * Has no body, so it adds no behaviour. Taps on rl_menu do their work through onClick(View)
     * above.
     */
    @OnClick(R.id.rl_menu)
    public void onClick() {
    }
}
