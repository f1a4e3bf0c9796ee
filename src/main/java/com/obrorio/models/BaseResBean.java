package com.obrorio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a reply that carries only CODE and MESSAGE. The other envelopes extend it.
 */
public class BaseResBean implements Serializable {

    @SerializedName("CODE")
    @Expose
    private Integer cODE;
    @SerializedName("MESSAGE")
    @Expose
    private String mESSAGE;

    public Integer getCODE() {
        return cODE;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

}
