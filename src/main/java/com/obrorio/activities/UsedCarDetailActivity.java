/*
 * Shows the details of one used car. onCreate reads the car id, name, list position and caller tag
 * from the launching Intent, prepares empty lists and RecyclerView layouts, then fetches the car
 * from the server. The response fills the seller block, price, a three-column spec grid, videos,
 * images and up to four seller comments. All taps go through one ButterKnife click handler: it
 * toggles the favourite at once and reverts it if the server refuses, opens the wish-list,
 * rate-seller and edit screens, shares, dials the seller once the call permission is granted, and
 * fills shared compare slots. Results from child screens come back through onActivityResult, and
 * back navigation returns the favourite status and position with result code 11.
 */
package com.obrorio.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.obrorio.adapters.ImageAdapter;
import com.obrorio.adapters.SpecificationsAdapter;
import com.obrorio.adapters.UsedCarsReviewAdapter;
import com.obrorio.adapters.VideoAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.BaseResBean;
import com.obrorio.models.ReviewsBean;
import com.obrorio.models.SpecificationBean;
import com.obrorio.models.comment.Comment;
import com.obrorio.models.comment.CommentResBean;
import com.obrorio.models.used_car_detail.CardetailRESULT;
import com.obrorio.models.used_car_detail.OtherImage;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;
import com.obrorio.models.used_car_detail.UserComment;
import com.obrorio.models.used_car_detail.Video;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.MyNestedScrollView;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UsedCarDetailActivity extends AppCompatActivity {

    @BindView(R.id.activity_used_car_detail)
    RelativeLayout activityUsedCarDetail;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.tv_car_name)
    CustomTextView tvCarName;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.civ_seller_picture)
    CircleImageView civSellerPicture;
    @BindView(R.id.tv_seller_name)
    CustomTextView tvSellerName;
    @BindView(R.id.tv_seller_company_name)
    CustomTextView tvSellerCompanyName;
    @BindView(R.id.tv_seller_website)
    CustomTextView tvSellerWebsite;
    @BindView(R.id.tv_seller_phone_no)
    CustomTextView tvSellerPhoneNo;
    @BindView(R.id.rb_seller_rating)
    RatingBar rbSellerRating;
    @BindView(R.id.tv_seller_ratings)
    CustomTextView tvSellerRatings;
    @BindView(R.id.iv_more_seller_ratings)
    ImageView ivMoreSellerRatings;
    @BindView(R.id.iv_car_favorite)
    ImageView ivCarFavorite;
    @BindView(R.id.rl_fav)
    RelativeLayout rlFav;
    @BindView(R.id.rv_vehicle_details)
    RecyclerView rvVehicleDetails;
    @BindView(R.id.rv_seller_reviews)
    RecyclerView rvSellerReviews;
    @BindView(R.id.rv_videos_used)
    RecyclerView rvVideosUsed;
    @BindView(R.id.rl_namses)
    RelativeLayout rlNamses;
    @BindView(R.id.cordinator_layout)
    CoordinatorLayout cordinatorLayout;
    @BindView(R.id.ll_seller_info)
    LinearLayout llSellerInfo;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_more_less)
    CustomTextView tvMoreLess;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.ll_seller_reviews)
    LinearLayout llSellerReviews;
    @BindView(R.id.rv_images_used)
    RecyclerView rvImagesUsed;
    @BindView(R.id.ll_more_less)
    RelativeLayout llMoreLess;
    @BindView(R.id.ll_videos)
    LinearLayout llVideos;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.msv_layout)
    MyNestedScrollView msvLayout;
    /**
     * Holds the car's overview picture; rlImgLoader is shown over it only while the image loader
     * is fetching it.
     */
    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;
    @BindView(R.id.rl_imgloader)
    RelativeLayout rlImgLoader;

    /**
     * Shared Universal Image Loader singleton, used with options for both the seller picture and
     * the car overview image.
     */
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rows shown in the spec grid. It is only ever appended to here, never cleared, so each call
     * to addVehicleDetails or addMoreDetailsList adds rows to what is already there.
     */
    private ArrayList<SpecificationBean> detailsList;
    private ArrayList<ReviewsBean> reviewsList;
    private Boolean isFullDetailsOpen = false;
    private Boolean isSellerRatingsOpen = false;
    /**
     * Stays null until the detail response is parsed. setResponseData, revertFavourite,
     * addCarForCompare, onActivityResult and most click cases read its CardetailRESULT, so they
     * depend on the detail load having succeeded.
     */
    private UsedCarDetailResBean resBean = null;
    private SpecificationsAdapter detailsAdapter;
    private UsedCarsReviewAdapter reviewAdapter;
    private List<Video> videoList;
    private VideoAdapter videoAdapter;
    private String carName;
    private String carId;
    /**
     * Index of the video whose thumbnail fetchVideosThumbnail is working on; it moves forward one
     * step per finished task.
     */
    private int i = 0;
    /**
     * Favourite flag as a string, "1" for favourite and "0" otherwise. It is copied raw from the
     * response, flipped by the favourite tap, reverted by revertFavourite, updated from the
     * wish-list result and returned to the caller in onBackPressed.
     */
    private String isFav = "";
    /**
     * Taken from the Intent and handed back unchanged in onBackPressed, together with isFav.
     */
    private String position = "";
    /**
     * True when the review list shows every comment in fullCommentList, false when it shows only
     * the first four. The more/less tap flips it, and a comment reload reads it to keep the same
     * mode.
     */
    private boolean isAllReviewsOpen = false;
    /**
     * The exact list object the current review adapter was built on. hitServiceFetchCommentsList
     * clears and refills it in place so that notifyDataSetChanged on that adapter shows the new
     * rows.
     */
    private List<UserComment> userComments;
    /**
     * All comments received for the seller. userComments shows either all of them or their first
     * four.
     */
    private List<UserComment> fullCommentList;
    private String from;
    /**
     * Seller's mobile number from the response. An empty or null value makes callPhone do nothing.
     */
    private String phoneNumber = "";
    /**
     * Set from the detail response. onActivityResult reloads comments only when it is non-empty,
     * because it is the key of the comments request.
     */
    private String sellerId = "";
    /**
     * Static and private, so it lives across every instance of this activity in the process and
     * only this class changes it. Values 0, 1 and 2 pick the next compare slot. It is only ever
     * increased, so after three adds every later compare tap shows the limit toast.
     */
    private static int count = 0;
    private List<OtherImage> imageList;
    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_used_car_detail);
        ButterKnife.bind(this);
        initValues();
        setLayoutManagers();
        hitServiceFetchUsedCarDetails();
    }

    /**
     * Initialize data
     */

    private void initValues() {
        videoList = new ArrayList<>();
        imageList = new ArrayList<>();
        fullCommentList = new ArrayList<>();
        options = AppUtils.displayImgOptions();
        imageLoader = ImageLoader.getInstance();
        // carName, carId and position may be null if the caller omits them; carId goes straight
        // into the detail, like and share requests.
        carName = getIntent().getStringExtra("carName");
        carId = getIntent().getStringExtra("carId");
        position = getIntent().getStringExtra("position");
        detailsList = new ArrayList<>();
        reviewsList = new ArrayList<>();
        // The "from" extra is read without a null check, so every caller must pass it.
        // "MY_CAR_LIST" shows all three header slots and puts the edit icon on iv_search. Any
        // other value shows two slots, with the like and share icons on ivOne and ivTwo.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("MY_CAR_LIST")) {
            from = "MY_CAR_LIST";
            rlOne.setVisibility(View.VISIBLE);
            rlTwo.setVisibility(View.VISIBLE);
            rlThree.setVisibility(View.VISIBLE);
            ivSearch.setImageResource(R.drawable.ic_profile_edit);
        } else {
            rlOne.setVisibility(View.VISIBLE);
            rlTwo.setVisibility(View.VISIBLE);
            ivOne.setImageResource(R.drawable.ic_details_page_likesw);
            ivTwo.setImageResource(R.drawable.ic_details_page_share);
        }
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        rvVideosUsed.setNestedScrollingEnabled(false);
        // A null or empty car name falls back to the fixed "Details" header.
        if (carName != null && !carName.equalsIgnoreCase("")) {
            tvHeader.setText(getIntent().getStringExtra("carName"));
        } else {
            tvHeader.setText("Details");
        }
    }

    /**
     * Set layout managers
     */

    private void setLayoutManagers() {
        // Three columns, so the six rows from addVehicleDetails lay out as two rows of three.
        rvVehicleDetails.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideosUsed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImagesUsed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSellerReviews.setLayoutManager(linearLayoutManager);
        // An empty reviews list is in place from the start, so comments reloaded after a rating
        // show even when the car came with none.
        userComments = new ArrayList<>();
        rvSellerReviews.setAdapter(reviewAdapter = new UsedCarsReviewAdapter(this, userComments));
        // Nested scrolling is turned off so these lists move with the enclosing MyNestedScrollView
        // page instead of scrolling on their own.
        rvImagesUsed.setNestedScrollingEnabled(false);
        rvVehicleDetails.setNestedScrollingEnabled(false);
        rvSellerReviews.setNestedScrollingEnabled(false);
        rvVideosUsed.setNestedScrollingEnabled(false);
    }

    /**
     * Calling this service to like or dislike car
     */

    private void hitServiceLikeDisLike(final String favouriteStatus, String carId) {
        // Each call builds a service whose "Access-Token" header carries the token stored in
        // SharedPreference. The other requests in this class follow the same pattern.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(UsedCarDetailActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carId", carId);
        // The caller has already switched the icon and flags. They are switched back when the
        // server does not confirm.
        postData.put("favouriteStatus", favouriteStatus);
        // favouriteStatus is "1" for a like and "2" for an unlike, as chosen in onClick.
        Call<ResponseBody> call = retrofitApiInterface.hitServiceMakeFavoriteUnfavourite(postData);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for non-2xx responses. The resulting
                    // NullPointerException falls into the generic catch below, so an HTTP error
                    // also reverts the favourite.
                    String responseText = response.body().string();
                    Log.e("WISH_LIST_RESPONSE", responseText);
                    // Only CODE 200 keeps the change; any other code, or a body Gson cannot parse,
                    // restores the previous state.
                    if (new Gson().fromJson(responseText, BaseResBean.class).getCODE() != 200) {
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
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // A transport failure, such as no connection or a timeout, also undoes the change
                // made before the request.
                Log.e("WISH_LIST_RESPONSE", "" + throwable.getLocalizedMessage());
                revertFavourite(favouriteStatus);
            }
        });
    }

    /**
     * Puts back the favourite flags and icon that a like or unlike changed, when the server did
     * not take it.
     */
    private void revertFavourite(String favouriteStatus) {
        // The callback can arrive after the activity has closed; then no view or flag is touched.
        if (isFinishing()) return;
        // Worked example: a refused like ("1") sets isFav back to "0" with the grey icon, and a
        // refused unlike ("2") sets it back to "1" with the selected icon.
        isFav = favouriteStatus.equals("1") ? "0" : "1";
        resBean.getCardetailRESULT().setIsFavourite(isFav);
        ivCarFavorite.setImageResource(isFav.equals("1") ? R.drawable.ic_likes_grey_select : R.drawable.ic_likes_grey);
    }

    /**
     * Drops the comment with this id from fullCommentList only. userComments and the review
     * adapter are not changed here, so the caller must update what is shown.
     */
    public void deleteCommentFromFullList(String commentId) {
        for (int j = 0; j < fullCommentList.size(); j++) {
            if (fullCommentList.get(j).getCommentId().equals(commentId)) {
                fullCommentList.remove(j);
            }
        }
    }

    /**
     * Calling this service to fetch used car's details
     */

    private void hitServiceFetchUsedCarDetails() {
        // The full-screen loader stays up until a response or failure arrives.
        rlLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(UsedCarDetailActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        // Every detail request sends carType "1" together with the user and car ids.
        postData.put("carType", "1");
        postData.put("carId", carId);
        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchUsedCarDetails(postData);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseText = response.body().string();
                    Log.e("USED_CAR_RESPONSE", responseText);
                    // Skips all view work when the activity is already closing, because the
                    // callback can outlive it.
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        resBean = new Gson().fromJson(responseText, UsedCarDetailResBean.class);
                        // CODE 200 fills the screen; any other code shows the server's message and
                        // closes the activity.
                        if (resBean.getCODE() == 200) {
                            setResponseData();
                        } else {
                            Toaster.makeToast(UsedCarDetailActivity.this, "" + resBean.getMESSAGE());
                            finish();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        Toaster.makeToast(UsedCarDetailActivity.this, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                if (!isFinishing()) {
                    rlLoader.setVisibility(View.INVISIBLE);
                    Log.e("USED_CAR_RESPONSE", "" + throwable);
                    Toaster.makeToast(UsedCarDetailActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Set response data
     */

    private void setResponseData() {
        // sellerId and isFav are kept in fields because the comments reload and the favourite
        // toggle need them later.
        sellerId = resBean.getCardetailRESULT().getSellerId();
        isFav = resBean.getCardetailRESULT().getIsFavourite();
        tvSellerName.setText(resBean.getCardetailRESULT().getFullName());
        // Only a real website is underlined; a null or empty one shows fixed placeholder text
        // instead.
        if (resBean.getCardetailRESULT().getWebsiteAddress() != null && !resBean.getCardetailRESULT().getWebsiteAddress().equals("")) {
            tvSellerWebsite.setText(resBean.getCardetailRESULT().getWebsiteAddress());
            tvSellerWebsite.setPaintFlags(tvSellerWebsite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tvSellerWebsite.setText("No Website Available");
        }
        if (resBean.getCardetailRESULT().getUserRating() != null && !resBean.getCardetailRESULT().getUserRating().equals("")) {
            // A seller without a rating keeps the bar empty. Float.valueOf throws on a non-numeric
            // rating (for example "4.5" gives 4.5 stars). Any exception while filling views here
            // propagates to the catch in onResponse, and the views after it stay unfilled.
            rbSellerRating.setRating(Float.valueOf(resBean.getCardetailRESULT().getUserRating()));
        }
        String cName = resBean.getCardetailRESULT().getCompanyName();
        if (cName != null && !cName.equals("")) {
            tvSellerCompanyName.setText(resBean.getCardetailRESULT().getCompanyName());
        } else {
            tvSellerCompanyName.setText("No Company available");
        }
        // The phone number is always underlined, marking it as the tap target that leads to
        // callPhone.
        tvSellerPhoneNo.setPaintFlags(tvSellerPhoneNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvSellerPhoneNo.setText(resBean.getCardetailRESULT().getMobileNo());
        phoneNumber = resBean.getCardetailRESULT().getMobileNo();
        //set image to seller's profile image
        if (resBean.getCardetailRESULT().getProfilePic() != null && !resBean.getCardetailRESULT().getProfilePic().equalsIgnoreCase("")) {
            // With no picture URL, the seller image keeps whatever the layout gives it.
            imageLoader.displayImage(resBean.getCardetailRESULT().getProfilePic(), civSellerPicture, options);
        }

        // The listener shows the small loader when loading starts and hides it on failure or
        // completion. A cancelled load leaves it as it is.
        imageLoader.displayImage(resBean.getCardetailRESULT().getCarOverviewImage(), ivCarImage, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                rlImgLoader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                rlImgLoader.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                rlImgLoader.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });

        // The price string is shown as received, with only the "Kshs " prefix added.
        tvCarPrice.setText("Kshs " + resBean.getCardetailRESULT().getCarPrice());
        // A null favourite flag, or any value other than "1", shows the unselected icon.
        if (resBean.getCardetailRESULT().getIsFavourite() != null && resBean.getCardetailRESULT().getIsFavourite().equalsIgnoreCase("1")) {
            ivCarFavorite.setImageResource(R.drawable.ic_likes_grey_select);
        } else {
            ivCarFavorite.setImageResource(R.drawable.ic_likes_grey);
        }
        tvCarName.setText(resBean.getCardetailRESULT().getCarName());
        // Builds the six-row spec grid from this same response.
        addVehicleDetails();
        //Set the videos list
        videoList = resBean.getCardetailRESULT().getVideos();
        if (videoList != null && videoList.size() > 0) {
            videoAdapter = new VideoAdapter(this, videoList);
            rvVideosUsed.setAdapter(videoAdapter);
        } else {
            llVideos.setVisibility(View.GONE);
        }
        // The same rule applies to images: no images hides their section.
        imageList = resBean.getCardetailRESULT().getOtherImages();
        if (imageList != null && imageList.size() > 0) {
            imageAdapter = new ImageAdapter(this, imageList);
            rvImagesUsed.setAdapter(imageAdapter);
        } else {
            llImages.setVisibility(View.GONE);
        }
        // Comments are set up only when at least one arrives. Otherwise the empty list from
        // setLayoutManagers stays.
        if (resBean.getCardetailRESULT().getUserComments() != null && resBean.getCardetailRESULT().getUserComments().size() > 0) {
            userComments = new ArrayList<>();
            fullCommentList = new ArrayList<>();
            // Worked example: with 7 comments, fullCommentList holds all 7, userComments holds the
            // first 4 and the more/less control is shown. With 4 or fewer, all go straight into
            // userComments, fullCommentList stays empty and the control is hidden.
            if (resBean.getCardetailRESULT().getUserComments().size() > 4) {
                fullCommentList.addAll(resBean.getCardetailRESULT().getUserComments());
                for (int j = 0; j < 4; j++) {
                    userComments.add(fullCommentList.get(j));
                }
                reviewAdapter = new UsedCarsReviewAdapter(this, userComments);
                rvSellerReviews.setAdapter(reviewAdapter);
                llMoreLess.setVisibility(View.VISIBLE);
            } else {
                userComments.addAll(resBean.getCardetailRESULT().getUserComments());
                reviewAdapter = new UsedCarsReviewAdapter(this, userComments);
                rvSellerReviews.setAdapter(reviewAdapter);
                llMoreLess.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetch the videos thumbnail
     * AsyncTask
     * On posting result :: Refresh the video adapter.
     */

    private void fetchVideosThumbnail(final String url) {
        // Handles one video per background task and chains them: after a task ends, onPostExecute
        // refreshes the adapter, advances the shared index i and starts the next task, until i
        // reaches the list size.
        AsyncTask<Void, Void, Void> thumbnailTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    AppUtils.getVideoThumbnail(url);
                    videoList.get(i).setVideoThumb("");
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Needs videoAdapter, which setResponseData creates only when the response has at
                // least one video.
                videoAdapter.notifyDataSetChanged();
                i++;
                if (i < videoList.size()) {
                    fetchVideosThumbnail(videoList.get(i).getMediaUrl());
                }
            }
        };
        thumbnailTask.execute();
    }

    /**
     * Add vehicle details
     */

    private void addVehicleDetails() {
        // Each of the six fields gets a row. A null or empty value becomes "Not mentioned". For
        // example, engine "1500" gives the row "CC Engine" / "1500", and a null transmission gives
        // "Transmission" / "Not mentioned".
        if (resBean.getCardetailRESULT().getEngine() != null && !resBean.getCardetailRESULT().getEngine().equalsIgnoreCase("")) {
            detailsList.add(new SpecificationBean("CC Engine", "" + resBean.getCardetailRESULT().getEngine(), R.drawable.ic_details_page_engine));
        } else {
            detailsList.add(new SpecificationBean("CC Engine", "Not mentioned", R.drawable.ic_details_page_engine));
        }
        if (resBean.getCardetailRESULT().getCarLocation() != null && !resBean.getCardetailRESULT().getCarLocation().equalsIgnoreCase("")) {
            detailsList.add(new SpecificationBean("Registration", "" + resBean.getCardetailRESULT().getCarLocation(), R.drawable.ic_detail_page_used_pin_location));
        } else {
            detailsList.add(new SpecificationBean("Registration", "Not mentioned", R.drawable.ic_detail_page_used_pin_location));
        }
        if (resBean.getCardetailRESULT().getTransmission() != null && !resBean.getCardetailRESULT().getTransmission().equalsIgnoreCase("")) {
            detailsList.add(new SpecificationBean("Transmission", "" + resBean.getCardetailRESULT().getTransmission(), R.drawable.ic_detail_page_used_manual));
        } else {
            detailsList.add(new SpecificationBean("Transmission", "Not mentioned", R.drawable.ic_detail_page_used_manual));
        }
        if (resBean.getCardetailRESULT().getCarKmsDriven() != null && !resBean.getCardetailRESULT().getCarKmsDriven().equals("")) {
            detailsList.add(new SpecificationBean("Car Mileage", "" + resBean.getCardetailRESULT().getCarKmsDriven(), R.drawable.ic_detail_page_used_kms));
        } else {
            detailsList.add(new SpecificationBean("Car Mileage", "Not mentioned", R.drawable.ic_detail_page_used_kms));
        }
        if (resBean.getCardetailRESULT().getCarYear() != null && !resBean.getCardetailRESULT().getCarYear().equals("")) {
            detailsList.add(new SpecificationBean("Model Year", "" + resBean.getCardetailRESULT().getCarYear(), R.drawable.ic_detail_page_used_calander));
        } else {
            detailsList.add(new SpecificationBean("Model Year", "Not mentioned", R.drawable.ic_detail_page_used_calander));
        }
        if (resBean.getCardetailRESULT().getFuelType() != null && !resBean.getCardetailRESULT().getFuelType().equals("")) {
            detailsList.add(new SpecificationBean("Fuel Type", "" + resBean.getCardetailRESULT().getFuelType(), R.drawable.ic_detail_page_used_fpetrol));
        } else {
            detailsList.add(new SpecificationBean("Fuel Type", "Not mentioned", R.drawable.ic_detail_page_used_fpetrol));
        }
        // A new adapter is built over the whole list each time and replaces any previous one.
        detailsAdapter = new SpecificationsAdapter(this, detailsList);
        rvVehicleDetails.setAdapter(detailsAdapter);
    }

    /**
     * Add more details
     */

    private void addMoreDetailsList() {
        // Appends engine, registration and transmission rows under the same "Not mentioned" rule.
        // It then notifies the existing adapter, so it needs addVehicleDetails to have run first.
        if (resBean.getCardetailRESULT().getEngine() != null && !resBean.getCardetailRESULT().getEngine().equalsIgnoreCase("")) {
            detailsList.add(new SpecificationBean("CC Engine", "" + resBean.getCardetailRESULT().getEngine(), R.drawable.ic_details_page_engine));
        } else {
            detailsList.add(new SpecificationBean("CC Engine", "Not mentioned", R.drawable.ic_details_page_engine));
        }
        if (resBean.getCardetailRESULT().getCarLocation() != null && !resBean.getCardetailRESULT().getCarLocation().equalsIgnoreCase("")) {
            detailsList.add(new SpecificationBean("Registration", "" + resBean.getCardetailRESULT().getCarLocation(), R.drawable.ic_detail_page_used_pin_location));
        } else {
            detailsList.add(new SpecificationBean("Registration", "Not mentioned", R.drawable.ic_detail_page_used_pin_location));
        }
        if (resBean.getCardetailRESULT().getTransmission() != null && !resBean.getCardetailRESULT().getTransmission().equalsIgnoreCase("")) {
            detailsList.add(new SpecificationBean("Transmission", "" + resBean.getCardetailRESULT().getTransmission(), R.drawable.ic_detail_page_used_manual));
        } else {
            detailsList.add(new SpecificationBean("Transmission", "Not mentioned", R.drawable.ic_detail_page_used_manual));
        }
        detailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the header back arrow come through here, so the caller
        // always gets result code 11 with the current favourite flag and the original position.
        setResult(11, new Intent().putExtra("favStatus", isFav).putExtra("position", position));
        super.onBackPressed();
    }

    /**
     * Show review pop up
     */

    private void showReviewPopup() {
        final Dialog popupDialog = new Dialog(this, R.style.DialogSlideAnim);
        // The dialog sits at the bottom with a 0.5 dim. The window attributes are read first and
        // written back after the content is set.
        WindowManager.LayoutParams lp = popupDialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.BOTTOM;
        // Android needs the no-title feature to be requested before setContentView, or it throws.
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.popup_user_review);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        popupDialog.getWindow().setAttributes(lp);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Applied after setAttributes, this fixes the final size: full screen width, with height
        // wrapping the popup content.
        popupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupDialog.findViewById(R.id.tv_compare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: the first compare tap puts the car in slot 0 and raises count to
                // 1. After three adds, count is 3 and any tap only shows the limit toast. Nothing
                // stops the same car from taking more than one slot.
                if (count < 3) {
                    addCarForCompare(resBean.getCardetailRESULT(), count);
                    count++;
                    Toaster.makeToast(UsedCarDetailActivity.this, "This car has been added for compare!");
                } else {
                    Toaster.makeToast(UsedCarDetailActivity.this, "You can add maximum of 3 cars for compare");
                }
                popupDialog.dismiss();
            }
        });
        popupDialog.findViewById(R.id.tv_rate_seller).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult branches on the result code, not on this request code, so
                // comments reload only if the rating screen finishes with result code 420 and
                // status "1".
                startActivityForResult(new Intent(UsedCarDetailActivity.this, RateSellerActivity.class)
                        .putExtra("sellerId", resBean.getCardetailRESULT().getSellerId())
                        .putExtra("carId", carId), 420);
                popupDialog.dismiss();
            }
        });
        popupDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
        popupDialog.show();
    }

    /**
     * Add Car For Compare
     */

    private void addCarForCompare(CardetailRESULT resBean, int count) {
        // Copies the same 22 fields from the car into one of three shared slots on Constant and
        // sets that slot's filled-from-used flag. Any slot value outside 0 to 2 changes nothing.
        // The parameter shadows the resBean field.
        if (count == 0) {
            Constant.firstFilledFromUsed = true;
            Constant.compareData.setCarId(resBean.getCarId());
            Constant.compareData.setFullName(resBean.getFullName());
            Constant.compareData.setCarType(resBean.getCarType());
            Constant.compareData.setMakeName(resBean.getMakeName());
            Constant.compareData.setModelName(resBean.getModelName());
            Constant.compareData.setCarName(resBean.getCarName());
            Constant.compareData.setCarSpeed(resBean.getCarSpeed());
            Constant.compareData.setCarMileage(resBean.getCarMileage());
            Constant.compareData.setCarYear(resBean.getCarYear());
            Constant.compareData.setCarPrice(resBean.getCarPrice());
            Constant.compareData.setCarVariant(resBean.getCarVariant());
            Constant.compareData.setFuelType(resBean.getFuelType());
            Constant.compareData.setTransmission(resBean.getTransmission());
            Constant.compareData.setEngine(resBean.getEngine());
            Constant.compareData.setCarStatus(resBean.getCarStatus());
            Constant.compareData.setBodyType(resBean.getBodyType());
            Constant.compareData.setCarSheets(resBean.getCarSheets());
            Constant.compareData.setDriveSetup(resBean.getDriveSetup());
            Constant.compareData.setDutyType(resBean.getDutyType());
            Constant.compareData.setInteriorType(resBean.getInteriorType());
            Constant.compareData.setCityName(resBean.getCityName());
            Constant.compareData.setCarOverviewImage(resBean.getCarOverviewImage());
        } else if (count == 1) {
            Constant.secondFilledFromUsed = true;
            Constant.compareData2.setCarId(resBean.getCarId());
            Constant.compareData2.setFullName(resBean.getFullName());
            Constant.compareData2.setCarType(resBean.getCarType());
            Constant.compareData2.setMakeName(resBean.getMakeName());
            Constant.compareData2.setModelName(resBean.getModelName());
            Constant.compareData2.setCarName(resBean.getCarName());
            Constant.compareData2.setCarSpeed(resBean.getCarSpeed());
            Constant.compareData2.setCarMileage(resBean.getCarMileage());
            Constant.compareData2.setCarYear(resBean.getCarYear());
            Constant.compareData2.setCarPrice(resBean.getCarPrice());
            Constant.compareData2.setCarVariant(resBean.getCarVariant());
            Constant.compareData2.setFuelType(resBean.getFuelType());
            Constant.compareData2.setTransmission(resBean.getTransmission());
            Constant.compareData2.setEngine(resBean.getEngine());
            Constant.compareData2.setCarStatus(resBean.getCarStatus());
            Constant.compareData2.setBodyType(resBean.getBodyType());
            Constant.compareData2.setCarSheets(resBean.getCarSheets());
            Constant.compareData2.setDriveSetup(resBean.getDriveSetup());
            Constant.compareData2.setDutyType(resBean.getDutyType());
            Constant.compareData2.setInteriorType(resBean.getInteriorType());
            Constant.compareData2.setCityName(resBean.getCityName());
            Constant.compareData2.setCarOverviewImage(resBean.getCarOverviewImage());
        } else if (count == 2) {
            Constant.thirdFilledFromUsed = true;
            Constant.compareData3.setCarId(resBean.getCarId());
            Constant.compareData3.setFullName(resBean.getFullName());
            Constant.compareData3.setCarType(resBean.getCarType());
            Constant.compareData3.setMakeName(resBean.getMakeName());
            Constant.compareData3.setModelName(resBean.getModelName());
            Constant.compareData3.setCarName(resBean.getCarName());
            Constant.compareData3.setCarSpeed(resBean.getCarSpeed());
            Constant.compareData3.setCarMileage(resBean.getCarMileage());
            Constant.compareData3.setCarYear(resBean.getCarYear());
            Constant.compareData3.setCarPrice(resBean.getCarPrice());
            Constant.compareData3.setCarVariant(resBean.getCarVariant());
            Constant.compareData3.setFuelType(resBean.getFuelType());
            Constant.compareData3.setTransmission(resBean.getTransmission());
            Constant.compareData3.setEngine(resBean.getEngine());
            Constant.compareData3.setCarStatus(resBean.getCarStatus());
            Constant.compareData3.setBodyType(resBean.getBodyType());
            Constant.compareData3.setCarSheets(resBean.getCarSheets());
            Constant.compareData3.setDriveSetup(resBean.getDriveSetup());
            Constant.compareData3.setDutyType(resBean.getDutyType());
            Constant.compareData3.setInteriorType(resBean.getInteriorType());
            Constant.compareData3.setCityName(resBean.getCityName());
            Constant.compareData3.setCarOverviewImage(resBean.getCarOverviewImage());
        }
    }

    /**
     * Reloads the seller's comments, for example after a rating, and converts each Comment into a
     * UserComment. It relies on userComments and reviewAdapter having been created in
     * setLayoutManagers or setResponseData.
     */
    private void hitServiceFetchCommentsList() {
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(UsedCarDetailActivity.this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        final HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(UsedCarDetailActivity.this, SharedPreference.PREF_KEY.USER_ID));
        // Comments are fetched for the seller, not the car, so the list covers every car of that
        // seller.
        postData.put("action", "sellercomments");
        postData.put("sellerId", sellerId);

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchCommentList(postData);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseText = response.body().string();
                    Log.e("COMMENT_RESPONSE", responseText);
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        CommentResBean resBean = new Gson().fromJson(responseText, CommentResBean.class);
                        if (resBean != null && resBean.getCODE() == 200) {
                            // A null or empty comment list leaves the reviews on screen as they
                            // are.
                            if (resBean.getCommonlistRESULT().getComments() != null && resBean.getCommonlistRESULT().getComments().size() > 0) {
                                // Cleared in place rather than replaced, because reviewAdapter was
                                // built on this same list object and would not see a new one.
                                userComments.clear();
                                // Rebuilt on every reload, so here it holds all comments even when
                                // there are four or fewer, unlike after setResponseData.
                                fullCommentList = new ArrayList<>();
                                for (Comment comment : resBean.getCommonlistRESULT().getComments()) {
                                    UserComment c = new UserComment();
                                    c.setComment(comment.getComment());
                                    c.setCommentId(comment.getCommentId());
                                    c.setCreateDate(comment.getCreateDate());
                                    c.setFullName(comment.getFullName());
                                    c.setProfilePic(comment.getProfilePic());
                                    c.setRating(comment.getRating());
                                    c.setSellerId(comment.getSellerId());
                                    c.setUserId(comment.getUserId());
                                    Log.e("IN_COMMENT", "" + comment.getComment());
                                    fullCommentList.add(c);
                                }
                                // The expanded or collapsed mode is kept. Worked example: 6
                                // comments while collapsed show the first 4 and the toggle; 3
                                // comments show all 3 and hide it.
                                if (isAllReviewsOpen) {
                                    userComments.addAll(fullCommentList);
                                    reviewAdapter.notifyDataSetChanged();
                                } else if (fullCommentList.size() > 4) {
                                    for (int j = 0; j < 4; j++) {
                                        userComments.add(fullCommentList.get(j));
                                    }
                                    reviewAdapter.notifyDataSetChanged();
                                    llMoreLess.setVisibility(View.VISIBLE);
                                } else {
                                    userComments.addAll(fullCommentList);
                                    reviewAdapter.notifyDataSetChanged();
                                    llMoreLess.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Read and parse errors are passed to onFailure, so the user sees the same
                    // network error toast either way.
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                Log.e("COMMENT_RESPONSE", "" + throwable.getLocalizedMessage());
                if (!isFinishing()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(UsedCarDetailActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 420 comes from the rating screen. Comments reload only when it reports
        // status "1" and the seller id is known.
        if (resultCode == 420) {
            if (data.hasExtra("status") && data.getStringExtra("status").equalsIgnoreCase("1")) {
                if (sellerId != null && !sellerId.equals("")) {
                    hitServiceFetchCommentsList();
                }
            }
        } else if (resultCode == 143) {
            // Result code 143 comes from the wish-list screen. "1" and "0" update the icon, the
            // bean and isFav together, and any other value is ignored.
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

    private void callPhone() {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission. Both callers reach this
        // only after that permission is confirmed.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Request code 69 matches the permission request made on the phone-number tap. A grant
        // places the call, and a denial does nothing.
        switch (requestCode) {
            case 69: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
            }
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.rl_menu, R.id.iv_menu, R.id.rl_fav, R.id.tv_seller_website, R.id.tv_seller_phone_no, R.id.ll_more_less, R.id.tv_more_less, R.id.iv_more_seller_ratings, R.id.tv_seller_ratings, R.id.rl_one, R.id.iv_one, R.id.rl_two, R.id.iv_two, R.id.rl_three, R.id.iv_search})
    public void onClick(View view) {
        // Some ids share a case so that a tap on the container or on its icon acts the same.
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.rl_fav:
            case R.id.iv_car_favorite:
                // Works only once details are loaded and the device is online. The icon and flags
                // flip before the request, and revertFavourite undoes them if the server refuses.
                // Worked example: isFav "0" becomes "1" and sends "1". "1", or a null flag,
                // becomes "0" and sends "2".
                if (resBean != null && resBean.getCardetailRESULT() != null) {
                    if (NetworkStatus.isConnected(UsedCarDetailActivity.this)) {
                        if (isFav != null && isFav.equalsIgnoreCase("0")) {
                            resBean.getCardetailRESULT().setIsFavourite("1");
                            isFav = "1";
                            ivCarFavorite.setImageResource(R.drawable.ic_likes_grey_select);
                            hitServiceLikeDisLike("1", carId);
                        } else {
                            resBean.getCardetailRESULT().setIsFavourite("0");
                            isFav = "0";
                            ivCarFavorite.setImageResource(R.drawable.ic_likes_grey);
                            hitServiceLikeDisLike("2", carId);
                        }
                    } else {
                        Toaster.makeToast(UsedCarDetailActivity.this, getString(R.string.network_connection_error));
                    }
                }
                break;
            case R.id.tv_seller_website:
                if (resBean.getCardetailRESULT().getWebsiteAddress() != null) {
                    String url = resBean.getCardetailRESULT().getWebsiteAddress();
                    if (!resBean.getCardetailRESULT().getWebsiteAddress().startsWith("http://") && !resBean.getCardetailRESULT().getWebsiteAddress().startsWith("https://")) {
                        url = "http://" + resBean.getCardetailRESULT().getWebsiteAddress();
                    }
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.tv_seller_phone_no:
                // Without the permission, the call is deferred: the system prompt result arrives
                // in onRequestPermissionsResult with code 69.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UsedCarDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 69);
                } else {
                    callPhone();
                }
                break;
            case R.id.ll_more_less:
            case R.id.tv_more_less:
                // Toggling only happens when more than four comments are stored. Collapsing keeps
                // the first four and expanding shows all, each time with a new adapter over the
                // same userComments list.
                if (fullCommentList != null && fullCommentList.size() > 4) {
                    if (isAllReviewsOpen) {
                        isAllReviewsOpen = false;
                        userComments.clear();
                        for (int j = 0; j < 4; j++) {
                            userComments.add(fullCommentList.get(j));
                        }
                        reviewAdapter = new UsedCarsReviewAdapter(this, userComments);
                        rvSellerReviews.setAdapter(reviewAdapter);
                        tvMoreLess.setText("Show More");
                    } else {
                        isAllReviewsOpen = true;
                        userComments.clear();
                        userComments.addAll(fullCommentList);
                        reviewAdapter = new UsedCarsReviewAdapter(this, userComments);
                        rvSellerReviews.setAdapter(reviewAdapter);
                        tvMoreLess.setText("Show Less");
                    }
                }
                break;
            case R.id.iv_more_seller_ratings:
                showReviewPopup();
                break;
            case R.id.tv_seller_ratings:
                if (!isSellerRatingsOpen) {
                    tvSellerRatings.setText(R.string.hide_seller_info);
                    llSellerInfo.setVisibility(View.VISIBLE);
                    isSellerRatingsOpen = true;
                    // Asks the parent to bring the reviews list into view as the seller block
                    // opens.
                    rvSellerReviews.getParent().requestChildFocus(rvSellerReviews, rvSellerReviews);
                } else {
                    tvSellerRatings.setText(R.string.seller_ratings);
                    llSellerInfo.setVisibility(View.GONE);
                    isSellerRatingsOpen = false;
                }
                break;
            case R.id.rl_one:
            case R.id.iv_one:
                // The wish-list screen gets the car id. The result code 143 it sends back updates
                // the favourite state in onActivityResult.
                startActivityForResult(new Intent(this, WishListActivity.class)
                        .putExtra("carId", resBean.getCardetailRESULT().getCarId()), 143);
                break;
            case R.id.rl_two:
            case R.id.iv_two:
                //Share a link to this car
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the fixed share address with carId appended.
                String shareBody = "https://cars.example/shareurl?id=" + carId;
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;
            case R.id.rl_three:
            case R.id.iv_search:
                // The whole CardetailRESULT travels as the "DetailData" extra, which putExtra
                // accepts only for Serializable or Parcelable objects.
                startActivity(new Intent(UsedCarDetailActivity.this, AddCarActivity.class).putExtra("Action", "EDIT").putExtra("DetailData", resBean.getCardetailRESULT()));
                break;
        }
    }
}
