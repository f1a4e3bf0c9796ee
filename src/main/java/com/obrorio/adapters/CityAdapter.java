/*
 * Shows cities as a single-choice radio-button list that can be narrowed by typing. The selection
 * is kept twice: as selectedIndex, a position in the currently shown cList, and as selectedCity,
 * the chosen object. Each filter pass rebuilds cList from searchList, the original list.
 * publishResults then finds selectedCity in the new list, so the checked radio follows the city.
 * getView also writes status "1" or "0" onto each item it draws.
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

/**
 * Filterable adapter for selecting a city from a list of radio buttons.
 */
public class CityAdapter extends BaseAdapter implements Filterable {

    /**
     * The context
     */
    private Context mContext;

    /**
     * The layout inflator
     */
    private LayoutInflater inflater;

    /**
     * The list of cities
     */
    private List<CitylistRESULT> cList;
    private List<CitylistRESULT> searchList;
    private List<CitylistRESULT> FilteredArrList;

    /**
     * The current selected index
     */
    int selectedIndex = -1;

    /**
     * The chosen city, kept so the selection follows it when the list is filtered
     */
    private CitylistRESULT selectedCity;

    /**
     * @param selectedIndex set the selected item
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Out-of-range indexes, such as -1, clear the remembered city.
        selectedCity = (selectedIndex >= 0 && selectedIndex < cList.size()) ? cList.get(selectedIndex) : null;
    }

    public CityAdapter(Context context, List<CitylistRESULT> cl) {
        mContext = context;
        cList = cl;
        // The original list is kept so every filter pass starts from all cities.
        searchList = cList;

        inflater = LayoutInflater.from(context);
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
    public View getView(int position, View convertView, ViewGroup parent){

        ViewHolder holder;
        // Rows are inflated once and reused; the ViewHolder stored as the tag avoids a
        // findViewById call on each reuse.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.row_city_selector, null);

            holder.rbCity = (RadioButton) convertView.findViewById(R.id.rb_city_selector);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // selectedIndex is a position in the current list. Filtering moves it to wherever the
        // chosen city now sits.
        if(selectedIndex == position) {
            holder.rbCity.setChecked(true);
            // Status is written only when a row is drawn, so only items that have been displayed
            // carry an up-to-date status.
            cList.get(position).setStatus("1");
        } else {
            cList.get(position).setStatus("0");
            holder.rbCity.setChecked(false);
        }
        holder.rbCity.setText(cList.get(position).getCityName());

        return convertView;

    }

    private class ViewHolder {
        RadioButton rbCity;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Refreshing selectedCity from the list that is about to be replaced keeps it
                // matched to the city the user last saw checked.
                if (selectedIndex >= 0 && selectedIndex < cList.size()) {
                    selectedCity = cList.get(selectedIndex);
                }
                cList = (ArrayList<CitylistRESULT>) results.values;
                // indexOf, which relies on CitylistRESULT's equals, yields -1 when the city is
                // filtered out, so no radio is checked. selectedCity is kept, so clearing the
                // filter later finds the city again and re-checks it.
                selectedIndex = cList.indexOf(selectedCity);
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                FilteredArrList = new ArrayList<CitylistRESULT>();
                // searchList is the Original Data
                if (searchList == null) {
                    searchList = new ArrayList<CitylistRESULT>(cList);
                }

                // Empty or null text returns searchList itself, so the full list comes back.
                if (constraint == null || constraint.length() == 0) {
                    results.count = searchList.size();
                    results.values = searchList;
                } else {
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < searchList.size(); i++) {
                        CitylistRESULT data = searchList.get(i);
                        // Matching ignores case and looks anywhere in the name: "bas" matches
                        // "Mombasa".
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
     * Returns the list built by the most recent filter pass. It is null before any filtering, and
     * empty after a pass with no text, since that path never fills it.
     */
    public List<CitylistRESULT> getCityName(){
        return FilteredArrList;

    }
}
