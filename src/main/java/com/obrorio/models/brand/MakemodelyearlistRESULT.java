/*
 * Gson fills one make entry from the JSON keys isSelected, makeId, makeName and makeNiceName. Each
 * goes into a String field with a matching getter and setter, and any key absent from the JSON
 * leaves its field null.
 */
package com.obrorio.models.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakemodelyearlistRESULT implements Serializable {

    /**
     * Kept as a String rather than a boolean, so callers test it by comparing text.
     */
    @SerializedName("isSelected")
    @Expose
    private String isSelected;
    @SerializedName("makeId")
    @Expose
    private String makeId;
    @SerializedName("makeName")
    @Expose
    private String makeName;
    /**
     * makeNiceName is a separate key from makeName; both are stored exactly as received.
     */
    @SerializedName("makeNiceName")
    @Expose
    private String makeNiceName;

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getMakeId() {
        return makeId;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getMakeNiceName() {
        return makeNiceName;
    }

    public void setMakeNiceName(String makeNiceName) {
        this.makeNiceName = makeNiceName;
    }

}
