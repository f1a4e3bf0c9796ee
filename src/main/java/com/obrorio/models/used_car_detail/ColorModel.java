/*
 * A colour as a code and a display name, held in plain fields with getters and setters;
 * Serializable, so it can be put in an Intent or Bundle.
 */
package com.obrorio.models.used_car_detail;

import java.io.Serializable;

public class ColorModel implements Serializable {

    private String colorCode;
    private String colorName;

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

}
