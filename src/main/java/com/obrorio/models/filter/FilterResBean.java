/*
 * Reply envelope whose "CommonlistRESULT" is a single object, not a list as in the other
 * envelopes. It is null when the key is missing.
 */
package com.obrorio.models.filter;

import com.obrorio.models.BaseResBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterResBean extends BaseResBean {

    @SerializedName("CommonlistRESULT")
    @Expose
    private CommonlistRESULT commonlistRESULT;

    public CommonlistRESULT getCommonlistRESULT() {
        return commonlistRESULT;
    }

}
