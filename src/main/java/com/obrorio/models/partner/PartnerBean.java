/*
 * Reply envelope whose "CommonlistRESULT" is a single object, not a list. The getter returns null
 * when the key is missing.
 */
package com.obrorio.models.partner;

import com.obrorio.models.BaseResBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerBean extends BaseResBean {

    @SerializedName("CommonlistRESULT")
    @Expose
    private CommonlistRESULT commonlistRESULT;

    public CommonlistRESULT getCommonlistRESULT() {
        return commonlistRESULT;
    }

}
