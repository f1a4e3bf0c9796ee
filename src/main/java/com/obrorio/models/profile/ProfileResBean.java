/*
 * Reply envelope that carries the updated user under "UpdateprofileRESULT", using the same RESULT
 * type that login returns. It is null when absent.
 */
package com.obrorio.models.profile;

import com.obrorio.models.BaseResBean;
import com.obrorio.models.login.RESULT;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResBean extends BaseResBean {

    @SerializedName("UpdateprofileRESULT")
    @Expose
    private RESULT updateprofileRESULT;

    public RESULT getUpdateprofileRESULT() {
        return updateprofileRESULT;
    }

}
