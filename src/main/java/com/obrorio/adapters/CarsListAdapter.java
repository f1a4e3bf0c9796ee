/*
 * Shows car search results in a RecyclerView, one row per SearchcarRESULT, with image, name,
 * price, engine, speed, mileage and a favourite heart. Tapping the heart flips the item's
 * favourite flag locally, redraws, then posts the new state to the server through Retrofit.
 * Tapping a row opens the new-car or used-car detail screen, chosen by carType. getFilter narrows
 * the shown cars by name prefix, always starting from searchList, the list given at construction.
 * It swaps the result into arrayList, which binding, clicks and the item count all read.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.NewCarDetailActivity;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.application.MyApplication;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarsListAdapter extends RecyclerView.Adapter<CarsListAdapter.MyViewHolder> implements Filterable {
    /**
     * Must be an Activity rather than a plain Context, because row clicks call
     * startActivityForResult on it.
     */
    private Activity context;
    /**
     * Currently shown items, indexed by adapter position; publishResults replaces this list when a
     * filter runs.
     */
    private List<SearchcarRESULT> arrayList;
    /**
     * The full list passed to the constructor, kept so changing or clearing the filter text starts
     * from every car rather than the last filtered subset.
     */
    private List<SearchcarRESULT> searchList;
    private List<SearchcarRESULT> FilteredArrList;
    DisplayImageOptions options;
    ImageLoader imageLoader;
    /**
     * "2" opens NewCarDetailActivity and "1" opens UsedCarDetailActivity on row click; any other
     * value, or null, makes row clicks do nothing.
     */
    String carType;

    public CarsListAdapter(Activity context, List<SearchcarRESULT> arrayList, String carType) {
        this.context = context;
        this.arrayList = arrayList;
        // Both fields start as the same list object; after a filter with text, arrayList points to
        // the filter's result instead.
        this.searchList = arrayList;
        this.carType=carType;
        options = AppUtils.displayImgOptions();
        if (this.context != null) {
            MyApplication application = (MyApplication) this.context.getApplicationContext();
            imageLoader = application.getImageLoader();
        }
        // This assignment replaces the options set above, so the options kept use
        // car_image_background.
        this.options= AppUtils.displayImageOptions(R.drawable.car_image_background);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_cars_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Glide loads the overview image URL as a bitmap and shows bg_img until it arrives.
        Glide.with(context).load(arrayList.get(position).getCarOverviewImage()).asBitmap()
                .placeholder(R.drawable.bg_img).into(holder.ivCarImage);
        holder.tvCarName.setText(arrayList.get(position).getCarName());

        // Only "1" (case ignored) shows the selected heart; null, "0" or any other value shows the
        // grey outline.
        if (arrayList.get(position).getIsFavourite() != null && arrayList.get(position).getIsFavourite().equalsIgnoreCase("1")) {
            holder.ivFavourite.setImageResource(R.drawable.ic_likes_grey_select);
        } else {
            holder.ivFavourite.setImageResource(R.drawable.ic_likes_grey);
        }

        if (arrayList.get(position).getCarSpeed() != null && !arrayList.get(position).getCarSpeed().equalsIgnoreCase("")) {
            holder.tvSpeed.setText(arrayList.get(position).getCarSpeed()+" mph");
        } else {
            holder.tvSpeed.setText("N/A");
        }

        holder.tvPrice.setText("Kshs "+arrayList.get(position).getCarPrice());

        holder.tvEngine.setText(arrayList.get(position).getEngine());

        holder.tvMileage.setText(arrayList.get(position).getCarMileage()+" Kmpl");

        // The heart container and the heart icon both run this same toggle, so a tap on either has
        // the same effect.
        holder.rlFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps only show a toast and leave the flag unchanged, so nothing is
                // changed locally that was not sent.
                if (NetworkStatus.isConnected(context)) {
                    String favStatus="";
                    // Toggle trace: "0" becomes "1" and sends favouriteStatus "1"; "1", null or
                    // any other value becomes "0" and sends "2". The server's unlike code is
                    // therefore 2, while the local flag uses 0.
                    if (arrayList.get(position).getIsFavourite() != null && arrayList.get(position).getIsFavourite().equalsIgnoreCase("0")) {
                        arrayList.get(position).setIsFavourite("1");
                        favStatus = "1";
                    } else {
                        arrayList.get(position).setIsFavourite("0");
                        favStatus = "2";
                    }
                    // The redraw happens before the request returns, so the heart changes
                    // immediately whatever the server answers; the response is only logged.
                    notifyDataSetChanged();
                    hitServiceLikeDisLike(favStatus, arrayList.get(position).getCarId());
                } else {
                    Toaster.makeToast(context, context.getString(R.string.network_connection_error));
                }
            }
        });

        holder.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkStatus.isConnected(context)) {
                    String favStatus = "";
                    if (arrayList.get(position).getIsFavourite() != null && arrayList.get(position).getIsFavourite().equalsIgnoreCase("0")) {
                        arrayList.get(position).setIsFavourite("1");
                        favStatus = "1";
                    } else {
                        arrayList.get(position).setIsFavourite("0");
                        favStatus = "2";
                    }
                    notifyDataSetChanged();
                    hitServiceLikeDisLike(favStatus, arrayList.get(position).getCarId());
                } else {
                    Toaster.makeToast(context, context.getString(R.string.network_connection_error));
                }
            }
        });
    }

    /**
     * Holds one row's views, which ButterKnife binds into the annotated fields; the whole row is
     * its own click listener.
     */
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
        @BindView(R.id.rl_fav)
        RelativeLayout rlFav;
        @BindView(R.id.iv_favourite)
        ImageView ivFavourite;


        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both branches pass the position as a string, plus the car id and name, and use
            // request code 11 so the Activity's onActivityResult can recognise this launch; the
            // used-car screen also receives from=CAR_LISTING.
            if(carType!=null){
            if(carType.equalsIgnoreCase("2")) {
                context.startActivityForResult(new Intent(context, NewCarDetailActivity.class)
                        .putExtra("position", "" + getAdapterPosition())
                        .putExtra("carId", arrayList.get(getAdapterPosition()).getCarId())
                        .putExtra("carName", arrayList.get(getAdapterPosition()).getCarName()),11);
            }else if(carType.equalsIgnoreCase("1")) {
                context.startActivityForResult(new Intent(context, UsedCarDetailActivity.class)
                        .putExtra("position", "" + getAdapterPosition())
                        .putExtra("carId", arrayList.get(getAdapterPosition()).getCarId())
                        .putExtra("from","CAR_LISTING")
                        .putExtra("carName", arrayList.get(getAdapterPosition()).getCarName()),11);
            }
            }
        }
        }

    /*Like and DisLike Acknowledgement*/
    private void hitServiceLikeDisLike(final String favouriteStatus, String carId) {
        /*Craeting APi*/
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(
                RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(context, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        // The request body sends the stored user id with the car id and status; the Access-Token
        // header, read from SharedPreference, is attached when the service is created.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(context, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carId", carId);
        postData.put("favouriteStatus", favouriteStatus);
        final Call<ResponseBody> call = retrofitApiInterface.hitServiceMakeFavoriteUnfavourite(postData);
        // enqueue runs the call asynchronously, so the adapter does not wait; both outcomes are
        // only logged and never change the list.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body or any other non-IO error is caught by the second handler and
                    // ignored.
                    String serverResponse = response.body().string();
                    Log.e("WISH_LIST_RESPONSE", serverResponse);
                } catch (IOException e) {
                    e.printStackTrace();
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("WISH_LIST_RESPONSE", "" + t.getLocalizedMessage());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a filter only matching cars are shown.
        return arrayList.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread after performFiltering; replacing arrayList changes what
                // every bind, click and count reads.
                arrayList = (ArrayList<SearchcarRESULT>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                FilteredArrList = new ArrayList<SearchcarRESULT>();
                // searchList is the Original Data
                if (searchList == null) {
                    searchList = new ArrayList<SearchcarRESULT>(arrayList);
                }

                // Empty or null text restores the full searchList.
                if (constraint == null || constraint.length() == 0) {
                    results.count = searchList.size();
                    results.values = searchList;
                } else {
                    // Matching ignores case and checks only the start of the name: "to" matches
                    // "Toyota Vitz" but not "Vitz Toyota".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < searchList.size(); i++) {
                        SearchcarRESULT data = searchList.get(i);
                        if (data.getCarName().toLowerCase().startsWith(constraint.toString())) {
                            FilteredArrList.add(data);
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
        return filter;
    }
}
