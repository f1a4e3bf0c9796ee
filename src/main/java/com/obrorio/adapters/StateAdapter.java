/*
 * Backs a searchable single-choice list of states, reusing the city selector row layout with one
 * radio button per state name. Here the checked row is tracked only by selectedIndex, which is a
 * position, not by a flag on the items. getFilter narrows the list to state names that contain the
 * query, ignoring case. Publishing swaps cList for the result, while searchList keeps the full
 * list for searching.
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
import com.obrorio.models.state.CommonlistRESULT;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    private LayoutInflater inflater;
    private List<CommonlistRESULT> cList ,FilteredArrList;
    /**
     * -1 means no row is checked, since no position ever equals it.
     */
    int selectedIndex = -1;


    private List<CommonlistRESULT> searchList;

    public StateAdapter(Context context, List<CommonlistRESULT> list) {
        mContext = context;
        this.cList = list;
        searchList = this.cList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * This only stores the position; the caller must refresh the list, for example with
     * notifyDataSetChanged, before the radio buttons change.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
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
            holder.rbState = (RadioButton) convertView.findViewById(R.id.rb_city_selector);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Because the selection is a position, after a filter swaps cList the row shown checked is
        // whichever state now sits at that index.
        if (selectedIndex == position ) {
            holder.rbState.setChecked(true);
        } else {
            holder.rbState.setChecked(false);
        }

        holder.rbState.setText(cList.get(position).getStateName());


        return convertView;

    }


    /**
     * Holder for the list items.
     */
    private class ViewHolder {
        RadioButton rbState;
    }


    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                cList= (ArrayList<CommonlistRESULT>) results.values;
                StateAdapter.this.notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                FilteredArrList = new ArrayList<CommonlistRESULT>();
                if (searchList == null) {
                    searchList = new ArrayList<CommonlistRESULT>(cList);
                }
                if (constraint == null || constraint.length() == 0) {
                    results.count = searchList.size();
                    results.values = searchList;
                    return results;

                } else {
                    // Both sides are lowercased, so the query "kar" matches a state named
                    // "Karnataka".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < searchList.size(); i++) {
                        CommonlistRESULT data = searchList.get(i);
                        if (data.getStateName().toLowerCase().contains(constraint.toString())) {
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
     * run with an empty query, because that path returns searchList instead.
     */
    public List<CommonlistRESULT> getStateName(){
        return FilteredArrList;
    }
}
