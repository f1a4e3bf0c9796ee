package com.obrorio.models.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter section's options as a comma list.
 */
public class OtherFilter implements Serializable {

    @SerializedName("filterOption")
    @Expose
    private String filterOption;

    public String getFilterOption() {
        return filterOption;
    }

}
