/*
 * Gson reads a response into a CODE integer, a MESSAGE string, a CommonlistRESULT list and a
 * next_count integer; absent keys leave their fields null.
 */
package com.obrorio.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    /**
     * An explicit serialVersionUID keeps serialized instances readable after field changes while
     * this value is unchanged; editing it breaks reading older instances.
     */
    private final static long serialVersionUID = -4974755290333834446L;
    @SerializedName("CODE")
    @Expose
    private Integer cODE;
    @SerializedName("MESSAGE")
    @Expose
    private String mESSAGE;
    @SerializedName("CommonlistRESULT")
    @Expose
    private List<CommonlistRESULT> commonlistRESULT = null;
    /**
     * next_count maps to an Integer, so it is null when absent, and unboxing it into an int throws
     * NullPointerException.
     */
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
