/*
 * Holds three partner lists (car, insurance and finance) that Gson fills from the JSON keys named
 * in each @SerializedName, and @Expose lets a Gson set to require it include them. It is
 * Serializable with a fixed serialVersionUID so it can go through Java serialization.
 */
package com.obrorio.models.partner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommonlistRESULT implements Serializable
{

    /**
     * Stays null, not empty, when the JSON lacks this key, and the same holds for the other two
     * lists, so callers must check for null before iterating.
     */
    @SerializedName("carPartners")
    @Expose
    private List<CarPartner> carPartners = null;
    @SerializedName("insurancePartners")
    @Expose
    private List<InsurancePartner> insurancePartners = null;
    @SerializedName("financePartners")
    @Expose
    private List<FinancePartner> financePartners = null;
    private final static long serialVersionUID = 8542011591446939592L;

    public List<CarPartner> getCarPartners() {
        return carPartners;
    }

    public void setCarPartners(List<CarPartner> carPartners) {
        this.carPartners = carPartners;
    }

    public List<InsurancePartner> getInsurancePartners() {
        return insurancePartners;
    }

    public void setInsurancePartners(List<InsurancePartner> insurancePartners) {
        this.insurancePartners = insurancePartners;
    }

    public List<FinancePartner> getFinancePartners() {
        return financePartners;
    }

    public void setFinancePartners(List<FinancePartner> financePartners) {
        this.financePartners = financePartners;
    }

}
