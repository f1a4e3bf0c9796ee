/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a Call whose
 * relative path resolves against the Retrofit instance's base URL. Form-encoded posts send a
 * String HashMap as fields, multipart posts send file parts plus a map of text parts, and three
 * GET lookups send query parameters. Most methods return a raw ResponseBody that the caller reads
 * and parses, while a few return model types directly. Many paths are shared by several methods,
 * so calls to the same path differ only in the data the caller supplies.
 */
package com.obrorio.interfaces;

import com.obrorio.models.faq.FaqModel;
import com.obrorio.models.my_car.MyCarModel;
import com.obrorio.models.partner.PartnerBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface RetrofitApiInterface {

    /**
     * FieldMap entries are sent as url-encoded form fields; Retrofit rejects a map holding a null
     * key or value with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("api/signup")
    Call<ResponseBody> hitServiceSignUp(@FieldMap HashMap<String, String> postData);

    /**
     * Same path as sign-up; the two calls differ only in the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("api/signup")
    Call<ResponseBody> hitServiceSocialLogin(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/login")
    Call<ResponseBody> hitServiceLogin(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/updatedevicetoken")
    Call<ResponseBody> hitServiceUpdateDeviceToken(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/forgetpassword")
    Call<ResponseBody> hitServiceForgotPassword(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/changepassword")
    Call<ResponseBody> changePasswordApi(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/otp")
    Call<ResponseBody> hitServiceSendOTP(@FieldMap HashMap<String, String> postData);


    /**
     * The three lookups share one GET path and narrow it with added query parameters: type alone,
     * then makeId, then modelId as well.
     */
    @GET("api/makemodelyearlist")
    Call<ResponseBody> hitServiceFetchBrandName(@Query("userId") String userId,
                                                @Query("type") String type);

    @GET("api/makemodelyearlist")
    Call<ResponseBody> hitServiceFetchModelName(@Query("userId") String userId,
                                                @Query("type") String type,
                                                @Query("makeId") String makeId);

    @GET("api/makemodelyearlist")
    Call<ResponseBody> hitServiceFetchModelYear(@Query("userId") String userId,
                                                @Query("type") String type,
                                                @Query("makeId") String makeId,
                                                @Query("modelId") String modelId);

    /**
     * api/commonlist backs many methods here and nothing in the path tells them apart, so the
     * map's fields select what the server returns.
     */
    @FormUrlEncoded
    @POST("api/commonlist")
    Call<ResponseBody> hitServiceFetchStateAndCityList(@FieldMap HashMap<String, String> postData);

    @Multipart
    @POST("api/car")
    Call<ResponseBody> hitServiceAddEditCar(@Part MultipartBody.Part car_front_view,
                                            @Part MultipartBody.Part car_back_view,
                                            @Part MultipartBody.Part car_right_side_view ,
                                            @Part MultipartBody.Part car_left_side_view,
                                            @Part MultipartBody.Part interior_front_view,
                                            @Part MultipartBody.Part interior_back_view,
                                            @Part MultipartBody.Part c_image_1,
                                            @Part MultipartBody.Part c_image_2,
                                            @Part MultipartBody.Part c_image_3,
                                            @Part MultipartBody.Part c_image_4,
                                            @Part MultipartBody.Part c_image_5,
                                            @Part MultipartBody.Part c_image_6,
                                            @Part MultipartBody.Part c_image_7,
                                            @PartMap HashMap<String, RequestBody> partMap);

    /**
     * Deletion posts form fields to the same api/car path that the multipart add and edit call
     * uses.
     */
    @FormUrlEncoded
    @POST("api/car")
    Call<ResponseBody> hitServiceDeleteCar(@FieldMap HashMap<String, String> postData);

    /**
     * A single form endpoint, so whatever separates rating, commenting and deleting has to travel
     * in the map.
     */
    @FormUrlEncoded
    @POST("api/rating")
    Call<ResponseBody> hitServiceRateAndCommentAndDeleteComment(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<ResponseBody> hitServiceFetchCommentList(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<ResponseBody> hitServiceFetchFilters(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/addfinance")
    Call<ResponseBody> hitServiceRequestFinance(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/addinsurance")
    Call<ResponseBody> hitServiceRequestInsurance(@FieldMap HashMap<String, String> postData);

    /**
     * Needs a different name: a PartMap-only overload of hitServiceRequestInsurance would erase to
     * the same HashMap parameter as the form version and would not compile.
     */
    @Multipart
    @POST("api/addinsurance")
    Call<ResponseBody> hitServiceRequestInsurances(@PartMap HashMap<String, RequestBody> partMap);

    /**
     * Java picks among these overloads by the number of file parts passed (one, two or three),
     * each followed by the part map.
     */
    @Multipart
    @POST("api/addinsurance")
    Call<ResponseBody> hitServiceRequestInsurance(@Part MultipartBody.Part insurance_image, @PartMap HashMap<String, RequestBody> partMap);

    @Multipart
    @POST("api/addinsurance")
    Call<ResponseBody> hitServiceRequestInsurance(@Part MultipartBody.Part insurance_image,@Part MultipartBody.Part licence_image, @PartMap HashMap<String, RequestBody> partMap);

    @Multipart
    @POST("api/addinsurance")
    Call<ResponseBody> hitServiceRequestInsurance(@Part MultipartBody.Part insurance_image,@Part MultipartBody.Part car_insurance_license_image,@Part MultipartBody.Part vehicle_image, @PartMap HashMap<String, RequestBody> partMap);

    /**
     * Setup and update share api/updateprofile; the setup variants carry one image part or none.
     */
    @Multipart
    @POST("api/updateprofile")
    Call<ResponseBody> hitServiceProfileSetup(@Part MultipartBody.Part image, @PartMap HashMap<String, RequestBody> partMap);

    @Multipart
    @POST("api/updateprofile")
    Call<ResponseBody> hitServiceProfileSetup(@PartMap HashMap<String, RequestBody> partMap);

    @FormUrlEncoded
    @POST("api/cardetail")
    Call<ResponseBody> hitServiceFetchUsedCarDetails(@FieldMap HashMap<String, String> postData);

    @Multipart
    @POST("api/updateprofile")
    Call<ResponseBody> hitServiceProfileUpdate(@Part MultipartBody.Part image,@Part MultipartBody.Part certificate, @PartMap HashMap<String, RequestBody> partMap);

    @Multipart
    @POST("api/updateprofile")
    Call<ResponseBody> hitServiceProfileUpdate(@Part ArrayList<MultipartBody.Part> parts, @PartMap HashMap<String, RequestBody> partMap);

    @Multipart
    @POST("api/updateprofile")
    Call<ResponseBody> hitServiceProfileUpdate(@Part MultipartBody.Part certificate, @PartMap HashMap<String, RequestBody> partMap);

    @FormUrlEncoded
    @POST("api/notification")
    Call<ResponseBody> notificationUpdate(@FieldMap HashMap<String, String> postData);

    /**
     * WishListFragment posts userId and action myfavCars here to load favourites.
     */
    @FormUrlEncoded
    @POST("api/searchcar")
    Call<ResponseBody> hitServiceSearchCar(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/logout")
    Call<ResponseBody> logout(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<ResponseBody> hitServiceNotificationList(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/favourite")
    Call<ResponseBody> hitServiceMakeFavoriteUnfavourite(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<ResponseBody> hitServiceFetchAdsList(@FieldMap HashMap<String, String> postData);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<ResponseBody> hitServiceFetchCompanyList(@FieldMap HashMap<String, String> postData);

    /**
     * getFaqList, getCarList and getPartners return models directly, which needs a converter on
     * the Retrofit instance that can build them; the ResponseBody methods leave parsing to the
     * caller, as WishListFragment does with Gson.
     */
    @FormUrlEncoded
    @POST("api/commonlist")
    Call<FaqModel> getFaqList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<MyCarModel> getCarList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<ResponseBody> getNewsList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/commonlist")
    Call<PartnerBean> getPartners(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("api/feedback")
    Call<ResponseBody> sendFeedback(@FieldMap HashMap<String, String> map);
}
