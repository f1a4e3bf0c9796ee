/*
 * Shows one car's image, name, fuel type and feature list, taken from a UsedCarDetailResBean
 * passed in the fragment arguments under "carData". onCreate reads the bean and the image options.
 * onCreateView binds the views, fills them from the bean's result object, and splits the
 * comma-separated features string into rows for SpecsNFeaturesAdapter. Touches on the feature list
 * are consumed and focus is put on etFocus. setUserVisibleHint repeats that focus request whenever
 * the fragment is added.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.adapters.SpecsNFeaturesAdapter;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;
import com.obrorio.utils.AppUtils;

public class SpecsAndFeaturesFragments extends Fragment {

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;
    @BindView(R.id.tv_car_name)
    CustomTextView tvCarName;
    @BindView(R.id.et_fuel_type)
    CustomEditText etFuelType;
    @BindView(R.id.rv_features)
    RecyclerView rvFeatures;
    @BindView(R.id.et_focus)
    EditText etFocus;
    @BindView(R.id.cv_features)
    CardView cvFeatures;

    private Activity activity;
    private View view;
    private UsedCarDetailResBean resBean;
    private DisplayImageOptions options;
    /**
     * Holds the rows given to the adapter for the current view.
     */
    String[] featureList;
    LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The caller must set arguments holding a UsedCarDetailResBean under "carData"; without
        // arguments getArguments returns null and this line throws.
        resBean = (UsedCarDetailResBean) getArguments().getSerializable("carData");
        options = AppUtils.displayImgOptions();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_specs_and_features, container, false);
        ButterKnife.bind(this, view);
        linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvFeatures.setLayoutManager(linearLayoutManager);
        rvFeatures.setNestedScrollingEnabled(false);

        // Every field below comes from getCardetailRESULT(), so that result must be non-null.
        ImageLoader.getInstance().displayImage(resBean.getCardetailRESULT().getCarOverviewImage(), ivCarImage, options);
        tvCarName.setText(resBean.getCardetailRESULT().getCarName());
        etFuelType.setText(resBean.getCardetailRESULT().getFuelType());
        nestedScrollView.setFillViewport(true);

        String featuresInCommaString = resBean.getCardetailRESULT().getCarFeatures();
        // Example: "ABS,Airbags" splits into two rows. A string with no comma, such as "ABS",
        // takes the else branch and becomes the single row "ABS". A null string becomes one null
        // row. Spaces are kept, so "ABS, Airbags" gives " Airbags".
        if (featuresInCommaString != null && featuresInCommaString.contains(",")) {
            featureList = featuresInCommaString.split(",");
            // String.split drops trailing empty strings, so an input of "," yields zero rows; in
            // that case no adapter is set and the list stays empty.
            if (featureList != null && featureList.length > 0)
                rvFeatures.setAdapter(new SpecsNFeaturesAdapter(activity, featureList));
        } else {
            featureList = new String[]{resBean.getCardetailRESULT().getCarFeatures()};
            rvFeatures.setAdapter(new SpecsNFeaturesAdapter(activity, featureList));
        }
        // Moves focus to etFocus once the views are filled.
        etFocus.requestFocus();
        // Block touch handling on the list so the enclosing scroll view handles scrolling.
        rvFeatures.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before the fragment is added, onCreateView has not run and etFocus is not yet bound, so
        // the request is made only afterwards.
        if (isAdded()) {
            etFocus.requestFocus();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The binding sends clicks on et_fuel_type here; the body does nothing.
     */
    @OnClick(R.id.et_fuel_type)
    public void onClick() {
    }
}
