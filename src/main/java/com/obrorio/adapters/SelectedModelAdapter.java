/*
 * Binds SearchcarRESULT cars to the shared row_cars_list layout with image, name, price, engine,
 * speed and mileage. Each holder's views are filled by ButterKnife through the generated binding
 * before any bind runs. The holder is its own click listener. It reports its current adapter
 * position to SelectedModelActivity, which must be the context the adapter was built with.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.SelectedModelActivity;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.utils.AppUtils;

import java.util.List;

/**
 * The cars found for a compare slot. Tapping one hands its position to SelectedModelActivity,
 * which returns it to the picker; the heart of the shared car row is hidden here.
 */
public class SelectedModelAdapter extends RecyclerView.Adapter<SelectedModelAdapter.MyViewHolder> {

    private Context context;
    /**
     * Read only here. Positions sent on click are indexes into this list.
     */
    private List<SearchcarRESULT> arrayList;

    public SelectedModelAdapter(Context context, List<SearchcarRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_cars_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SearchcarRESULT car = arrayList.get(position);
        // The image is loaded asynchronously, with an option set built around the bg_img
        // placeholder.
        ImageLoader.getInstance().displayImage(car.getCarOverviewImage(), holder.ivCarImage, AppUtils.displayImageOptions(R.drawable.bg_img));
        holder.tvCarName.setText(car.getCarName());
        // Example: price "1500000" is shown as "Kshs 1500000".
        holder.tvPrice.setText("Kshs " + car.getCarPrice());
        holder.tvEngine.setText(car.getEngine());
        // Example: null or "" speed shows "N/A", and "120" shows "120 mph".
        holder.tvSpeed.setText(car.getCarSpeed() == null || car.getCarSpeed().equals("") ? "N/A" : car.getCarSpeed() + " mph");
        // Example: mileage "15" is shown as "15 Kmpl".
        holder.tvMileage.setText(car.getCarMileage() + " Kmpl");
        // Set on every bind, so the heart stays hidden on this screen whatever the layout's
        // default visibility.
        holder.rlFav.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_car_image)
        ImageView ivCarImage;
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
        @BindView(R.id.rl_fav)
        RelativeLayout rlFav;

        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. This must happen before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The cast fails with ClassCastException unless the context is a SelectedModelActivity.
         * getAdapterPosition gives the holder's position in the list as it is now.
         */
        @Override
        public void onClick(View view) {
            ((SelectedModelActivity) context).setClickedPosition(getAdapterPosition());
        }
    }
}
