/*
 * Supplies the two pages of the sign-in screen: position 0 is a LoginFragment and every other
 * position is a SignUpFragment, with titles taken from titleTabs. Each fragment is created lazily
 * and kept in a field, so repeated getItem calls for a page return the same instance.
 */
package com.obrorio.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obrorio.fragments.LoginFragment;
import com.obrorio.fragments.SignUpFragment;

public class LoginViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence titleTabs[] = {"   SIGN IN   ", "   SIGN UP   "};
    int noOfTabs = 2;
    LoginFragment loginFragment;
    SignUpFragment signUpFragment;

    public LoginViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:

                if (loginFragment == null) {
                    loginFragment = new LoginFragment();
                }
                return loginFragment;
            default:
                if (signUpFragment == null) {
                    signUpFragment = new SignUpFragment();
                }
                return signUpFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
        // getCount keeps the pager within that range.
        return titleTabs[position];
    }

    @Override
    public int getCount() {
        return noOfTabs;
    }
}
