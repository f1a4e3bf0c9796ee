/*
 * Serves three fixed tabs for a used-car detail screen to a ViewPager: an overview page, a
 * price-and-offers page and a specs-and-features page. The constructor wraps the car detail bean
 * in one Bundle that every page receives as its arguments. getItem creates each fragment lazily
 * and keeps it in a field, so getFragmentAt can later hand back the same instance, or null if that
 * page was never requested.
 */
package com.obrorio.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obrorio.fragments.OverViewFragment;
import com.obrorio.fragments.PriceAndOffersFragments;
import com.obrorio.fragments.SpecsAndFeaturesFragments;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;

public class DetailsFragmentPagerAdapter  extends FragmentStatePagerAdapter {
    /**
     * Indexed by page position; must stay the same length as PAGE_COUNT.
     */
    private String tabTitles[] = new String[] { "Overview", "offers & price  ", "specs & features" };
    private int PAGE_COUNT = 3;

    OverViewFragment overViewFragment;
    PriceAndOffersFragments priceAndOffersFragments;
    SpecsAndFeaturesFragments specsAndFeaturesFragments;
    UsedCarDetailResBean resBean;
    Bundle bundle;

    public  DetailsFragmentPagerAdapter(FragmentManager fm,UsedCarDetailResBean resBean) {
        super(fm);
        this.resBean = resBean;
        bundle = new Bundle();
        // One Bundle object is shared by all pages, keyed "carData", so every page sees the same
        // bean.
        bundle.putSerializable("carData", this.resBean);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (overViewFragment == null) {
                    overViewFragment = new OverViewFragment();
                }
                overViewFragment.setArguments(bundle);
                return overViewFragment;

            case 1:
                if (priceAndOffersFragments == null) {
                    priceAndOffersFragments = new PriceAndOffersFragments();
                }
                priceAndOffersFragments.setArguments(bundle);
                return priceAndOffersFragments;

                case 2:
                if (specsAndFeaturesFragments == null) {
                    specsAndFeaturesFragments = new SpecsAndFeaturesFragments();
                }
                specsAndFeaturesFragments.setArguments(bundle);
                return specsAndFeaturesFragments;
            // Any position outside 0 to 2 falls back to the overview page.
            default:
                if (overViewFragment == null) {
                    overViewFragment = new OverViewFragment();
                }
                overViewFragment.setArguments(bundle);
                return overViewFragment;
        }

    }
    /**
     * Returns the cached fragment without creating one, so it is null for a page getItem has not
     * yet built.
     */
    public Fragment getFragmentAt(int position) {
        Fragment fragmentAt = null;

        switch (position) {
            case 0:
                fragmentAt = overViewFragment;
                break;
            case 1:
                fragmentAt = priceAndOffersFragments;
                break;
            case 2:
                fragmentAt = specsAndFeaturesFragments;
                break;
            default:
                fragmentAt = overViewFragment;
                break;
        }

        return fragmentAt;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getItem there is no fallback: a position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }
}
