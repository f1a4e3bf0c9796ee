/*
 * Shows wish-listed cars in RecyclerView rows and lets the user toggle a car's favourite flag,
 * open its detail screen or narrow the rows by name. arrayList holds the rows on screen and
 * searchList the full list. Both start as the constructor's list, and the Filter replaces
 * arrayList with a subset whose names start with the typed text. A heart tap flips the row's flag
 * at once and posts the change to the server. A CODE 200 reply drops the car from both lists and
 * reports the new total to the host; a failed call, another code or an exception flips the flag
 * back. The context must be a HomeActivity when from is 0 and a WishListActivity otherwise,
 * because the reply handler casts it to one of them.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.NewCarDetailActivity;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.activities.WishListActivity;
import com.obrorio.application.MyApplication;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.search_car.SearchCarResBean;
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

/**
 * Dataadapter to show wishlist
 */
public class WishListAdapter  extends RecyclerView.Adapter<WishListAdapter.MyViewHolder> implements Filterable {
    /**
     * The type of a row whose car carries none: "2" opens the new-car detail screen and "1" the
     * used-car one. Any other value, or null, makes a row click do nothing.
     */
    String carType;
    /**
     * Rows currently displayed and indexed by position; each filter pass replaces this reference
     * with its result list.
     */
    private List<SearchcarRESULT> arrayList;
    /**
     * Rebuilt from scratch on every non-empty filter pass to hold the name-prefix matches.
     */
    private List<SearchcarRESULT> FilteredArrList;
    /**
     * Full list that filtering searches and that successful replies remove cars from. It is the
     * same object as arrayList until a filter pass replaces arrayList.
     */
    private List<SearchcarRESULT> searchList;
    /**
     * Must be an Activity so rows can call startActivityForResult; its concrete type must match
     * from.
     */
    private Activity context;

    ImageLoader imageLoader;

    DisplayImageOptions options;

    /**
     * 0 makes the host HomeActivity, which gets the new count as a title string; any other value
     * makes it WishListActivity.
     */
    int from;

