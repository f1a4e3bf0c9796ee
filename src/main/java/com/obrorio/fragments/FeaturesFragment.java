/*
 * Shows a vertical list of four fixed car-feature category titles. onCreateView inflates the
 * shared specs-or-features layout, binds the RecyclerView, then calls initValues, setLayoutManager
 * and setAdapter in that order. The list must exist before setAdapter fills it, and binding must
 * come before both view steps. Each view creation starts a new list, so categories are not
 * duplicated when the view is rebuilt.
 */
package com.obrorio.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrorio.R;
import com.obrorio.adapters.SpecsOrFeaturesAdapter;
import com.obrorio.models.SpecificationBean;

import java.util.ArrayList;

/*Fragment to display list of car features */
public class FeaturesFragment extends Fragment {

    /**
     * Shared by all callers of newInstance; created on the first request and returned after that.
     */
    private static FeaturesFragment mInstance;

    /*ButterKnife view injector*/
    @BindView(R.id.rv_specs_or_features)
    RecyclerView rvFeatures;

    /*Array list object to store list of car features*/
    private ArrayList<SpecificationBean> featuresList;

    /*Specs adapter*/
    private SpecsOrFeaturesAdapter adapter;

    /**
     * Every call after the first returns the same instance.
     */
    public static Fragment newInstance() {
        if (mInstance == null) {
            mInstance = new FeaturesFragment();
        }
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_specs_or_features, container, false);

        ButterKnife.bind(this, rootView);
        // Must run before setAdapter, which adds to featuresList.
        initValues();
        setLayoutManager();
        setAdapter();
        return rootView;
    }

    /**
     * initializing values
     */
    private void initValues() {
        featuresList = new ArrayList<>();
    }

    /**
     * setting linear layout manager for recycler view
     */
    private void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFeatures.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not pass nested scroll events to a parent.
        rvFeatures.setNestedScrollingEnabled(false);
    }

    /**
     * setting fixed car feature categories to adapter
     */
    private void setAdapter() {
        // Each entry is built from a title alone, in the fixed order shown here.
        featuresList.add(new SpecificationBean("Comfort & Convenience"));
        featuresList.add(new SpecificationBean("Interior"));
        featuresList.add(new SpecificationBean("Exterior"));
        featuresList.add(new SpecificationBean("Entertainment"));
        adapter = new SpecsOrFeaturesAdapter(getActivity(), featuresList);
        rvFeatures.setAdapter(adapter);
    }
}
