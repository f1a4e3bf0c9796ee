package com.obrorio.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.obrorio.fragments.ContactRegistrationFragment;
import com.obrorio.fragments.PersonalRegistrationFragment;
import com.obrorio.fragments.TandCRegistrationFragment;
import com.obrorio.fragments.VehicleRegistrationFragment;

/**
 * The four steps of the insurance proposal: 0 personal, 1 contact, 2 vehicle, 3 declarations and
 * documents. RegistrationActivity moves between them by these positions.
 */
public class RegistrationFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private Fragment[] fragments = new Fragment[4];

    public RegistrationFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * Each step is created once and kept, so getFragmentAt finds the one on screen.
     */
    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = new PersonalRegistrationFragment();
                    break;
                case 1:
                    fragments[position] = new ContactRegistrationFragment();
                    break;
                case 2:
                    fragments[position] = new VehicleRegistrationFragment();
                    break;
                default:
                    fragments[position] = new TandCRegistrationFragment();
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        fragments[position] = (Fragment) item;
        return item;
    }

    /**
     * The step at that position, or null before the pager has made or restored it.
     */
    public Fragment getFragmentAt(int position) {
        return fragments[position];
    }
}
