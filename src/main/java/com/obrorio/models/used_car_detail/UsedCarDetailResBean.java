/*
 * Response body for one used car: what BaseResBean holds, plus the detail object read from the
 * JSON key CardetailRESULT, which is null when that key is absent.
 */
package com.obrorio.models.used_car_detail;

import com.obrorio.models.BaseResBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsedCarDetailResBean extends BaseResBean {

    @SerializedName("CardetailRESULT")
    @Expose
    private CardetailRESULT cardetailRESULT;

    public CardetailRESULT getCardetailRESULT() {
        return cardetailRESULT;
    }

}
