/*
 * Shows one category's partners in a vertical list, or a "No <tag> partners yet" message when the
 * list is missing or empty. Both values come from the fragment's arguments, which must be set
 * before the view is created.
 */
package com.obrorio.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrorio.R;
import com.obrorio.adapters.PartnerAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.partner.CarPartner;

import java.util.List;

/**
 * One tab of OurPartnerActivity: the partners of the category named by the "Tag" argument, from
 * the "partnerList" argument (car, insurance or finance partners, which share one shape).
 */
public class OurPartnerFragment extends Fragment {

    @BindView(R.id.rv_partners)
    RecyclerView rvPartners;
    @BindView(R.id.tv_no_partner)
    CustomTextView tvNoPartner;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * data travels in arguments.
     */
    public OurPartnerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_our_partner, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        String tag = getArguments().getString("Tag");
        @SuppressWarnings("unchecked")
        List<? extends CarPartner> partnerList = (List<? extends CarPartner>) getArguments().getSerializable("partnerList");

        rvPartners.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With tag "insurance" and an empty list, the text reads "No insurance partners yet" and
        // no adapter is set.
        if (partnerList == null || partnerList.isEmpty()) {
            tvNoPartner.setText("No " + tag + " partners yet");
            tvNoPartner.setVisibility(View.VISIBLE);
        } else {
            rvPartners.setAdapter(new PartnerAdapter(getActivity(), partnerList));
        }
        return view;
    }
}
