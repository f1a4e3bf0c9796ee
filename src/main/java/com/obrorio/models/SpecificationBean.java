/*
 * Holds a specification's name, an optional value text and an int image value. The full
 * constructor sets all three; the one-argument form sets only the name.
 */
package com.obrorio.models;

import java.io.Serializable;

public class SpecificationBean implements Serializable {

    private String specificationName;
    private int SpecificationImage;
    private String specificationValue;

    public SpecificationBean(String specificationName, String specificationValue, int specificationImage) {
        this.specificationName = specificationName;
        this.specificationValue = specificationValue;
        // No this. is needed here: the parameter specificationImage differs in case from the field
        // SpecificationImage, so the name on the left refers to the field.
        SpecificationImage = specificationImage;
    }

    /**
     * Leaves specificationValue null and the image 0.
     */
    public SpecificationBean(String specificationName) {
        this.specificationName = specificationName;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getSpecificationValue() {
        return specificationValue;
    }

    public int getSpecificationImage() {
        return SpecificationImage;
    }
}
