/*
 * Lists the user's cars with an image, name, speed, price, engine and mileage, and offers delete
 * and detail actions. Deleting goes through a Yes/No dialog. When the network is connected, it
 * calls hitServiceDeleteCar on the host, so the Activity passed in must be a MyCarListActivity
 * because of the cast. Tapping a row opens UsedCarDetailActivity for result with the car's id,
 * name, position and an origin tag. The holder's view fields are filled by ButterKnife when the
 * holder is constructed.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrorio.R;
import com.obrorio.activities.MyCarListActivity;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.models.my_car.CommonlistRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.utils.Toaster;

import java.util.List;

public class MyCarsAdapter extends RecyclerView.Adapter<MyCarsAdapter.MyViewHolder> {

    private List<CommonlistRESULT> arrayList;
    private Activity context;
    private String carType;

    public MyCarsAdapter(Activity context, List<CommonlistRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_cars_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Glide loads the image only for a non-null, non-empty URL. Otherwise the bitmap is
        // cleared, so a recycled row does not keep showing the previous car's picture.
        if (arrayList.get(position).getCarOverviewImage() != null && !arrayList.get(position).getCarOverviewImage().equals("")) {
            Glide.with(context).load(arrayList.get(position)
                    .getCarOverviewImage()).asBitmap()
                    .into(holder.ivCarImage);
        } else {
            holder.ivCarImage.setImageBitmap(null);
        }
        // The delete container and the delete icon both open the same confirmation for the
        // position captured at bind time.
        holder.rlDelete.setVisibility(View.VISIBLE);
        holder.rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmationDialog(position);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmationDialog(position);
            }
        });
        holder.tvCarName.setText(arrayList.get(position).getCarName());
        // Worked example: a speed of "120" shows "120 mph", while a null or empty speed shows
        // "N/A".
        if (arrayList.get(position).getCarSpeed() != null && !arrayList.get(position).getCarSpeed().equalsIgnoreCase(""))
            holder.tvSpeed.setText(arrayList.get(position).getCarSpeed() + " mph");
        else
            holder.tvSpeed.setText("N/A");
        // Price and mileage are joined without any check; for example, "500000" gives "Kshs
        // 500000" and "15" gives "15 Kmpl".
        holder.tvPrice.setText("Kshs " + arrayList.get(position).getCarPrice());
        holder.tvEngine.setText(arrayList.get(position).getEngine());
        holder.tvMileage.setText(arrayList.get(position).getCarMileage() + " Kmpl");
    }

    /**
     * setCancelable(false) prevents the back key or an outside touch from closing the dialog, so
     * the user has to press Yes or No.
     */
    private void showDeleteConfirmationDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure you want to delete this car?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // When online, the car id and list position go to the host Activity, which
                        // performs the deletion. When offline, only a toast appears and nothing is
                        // sent.
                        if (NetworkStatus.isConnected(context))
                            ((MyCarListActivity) context).hitServiceDeleteCar(arrayList.get(position).getCarId(), position);
                        else
                            Toaster.makeToast(context, context.getString(R.string.network_connection_error));
                        // The dialog is closed in both branches, whether or not a request was
                        // made.
                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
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
        @BindView(R.id.rl_imgloader)
        RelativeLayout rlImgLoader;
        @BindView(R.id.iv_favourite)
        ImageView ivFavourite;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.rlDelete)
        RelativeLayout rlDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position travels as a String built with "" + getAdapterPosition(), and "from" is
            // set to "MY_CAR_LIST". Request code 11 comes back to the host Activity's
            // onActivityResult.
            context.startActivityForResult(new Intent(context,
                            UsedCarDetailActivity.class).putExtra("position", "" + getAdapterPosition())
                            .putExtra("carId", arrayList.get(getAdapterPosition()).getCarId())
                            .putExtra("carName", arrayList.get(getAdapterPosition()).getCarName())
                            .putExtra("from", "MY_CAR_LIST")
                    , 11);
        }
    }
}
