/*
 * Reply envelope that adds a list of CommonlistRESULT items to the inherited CODE and MESSAGE.
 */
package com.obrorio.models.ads;

import com.obrorio.models.BaseResBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsResBean extends BaseResBean {

    /**
     * Stays null, not empty, when the reply has no such key.
     */
    @SerializedName("CommonlistRESULT")
    @Expose
    private List<CommonlistRESULT> commonlistRESULT = null;

    public List<CommonlistRESULT> getCommonlistRESULT() {
        return commonlistRESULT;
    }

}
