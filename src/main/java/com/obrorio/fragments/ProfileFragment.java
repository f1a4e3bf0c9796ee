/*
 * Hosts a TabLayout over a ViewPager whose pages come from ProfileViewPagerAdapter, plus an edit
 * button. The views must be bound before the adapter is set and the tabs are linked.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.activities.ProfileUpdateActivity;
import com.obrorio.adapters.ProfileViewPagerAdapter;
import com.obrorio.utils.AppUtils;

/**
 * The signed-in user's own profile in two tabs, Buyer and Seller. The edit action opens
 * ProfileUpdateActivity; both tabs read the stored profile again when they resume.
 */
public class ProfileFragment extends Fragment {
    @BindView(R.id.tl_tab_layout)
    TabLayout tlTabLayout;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    @BindView(R.id.iv_edit_profile)
    ImageView ivEditProfile;
    /**
     * Cached in onCreateView and used later by onClick, so clicks rely on the view having been
     * created.
     */
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        vpViewPager.setAdapter(new ProfileViewPagerAdapter(getChildFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's pages, so it has to follow
        // setAdapter.
        tlTabLayout.setupWithViewPager(vpViewPager);
        // Styling runs last, once the tabs it restyles exist.
        AppUtils.setTabTextSizeColorFont(tlTabLayout, activity);
        return view;
    }

    @OnClick(R.id.iv_edit_profile)
    public void onClick() {
        startActivity(new Intent(activity, ProfileUpdateActivity.class));
    }
}
