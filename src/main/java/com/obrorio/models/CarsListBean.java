/*
 * Holds one car entry's int image value, title, like flag and its price, engine, speed and mileage
 * text. The constructor sets every field once and there are no setters, so changing an entry means
 * building a new instance.
 */
package com.obrorio.models;

import java.io.Serializable;

public class CarsListBean implements Serializable {

    private int image;
    private String carTitle;
    /**
     * Boxed Boolean, so it can be null; unboxing a null value, as in if (bean.getLiked()), throws
     * NullPointerException.
     */
    private Boolean isLiked;
    private String carPrice;
    private String carEngine;
    private String carSpeed;
    private String carMileage;

    public CarsListBean(int image, String carTitle, Boolean isLiked, String carPrice, String carEngine, String carSpeed, String carMileage) {
        this.image = image;
        this.carTitle = carTitle;
        this.isLiked = isLiked;
        this.carPrice = carPrice;
        this.carEngine = carEngine;
        this.carSpeed = carSpeed;
        this.carMileage = carMileage;
    }

    public int getImage() {
        return image;
    }

    public String getCarTitle() {
        return carTitle;
    }

    public Boolean getLiked() {
        return isLiked;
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
