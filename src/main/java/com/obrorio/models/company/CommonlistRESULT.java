/*
 * Gson model of a company with its id, name, insurance value and logo, all Strings. The class
 * offers getters only, so nothing here can change an item after parsing.
 */
package com.obrorio.models.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonlistRESULT implements Serializable {

    @SerializedName("companyId")
    @Expose
    private String companyId;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    /**
     * The insurance value arrives as text and must be parsed before any arithmetic.
     */
    @SerializedName("companyInsuranceValue")
    @Expose
    private String companyInsuranceValue;
    /**
     * The logo is kept exactly as sent, and nothing here turns it into a full link.
     */
    @SerializedName("companyLogo")
    @Expose
    private String companyLogo;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyInsuranceValue() {
        return companyInsuranceValue;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

}
