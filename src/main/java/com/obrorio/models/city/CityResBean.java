/*
 * Reply envelope that adds a list of CitylistRESULT cities to CODE and MESSAGE. getCitylistRESULT
 * returns null when the key is absent.
 */
package com.obrorio.models.city;

import com.obrorio.models.BaseResBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResBean extends BaseResBean {

    @SerializedName("CitylistRESULT")
    @Expose
    private List<CitylistRESULT> citylistRESULT = null;

    public List<CitylistRESULT> getCitylistRESULT() {
        return citylistRESULT;
    }

}
