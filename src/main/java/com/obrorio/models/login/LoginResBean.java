/*
 * Reply envelope that adds one RESULT user object under the "RESULT" key, which is null when
 * absent. The sign-up and social reply types extend it unchanged.
 */
package com.obrorio.models.login;

import com.obrorio.models.BaseResBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResBean extends BaseResBean {

    @SerializedName("RESULT")
    @Expose
    private RESULT rESULT;

    public RESULT getRESULT() {
        return rESULT;
    }

}
