package com.obrorio.adapters;

import android.content.Context;

import java.util.List;

/**
 * Picker list of plain values (ages, monthly savings, years, phone makes and models).
 */
public class AgeAndSavingsAdapter extends PickerAdapter<String> {
    public AgeAndSavingsAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String label(String item) {
        return item;
    }
}
