/*
 * Draws interior types as toggle chips and keeps each chip's selection in two places: the list
 * item's status and a matching static Constant field. A status of "0" is drawn as black text on
 * the plain rounded background, and any other status as white text on the themed background.
 * Tapping a chip flips its status between "0" and "1", copies the new value into the Constant
 * field chosen by the interior type text, and redraws the whole list. The Constant fields carry
 * the selection beyond this adapter.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrorio.R;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.InteriorBean;

import java.util.List;

public class InteriorAdapter extends RecyclerView.Adapter<InteriorAdapter.MyViewHolder> {

    private List<InteriorBean> arrayList;
    private Context context;

    public InteriorAdapter(Context context, List<InteriorBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_interior, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvInterior.setText(arrayList.get(position).getInteriorType());
        // The status must be non-null. Only the text "0" (in any case) counts as unselected; "1"
        // or any other value is drawn as selected.
        if (arrayList.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.tvInterior.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            holder.tvInterior.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
        } else {
            holder.tvInterior.setTextColor(ContextCompat.getColor(context, R.color.colorhWite));
            holder.tvInterior.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
        }
        // The listener is attached again on every bind and captures that bind's position. The
        // notifyDataSetChanged at the end rebinds every row, which refreshes the captured
        // positions along with the colours.
        holder.tvInterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string switch matches exact, case-sensitive text. A type such as "leather"
                // or "Seats" matches no case, so the tap changes nothing except triggering the
                // redraw.
                switch (arrayList.get(position).getInteriorType()) {
                    case "Leather":
                        // Worked example: status "0" becomes "1" and INTERIOR_LEATHER becomes "1";
                        // a second tap sets both back to "0". The item and its Constant field
                        // always end with the same value.
                        if (arrayList.get(position).getStatus().equals("0")) {
                            arrayList.get(position).setStatus("1");
                            Constant.INTERIOR_LEATHER = "1";
                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.INTERIOR_LEATHER = "0";
                        }
                        break;
                    case "Cloth":
                        if (arrayList.get(position).getStatus().equals("0")) {
                            // The order of the two writes differs from the other cases, but the
                            // final state is the same.
                            Constant.INTERIOR_CLOTH = "1";
                            arrayList.get(position).setStatus("1");
                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.INTERIOR_CLOTH = "0";
                        }
                        break;
                    case "Half Leather Half Cloth":
                        if (arrayList.get(position).getStatus().equals("0")) {
                            arrayList.get(position).setStatus("1");
                            Constant.INTERIOR_CLOTH_LEATHER = "1";
                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.INTERIOR_CLOTH_LEATHER = "0";
                        }
                        break;
                    case "Other":
                        if (arrayList.get(position).getStatus().equals("0")) {
                            arrayList.get(position).setStatus("1");
                            Constant.INTERIOR_OTHER = "1";
                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.INTERIOR_OTHER = "0";
                        }
                        break;
                }
                // The whole list is redrawn because onBindViewHolder derives the text colour and
                // background from the status that was just changed.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CustomTextView tvInterior;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvInterior = (CustomTextView) itemView.findViewById(R.id.tv_interior);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
