/*
 * Reply envelope that adds the "MakemodelyearlistRESULT" array to CODE and MESSAGE. ModelResBean
 * reads the same key, but into its own package's element type.
 */
package com.obrorio.models.brand;

import com.obrorio.models.BaseResBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandResBean extends BaseResBean {

    @SerializedName("MakemodelyearlistRESULT")
    @Expose
    private List<MakemodelyearlistRESULT> makemodelyearlistRESULT = null;

    public List<MakemodelyearlistRESULT> getMakemodelyearlistRESULT() {
        return makemodelyearlistRESULT;
    }

}
