/*
 * Holds an interior type and its status as Strings behind paired getters and setters; both start
 * null, and nothing here checks their values.
 */
package com.obrorio.models;

import java.io.Serializable;

public class InteriorBean implements Serializable {

    private String interiorType;
    private String status;

    public String getInteriorType() {
        return interiorType;
    }

    public void setInteriorType(String interiorType) {
        this.interiorType = interiorType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
