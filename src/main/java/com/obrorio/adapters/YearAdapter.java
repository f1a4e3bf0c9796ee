/*
 * Feeds model-year results to PickerAdapter, labelling each row with the result's car year string
 * exactly as returned, with no formatting.
 */
package com.obrorio.adapters;

import android.content.Context;

import com.obrorio.models.year.MakemodelyearlistRESULT;

import java.util.List;

/**
 * Year picker list: one row a model year.
 */
public class YearAdapter extends PickerAdapter<MakemodelyearlistRESULT> {
    public YearAdapter(Context context, List<MakemodelyearlistRESULT> list) {
        super(context, list);
    }

    @Override
    protected String label(MakemodelyearlistRESULT item) {
        return item.getCarYear();
    }
}
