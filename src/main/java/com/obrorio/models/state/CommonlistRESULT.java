/*
 * Gson model of one state, holding its code and name as Strings read from keys of the same names.
 * It has getters only.
 */
package com.obrorio.models.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonlistRESULT implements Serializable {

    @SerializedName("stateCode")
    @Expose
    private String stateCode;
    @SerializedName("stateName")
    @Expose
    private String stateName;

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

}
