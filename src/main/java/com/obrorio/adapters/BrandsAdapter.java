/*
 * Lists car brands by name and lets the user mark each brand as chosen by tapping its row. Each
 * item's isSelected value, "0" for not chosen and anything else for chosen, sets the text colour
 * when the row is bound. A tap flips that value on the in-memory item, writes the same "1" or "0"
 * for the item's make id to the SQLite store through SqliteDatabaseManager, and redraws the list.
 * The in-memory list and the stored status are changed together on each tap, so both stay in step.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.database.SqliteDatabaseManager;
import com.obrorio.models.brand.MakemodelyearlistRESULT;

import java.util.List;

public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.MyViewHolder> {

    private Context context;
    private List<MakemodelyearlistRESULT> arrayList;

    public BrandsAdapter(Context context, List<MakemodelyearlistRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_brands_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvBrandName.setText(arrayList.get(position).getMakeName());
        // Only "0" draws the name in black; any other value shows it in the primary colour, and a
        // null value throws.
        if (arrayList.get(position).getIsSelected().equalsIgnoreCase("0")) {
            holder.tvBrandName.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
        } else {
            holder.tvBrandName.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        }

        // The listener is set again on each bind and captures that bind's position; because every
        // tap ends in a full redraw, rows are rebound and the captured position is refreshed.
        holder.llRowBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new database manager is made on every tap instead of being kept by the
                // adapter.
                SqliteDatabaseManager sqliteDatabaseManager=new SqliteDatabaseManager(context);
                if (arrayList.get(position).getIsSelected().equalsIgnoreCase("0")) {
                    arrayList.get(position).setIsSelected("1");
                    // The stored status is keyed by make id, not list position, so it still points
                    // at the same brand if the list is reordered.
                    sqliteDatabaseManager.updateSelectedBrandStatus(arrayList.get(position).getMakeId(),"1");
                } else {
                    arrayList.get(position).setIsSelected("0");
                    sqliteDatabaseManager.updateSelectedBrandStatus(arrayList.get(position).getMakeId(),"0");
                }
                // A full redraw repaints the tapped row in its new colour.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CustomTextView tvBrandName;
        private LinearLayout llRowBrand;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvBrandName = (CustomTextView) itemView.findViewById(R.id.tv_car_brand_name);
            // The brand toggle is wired to this inner layout in onBindViewHolder, apart from the
            // whole-item listener set on the next line.
            llRowBrand= (LinearLayout) itemView.findViewById(R.id.ll_row_brand);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (getAdapterPosition()) {

            }
        }
    }

}
