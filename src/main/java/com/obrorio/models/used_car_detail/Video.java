/*
 * A video attached to a car, with id, URL and thumbnail read by Gson from the JSON keys of the
 * same names.
 */
package com.obrorio.models.used_car_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Video implements Serializable {

    @SerializedName("mediaId")
    @Expose
    private String mediaId;
    @SerializedName("mediaUrl")
    @Expose
    private String mediaUrl;
    @SerializedName("videoThumb")
    @Expose
    private String videoThumb;

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    /**
     * The only setter, so a thumbnail can be replaced after parsing while the id and URL stay as
     * received.
     */
    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

}
