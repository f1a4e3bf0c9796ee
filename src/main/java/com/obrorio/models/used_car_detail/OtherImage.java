/*
 * One image entry of a car. Gson fills mediaName and mediaId from the JSON keys of the same names,
 * and the four-argument constructor builds an entry in code with all four values. Only mediaFIle
 * and selected have setters, so after creation a screen can attach a local file or toggle the
 * selection while the server's name and id stay fixed.
 */
package com.obrorio.models.used_car_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A car image: mediaName is the server image's URL; mediaFIle (a newly picked local file) and selected are
 * the edit screen's own.
 */
public class OtherImage implements Serializable {

    @SerializedName("mediaName")
    @Expose
    private String mediaName;
    @SerializedName("mediaId")
    @Expose
    private String mediaId;
    private String mediaFIle;
    private boolean selected;

    public OtherImage() {
    }

    public OtherImage(String mediaName, String mediaId, String mediaFIle, boolean selected) {
        this.mediaName = mediaName;
        this.mediaId = mediaId;
        this.mediaFIle = mediaFIle;
        this.selected = selected;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaFIle() {
        return mediaFIle;
    }

    public void setMediaFIle(String mediaFIle) {
        this.mediaFIle = mediaFIle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
