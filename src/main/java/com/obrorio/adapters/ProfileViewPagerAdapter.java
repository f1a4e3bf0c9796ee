/*
 * Supplies the two profile tabs to a ViewPager: a buyer page at position 0 and a seller page at
 * position 1. It records each fragment it creates so that callers can reach it by position later.
 */
package com.obrorio.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obrorio.fragments.BuyerInfoFragment;
import com.obrorio.fragments.SellerInfoFragment;

import java.util.HashMap;

public class ProfileViewPagerAdapter extends FragmentStatePagerAdapter {


    int noOfTabs = 2;

    /**
     * Titles are looked up by position, so their order and length must match noOfTabs.
     */
    CharSequence titleTabs[] = new CharSequence[]{"Buyer","Seller"};
    private HashMap<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
    public ProfileViewPagerAdapter(FragmentManager fm){
        super(fm);
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position){
            case 0:
                fragment = new BuyerInfoFragment();
                break;
            case 1:
                fragment = new SellerInfoFragment();
                break;
            default:
                fragment = new BuyerInfoFragment();
        }
        // Each call makes a new fragment and overwrites the map entry, so getFragmentAt returns
        // the most recently created fragment, or null for a position that has not been created
        // yet.
        fragments.put(position, fragment);
        return fragments.get(position);
    }
    public Fragment getFragmentAt(int position){
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleTabs[position];
    }


    @Override
    public int getCount() {
        return noOfTabs;
    }
}
