/*
 * Shows a list of search-result cars as rows of text for comparison in a RecyclerView. The
 * RecyclerView asks onCreateViewHolder for a new row inflated from row_compare, whose holder binds
 * its text views through ButterKnife. It then calls onBindViewHolder to copy each non-null car
 * field into those views. The constructor keeps the caller's list object rather than a copy, so
 * getItemCount and binding read its current contents.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.search_car.SearchcarRESULT;

import java.util.List;

public class CompareCarAdapter extends RecyclerView.Adapter<CompareCarAdapter.MyViewHolder> {
    private Context context;
    /**
     * Backing data; a position handed to onBindViewHolder indexes straight into it.
     */
    private List<SearchcarRESULT> arrayList;

    public CompareCarAdapter(Context context, List<SearchcarRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_compare, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each field is written only when its getter returns non-null; otherwise setText is
        // skipped and the view keeps the text it already holds.
        if (arrayList.get(position).getMakeName()!=null){
            holder.tvMake.setText(arrayList.get(position).getMakeName());
        }
        if (arrayList.get(position).getModelName()!=null){
            holder.tvModel.setText(arrayList.get(position).getModelName());
        }
        if (arrayList.get(position).getCarSpeed()!=null){
            // A unit suffix is appended, so a speed value of 120 is shown as "120 Mph"; mileage
            // below gets " Kmpl" the same way.
            holder.tvSpeed.setText(arrayList.get(position).getCarSpeed()+" Mph");
        }
        if (arrayList.get(position).getCarMileage()!=null){
            holder.tvMileage.setText(arrayList.get(position).getCarMileage()+" Kmpl");
        }
        if (arrayList.get(position).getCarYear()!=null){
            holder.tvYear.setText(arrayList.get(position).getCarYear());
        }
        if (arrayList.get(position).getCarPrice()!=null){
            holder.tvPrice.setText(arrayList.get(position).getCarPrice());
        }
        if (arrayList.get(position).getCarVariant()!=null){
            holder.tvVariant.setText(arrayList.get(position).getCarVariant());
        }
        if (arrayList.get(position).getFuelType()!=null){
            holder.tvFuelType.setText(arrayList.get(position).getFuelType());
        }
        if (arrayList.get(position).getTransmission()!=null){
            holder.tvTransmission.setText(arrayList.get(position).getTransmission());
        }
        if (arrayList.get(position).getEngine()!=null){
            holder.tvEngine.setText(arrayList.get(position).getEngine());
        }
        if (arrayList.get(position).getBodyType()!=null){
            holder.tvBodyType.setText(arrayList.get(position).getBodyType());
        }
        if (arrayList.get(position).getCarSheets()!=null){
            // The getCarSheets value fills the seat-count view.
            holder.tvNoOfSeats.setText(arrayList.get(position).getCarSheets());
        }
        if (arrayList.get(position).getDriveSetup()!=null){
            holder.tvDriveSetup.setText(arrayList.get(position).getDriveSetup());
        }
        if (arrayList.get(position).getDutyType()!=null){
            holder.tvDutyType.setText(arrayList.get(position).getDutyType());
        }
        if (arrayList.get(position).getInteriorType()!=null){
            holder.tvInteriorType.setText(arrayList.get(position).getInteriorType());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows; a null list would throw here.
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_make)
        CustomTextView tvMake;
        @BindView(R.id.tv_model)
        CustomTextView tvModel;
        @BindView(R.id.tv_speed)
        CustomTextView tvSpeed;
        @BindView(R.id.tv_mileage)
        CustomTextView tvMileage;
        @BindView(R.id.tv_year)
        CustomTextView tvYear;
        @BindView(R.id.tv_price)
        CustomTextView tvPrice;
        @BindView(R.id.tv_variant)
        CustomTextView tvVariant;
        @BindView(R.id.tv_fuel_type)
        CustomTextView tvFuelType;
        @BindView(R.id.tv_featurs)
        CustomTextView tvFeaturs;
        @BindView(R.id.tv_transmission)
        CustomTextView tvTransmission;
        @BindView(R.id.tv_engine)
        CustomTextView tvEngine;
        @BindView(R.id.tv_body_type)
        CustomTextView tvBodyType;
        @BindView(R.id.tv_no_of_seats)
        CustomTextView tvNoOfSeats;
        @BindView(R.id.tv_drive_setup)
        CustomTextView tvDriveSetup;
        @BindView(R.id.tv_duty_type)
        CustomTextView tvDutyType;
        @BindView(R.id.tv_interior_type)
        CustomTextView tvInteriorType;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a missing id or wrong view type in
            // row_compare makes this throw, so the layout and these annotations must stay in step.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
