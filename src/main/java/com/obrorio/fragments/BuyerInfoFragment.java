/*
 * Shows the signed-in buyer's profile, read field by field from SharedPreference and put into
 * bound text views, plus a profile picture loaded by URL through Universal Image Loader.
 * onCreateView inflates the layout, binds the views and prepares the image options. onResume then
 * reloads every value, so changes saved to the preferences elsewhere appear each time the screen
 * comes back to the foreground.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuyerInfoFragment extends Fragment {

    /**
     * Cached in onCreateView and used as the Context for every preference read in onResume, which
     * the Fragment lifecycle always runs after onCreateView.
     */
    private Activity activity;
    private View view;
    DisplayImageOptions options;
    @BindView(R.id.tv_lname)CustomTextView tvLname;
    @BindView(R.id.tv_fname)CustomTextView tvFname;
    @BindView(R.id.tv_email)CustomTextView tvEmail;
    @BindView(R.id.tv_phone_number)CustomTextView tvPhoneNumber;
    @BindView(R.id.tv_gender)CustomTextView tvGender;
    @BindView(R.id.tv_dob)CustomTextView tvDob;
    @BindView(R.id.tv_nationality)CustomTextView tvNationality;
    @BindView(R.id.tv_address)CustomTextView tvAddress;
    @BindView(R.id.iv_profile_pic)CircleImageView ivProfilePic;
    @BindView(R.id.rl_profile_pic)RelativeLayout rlProfilePic;
    @BindView(R.id.vv_fname)View vvFname;
    @BindView(R.id.vv_lname)View vvLname;
    @BindView(R.id.vv_email)View vvEmail;
    @BindView(R.id.vv_phone)View vvPhone;
    @BindView(R.id.vv_gender)View vvGender;
    @BindView(R.id.vv_address)View vvAddress;
    @BindView(R.id.vv_dob)View vvDob;
    @BindView(R.id.vv_nationality)View vvNationality;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        // Built once per view creation with the profile placeholder drawable, then passed to the
        // displayImage call in onResume.
        options = AppUtils.displayImageOptions(R.drawable.ic_profile_placeholder);
        view = inflater.inflate(R.layout.fragment_buyer_info, container, false);
        // Must run after inflate and before onResume; until it does, the bound fields are null and
        // the setText calls in onResume would throw.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Values are read here rather than in onCreateView so that edits stored in the preferences
        // while another screen was open show on return.
        tvFname.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.FIRST_NAME));
        tvLname.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.LAST_NAME));
        tvEmail.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.EMAIL));
        tvPhoneNumber.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER));
        tvGender.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.GENDER));
        tvAddress.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.ADDRESS));
        tvDob.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.DOB));
        tvNationality.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.NATIONALITY));
        // Uses the shared ImageLoader singleton, which has to be configured elsewhere before the
        // first displayImage call, or the library throws.
        ImageLoader.getInstance().displayImage(SharedPreference.getString(activity, SharedPreference.PREF_KEY.PROFILE_PIC), ivProfilePic, options);

    }
}
