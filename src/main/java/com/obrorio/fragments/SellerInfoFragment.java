/*
 * Shows the seller's details read from shared preferences, such as company, phone, passport id,
 * address, residence, website, car count and rating. It opens MyCarListActivity when the cars row
 * is tapped. onCreateView only inflates and binds, and all text is filled in onResume. Values
 * changed in preferences therefore show up each time the fragment returns to the foreground, for
 * example after coming back from the car list.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.activities.MyCarListActivity;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.preferences.SharedPreference;

public class SellerInfoFragment extends Fragment {
    @BindView(R.id.tv_company_name)
    CustomTextView tvCompanyName;
    @BindView(R.id.tv_phone_number)
    CustomTextView tvPhoneNumber;
    @BindView(R.id.tv_id_proof)
    CustomTextView tvIdProof;
    @BindView(R.id.tv_residence)
    CustomTextView tvResidence;
    @BindView(R.id.tv_address)
    CustomTextView tvAddress;
    @BindView(R.id.company_name)
    View companyName;
    @BindView(R.id.vv_phone_number)
    View vvPhoneNumber;
    @BindView(R.id.vv_idproof)
    View vvIdproof;
    @BindView(R.id.vv_res)
    View vvRes;
    @BindView(R.id.vv_address)
    View vvAddress;
    @BindView(R.id.rl_rating)
    RelativeLayout rlRating;
    @BindView(R.id.rl_my_cars)
    RelativeLayout rlMyCars;

    private Activity activity;
    private View view;
    @BindView(R.id.tv_car_count)
    CustomTextView tvCarCount;
    @BindView(R.id.tv_rating)
    CustomTextView tvRating;
    @BindView(R.id.tv_pass_id)
    CustomTextView tvPassId;
    @BindView(R.id.vv_pass)
    View vvPass;
    @BindView(R.id.tv_website)
    CustomTextView tvWebsite;
    @BindView(R.id.iv_id_proof)
    ImageView ivIdProof;
    @BindView(R.id.vv_website)
    View vvWebsite;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored here so that onResume, which runs after onCreateView, can pass it to every
        // preference read.
        activity = getActivity();

        view = inflater.inflate(R.layout.fragment_seller_info, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored count of 3 reads "My Cars(3)".
        tvCarCount.setText("My Cars(" + SharedPreference.getInt(activity, SharedPreference.PREF_KEY.CAR_COUNT) + ")");
        tvCompanyName.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.COMP_NAME));
        tvPhoneNumber.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER));
        tvPassId.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.PASSPORT_ID));
        tvAddress.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.ADDRESS));

        // Only the icon's visibility reflects the ID proof value. A null or empty string hides the
        // icon and removes it from the layout, and any other text shows it.
        String id = SharedPreference.getString(activity, SharedPreference.PREF_KEY.ID_PROOF);
        if (id != null && !id.equals(""))
             ivIdProof.setVisibility(View.VISIBLE);
            else
             ivIdProof.setVisibility(View.GONE);

        tvResidence.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.RES_PROOF));
        tvWebsite.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.WEBSITE_ADDRESS));
        int rating = SharedPreference.getInt(activity, SharedPreference.PREF_KEY.USER_RATING);
        // Any value not above zero, including a negative one, is shown as "0"; a rating of 4 shows
        // "4".
        if (rating > 0)
            tvRating.setText(rating + "");
        else
            tvRating.setText("0");
    }

    @OnClick(R.id.rl_my_cars)
    public void onClick() {
        // Uses the activity stored in onCreateView as the context for the new screen.
        startActivity(new Intent(activity, MyCarListActivity.class));
    }
}
