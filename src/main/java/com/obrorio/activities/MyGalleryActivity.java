/*
 * Shows a list of image URLs as full-screen pages that the user swipes through, starting at a
 * chosen index. onCreate reads the "images" string list and the "position" int from the launching
 * intent. It then gives the ViewPager an inline adapter that makes one ImageView per page and
 * loads that page's URL through the shared ImageLoader.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.utils.AppUtils;

import java.util.ArrayList;

/**
 * Full-screen, swipeable photos of a car. Opened from a detail screen's photo strip with the photo
 * URLs as "images" and the tapped one as "position".
 */
public class MyGalleryActivity extends AppCompatActivity {

    @BindView(R.id.vp_gallery)
    ViewPager vpGallery;
    @BindView(R.id.activity_gallery)
    RelativeLayout activityGallery;

    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        images = getIntent().getStringArrayListExtra("images");
        // Without the extra the pager gets an empty list, so it shows no pages instead of failing
        // in getCount.
        if (images == null) {
            images = new ArrayList<>();
        }
        vpGallery.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is its own ImageView, the one that instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(MyGalleryActivity.this);
                // FIT_CENTER shows the whole photo, letterboxed, whatever its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.getInstance().displayImage(images.get(position), imageView, AppUtils.displayImgOptions());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter, since the pager has no pages before it; with no "position" extra
        // the first photo shows.
        vpGallery.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