    /*constructor*/
    public WishListAdapter(Activity context, List<SearchcarRESULT> arrayList, String carType, int from) {
        this.context = context;
        this.arrayList = arrayList;
        this.from = from;
        this.searchList=arrayList;
        this.carType=carType;
        options = AppUtils.displayImgOptions();
        if (this.context != null) {
            // The cast requires the application class to be MyApplication.
            MyApplication application = (MyApplication) context.getApplicationContext();
            imageLoader = application.getImageLoader();
        }
        options= AppUtils.displayImageOptions(R.drawable.car_image_background);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_cars_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    /*onBindViewHolder*/
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Loads the overview image as a bitmap, with bg_img shown until it arrives.
        Glide.with(context)
                .load(arrayList.get(position).getCarOverviewImage())
                .asBitmap()
                .placeholder(R.drawable.bg_img)
                .into(holder.ivCarImage);

        holder.tvCarName.setText(arrayList.get(position).getCarName());
        // Only "1", in any case, shows the selected heart; null or any other value shows the plain
        // one.
        if(arrayList.get(position).getIsFavourite()!=null && arrayList.get(position).getIsFavourite().equalsIgnoreCase("1")){
            holder.ivFavourite.setImageResource(R.drawable.ic_likes_grey_select);
        }else{
            holder.ivFavourite.setImageResource(R.drawable.ic_likes_grey);
        }

        // For example, "120" is shown as "120 mph", while null or an empty speed shows "N/A".
        if(arrayList.get(position).getCarSpeed()!=null && !arrayList.get(position).getCarSpeed().equalsIgnoreCase("")){
            holder.tvSpeed.setText(arrayList.get(position).getCarSpeed()+" mph");
        }else{
            holder.tvSpeed.setText("N/A");
        }

        holder.tvPrice.setText("Kshs "+arrayList.get(position).getCarPrice());

        holder.tvEngine.setText(arrayList.get(position).getEngine());

        // For example, a mileage of "15" is shown as "15 Kmpl".
        holder.tvMileage.setText(arrayList.get(position).getCarMileage() +" Kmpl");

        // The listener keeps the position from bind time. "0" becomes "1" and sends 1; any other
        // value, null included, becomes "0" and sends 2.
        holder.rlFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkStatus.isConnected(context)) {
                    String favStatus;
                    if(arrayList.get(position).getIsFavourite()!=null && arrayList.get(position).getIsFavourite().equalsIgnoreCase("0")){
                        arrayList.get(position).setIsFavourite("1");
                        favStatus="1";
                    }else{
                        arrayList.get(position).setIsFavourite("0");
                        favStatus="2";
                    }
                    String carId=arrayList.get(position).getCarId();
                    // Redraws the heart before the server answers, so the tap shows at once.
                    notifyDataSetChanged();
                    // Passes the flag just set, so that revertFavourite can flip it back if the
                    // call does not succeed.
                    hitServiceLikeDisLike(favStatus,carId,arrayList.get(position).getIsFavourite());
                } else {
                    Toaster.makeToast(context, context.getString(R.string.network_connection_error));
                }
            }
        });

        // Same toggle as the container above, so a tap on the heart image itself also works.
        holder.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkStatus.isConnected(context)) {
                    String favStatus;
                    if(arrayList.get(position).getIsFavourite()!=null && arrayList.get(position).getIsFavourite().equalsIgnoreCase("0")){
                        arrayList.get(position).setIsFavourite("1");
                        favStatus="1";
                    }else{
                        arrayList.get(position).setIsFavourite("0");
                        favStatus="2";
                    }
                    String carId=arrayList.get(position).getCarId();
                    notifyDataSetChanged();
                    hitServiceLikeDisLike(favStatus,carId,arrayList.get(position).getIsFavourite());
                } else {
                    Toaster.makeToast(context, context.getString(R.string.network_connection_error));
                }
            }
        });

    }

    /*To like and dislike car*/
    private void hitServiceLikeDisLike(String actionStatus, final String carId, final String actualStatus) {

        // The service sends the stored access token in an Access-Token header.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,"Access-Token", SharedPreference.getString(context, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        // The body carries the user id from preferences, the car id and favouriteStatus (1 to
        // like, 2 to unlike).
        HashMap<String, String> postData=new HashMap<>();
        postData.put("userId", SharedPreference.getString(context,SharedPreference.PREF_KEY.USER_ID));
        postData.put("carId", carId);
        postData.put("favouriteStatus", actionStatus);
        Call<ResponseBody> call = retrofitApiInterface.hitServiceMakeFavoriteUnfavourite(postData);

        // Runs asynchronously. Retrofit delivers these callbacks on the Android main thread, which
        // is where the lists and notifyDataSetChanged are touched.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-success response can have a null body. The resulting exception lands
                    // in the generic catch, which restores the flag without a log.
                    String str = response.body().string();
                    Log.e("WISH_LIST_RESPONSE", str);
                    SearchCarResBean resBean = new Gson().fromJson(str, SearchCarResBean.class);
                    // If Gson returns null, as it does for an empty body, nothing changes and the
                    // optimistic flag stays.
                    if(resBean!=null){
                        // Only CODE 200 changes the list. Any other code restores the flag.
                        if(resBean.getCODE().intValue()==200){

                            // Looked up by id, because rows may have moved since the request was
                            // sent.
                            int index = indexOfCar(carId);

                            // The row is removed after either a like or an unlike succeeds.
                            // Also from the unfiltered list, or the car comes back when the search is cleared.
                            if (index != -1) {
                                searchList.remove(arrayList.remove(index));
                            }
                            // The host receives the new count of the whole list. HomeActivity gets it as a title
                            // string.
                            if(from==0){
                                ((HomeActivity)context).setWishListTitle(""+searchList.size());
                            }else{
                                ((WishListActivity)context).setUpdatedCarData(carId, actualStatus, searchList.size());
                            }


                            notifyDataSetChanged();
                        } else {
                            // Any code other than 200 undoes the optimistic flag.
                            revertFavourite(carId, actualStatus);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reading the body failed, so the flag is restored.
                    revertFavourite(carId, actualStatus);
                } catch (Exception e) {
                    // Catches anything else, such as a null body or a null CODE, and restores the
                    // flag.
                    revertFavourite(carId, actualStatus);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The concatenation logs a null message as the text "null".
                Log.e("WISH_LIST_RESPONSE", ""+t.getLocalizedMessage());
                revertFavourite(carId, actualStatus);
            }
        });
    }

    /**
     * Linear search over the displayed rows only, returning the first match or -1. A car hidden by
     * the current filter gives -1. TextUtils.equals counts two null ids as equal.
     */
    private int indexOfCar(String carId) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (TextUtils.equals(carId, arrayList.get(i).getCarId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Inverts the flag that was set optimistically. For example, a like set "1", so a failure
     * restores "0". An unlike set "0", so a failure restores "1", even if the flag was null
     * before. It does nothing if the car is no longer shown.
     */
    private void revertFavourite(String carId, String actualStatus) {
        int index = indexOfCar(carId);
        if (index != -1) {
            arrayList.get(index).setIsFavourite("1".equals(actualStatus) ? "0" : "1");
            notifyDataSetChanged();
        }
    }

    /**
     * Counts only the displayed rows, so an active filter lowers it.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Inner (not static) so it can read the adapter's arrayList, context and fallback carType.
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
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
            // A tap anywhere else on the row goes to onClick below; the heart views have their own
            // listeners.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Detail screens start with request code 11, and the position is sent as a String
            // extra.
            // A wish list mixes new and used cars, so each row opens the screen of its own car type.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                // NO_POSITION means the holder is not currently tied to an adapter position, for
                // example just after removal, so there is no row to open.
                return;
            }
            // The row's own type wins; the adapter-wide carType is used only when the row has
            // none.
            String carType = arrayList.get(getAdapterPosition()).getCarType() != null ? arrayList.get(getAdapterPosition()).getCarType() : WishListAdapter.this.carType;
            if(carType!=null){
                if(carType.equalsIgnoreCase("2")){
                    context.startActivityForResult(new Intent(context,NewCarDetailActivity.class)
                            .putExtra("position", ""+getAdapterPosition())
                            .putExtra("carId",arrayList.get(getAdapterPosition()).getCarId())
                            .putExtra("carName",arrayList.get(getAdapterPosition()).getCarName()),11);
                }else if(carType.equalsIgnoreCase("1")){
                    context.startActivityForResult(new Intent(context,UsedCarDetailActivity.class)
                            .putExtra("position", ""+getAdapterPosition())
                            .putExtra("carId",arrayList.get(getAdapterPosition()).getCarId())
                            .putExtra("from","WISH_LISTING")
                            .putExtra("carName",arrayList.get(getAdapterPosition()).getCarName()),11);

                }
            }
        }
    }

    /*For search car*/
    @Override
    public Filter getFilter() {

        // Builds a new Filter on each call. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                FilteredArrList = new ArrayList<>();

                // Falls back to a copy of the shown rows when no full list was given.
                if (searchList == null) {
                    searchList = new ArrayList<>(arrayList);
                }

                // An empty or null query returns the full list object itself rather than a copy.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = searchList.size();
                    filterResults.values = searchList;

                } else {
                    // Lowercases with the default locale, the same way the names are lowercased
                    // below.
                    charSequence = charSequence.toString().toLowerCase();

                    for (int i = 0; i < searchList.size(); i++) {
                        SearchcarRESULT data = searchList.get(i);
                        // Prefix match on the whole name: "to" matches "Toyota Axio" but not "Axio
                        // Toyota".
                        if (data.getCarName().toLowerCase().startsWith(charSequence.toString())) {
                            FilteredArrList.add(data);
                        }
                    }

                    filterResults.count = FilteredArrList.size();
                    filterResults.values = FilteredArrList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The results become the displayed rows; after an empty query this is searchList
                // again, so the two lists are once more the same object.
                arrayList = (ArrayList<SearchcarRESULT>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
