/*
 * Hosts a tab strip over a pager whose pages come from HomeFragmentPagerAdapter. The tab titles
 * follow the adapter's pages, with translucent white for idle tabs, white for the selected tab and
 * a 3 dp indicator. setUpViewPager needs the views that initViews finds, so initViews must run
 * first.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrorio.R;
import com.obrorio.adapters.HomeFragmentPagerAdapter;
import com.obrorio.cust_views.MyViewPager;
import com.obrorio.utils.AppUtils;

public class HomeFragment extends Fragment {

    private View view;
    private Activity activity;
    private TabLayout tlHometabLayout;
    private MyViewPager vpHomeViewPager;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = getActivity();
        view = inflater.inflate(R.layout.fragment_home, container, false);

        // initViews must run before setUpViewPager, which uses the two views it finds.
        initViews();
        setUpViewPager();

        return view;
    }

    private void initViews() {
        tlHometabLayout = (TabLayout) view.findViewById(R.id.tl_home_tab_layout);
        vpHomeViewPager = (MyViewPager) view.findViewById(R.id.vp_home_view_pager);
    }

    private void setUpViewPager() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getChildFragmentManager());
        vpHomeViewPager.setAdapter(adapter);
        // Builds one tab per adapter page and links tab taps with page changes.
        tlHometabLayout.setupWithViewPager(vpHomeViewPager);

        // The first color is for unselected tabs and the second for the selected tab.
        tlHometabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.colorTransWhite), ContextCompat.getColor(activity, R.color.colorWhite));
        tlHometabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity, R.color.colorTabSelected));
        tlHometabLayout.setSelectedTabIndicatorHeight(AppUtils.convertDpToPixel(3.0F));

        AppUtils.setTabTextSizeColorFont(tlHometabLayout, activity);

        // Keeps up to three pages on each side of the current one alive, so moving between tabs
        // does not rebuild their fragments.
        vpHomeViewPager.setOffscreenPageLimit(3);
        vpHomeViewPager.setPagingEnabled(false);
    }
}
