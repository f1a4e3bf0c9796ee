package com.obrorio.adapters;

import android.content.Context;

import com.obrorio.models.model.MakemodelyearlistRESULT;

import java.util.List;

/**
 * Model picker list: one row a model, showing its name.
 */
public class ModelAdapter extends PickerAdapter<MakemodelyearlistRESULT> {
    public ModelAdapter(Context context, List<MakemodelyearlistRESULT> list) {
        super(context, list);
    }

    @Override
    protected String label(MakemodelyearlistRESULT item) {
        return item.getModelName();
    }
}
