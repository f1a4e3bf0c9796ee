package com.obrorio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.obrorio.R;
import com.obrorio.interfaces.OnSetDataListener;
import com.obrorio.models.city.CitylistRESULT;

import java.util.List;

/**
 * Multi-select city list of the filter screen's location picker. A row shows its city checked
 * while its status is "1". A tap on a row is reported, with the list shown and the row's
 * position, to the listener registered through registerListner, which toggles that status.
 */
public class SelectCityAdapter extends BaseAdapter {

    private static OnSetDataListener onSetDataListener;
    private LayoutInflater inflater;
    private List<CitylistRESULT> cList;

    public SelectCityAdapter(Context context, List<CitylistRESULT> cl) {
        cList = cl;
        inflater = LayoutInflater.from(context);
    }

    /**
     * One listener for every instance, since the picker builds a new adapter on each keystroke.
     */
    public static void registerListner(OnSetDataListener listener) {
        onSetDataListener = listener;
    }

    @Override
    public int getCount() {
        return cList.size();
    }

    @Override
    public Object getItem(int position) {
        return cList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_city_selector, parent, false);
        }
        RadioButton rbCity = (RadioButton) convertView.findViewById(R.id.rb_city_selector);
        rbCity.setText(cList.get(position).getCityName());
        rbCity.setChecked("1".equals(cList.get(position).getStatus()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSetDataListener != null) {
                    onSetDataListener.setData(cList, position);
                }
            }
        });
        return convertView;
    }
}
