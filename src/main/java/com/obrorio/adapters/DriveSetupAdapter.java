/*
 * Shows toggleable options as RecyclerView rows. Each row is a single text view whose label comes
 * from getNoOfSeats and whose selected state is the status string "0" or "1". Binding styles the
 * row from that status. A tap goes through onClickOnButton, which flips the bean's status, mirrors
 * it into a matching static field on Constant (DRIVE_LEFT, DRIVE_RIGHT or DRIVE_AUTO), and then
 * redraws the whole list. The list passed in is held by reference, so the caller sees the flipped
 * statuses.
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

public class DriveSetupAdapter extends RecyclerView.Adapter<DriveSetupAdapter.MyViewHolder> {
    private Context context;
    /**
     * Beans are mutated in place by clicks, and getItemCount follows this list's size.
     */
    private List<SeatsBean> arrayList;


    public DriveSetupAdapter(Context context, List<SeatsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public DriveSetupAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_seats, parent, false);
        return new DriveSetupAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DriveSetupAdapter.MyViewHolder holder, final int position) {


        holder.tvNoOfSeats.setText(arrayList.get(position).getNoOfSeats());
        // Only status "0" (in any case) gets the plain black style. Any other non-null value, such
        // as "1", is drawn as selected with white text on the theme background. A null status
        // throws here.
        if (arrayList.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.tvNoOfSeats.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            holder.tvNoOfSeats.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
        } else {
            holder.tvNoOfSeats.setTextColor(ContextCompat.getColor(context, R.color.colorhWite));
            holder.tvNoOfSeats.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
        }
        // The listener captures the bind-time position, so it toggles the item that sat at that
        // index when the row was last bound.
        holder.tvNoOfSeats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnButton(position);
                notifyDataSetChanged();
            }
        });


    }

    /**
     * The label is matched case-insensitively against three fixed texts; a label matching none
     * leaves both the bean and Constant untouched. Example: a "Left Hand Drive" row with status
     * "0" becomes "1" and sets DRIVE_LEFT to "1", and a second tap sets both back to "0". Each
     * option has its own field, so several can be on at once.
     */
    private void onClickOnButton(int clickPosition) {
        if (arrayList.get(clickPosition).getNoOfSeats().equalsIgnoreCase("Left Hand Drive")) {
            if (arrayList.get(clickPosition).getStatus().equals("0")) {
                arrayList.get(clickPosition).setStatus("1");
                Constant.DRIVE_LEFT = "1";
            } else {
                Constant.DRIVE_LEFT = "0";
                arrayList.get(clickPosition).setStatus("0");
            }
        } else if (arrayList.get(clickPosition).getNoOfSeats().equalsIgnoreCase("Right Hand Drive")) {
            if (arrayList.get(clickPosition).getStatus().equals("0")) {
                Constant.DRIVE_RIGHT = "1";
                arrayList.get(clickPosition).setStatus("1");
            } else {
                Constant.DRIVE_RIGHT = "0";
                arrayList.get(clickPosition).setStatus("0");
            }
        } else if (arrayList.get(clickPosition).getNoOfSeats().equalsIgnoreCase("Auto Drive")) {
            if (arrayList.get(clickPosition).getStatus().equals("0")) {
                Constant.DRIVE_AUTO = "1";
                arrayList.get(clickPosition).setStatus("1");
            } else {
                Constant.DRIVE_AUTO = "0";
                arrayList.get(clickPosition).setStatus("0");
            }
        }
        // Redraws every row so the changed status picks up the style chosen in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView tvNoOfSeats;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvNoOfSeats = (CustomTextView) itemView.findViewById(R.id.tv_seats);

        }
    }
}
