/*
 * Adds eighteen fields to the twenty-three it inherits, all bound by key name. The three lists
 * stay null, not empty, when the reply omits them. Among the new fields only otherImages has a
 * setter.
 */
package com.obrorio.models.used_car_detail;

import com.obrorio.models.search_car.SearchcarRESULT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A car's detail: the list fields of SearchcarRESULT plus the seller, media and comments.
 */
public class CardetailRESULT extends SearchcarRESULT {

    /**
     * id sits beside the inherited carId. The two come from separate keys, and nothing here ties
     * them to the same value.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * carMakeId and carModelId are kept apart from the inherited makeName and modelName, and each
     * pair comes from its own keys.
     */
    @SerializedName("carMakeId")
    @Expose
    private String carMakeId;
    @SerializedName("carModelId")
    @Expose
    private String carModelId;
    @SerializedName("carKmsDriven")
    @Expose
    private String carKmsDriven;
    @SerializedName("carFeatures")
    @Expose
    private String carFeatures;
    @SerializedName("carColors")
    @Expose
    private String carColors;
    /**
     * When colorHexCode holds one code such as "#FF0000", Color.parseColor turns it into
     * 0xFFFF0000. It throws on text it can't read.
     */
    @SerializedName("colorHexCode")
    @Expose
    private String colorHexCode;
    @SerializedName("carLocation")
    @Expose
    private String carLocation;
    @SerializedName("overseasCars")
    @Expose
    private String overseasCars;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    /**
     * The seller's id. The companyName, mobileNo, profilePic, websiteAddress and userRating below
     * are read alongside it.
     */
    @SerializedName("sellerId")
    @Expose
    private String sellerId;
    @SerializedName("websiteAddress")
    @Expose
    private String websiteAddress;
    /**
     * The rating is text, such as "4.5", as in RESULT.userRating, and must be parsed before use as
     * a number.
     */
    @SerializedName("userRating")
    @Expose
    private String userRating;
    /**
     * setOtherImages replaces the whole list. The getter returns the list itself, so changes made
     * through it alter this item.
     */
    @SerializedName("otherImages")
    @Expose
    private List<OtherImage> otherImages = null;
    @SerializedName("videos")
    @Expose
    private List<Video> videos = null;
    /**
     * Typed as UserComment, which Comment extends, so Comment items can also go in this list.
     */
    @SerializedName("userComments")
    @Expose
    private List<UserComment> userComments = null;

    public String getId() {
        return id;
    }

    public String getCarMakeId() {
        return carMakeId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarKmsDriven() {
        return carKmsDriven;
    }

    public String getCarFeatures() {
        return carFeatures;
    }

    public String getCarColors() {
        return carColors;
    }

    public String getColorHexCode() {
        return colorHexCode;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public String getOverseasCars() {
        return overseasCars;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getWebsiteAddress() {
        return websiteAddress;
    }

    public String getUserRating() {
        return userRating;
    }

    public List<OtherImage> getOtherImages() {
        return otherImages;
    }

    public void setOtherImages(List<OtherImage> otherImages) {
        this.otherImages = otherImages;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<UserComment> getUserComments() {
        return userComments;
    }

}
