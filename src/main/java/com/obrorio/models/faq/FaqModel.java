/*
 * Gson reads a response into a CODE integer, a MESSAGE string, a list of CommonlistRESULT entries
 * and a next_count integer. Any key absent from the JSON, including the list's, leaves its field
 * null.
 */
package com.obrorio.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaqModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after field changes for as long
     * as this value stays the same. Serializing a non-null list also needs its elements to be
     * Serializable.
     */
    private final static long serialVersionUID = 2152436219900515210L;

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
