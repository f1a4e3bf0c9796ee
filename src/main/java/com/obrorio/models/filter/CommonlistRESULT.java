/*
 * Gson fills a filter result from the JSON keys brandFilter, a single object, and otherFilter, a
 * list; either one stays null when its key is absent.
 */
package com.obrorio.models.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommonlistRESULT implements Serializable {

    @SerializedName("brandFilter")
    @Expose
    private BrandFilter brandFilter;
    /**
     * An absent key gives null rather than an empty list, so readers must check for null before
     * iterating.
     */
    @SerializedName("otherFilter")
    @Expose
    private List<OtherFilter> otherFilter = null;

    public BrandFilter getBrandFilter() {
        return brandFilter;
    }

    public void setBrandFilter(BrandFilter brandFilter) {
        this.brandFilter = brandFilter;
    }

    public List<OtherFilter> getOtherFilter() {
        return otherFilter;
    }

    public void setOtherFilter(List<OtherFilter> otherFilter) {
        this.otherFilter = otherFilter;
    }

}
