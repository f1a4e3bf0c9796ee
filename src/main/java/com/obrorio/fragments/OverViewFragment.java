/*
 * Shows one car's overview from the UsedCarDetailResBean passed in the "carData" argument: name,
 * price, main image, five specification tiles, and horizontal lists of colours, other images and
 * videos. onCreate reads the bean, then onCreateView binds the views and runs initValues,
 * setLayoutManager and setAdapter in that order, because setAdapter fills lists and recycler views
 * that the earlier two prepare. The favourite toggle changes isFav, the bean and the host
 * NewCarDetailActivity at once, then calls the favourite service. revertFavourite restores the old
 * state if the call fails or the reply code is not 200. onActivityResult copies back a favourite
 * state that another screen returns with result code 143.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.obrorio.R;
import com.obrorio.activities.NewCarDetailActivity;
import com.obrorio.adapters.ColorAdapter;
import com.obrorio.adapters.ImageAdapter;
import com.obrorio.adapters.SpecificationsAdapter;
import com.obrorio.adapters.VideoAdapter;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.BaseResBean;
import com.obrorio.models.SpecificationBean;
import com.obrorio.models.used_car_detail.ColorModel;
import com.obrorio.models.used_car_detail.OtherImage;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;
import com.obrorio.models.used_car_detail.Video;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverViewFragment extends Fragment {

    private static OverViewFragment mInstance;

    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_car_favorite)
    ImageView ivCarFavorite;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.rv_specification)
    RecyclerView rvSpecification;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;
    @BindView(R.id.rl_imgloader)
    RelativeLayout rlImgloader;
    @BindView(R.id.rv_color)
    RecyclerView rvColor;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.ll_videos)
    LinearLayout llVideos;

    @BindView(R.id.rl_namses)
    RelativeLayout rlNamses;
    @BindView(R.id.rl_fav)
    RelativeLayout rlFav;

    private Activity activity;
    private View view;
    private ArrayList<SpecificationBean> specificationList;
    private SpecificationsAdapter specificationsAdapter;
    private VideoAdapter videoAdapter;
    private ImageAdapter imageAdapter;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    /**
     * Single source of car data for every step; the favourite flows also write its isFavourite
     * value, so the host activity and later screens see the current state.
     */
    private UsedCarDetailResBean resBean;

    private List<Video> videosList;
    private List<OtherImage> imagesList;

    //To fetch thumbnails of videos
    private int i = 0;

    /**
     * "1" means favourite and "0" not; a null value is shown as favourite by setAdapter, and a
     * click on it takes the unfavourite branch.
     */
    private String isFav;

    private ColorAdapter colorAdapter;
    /**
     * Created once per fragment instance but refilled on every onCreateView, which is why
     * initValues clears it first.
     */
    private ArrayList<ColorModel> colorList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment expects its arguments to hold a serializable UsedCarDetailResBean under
        // "carData"; there is no fallback if they don't.
        resBean = (UsedCarDetailResBean) getArguments().getSerializable("carData");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_overview, container, false);
        activity = getActivity();

        // Read before setAdapter, which picks the favourite icon from it.
        isFav = resBean.getCardetailRESULT().getIsFavourite();

        // Binding must come before setLayoutManager and setAdapter, which use the bound views.
        ButterKnife.bind(this, view);
        initValues();
        setLayoutManager();
        setAdapter();

        return view;
    }

    /**
     * Builds the colour entries by pairing two comma-separated fields by position, e.g. codes
     * "#FFFFFF,#000000" with names "White,Black" give two ColorModels.
     */
    private void initValues() {
        options = AppUtils.displayImgOptions();
        imageLoader = ImageLoader.getInstance(); //init instance of imageLoder
        specificationList = new ArrayList<>();
        videosList = new ArrayList<>();
        imagesList = new ArrayList<>();
        // Without this, each recreation of the view would append a second copy of the colours.
        colorList.clear();


        String[] colorCodeList =resBean.getCardetailRESULT().getColorHexCode().split(",");;
        String[] colorNameList =resBean.getCardetailRESULT().getCarColors().split(",");;

        // The count comes from the hex-code field, so the name field needs at least as many
        // comma-separated entries.
        for(int i=0;i<colorCodeList.length;i++){
            ColorModel bean=new ColorModel();
            bean.setColorCode(colorCodeList[i]);
            bean.setColorName(colorNameList[i]);
            colorList.add(bean);
        }



    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The five specification tiles fill a three-column grid as two rows (3 + 2), while the other
     * lists scroll sideways.
     */
    private void setLayoutManager() {
        rvSpecification.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideos.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvImages.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvColor.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvSpecification.setNestedScrollingEnabled(false);
        rvImages.setNestedScrollingEnabled(false);
        rvVideos.setNestedScrollingEnabled(false);
        rvColor.setNestedScrollingEnabled(false);
    }

    /**
     * The service uses "1" for favourite and "2" for unfavourite. Local state (isFav and resBean)
     * uses "1" and "0" instead. The UI change already made in onClick is undone when the server
     * does not confirm it.
     */
    private void hitServiceLikeDisLike(final String favouriteStatus,String carId) {      /*1Means Favourite,2 means unfavourite*/
        // Each call builds its own service with the stored access token sent as the "Access-Token"
        // header.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carId", carId);
        postData.put("favouriteStatus", favouriteStatus); //1Means Favourite,2 means unfavourite
        Call<ResponseBody> call = retrofitApiInterface.hitServiceMakeFavoriteUnfavourite(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // Retrofit gives a null body for an unsuccessful HTTP response, so this line
                    // then throws and the generic catch below reverts the change.
                    String responseData = response.body().string();
                    Log.e("WISH_LIST_RESPONSE", responseData);
                    // Only a CODE of 200 in the JSON body keeps the change the user made on
                    // screen.
                    if (new Gson().fromJson(responseData, BaseResBean.class).getCODE() != 200) {
                        revertFavourite(favouriteStatus);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    revertFavourite(favouriteStatus);
                } catch (Exception e) {
                    revertFavourite(favouriteStatus);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("WISH_LIST_RESPONSE", "" + t.getLocalizedMessage());
                // A network failure or a cancelled call also restores the previous state.
                revertFavourite(favouriteStatus);
            }
        });
    }

    /**
     * Puts back the favourite flags and icon that a like or unlike changed, when the server did
     * not take it.
     */
    private void revertFavourite(String favouriteStatus) {
        // The reply can arrive after the fragment has left its activity; without this guard the
        // activity cast and the icon update could act on a stale screen.
        if (!isAdded()) return;
        // Inverts the sent status: sending "1" (make favourite) restores "0", and sending "2"
        // (unfavourite) restores "1".
        isFav = favouriteStatus.equals("1") ? "0" : "1";
        resBean.getCardetailRESULT().setIsFavourite(isFav);
        ((NewCarDetailActivity) activity).setFavStatus(isFav);
        ivCarFavorite.setImageResource(isFav.equals("1") ? R.drawable.ic_likes_grey_select : R.drawable.ic_likes_grey);
    }

    /**
     * Only result code 143 with an "isFavorite" extra changes anything; values other than "1" or
     * "0" leave the state as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode== 143){
            if (data.hasExtra("isFavorite")) {
                if (data.getStringExtra("isFavorite").equalsIgnoreCase("1")) {
                    ivCarFavorite.setImageResource(R.drawable.ic_likes_grey_select);
                    resBean.getCardetailRESULT().setIsFavourite("1");
                    isFav = "1";
                } else if (data.getStringExtra("isFavorite").equalsIgnoreCase("0")) {
                    ivCarFavorite.setImageResource(R.drawable.ic_likes_grey);
                    resBean.getCardetailRESULT().setIsFavourite("0");
                    isFav = "0";
                }
            }
        }

    }
    /**
     * Fills every bound view from resBean; each list section is either given an adapter or hidden.
     */
    private void setAdapter() {

        //set favorite icon

        if (isFav != null && isFav.equalsIgnoreCase("0")) {
            ivCarFavorite.setImageResource(R.drawable.ic_likes_grey);
        } else {
            ivCarFavorite.setImageResource(R.drawable.ic_likes_grey_select);
        }

        // The loader overlay appears when loading starts and hides after success or failure; the
        // cancel callback does nothing, so a cancelled load leaves the overlay as it is.
        imageLoader.displayImage(resBean.getCardetailRESULT().getCarOverviewImage(), ivCarImage, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                rlImgloader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                rlImgloader.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                rlImgloader.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });

        tvCarPrice.setText("Kshs " + resBean.getCardetailRESULT().getCarPrice());
        tvCarName.setText(resBean.getCardetailRESULT().getCarName());

        // Engine, location and transmission fall back to "Not mentioned" when null or empty.
        if (resBean.getCardetailRESULT().getEngine() != null && !resBean.getCardetailRESULT().getEngine().equalsIgnoreCase(""))
            specificationList.add(new SpecificationBean("CC Engine", "" + resBean.getCardetailRESULT().getEngine(), R.drawable.ic_details_page_engine));
        else
            specificationList.add(new SpecificationBean("CC Engine", "Not mentioned", R.drawable.ic_details_page_engine));

        if (resBean.getCardetailRESULT().getCarLocation() != null && !resBean.getCardetailRESULT().getCarLocation().equalsIgnoreCase(""))
            specificationList.add(new SpecificationBean("Registration", "" + resBean.getCardetailRESULT().getCarLocation(), R.drawable.ic_detail_page_used_pin_location));
        else
            specificationList.add(new SpecificationBean("Registration", "Not mentioned", R.drawable.ic_detail_page_used_pin_location));

        if (resBean.getCardetailRESULT().getTransmission() != null && !resBean.getCardetailRESULT().getTransmission().equalsIgnoreCase(""))
            specificationList.add(new SpecificationBean("Transmission", "" + resBean.getCardetailRESULT().getTransmission(), R.drawable.ic_detail_page_used_manual));
        else
            specificationList.add(new SpecificationBean("Transmission", "Not mentioned", R.drawable.ic_detail_page_used_manual));


        // Year and fuel type are added as text without that check.
        specificationList.add(new SpecificationBean("Model Year", "" + resBean.getCardetailRESULT().getCarYear(), R.drawable.ic_detail_page_used_calander));
        specificationList.add(new SpecificationBean("Fuel Type", "" + resBean.getCardetailRESULT().getFuelType(), R.drawable.ic_detail_page_used_fpetrol));


        // The grid always gets these five tiles in this order.
        specificationsAdapter = new SpecificationsAdapter(activity, specificationList);
        rvSpecification.setAdapter(specificationsAdapter);

        //set other images in recycleview

        imagesList = resBean.getCardetailRESULT().getOtherImages();

        // A null or empty list hides the whole images section rather than showing an empty strip.
        if (imagesList != null && imagesList.size() > 0) {
            imageAdapter = new ImageAdapter(activity, imagesList);
            rvImages.setAdapter(imageAdapter);
        } else
            llImages.setVisibility(View.GONE);


        videosList = resBean.getCardetailRESULT().getVideos();
        if (videosList != null && videosList.size() > 0) {
            videoAdapter = new VideoAdapter(activity, videosList);
            rvVideos.setAdapter(videoAdapter);
        } else
            llVideos.setVisibility(View.GONE);


        // colorList is never null here; an empty one leaves rvColor without an adapter, but its
        // section stays visible.
        if (colorList != null && colorList.size() > 0) {
            colorAdapter = new ColorAdapter(activity, colorList);
            rvColor.setAdapter(colorAdapter);
        }


    }


    /**
     * Processes videosList one item at a time: the field i is a shared cursor, and each
     * onPostExecute runs on the main thread, refreshes videoAdapter, advances i and starts the
     * next task until i reaches the list size. It relies on videoAdapter existing, which happens
     * only when setAdapter found videos.
     */
    private void fetchVideosThumbnail(final String url) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                try {

                    AppUtils.getVideoThumbnail(url);
                    videosList.get(i).setVideoThumb("");
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                videoAdapter.notifyDataSetChanged();
                i++;

                if (i < videosList.size()) //this will continue until all videos thumbnails are fetched.
                {

                    fetchVideosThumbnail(videosList.get(i).getMediaUrl());
                }
            }
        }.execute();
    }


    /**
     * The icon and its container share this handler; when offline only a toast is shown and
     * nothing changes.
     */
    @OnClick({R.id.iv_car_favorite, R.id.rl_fav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_car_favorite:
            case R.id.rl_fav:
                if (NetworkStatus.isConnected(activity)) {
                    // The screen changes before the request is sent: "0" becomes "1" and the
                    // service gets "1"; otherwise the state becomes "0" and the service gets "2".
                    // If the call fails, revertFavourite undoes the change.
                    if (isFav != null && isFav.equalsIgnoreCase("0")) { //0 means the car is not favorite yet, so make it favorite
                        resBean.getCardetailRESULT().setIsFavourite("1");
                        isFav="1";
                        ((NewCarDetailActivity) activity).setFavStatus(isFav);
                        ivCarFavorite.setImageResource(R.drawable.ic_likes_grey_select);
                        hitServiceLikeDisLike("1",resBean.getCardetailRESULT().getCarId());
                    } else {
                        resBean.getCardetailRESULT().setIsFavourite("0");
                        isFav="0";

                        ((NewCarDetailActivity) activity).setFavStatus(isFav);
                        ivCarFavorite.setImageResource(R.drawable.ic_likes_grey);
                        hitServiceLikeDisLike("2",resBean.getCardetailRESULT().getCarId());
                    }

                } else
                    Toaster.makeToast(activity, getString(R.string.network_connection_error));


                break;
        }
    }
}
