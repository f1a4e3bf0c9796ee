/*
 * One user comment as the server sends it. Gson maps each field from the JSON key of the same
 * name, and every field has a getter and a setter, so a comment can also be built or edited in
 * code. All values, including the date and the rating, stay as text.
 */
package com.obrorio.models.used_car_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserComment implements Serializable {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("commentId")
    @Expose
    private String commentId;
    /**
     * Kept as the server's raw text; nothing here parses it, so formatting it for display is the
     * caller's job.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    /**
     * A String, not a number: a caller must parse it before comparing or averaging, and that parse
     * fails on non-numeric text.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("sellerId")
    @Expose
    private String sellerId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
