/*
 * Make filter data, read only through getters.
 */
package com.obrorio.models.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Makes as two parallel comma lists: ids and names.
 */
public class BrandFilter implements Serializable {

    /**
     * Split makeId and makeName the same way and pair them by position. For example, ids "3,7"
     * with names "A,B" give 3 to A and 7 to B.
     */
    @SerializedName("makeId")
    @Expose
    private String makeId;
    @SerializedName("makeName")
    @Expose
    private String makeName;

    public String getMakeId() {
        return makeId;
    }

    public String getMakeName() {
        return makeName;
    }

}
