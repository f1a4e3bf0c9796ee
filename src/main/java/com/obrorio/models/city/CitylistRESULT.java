/*
 * Gson model of a city with an id and a name, each read from the JSON key of the same name.
 */
package com.obrorio.models.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city. status is the screen's own selection flag ("0"/"1"), not sent by the server.
 */
public class CitylistRESULT implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    private String status = "0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
