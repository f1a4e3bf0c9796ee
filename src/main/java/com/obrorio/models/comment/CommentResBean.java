/*
 * Gson reads a response into a CODE integer, a MESSAGE flag and a single CommonlistRESULT object,
 * using the JSON keys of the same names. Missing keys leave their fields null.
 */
package com.obrorio.models.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentResBean implements Serializable {

    @SerializedName("CODE")
    @Expose
    private Integer cODE;
    /**
     * Boxed Boolean: it is null when the key is absent, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("MESSAGE")
    @Expose
    private Boolean mESSAGE;
    @SerializedName("CommonlistRESULT")
    @Expose
    private CommonlistRESULT commonlistRESULT;

    public Integer getCODE() {
        return cODE;
    }

    public void setCODE(Integer cODE) {
        this.cODE = cODE;
    }

    public Boolean getMESSAGE() {
        return mESSAGE;
    }

    public void setMESSAGE(Boolean mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    public CommonlistRESULT getCommonlistRESULT() {
        return commonlistRESULT;
    }

    public void setCommonlistRESULT(CommonlistRESULT commonlistRESULT) {
        this.commonlistRESULT = commonlistRESULT;
    }

}
