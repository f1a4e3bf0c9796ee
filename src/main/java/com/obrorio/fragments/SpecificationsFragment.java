/*
 * Shows a fixed list of specification section titles in a vertical RecyclerView. onCreateView
 * inflates the layout and binds rvSpecs. It then runs three steps in order: it creates an empty
 * list, attaches a layout manager, and fills the list with hard-coded titles before handing it to
 * a new SpecsOrFeaturesAdapter. Binding has to come first, because rvSpecs is unset until
 * ButterKnife fills it.
 */
package com.obrorio.fragments;

import android.app.Activity;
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

public class SpecificationsFragment extends Fragment {
    @BindView(R.id.rv_specs_or_features)
    RecyclerView rvSpecs;

    private Activity activity;
    private View view;
    private ArrayList<SpecificationBean> specsList;
    private SpecsOrFeaturesAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // Passing false inflates against container for layout parameters without attaching the
        // view; the fragment manager attaches it later.
        view = inflater.inflate(R.layout.layout_specs_or_features, container, false);
        activity = getActivity();
        ButterKnife.bind(this, view);
        // A fresh list on every onCreateView means a recreated view starts empty, so setAdapter
        // does not append a second set of titles.
        initValues();
        setLayoutManager();
        setAdapter();
        return view;
    }

    private void initValues() {
        specsList = new ArrayList<>();
    }

    private void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSpecs.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list does not take part in a scrolling parent's
        // nested-scroll handling.
        rvSpecs.setNestedScrollingEnabled(false);
    }

    private void setAdapter() {
        // Eight titles are added in display order, and the adapter shows them in that order.
        specsList.add(new SpecificationBean("Overview"));
        specsList.add(new SpecificationBean("Safety"));
        specsList.add(new SpecificationBean("Engine & Performance"));
        specsList.add(new SpecificationBean("Suspension & Brakes"));
        specsList.add(new SpecificationBean("Dimensions"));
        specsList.add(new SpecificationBean("Dimensions"));
        specsList.add(new SpecificationBean("Dimensions"));
        specsList.add(new SpecificationBean("Dimensions"));

        adapter = new SpecsOrFeaturesAdapter(activity, specsList);
        rvSpecs.setAdapter(adapter);

    }
}
