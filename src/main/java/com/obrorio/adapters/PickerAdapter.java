package com.obrorio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obrorio.R;

import java.util.List;

/**
 * Picker list: one row an item, showing its label.
 * Rows keep the list's order, so a clicked position is an index into the caller's list.
 */
public abstract class PickerAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    private List<T> list;

    PickerAdapter(Context context, List<T> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    protected abstract String label(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_picker_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_picker_item)).setText(label(list.get(position)));
        return convertView;
    }
}
