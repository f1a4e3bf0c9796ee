/*
 * Gson model holding a partner's name, logo, website and description as Strings read through
 * getters only.
 */
package com.obrorio.models.partner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A partner. The insurance and finance partners have the same shape.
 */
public class CarPartner implements Serializable {

    @SerializedName("partnerName")
    @Expose
    private String partnerName;
    /**
     * The logo is text as sent, and nothing here resolves it into an image or a full link.
     */
    @SerializedName("partnerLogo")
    @Expose
    private String partnerLogo;
    /**
     * The website is kept unchecked, so nothing guarantees it parses as a Uri.
     */
    @SerializedName("partnerWebsite")
    @Expose
    private String partnerWebsite;
    @SerializedName("partnerDescription")
    @Expose
    private String partnerDescription;

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public String getPartnerWebsite() {
        return partnerWebsite;
    }

    public String getPartnerDescription() {
        return partnerDescription;
    }

}
