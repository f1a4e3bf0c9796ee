/*
 * Shows the variants of one car: a header with the car's image and name, a vertical list of
 * variant rows, and a fuel-type field filled in from a pick-list dialog. onCreate reads the car
 * data from the fragment arguments. onCreateView then inflates the layout, binds views with
 * ButterKnife, and runs initValues, setLayoutManager and setAdapter in that order. That order
 * matters, because each later step uses views or lists that an earlier one sets up. Clicks on the
 * fuel-type field reach onClick and open the dialog.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.adapters.VariantsAdapter;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.VariantsBean;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;
import com.obrorio.utils.AppUtils;

import java.util.ArrayList;

/**
 * Holds view references filled by ButterKnife and the car data read in onCreate; every field is
 * reset each time the view is created.
 */
public class VariantsFragment extends Fragment {
    private DisplayImageOptions options;
    private ArrayList<VariantsBean> variantsList;
    private View view;
    private Activity activity;
    private VariantsAdapter variantsAdapter;
    private UsedCarDetailResBean resBean;

    @BindView(R.id.rv_variants)
    RecyclerView rvVariants;

    @BindView(R.id.tv_car_name)
    CustomTextView tvCarName;

    @BindView(R.id.et_fuel_type)
    CustomEditText etFuelType;

    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;

    /**
     * Requires arguments holding a UsedCarDetailResBean under the key "carData"; initValues
     * dereferences it without a null check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resBean = (UsedCarDetailResBean) getArguments().getSerializable("carData");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_variants, container, false);
        activity = getActivity();
        // Binding must come before initValues, which writes to ivCarImage and tvCarName.
        ButterKnife.bind(this, view);
        initValues();
        setLayoutManager();
        setAdapter();
        return view;
    }

    /**
     * Creates the variants list that setAdapter appends to, and fills the header from the
     * cardetail result: the image loads asynchronously through the ImageLoader singleton with the
     * shared display options.
     */
    private void initValues() {
        options = AppUtils.displayImgOptions();
        variantsList = new ArrayList<>();
        ImageLoader.getInstance().displayImage( resBean.getCardetailRESULT().getCarOverviewImage(), ivCarImage, options);
        tvCarName.setText(resBean.getCardetailRESULT().getCarName());
    }

    /**
     * Nested scrolling is turned off so the list scrolls with its parent instead of on its own.
     */
    private void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVariants.setLayoutManager(linearLayoutManager);
        rvVariants.setNestedScrollingEnabled(false);
    }

    /**
     * Fills the list with eight fixed VariantsBean rows, then hands it to the adapter; the five
     * strings per row are passed straight to the VariantsBean constructor.
     */
    private void setAdapter() {
        variantsList.add(new VariantsBean("Mercedes Benz VDi", "KES 15.3- 18.4 Lakh*", "1128 CC", "123.3 mph", "17.15 Kmpl"));
        variantsList.add(new VariantsBean("Mercedes Benz LDi", "KES 6.3- 8.4 Lakh*", "1000 CC", "123.3 mph", "27.15 Kmpl"));
        variantsList.add(new VariantsBean("Mercedes BenzVDi", "KES 15.3- 18.4 Lakh*", "1128 CC", "123.3 mph", "17.15 Kmpl"));
        variantsList.add(new VariantsBean("Mercedes Benz", "KES 15.3- 18.4 Lakh*", "1128 CC", "123.3 mph", "25.15 Kmpl"));
        variantsList.add(new VariantsBean("Mercedes Benz", "KES 15.3- 18.4 Lakh*", "1128 CC", "123.3 mph", "25.15 Kmpl"));
        variantsList.add(new VariantsBean("Mercedes Benz", "KES 15.3- 18.4 Lakh*", "1128 CC", "123.3 mph", "25.15 Kmpl"));
        variantsList.add(new VariantsBean("Mercedes Benz", "KES 15.3- 18.4 Lakh*", "1128 CC", "123.3 mph", "25.15 Kmpl"));
        variantsList.add(new VariantsBean("Mercedes Benz", "KES 15.3- 18.4 Lakh*", "1128 CC", "123.3 mph", "25.15 Kmpl"));
        variantsAdapter = new VariantsAdapter(activity, variantsList);
        rvVariants.setAdapter(variantsAdapter);
    }

    /**
     * Only et_fuel_type is bound to this handler, so the switch has a single case and any other ID
     * does nothing.
     */
    @OnClick(R.id.et_fuel_type)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_fuel_type:
                showFuelypeList();
                break;
        }
    }

    /**
     * Offers four fixed fuel names; the dialog's which index selects from the same array, so
     * tapping the second entry writes "Petrol" into etFuelType. Choosing an item also closes an
     * AlertDialog list by default.
     */
    private void showFuelypeList() {
        final String[] items = {"Diesel", "Petrol", "BioFuels", "LPG AutoGas"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select Fuel Type")
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        etFuelType.setText(items[which]);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
