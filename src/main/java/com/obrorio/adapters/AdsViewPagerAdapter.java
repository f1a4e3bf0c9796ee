/*
 * Turns a list of ads into carousel pages, each inflated from row_ads with its image loaded by the
 * ImageLoader that MyApplication.getInstance() returns. The page count follows the list, so the
 * list passed in must not be null.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.application.MyApplication;
import com.obrorio.models.ads.CommonlistRESULT;
import com.obrorio.utils.AppUtils;

import java.util.List;

/**
 * Pages of the finance ads carousel: one image a page, loaded from the ad's advertiseImage URL.
 */
public class AdsViewPagerAdapter extends PagerAdapter {
    private Activity activity;
    private List<CommonlistRESULT> adsList;
    private ImageLoader imageLoader;

    public AdsViewPagerAdapter(Activity activity, List<CommonlistRESULT> adsList) {
        this.activity = activity;
        this.adsList = adsList;
        imageLoader = MyApplication.getInstance();
    }

    @Override
    public int getCount() {
        return adsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated against the container for its layout params but not attached, since the code
        // adds it just below, as PagerAdapter expects instantiateItem to do.
        View page = LayoutInflater.from(activity).inflate(R.layout.row_ads, container, false);
        imageLoader.displayImage(adsList.get(position).getAdvertiseImage(), (ImageView) page.findViewById(R.id.iv_ad), AppUtils.displayImgOptions());
        container.addView(page);
        // The page view doubles as the key, which isViewFromObject and destroyItem rely on.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
