/*
 * Gson model of policy data in which every field has a setter, so an item can be changed after
 * parsing.
 */
package com.obrorio.models.policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Policies, several packed in one item with "__" between parallel values; status is the screen's own check mark.
 */
public class CommonlistRESULT implements Serializable {

    @SerializedName("companyId")
    @Expose
    private String companyId;
    /**
     * Split policyId, policyName and policyAmount on "__" and pair them by position. For example,
     * "5__9" with "A__B" and "100__250" gives 5 to A for 100, and 9 to B for 250.
     */
    @SerializedName("policyId")
    @Expose
    private String policyId;
    @SerializedName("policyName")
    @Expose
    private String policyName;
    @SerializedName("policyAmount")
    @Expose
    private String policyAmount;
    private boolean status;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(String policyAmount) {
        this.policyAmount = policyAmount;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
