/*
 * Gson maps the JSON keys advertiseId and advertiseImage onto the two String fields of this ad
 * entry; a key missing from the JSON leaves its field null.
 */
package com.obrorio.models.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonlistRESULT implements Serializable {

    @SerializedName("advertiseId")
    @Expose
    private String advertiseId;
    @SerializedName("advertiseImage")
    @Expose
    private String advertiseImage;

    public String getAdvertiseId() {
        return advertiseId;
    }

    public void setAdvertiseId(String advertiseId) {
        this.advertiseId = advertiseId;
    }

    public String getAdvertiseImage() {
        return advertiseImage;
    }

    public void setAdvertiseImage(String advertiseImage) {
        this.advertiseImage = advertiseImage;
    }

}
