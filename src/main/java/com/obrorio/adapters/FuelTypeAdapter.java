/*
 * Shows fuel types as selectable icon-and-name rows, several of which can be on at once. Each
 * ListBean carries a status string ("0" off, "1" on) plus a normal and a selected image, and
 * binding picks the image and text colour from the status. A tap matches the row's name against
 * five fixed labels and flips that bean's status. It then stores the new value in the
 * corresponding static FUEL_TYPE_* field of Constant, replaces the bean's normal image, and
 * redraws all rows.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obrorio.R;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.ListBean;

import java.util.ArrayList;

public class FuelTypeAdapter extends RecyclerView.Adapter<FuelTypeAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, so status changes made by taps are visible to whoever passed the list in.
     */
    private ArrayList<ListBean> arrayList;


    public FuelTypeAdapter(Context context, ArrayList<ListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public FuelTypeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_car_type_list, parent, false);
        return new FuelTypeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FuelTypeAdapter.MyViewHolder holder, int position) {
        holder.tvCarTypeName.setText(arrayList.get(position).getName());
        // Only "0" (in any case) counts as unselected, showing getImage with black text. Any other
        // non-null status shows getSelectedImage in the primary colour. A null status throws.
        if (arrayList.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.ivCarTypeImage.setImageResource(arrayList.get(position).getImage());
            holder.tvCarTypeName.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        } else {
            holder.ivCarTypeImage.setImageResource(arrayList.get(position).getSelectedImage());
            holder.tvCarTypeName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivCarTypeImage;
        private CustomTextView tvCarTypeName;


        public MyViewHolder(View itemView) {
            super(itemView);
            ivCarTypeImage = (ImageView) itemView.findViewById(R.id.iv_car_type);
            tvCarTypeName = (CustomTextView) itemView.findViewById(R.id.tv_car_type_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores a tap on a row that is detached or awaiting layout, where the position is -1
            // and get would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // Names are matched ignoring case and must be exactly "Petrol", "Diesel", "CNG",
            // "Biofuels" or "LPG Autogas". A bean with any other name is left as it is, though the
            // list is still redrawn.
            if (arrayList.get(getAdapterPosition()).getName().equalsIgnoreCase("Petrol")) {
                // Example: a Petrol row at status "0" becomes "1", FUEL_TYPE_PETROL becomes "1",
                // and the bean's image is set to the select drawable. Tapped again, the status and
                // the field return to "0" and the plain drawable is set back.
                if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                    arrayList.get(getAdapterPosition()).setStatus("1");
                    Constant.FUEL_TYPE_PETROL = "1";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_petrol_select);
                } else {
                    Constant.FUEL_TYPE_PETROL = "0";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_petrol);
                    arrayList.get(getAdapterPosition()).setStatus("0");
                }
            } else if (arrayList.get(getAdapterPosition()).getName().equalsIgnoreCase("Diesel")) {
                // This branch works the same way for Diesel, writing FUEL_TYPE_DIESEL and the
                // diesel drawables. The status is always written before or together with the
                // Constant field, so the two stay equal.
                if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                    arrayList.get(getAdapterPosition()).setStatus("1");
                    Constant.FUEL_TYPE_DIESEL = "1";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_diesel_select);
                } else {
                    Constant.FUEL_TYPE_DIESEL = "0";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_diesel);
                    arrayList.get(getAdapterPosition()).setStatus("0");
                }
            } else if (arrayList.get(getAdapterPosition()).getName().equalsIgnoreCase("CNG")) {
                if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                    arrayList.get(getAdapterPosition()).setStatus("1");
                    Constant.FUEL_TYPE_CNG = "1";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_cng_select);
                } else {
                    Constant.FUEL_TYPE_CNG = "0";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_cng);
                    arrayList.get(getAdapterPosition()).setStatus("0");
                }

            } else if (arrayList.get(getAdapterPosition()).getName().equalsIgnoreCase("Biofuels")) {
                if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                    arrayList.get(getAdapterPosition()).setStatus("1");
                    Constant.FUEL_TYPE_BIO_FUELS = "1";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_biofuels_select);
                } else {
                    Constant.FUEL_TYPE_BIO_FUELS = "0";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_biofuels);
                    arrayList.get(getAdapterPosition()).setStatus("0");
                }
            } else if (arrayList.get(getAdapterPosition()).getName().equalsIgnoreCase("LPG Autogas")) {
                if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                    arrayList.get(getAdapterPosition()).setStatus("1");
                    Constant.FUEL_TYPE_LPG_GAS = "1";
                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_lpg_select);
                } else {
                    Constant.FUEL_TYPE_LPG_GAS = "0";

                    arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_lpg);
                    arrayList.get(getAdapterPosition()).setStatus("0");
                }
            }

            // Redraws every row, and onBindViewHolder then shows the selected or normal image from
            // the new status.
            notifyDataSetChanged();
        }
    }
}
