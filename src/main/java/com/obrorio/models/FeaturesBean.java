/*
 * Holds a feature's id, name and status as Strings behind paired getters and setters, with no
 * checks on any value.
 */
package com.obrorio.models;

import java.io.Serializable;

public class FeaturesBean implements Serializable {

    private String id;
    private String featureName;
    /**
     * status has no default, so it stays null until setStatus is called.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
