/*
 * Supplies three tabs, Cars, Insurance and Finance, to a pager. It creates a new fragment for a
 * page when the pager asks for one and names each tab from tabTitles at the same index.
 */
package com.obrorio.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obrorio.fragments.CarsFragment;
import com.obrorio.fragments.FinanceFragment;
import com.obrorio.fragments.InsuranceFragment;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    private String tabTitles[] = new String[]{"Cars", "Insurance", "Finance"};
    /**
     * Must equal tabTitles.length, because getPageTitle indexes that array directly; a larger
     * count would throw ArrayIndexOutOfBoundsException.
     */
    final int page_count = 3;


    public HomeFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: // Fragment # 0
                return new CarsFragment();
            case 1:
                return new InsuranceFragment();
            case 2:
                return new FinanceFragment();
            // The pager only asks for positions below getCount, so this case is not reached in
            // practice; it falls back to Cars instead of returning null.
            default:
                return new CarsFragment();
        }
    }

    @Override
    public int getCount() {
        return page_count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
