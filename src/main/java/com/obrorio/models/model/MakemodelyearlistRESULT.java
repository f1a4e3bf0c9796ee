/*
 * One model entry, with modelId and modelName read from keys of the same names through getters
 * only. ModelResBean lists these entries.
 */
package com.obrorio.models.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakemodelyearlistRESULT implements Serializable {

    @SerializedName("modelId")
    @Expose
    private String modelId;
    @SerializedName("modelName")
    @Expose
    private String modelName;

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

}
