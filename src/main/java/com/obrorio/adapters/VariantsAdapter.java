/*
 * Shows car variants as rows of name, price, engine, speed and mileage text taken from
 * VariantsBean entries in the list given to the constructor. onCreateViewHolder inflates the
 * variant row layout, onBindViewHolder copies the fields of the item at that position, and the row
 * count follows the list size.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrorio.R;
import com.obrorio.models.VariantsBean;

import java.util.ArrayList;

public class VariantsAdapter extends RecyclerView.Adapter<VariantsAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, so the caller's changes appear only after the adapter is notified.
     */
    private ArrayList<VariantsBean> arrayList;

    public VariantsAdapter(Context context, ArrayList<VariantsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_variants_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Every call sets each text field again, so a recycled row does not keep another variant's
        // values.
        holder.tvCarName.setText(arrayList.get(position).getCarName());
        holder.tvPrice.setText(arrayList.get(position).getCarPrice());
        holder.tvEngine.setText(arrayList.get(position).getCarEngine());
        holder.tvSpeed.setText(arrayList.get(position).getCarSpeed());
        holder.tvMileage.setText(arrayList.get(position).getCarMileage());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_engine)
        TextView tvEngine;
        @BindView(R.id.tv_speed)
        TextView tvSpeed;
        @BindView(R.id.tv_mileage)
        TextView tvMileage;
        @BindView(R.id.tv_explore_variant)
        TextView tvExploreVariant;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
