/*
 * Shows seat-count choices as toggle chips with labels such as "4 Seater". Each item's status
 * string holds its state: "0" means off and any other value means on. A tap flips the status and
 * copies the new value into the matching static field Constant.NO_OF_SEATS_2, _4, _6 or _8, so
 * other code can read the choice without this adapter. After each tap the whole list is redrawn,
 * so the chip colours follow the new status.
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
import com.obrorio.models.SeatsBean;

import java.util.List;

public class SeatsAdapter extends RecyclerView.Adapter<SeatsAdapter.MyViewHolder> {
    private Context context;
    private List<SeatsBean> arrayList;

    public SeatsAdapter(Context context, List<SeatsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_seats, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The label is the seat count followed by " Seater", so "6" is shown as "6 Seater".
        holder.tvNoOfSeats.setText(arrayList.get(position).getNoOfSeats()+" Seater");

        // Off chips get black text on the plain rounded shape, and on chips get white text on the
        // themed shape; both branches set the colour and the background because views are
        // recycled.
        if (arrayList.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.tvNoOfSeats.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));

            holder.tvNoOfSeats.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);

        } else {
            holder.tvNoOfSeats.setTextColor(ContextCompat.getColor(context,R.color.colorhWite));

            holder.tvNoOfSeats.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);

        }

        // A new listener is attached on every bind, replacing the one a recycled view held, and it
        // uses the position captured at bind time.
        holder.tvNoOfSeats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the counts "2", "4", "6" and "8" are handled; any other count matches no
                // case, leaves the status and the constants unchanged, and only redraws.
                switch (arrayList.get(position).getNoOfSeats()) {
                    case "2":

                        if (arrayList.get(position).getStatus().equals("0")) {
                            // The item status and the static field always get the same value:
                            // tapping an off "2" chip sets both to "1", and tapping it again sets
                            // both back to "0".
                            Constant.NO_OF_SEATS_2 = "1";
                            arrayList.get(position).setStatus("1");

                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.NO_OF_SEATS_2 = "0";
                        }
                        break;
                    case "4":
                        if (arrayList.get(position).getStatus().equals("0")) {
                            arrayList.get(position).setStatus("1");
                            Constant.NO_OF_SEATS_4 = "1";
                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.NO_OF_SEATS_4 = "0";

                        }
                        break;
                    case "6":
                        if (arrayList.get(position).getStatus().equals("0")) {
                            arrayList.get(position).setStatus("1");
                            Constant.NO_OF_SEATS_6 = "1";
                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.NO_OF_SEATS_6 = "0";
                        }
                        break;
                    case "8":

                        if (arrayList.get(position).getStatus().equals("0")) {
                            arrayList.get(position).setStatus("1");
                            Constant.NO_OF_SEATS_8 = "1";

                        } else {
                            arrayList.get(position).setStatus("0");
                            Constant.NO_OF_SEATS_8 = "0";

                        }

                        break;

                }
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CustomTextView tvNoOfSeats;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvNoOfSeats = (CustomTextView) itemView.findViewById(R.id.tv_seats);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

        }


    }
}
