/*
 * Gson model of one car listing with twenty-three String fields, each bound to the JSON key of the
 * same name and exposed through a getter and setter pair. Nothing is parsed, so prices, years and
 * flags stay text, and a key missing from the reply leaves its field null. CardetailRESULT and the
 * user's own car item extend this class, so a change here changes them too.
 */
package com.obrorio.models.search_car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A car in a search result list.
 */
public class SearchcarRESULT implements Serializable {

    /**
     * The id is held as text, so ids are compared with equals rather than ==.
     */
    @SerializedName("carId")
    @Expose
    private String carId;
    @SerializedName("carName")
    @Expose
    private String carName;
    /**
     * The image is kept exactly as sent. Nothing here joins it to a base address, so a relative
     * path stays relative.
     */
    @SerializedName("carOverviewImage")
    @Expose
    private String carOverviewImage;
    /**
     * The price is text, such as "12500". Parse it with Long.parseLong or BigDecimal before
     * arithmetic; a null value, or text with separators, makes the parse throw.
     */
    @SerializedName("carPrice")
    @Expose
    private String carPrice;
    @SerializedName("carSpeed")
    @Expose
    private String carSpeed;
    /**
     * The mileage is text as sent, with no unit attached or checked here.
     */
    @SerializedName("carMileage")
    @Expose
    private String carMileage;
    @SerializedName("engine")
    @Expose
    private String engine;
    /**
     * A flag kept as a String, so it is tested with equals against the server's values.
     * setIsFavourite changes only this object's copy.
     */
    @SerializedName("isFavourite")
    @Expose
    private String isFavourite;
    @SerializedName("makeName")
    @Expose
    private String makeName;
    @SerializedName("modelName")
    @Expose
    private String modelName;
    /**
     * The year is text, such as "2015". Integer.parseInt gives 2015 for age or range checks, and
     * it throws on null.
     */
    @SerializedName("carYear")
    @Expose
    private String carYear;
    @SerializedName("carVariant")
    @Expose
    private String carVariant;
    @SerializedName("fuelType")
    @Expose
    private String fuelType;
    @SerializedName("transmission")
    @Expose
    private String transmission;
    @SerializedName("bodyType")
    @Expose
    private String bodyType;
    @SerializedName("carSheets")
    @Expose
    private String carSheets;
    @SerializedName("driveSetup")
    @Expose
    private String driveSetup;
    @SerializedName("dutyType")
    @Expose
    private String dutyType;
    @SerializedName("interiorType")
    @Expose
    private String interiorType;
    /**
     * A name carried inside the car item with no user object attached. This class holds no seller
     * id, unlike CardetailRESULT.
     */
    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * carType and carStatus are free text with no enum limiting them. A check compares strings,
     * and an unknown value passes through unchanged.
     */
    @SerializedName("carType")
    @Expose
    private String carType;
    @SerializedName("carStatus")
    @Expose
    private String carStatus;
    /**
     * The city is a name, not an id. Matching it against CitylistRESULT items means comparing the
     * cityName strings.
     */
    @SerializedName("cityName")
    @Expose
    private String cityName;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarOverviewImage() {
        return carOverviewImage;
    }

    public void setCarOverviewImage(String carOverviewImage) {
        this.carOverviewImage = carOverviewImage;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarSpeed() {
        return carSpeed;
    }

    public void setCarSpeed(String carSpeed) {
        this.carSpeed = carSpeed;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarYear() {
        return carYear;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public String getCarVariant() {
        return carVariant;
    }

    public void setCarVariant(String carVariant) {
        this.carVariant = carVariant;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getCarSheets() {
        return carSheets;
    }

    public void setCarSheets(String carSheets) {
        this.carSheets = carSheets;
    }

    public String getDriveSetup() {
        return driveSetup;
    }

    public void setDriveSetup(String driveSetup) {
        this.driveSetup = driveSetup;
    }

    public String getDutyType() {
        return dutyType;
    }

    public void setDutyType(String dutyType) {
        this.dutyType = dutyType;
    }

    public String getInteriorType() {
        return interiorType;
    }

    public void setInteriorType(String interiorType) {
        this.interiorType = interiorType;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}
