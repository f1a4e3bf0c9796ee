/*
 * Fills a ListView-style list with one radio button per price option, using the row_city_selector
 * layout. A row is checked only when its MinMaxPriceBean status is exactly "1", and its label is
 * the bean's showing price. Rows are recycled, with a ViewHolder stored in each view's tag so the
 * radio button is looked up only once.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.obrorio.R;
import com.obrorio.models.MinMaxPriceBean;

import java.util.List;

public class MinMaxPriceAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MinMaxPriceBean> priceList;
    int selectedIndex = -1;


    public MinMaxPriceAdapter(Context context, List<MinMaxPriceBean> priceList) {
        mContext = context;
        this.priceList = priceList;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
    }

    @Override
    public int getCount() {
        return priceList.size();
    }

    @Override
    public Object getItem(int position) {
        return priceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder tagged. Otherwise the holder is taken from the tag, which skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_city_selector, null);
            holder.rbPrice = (RadioButton) convertView.findViewById(R.id.rb_city_selector);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the checked state explicitly, because a recycled radio button still
        // carries the previous row's state. A null status would throw here.
        if (priceList.get(position).getStatus().equals("1")) {
            holder.rbPrice.setChecked(true);
        } else {
            holder.rbPrice.setChecked(false);
        }
        holder.rbPrice.setText(priceList.get(position).getShowingPrice());

        return convertView;
    }

    private class ViewHolder {
        RadioButton rbPrice;
    }
}
