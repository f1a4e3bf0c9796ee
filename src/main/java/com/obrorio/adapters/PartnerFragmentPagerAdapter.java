/*
 * Provides three tabs, Cars, Insurance and Finance, each a new OurPartnerFragment. Every
 * fragment's arguments hold the tab title under "Tag" and, under "partnerList", the matching
 * partner list from one shared response object. FragmentPagerAdapter calls getItem only when it
 * has no fragment for a position yet, so each page's bundle is built once and then kept by the
 * fragment manager.
 */
package com.obrorio.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obrorio.fragments.OurPartnerFragment;
import com.obrorio.models.partner.CommonlistRESULT;

import java.io.Serializable;

public class PartnerFragmentPagerAdapter extends FragmentPagerAdapter {
    private String[] tabTitles = {"Cars", "Insurance", "Finance"};
    final int page_count = 3;
    private CommonlistRESULT responseBean;

    public PartnerFragmentPagerAdapter(FragmentManager fm, CommonlistRESULT responseBean) {
        super(fm);
        this.responseBean = responseBean;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                bundle.putString("Tag", tabTitles[0]);
                OurPartnerFragment ourPartnerFragment = new OurPartnerFragment();
                // The list is cast to Serializable so it can go into the Bundle; a list type that
                // is not Serializable would throw ClassCastException here. The same applies to the
                // other cases.
                bundle.putSerializable("partnerList", (Serializable) responseBean.getCarPartners());
                ourPartnerFragment.setArguments(bundle);
                return ourPartnerFragment;
            case 1:
                bundle.putString("Tag", tabTitles[1]);
                ourPartnerFragment = new OurPartnerFragment();
                bundle.putSerializable("partnerList", (Serializable) responseBean.getInsurancePartners());
                ourPartnerFragment.setArguments(bundle);
                return ourPartnerFragment;
            case 2:
                bundle.putString("Tag", tabTitles[2]);
                ourPartnerFragment = new OurPartnerFragment();
                bundle.putSerializable("partnerList", (Serializable) responseBean.getFinancePartners());
                ourPartnerFragment.setArguments(bundle);
                return ourPartnerFragment;
            // Any position outside 0–2 gets another Cars page. Because getCount returns 3, the
            // pager normally requests only 0, 1 and 2.
            default:
                bundle.putString("Tag", tabTitles[0]);
                ourPartnerFragment = new OurPartnerFragment();
                bundle.putSerializable("partnerList", (Serializable) responseBean.getCarPartners());
                ourPartnerFragment.setArguments(bundle);
                return ourPartnerFragment;
        }
    }

    @Override
    public int getCount() {
        return page_count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0–2 throw ArrayIndexOutOfBoundsException, since tabTitles has exactly
        // three entries.
        return tabTitles[position];
    }
}
