/*
 * Shows a list of SpecificationBean items as row_specification rows in a RecyclerView.
 * onCreateViewHolder inflates a row and MyViewHolder fills its icon, name and value views through
 * ButterKnife. onBindViewHolder then fills them from the bean at that position. The list is held
 * by reference, not copied, so a caller that changes it must notify the adapter.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrorio.R;
import com.obrorio.models.SpecificationBean;

import java.util.List;

/**
 * One cell per specification of a car: its icon, name and value. A name-only bean (no icon, no
 * value) shows just the name.
 */
public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.MyViewHolder> {

    private Context context;
    private List<SpecificationBean> arrayList;

    public SpecificationsAdapter(Context context, List<SpecificationBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_specification, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SpecificationBean bean = arrayList.get(position);
        holder.ivSpecIcon.setImageResource(bean.getSpecificationImage());
        // A resource id of 0 marks a bean with no icon, and the icon view is then GONE. Visibility
        // is set on every bind because holders are reused, and a recycled row could otherwise keep
        // the previous row's state.
        holder.ivSpecIcon.setVisibility(bean.getSpecificationImage() == 0 ? View.GONE : View.VISIBLE);
        holder.tvSpecName.setText(bean.getSpecificationName());
        holder.tvSpecValue.setText(bean.getSpecificationValue());
        // A null value hides the value view, as for the name-only beans SpecsOrFeaturesAdapter
        // shows.
        holder.tvSpecValue.setVisibility(bean.getSpecificationValue() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_spec_icon)
        ImageView ivSpecIcon;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_spec_value)
        TextView tvSpecValue;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
