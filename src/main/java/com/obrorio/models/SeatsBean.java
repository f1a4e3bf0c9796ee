/*
 * Holds a seat count and its status, both as Strings. Because noOfSeats is text, any numeric
 * comparison needs parsing by the caller.
 */
package com.obrorio.models;

import java.io.Serializable;

public class SeatsBean implements Serializable {

    private String noOfSeats;
    private String status;

    public String getNoOfSeats() {
        return noOfSeats;
    }

    public void setNoOfSeats(String noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
