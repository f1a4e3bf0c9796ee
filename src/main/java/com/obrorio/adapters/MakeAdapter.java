package com.obrorio.adapters;

import android.content.Context;

import com.obrorio.models.brand.MakemodelyearlistRESULT;

import java.util.List;

/**
 * Make picker list: one row a make, showing its name.
 */
public class MakeAdapter extends PickerAdapter<MakemodelyearlistRESULT> {
    public MakeAdapter(Context context, List<MakemodelyearlistRESULT> list) {
        super(context, list);
    }

    @Override
    protected String label(MakemodelyearlistRESULT item) {
        return item.getMakeName();
    }
}
