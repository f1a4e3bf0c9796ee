package com.obrorio.adapters;

import android.content.Context;

import com.obrorio.models.SpecificationBean;

import java.util.List;

/**
 * The list of specification or feature section titles. Its items are name-only specifications,
 * so it is the specifications list under this name.
 */
public class SpecsOrFeaturesAdapter extends SpecificationsAdapter {

    public SpecsOrFeaturesAdapter(Context context, List<SpecificationBean> arrayList) {
        super(context, arrayList);
    }
}
