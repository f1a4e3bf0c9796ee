/*
 * Shows a three-column grid of eight fixed insurance categories, each a drawable paired with a
 * string resource, handed to InsuranceAdapter. There is no network access or shared state.
 * ButterKnife binds the grid and a wrapper layout whose click handler takes no action.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.adapters.InsuranceAdapter;
import com.obrorio.models.ListBean;

import java.util.ArrayList;

public class InsuranceFragment extends Fragment {

    @BindView(R.id.rv_insurance)
    RecyclerView rvInsurance;

    private View view;
    private Activity activity;

    private ArrayList<ListBean> insuranceItemlist;
    private InsuranceAdapter adapter;

    @BindView(R.id.ll_ins_frag)
    LinearLayout llInsFrag;

    public InsuranceFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_insurance, container, false);
        activity = getActivity();

        // Binding must come before setLayoutmanager and setAdapter, since both use rvInsurance.
        ButterKnife.bind(this, view);
        setLayoutmanager();
        setAdapter();

        return view;
    }

    private void setLayoutmanager() {
        // Three columns, so eight items fill rows of three, three and two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvInsurance.setLayoutManager(gridLayoutManager);
    }

    private void setAdapter() {
        // Insertion order sets the order of cells in the grid.
        insuranceItemlist = new ArrayList<>();

        insuranceItemlist.add(new ListBean(R.drawable.ic_home_cars_deselect, getResources().getString(R.string.cars)));
        insuranceItemlist.add(new ListBean(R.drawable.ic_home_health_deselect, getResources().getString(R.string.health)));
        insuranceItemlist.add(new ListBean(R.drawable.ic_home_twowheelers_deselect, getResources().getString(R.string.two_wheleers)));
        insuranceItemlist.add(new ListBean(R.drawable.ic_home_life_deselect, getResources().getString(R.string.life)));
        insuranceItemlist.add(new ListBean(R.drawable.ic_home_travel_deselect, getResources().getString(R.string.travel)));
        insuranceItemlist.add(new ListBean(R.drawable.ic_home_house_deselect, getResources().getString(R.string.home)));
        insuranceItemlist.add(new ListBean(R.drawable.ic_home_finance_education_loan_deselect, getResources().getString(R.string.education_loan)));
        insuranceItemlist.add(new ListBean(R.drawable.ic_home_mobile_deselect, getResources().getString(R.string.mobile_phone)));

        adapter = new InsuranceAdapter(activity, insuranceItemlist);
        rvInsurance.setAdapter(adapter);
    }

    /**
     * Bound to the wrapper layout through ButterKnife; the body is empty, so a click on it runs no
     * code here.
     */
    @OnClick(R.id.ll_ins_frag)
    public void onClick() {
    }
}
