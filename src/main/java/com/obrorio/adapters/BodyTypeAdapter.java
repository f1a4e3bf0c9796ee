/*
 * Shows a list of car body types as an icon-and-label row each, and lets the user toggle each type
 * on and off by tapping it. The adapter holds the caller's list of BodyTypeBean objects and draws
 * each row from its status: "0" means unselected, anything else means selected. A tap on a row
 * flips that bean's status and image and writes the matching "1" or "0" into a static body-type
 * field on Constant, so other code can read the choices after the list is gone. Every tap then
 * redraws all rows from the updated beans.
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
import com.obrorio.models.BodyTypeBean;

import java.util.ArrayList;

public class BodyTypeAdapter extends RecyclerView.Adapter<BodyTypeAdapter.MyViewHolder> {

    private Context context;
    /**
     * Taps edit the beans in this list in place, so the caller that passed the list sees the new
     * status and image values on the same objects.
     */
    private ArrayList<BodyTypeBean> arrayList;

    public BodyTypeAdapter(Context context, ArrayList<BodyTypeBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching lets the row take the RecyclerView's layout
        // params; the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_car_type_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvCarTypeName.setText(arrayList.get(position).getName());
        // Only the exact text "0" (case is ignored) counts as unselected; any other status draws
        // the row as selected, and a null status throws here.
        if (arrayList.get(position).getStatus().equalsIgnoreCase("0")) {
            // The unselected look uses getImage(), which a deselecting tap resets to the plain
            // drawable, with black text.
            holder.ivCarTypeImage.setImageResource(arrayList.get(position).getImage());
            holder.tvCarTypeName.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
        } else {
            // The selected look uses getSelectedImage() and the primary colour for the text.
            holder.ivCarTypeImage.setImageResource(arrayList.get(position).getSelectedImage());
            holder.tvCarTypeName.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CustomTextView tvCarTypeName;
        private ImageView ivCarTypeImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The layout must hold an ImageView with this id and a CustomTextView with the id
            // below, or the casts fail when the row is made.
            ivCarTypeImage = (ImageView) itemView.findViewById(R.id.iv_car_type);
            tvCarTypeName = (CustomTextView) itemView.findViewById(R.id.tv_car_type_name);
            // The whole row is the tap target, handled by this holder's onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION when the tap lands after the data changed but before the
            // next layout pass, and reading the list with it would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The case is the row's body type name, as FiltersActivity builds the list from the
            // server's names in the server's order. An unknown name changes nothing and is only
            // redrawn.
            switch (arrayList.get(getAdapterPosition()).getName()) {
                case "Hatchback":

                    // Each case toggles the same way: a tapped "SUV" row with status "0" gets
                    // status "1", Constant.BODY_TYPE_SUV becomes "1" and its image becomes the
                    // select drawable; tapping it again sets all three back.
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        // This static field is shared across the app and outlives the adapter, so
                        // it keeps the selection after the list screen is closed.
                        Constant.BODY_TYPE_HATCHBACK = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_hatchback_select);
                    } else {
                        // On deselect the field is cleared first, then the image and status are
                        // reset, so all three agree again once the branch ends.
                        Constant.BODY_TYPE_HATCHBACK = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_hatchback);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                case "Sedan":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_SEDAN = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_sedan_select);
                    } else {
                        Constant.BODY_TYPE_SEDAN = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_sedan);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                // Matching on a String switch is exact and case-sensitive, so "suv" or "SUV "
                // would fall through to no case.
                case "SUV":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_SUV = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_suv_select);
                    } else {
                        Constant.BODY_TYPE_SUV = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_suv);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                case "Convertible":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_CONVERTIBLE = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_convertible_select);
                    } else {
                        Constant.BODY_TYPE_CONVERTIBLE = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_convertible);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                case "Van":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_VAN = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_van_select);
                    } else {
                        Constant.BODY_TYPE_VAN = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_van);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                case "Wagon":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_WAGON = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_wagon_select);
                    } else {
                        Constant.BODY_TYPE_WAGON = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_wagon);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                // The name must contain the slash exactly as written for this case to match.
                case "Coupe/Compact":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_COUPE_COMPACT = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_compact_select);
                    } else {
                        Constant.BODY_TYPE_COUPE_COMPACT = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_compact);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                // The hyphen is part of the match, so "Pickup" without it is not handled.
                case "Pick-up":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_PICKUP = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_pickup_select);
                    } else {
                        Constant.BODY_TYPE_PICKUP = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_pickup);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                // Like the other cases, this only edits the bean and the static field; nothing is
                // drawn until the call after the switch.
                case "Lorry":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_LORRY = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_lorry_select);
                    } else {
                        Constant.BODY_TYPE_LORRY = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_lorry);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
                // Station wagon reuses the wagon drawables, so the two rows show
                // the same icons.
                case "Station Wagon":
                    if (arrayList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        arrayList.get(getAdapterPosition()).setStatus("1");
                        Constant.BODY_TYPE_STATION_WAGON = "1";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_wagon_select);
                    } else {
                        Constant.BODY_TYPE_STATION_WAGON = "0";
                        arrayList.get(getAdapterPosition()).setImage(R.drawable.ic_car_wagon);
                        arrayList.get(getAdapterPosition()).setStatus("0");
                    }
                    break;
            }
            // The whole list is redrawn rather than just this row, so onBindViewHolder picks up
            // the new status and colours for the tapped item.
            notifyDataSetChanged();
        }
    }
}
