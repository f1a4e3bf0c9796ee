/*
 * Holds one variant's name, price, engine, speed and mileage as strings. They are set once in the
 * constructor, so changing a variant means building a new instance.
 */
package com.obrorio.models;

import java.io.Serializable;

public class VariantsBean implements Serializable {

    private String carName;
    /**
     * Price and specs stay as the text they were given; nothing here parses or checks their
     * format.
     */
    private String carPrice;
    private String carEngine;
    private String carSpeed;
    private String carMileage;

    public VariantsBean(String carName, String carPrice, String carEngine, String carSpeed, String carMileage) {
        this.carName = carName;
        this.carPrice = carPrice;
        this.carEngine = carEngine;
        this.carSpeed = carSpeed;
        this.carMileage = carMileage;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public String getCarEngine() {
        return carEngine;
    }

    public String getCarSpeed() {
        return carSpeed;
    }

    public String getCarMileage() {
        return carMileage;
    }
}
