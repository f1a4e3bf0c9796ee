/*
 * Backs a searchable single-choice list of cities, each row a radio button labelled with the city
 * name. A row's checked state comes from the item's status string, where "1" means checked, and
 * setSelectedIndex sets it. getFilter narrows the list to names that contain the query, ignoring
 * case. Publishing a result swaps cList, so counts, positions and setSelectedIndex then refer to
 * the filtered list, while searchList still holds the full list.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;

import com.obrorio.R;
import com.obrorio.models.city.CitylistRESULT;

import java.util.ArrayList;
import java.util.List;

public class SavingsCityAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    private LayoutInflater inflater;
    private List<CitylistRESULT> cList , FilteredArrList;
    int selectedIndex = -1;


    private List<CitylistRESULT> searchList;

    public SavingsCityAdapter(Context context, List<CitylistRESULT> list) {
        mContext = context;
        this.cList = list;
        // searchList shares the list passed to the constructor, and every filter run searches it.
        searchList = this.cList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setSelectedIndex(int index, String value) {
        selectedIndex = index;
        // The index is a position in the list currently shown, and the value is stored as given; a
        // row is drawn checked only for "1", compared without regard to case.
        cList.get(index).setStatus(value);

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
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_city_selector, null);
            holder.rbCity = (RadioButton) convertView.findViewById(R.id.rb_city_selector);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getStatus must not return null here, since equalsIgnoreCase is called on its result.
        if (cList.get(position).getStatus().equalsIgnoreCase("1")) {
            holder.rbCity.setChecked(true);
        } else {
            holder.rbCity.setChecked(false);
        }

        holder.rbCity.setText(cList.get(position).getCityName());


        return convertView;

    }


    /**
     * Holder for the list items.
     */
    private class ViewHolder {
        RadioButton rbCity;
    }


    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                cList= (ArrayList<CitylistRESULT>) results.values;
                SavingsCityAdapter.this.notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                FilteredArrList = new ArrayList<CitylistRESULT>();
                if (searchList == null) {
                    searchList = new ArrayList<CitylistRESULT>(cList);
                }
                // A null or empty query publishes the full list again.
                if (constraint == null || constraint.length() == 0) {
                    results.count = searchList.size();
                    results.values = searchList;
                    return results;

                } else {
                    // Both the query and each name are lowercased, so the query "pun" or "PUN"
                    // matches a city named "Pune".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < searchList.size(); i++) {
                        CitylistRESULT data = searchList.get(i);
                        if (data.getCityName().toLowerCase().contains(constraint.toString())) {
                            FilteredArrList.add(data);
                        }
                    }
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;

            }
        };
        return filter;
    }


    /**
     * Returns the list built by the last filter run. It is null before any run and empty after a
     * run with an empty query, because that path returns searchList and leaves the new list empty.
     */
    public List<CitylistRESULT> getCityName(){
        return FilteredArrList;
    }


}
