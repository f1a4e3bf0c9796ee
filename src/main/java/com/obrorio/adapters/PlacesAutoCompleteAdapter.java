/*
 * Supplies the dropdown with strings from its own resultList rather than ArrayAdapter's internal
 * array, which is why getCount and getItem are overridden. The Filter runs the Geocoder lookup in
 * performFiltering, off the UI thread, and publishResults swaps the new list in. An empty result
 * clears the list and invalidates the data.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.obrorio.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for the map search box: the typed text is looked up with the platform
 * Geocoder, and each match is offered as its address lines joined by ", ". The row layout must
 * hold a TextView R.id.autocompleteText, which PickShowRoomLocActivity reads on selection.
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
    private final Context context;
    /**
     * Starts empty, so the count is 0 before the first lookup. It is replaced on each result and
     * never edited in place.
     */
    private List<String> resultList = new ArrayList<>();

    public PlacesAutoCompleteAdapter(Context context, int resource) {
        // The TextView id tells ArrayAdapter which view in each inflated row receives the string.
        super(context, resource, R.id.autocompleteText);
        this.context = context;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public String getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // For null or empty text, FilterResults keeps count 0 and null values, and
                // publishResults turns that into an empty list.
                if (constraint != null && constraint.length() > 0) {
                    List<String> places = findPlaces(constraint.toString());
                    filterResults.values = places;
                    filterResults.count = places.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Checking count rather than values means an empty Geocoder result also takes the
                // invalidate path.
                if (results != null && results.count > 0) {
                    resultList = (List<String>) results.values;
                    notifyDataSetChanged();
                } else {
                    resultList = new ArrayList<>();
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    private List<String> findPlaces(String text) {
        List<String> places = new ArrayList<>();
        try {
            // Asks for at most 5 matches. The Geocoder call may block on the network and throws
            // IOException when the service fails, and the catch below then yields whatever was
            // collected, usually nothing.
            for (Address address : new Geocoder(context).getFromLocationName(text, 5)) {
                StringBuilder line = new StringBuilder();
                // The max index is inclusive, hence <=. Example: lines "10 Main St" and "Nairobi"
                // with max index 1 give "10 Main St, Nairobi". A max index of -1 adds an empty
                // string.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    line.append(i == 0 ? "" : ", ").append(address.getAddressLine(i));
                }
                places.add(line.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return places;
    }
}
