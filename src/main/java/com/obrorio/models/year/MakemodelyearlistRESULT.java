/*
 * One entry of a year list: an id and the year as text, read by Gson from the keys yearId and
 * carYear, and read-only after parsing.
 */
package com.obrorio.models.year;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakemodelyearlistRESULT implements Serializable {

    @SerializedName("yearId")
    @Expose
    private String yearId;
    @SerializedName("carYear")
    @Expose
    private String carYear;

    public String getYearId() {
        return yearId;
    }

    public String getCarYear() {
        return carYear;
    }

}
