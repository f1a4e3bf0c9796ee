/*
 * Gson reads a response into a CODE integer, a MESSAGE string, a CommonlistRESULT list and a
 * next_count integer, leaving fields null for absent keys.
 */
package com.obrorio.models.my_car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the other response models here, it does not implement Serializable, so passing an
 * instance to ObjectOutputStream throws NotSerializableException.
 */
public class MyCarModel {

    /**
     * Boxed Integers let a missing code or count be told apart from zero.
     */
    @SerializedName("CODE")
    @Expose
    private Integer cODE;

    @SerializedName("MESSAGE")
    @Expose
    private String mESSAGE;

    @SerializedName("CommonlistRESULT")
    @Expose
    private List<CommonlistRESULT> commonlistRESULT = null;

    @SerializedName("next_count")
    @Expose
    private Integer nextCount;

    public Integer getCODE() {
        return cODE;
    }

    public void setCODE(Integer cODE) {
        this.cODE = cODE;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    public List<CommonlistRESULT> getCommonlistRESULT() {
        return commonlistRESULT;
    }

    public void setCommonlistRESULT(List<CommonlistRESULT> commonlistRESULT) {
        this.commonlistRESULT = commonlistRESULT;
    }

    public Integer getNextCount() {
        return nextCount;
    }

    public void setNextCount(Integer nextCount) {
        this.nextCount = nextCount;
    }

}
