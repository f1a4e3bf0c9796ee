/*
 * Collects ten personal details as Strings through setters only. The class has no getters, so none
 * of its own methods can read a value back once it is set. Each setter stores its argument
 * unchanged, null included.
 */
package com.obrorio.models;

import java.io.Serializable;

public class PersonalInfoBean implements Serializable {

    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String passportId;
    private String occupation;
    private String nationality;
    /**
     * dob is plain text, and no date format is imposed or checked here.
     */
    private String dob;
    private String gender;
    /**
     * krnPin is kept as text exactly as given, with no length or character check.
     */
    private String krnPin;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassportId(String passportId) {
        this.passportId = passportId;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setKrnPin(String krnPin) {
        this.krnPin = krnPin;
    }

}
