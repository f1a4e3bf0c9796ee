/*
 * Gson model of a user record with twenty-two Strings, each bound to the JSON key of the same name
 * and read through getters only. Every field is a String, counts and flags included, and any key
 * the reply omits leaves its field null.
 */
package com.obrorio.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user as login, sign-up and profile update return it.
 */
public class RESULT implements Serializable {

    /**
     * The token is only held here as text. This class neither stores it elsewhere nor attaches it
     * to requests, so whoever keeps the session must copy it out.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * A count sent as text, such as "3". Integer.parseInt is needed before any arithmetic, and it
     * throws on null or on text that isn't digits.
     */
    @SerializedName("carCount")
    @Expose
    private String carCount;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    /**
     * No date format is enforced; the string is whatever the server sent.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * fullName arrives beside firstName and lastName, and nothing here derives it from them. The
     * three can differ if the server's values do.
     */
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("idProof")
    @Expose
    private String idProof;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * A setting sent as text. There is no boolean view of it, so callers compare strings.
     */
    @SerializedName("notificationSetting")
    @Expose
    private String notificationSetting;
    /**
     * A flag kept as text, so a check must compare with equals, not ==.
     */
    @SerializedName("otpVerified")
    @Expose
    private String otpVerified;
    @SerializedName("passport")
    @Expose
    private String passport;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("showroomAddress")
    @Expose
    private String showroomAddress;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * A rating as text, such as "4.5". It needs Double.parseDouble or similar before use as a
     * number.
     */
    @SerializedName("userRating")
    @Expose
    private String userRating;
    @SerializedName("userStatus")
    @Expose
    private String userStatus;
    @SerializedName("websiteAddress")
    @Expose
    private String websiteAddress;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAddress() {
        return address;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getIdProof() {
        return idProof;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNotificationSetting() {
        return notificationSetting;
    }

    public String getOtpVerified() {
        return otpVerified;
    }

    public String getPassport() {
        return passport;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getShowroomAddress() {
        return showroomAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRating() {
        return userRating;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getWebsiteAddress() {
        return websiteAddress;
    }

}
